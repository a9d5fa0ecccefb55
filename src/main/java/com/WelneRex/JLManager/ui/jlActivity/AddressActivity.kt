/*
 * Lets the user pick a city in three ways: a grid of fixed hot cities, a grouped list parsed from
 * the JSON string returned by Apputils.getOriginalFundData2, or a prefix search over that same
 * JSON. It also shows a tappable current-location city. Every choice ends the same way: it posts a
 * MessageEvent tagged Constants.event_Address with the chosen name on EventBus and finishes the
 * screen. The location city comes from the last known location, sent as "lat,lng" to
 * viewModel.translatAddress, and the result LiveData writes it into tvAddress. Location is read
 * only after PermissionUtils confirms the permissions, and a later grant in
 * onRequestPermissionsResult runs that check again.
 */
package com.WelneRex.JLManager.ui.jlActivity

import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.WelneRex.JLManager.databinding.AddresslayoutBinding
import com.WelneRex.JLManager.ui.jlActivity.adpater.Address2Adapter
import com.WelneRex.JLManager.ui.jlActivity.adpater.AddressAdapter
import com.WelneRex.JLManager.ui.jlActivity.adpater.AddressItemAdapter
import com.WelneRex.JLManager.utils.Apputils
import com.WelneRex.JLManager.utils.Constants
import com.WelneRex.JLManager.utils.PermissionUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import unnamed.BaseActivity
import unnamed.MessageEvent

class AddressActivity : BaseActivity() {
    /**
     * City names shown in the hot grid; positions reported by AddressAdapter index into this list
     * directly.
     */
    private val hot_address = ArrayList<String>()
    /**
     * Request code passed to the permission request and compared in onRequestPermissionsResult to
     * recognise its answer.
     */
    val CHECK_OERMISSION = 1001002
    private val viewModel: ActivityViewModel by viewModels()
    /**
     * Assigned in getLayout; every view access in initView needs it set first, otherwise reading
     * the lateinit property throws.
     */
    private lateinit var binding: AddresslayoutBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        // EventBus rejects registration of a class that has no @Subscribe method; onMessageEvent
        // below meets that requirement even though its body is empty.
        super.onCreate(savedInstanceState)
        // 注册Event Bus
        EventBus.getDefault().register(this)

    }

    override fun getLayout() {
        binding = AddresslayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()

        hot_address.add("北京")
        hot_address.add("重庆")
        hot_address.add("成都")
        hot_address.add("琼海")
        hot_address.add("郑州")
        hot_address.add("太原")
        hot_address.add("洛阳")
        hot_address.add("三门峡")
        hot_address.add("上海")
        hot_address.add("杭州")
        hot_address.add("广州")
        hot_address.add("深圳")

        val adapter = AddressAdapter(this, hot_address)
        // Four columns, so the twelve hot cities fill three rows.
        val gridList = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
        binding.listHot.setLayoutManager(gridList)
        binding.listHot.setAdapter(adapter)
        adapter.setOnItemClickListener(object : AddressAdapter.OnItemClickListener {
            override fun OnItemClick(view: RecyclerView.ViewHolder?, position: Int) {

                EventBus.getDefault().post(
                    MessageEvent(
                        Constants.event_Address,
                        hot_address.get(position)
                    )
                )
                finish()
            }
        })
        // The JSON is an array of groups, each holding a cityNameList array whose entries carry
        // "name" and "full". Both the grouped list and the search below read that shape, and a
        // malformed string makes JSONArray throw here.
        val addressJsonString = Apputils.getOriginalFundData2(this)
        val jsonArray = JSONArray(addressJsonString)
        val address2 = Address2Adapter(this, jsonArray)
        val manager = LinearLayoutManager(this)
        binding.listAddress.setLayoutManager(manager)
        binding.listAddress.setAdapter(address2)
        // The click reports the group index and the index inside that group's cityNameList, which
        // together locate the entry whose "name" is posted.
        address2.setOnItemClickListener(object : Address2Adapter.OnItemClickListener {
            override fun OnItemClick(
                view: RecyclerView.ViewHolder?,
                parrentPosition: Int,
                position: Int
            ) {

                EventBus.getDefault().post(
                    MessageEvent(
                        Constants.event_Address,
                        jsonArray.getJSONObject(parrentPosition).getJSONArray("cityNameList")
                            .getJSONObject(position).getString("name")
                    )
                )
                finish()

            }
        })
        binding.editAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Rebuilds the search results from scratch on each edit. An empty field hides
            // llSearch; otherwise every city of every group is tested, and the matches fill a new
            // AddressItemAdapter.
            override fun afterTextChanged(s: Editable?) {
                if (binding.editAddress.getText().length > 0) {
                    val optionsArray = JSONArray()
                    for (i in 0..jsonArray.length() - 1) {
                        for (j in 0..jsonArray.getJSONObject(i).getJSONArray("cityNameList")
                            .length() - 1) {

                            // Input that Apputils.isChinese accepts is matched against "name",
                            // other input against "full"; both are exact, case-sensitive prefix
                            // comparisons.
                            if (Apputils.isChinese(binding.editAddress.getText().toString())) {
                                val Name =
                                    jsonArray.getJSONObject(i).getJSONArray("cityNameList")
                                        .getJSONObject(j).getString("name")
                                // Skips names shorter than the input, which also keeps substring
                                // in range. For example, 2 typed characters against a 3-character
                                // name compare the name's first 2 characters.
                                if (Name.length >= binding.editAddress.getText().toString().length) {
                                    if (binding.editAddress.getText().toString() == Name.substring(
                                            0, binding.editAddress.getText().toString().length
                                        )
                                    ) {
                                        optionsArray.put(
                                            jsonArray.getJSONObject(i)
                                                .getJSONArray("cityNameList").getJSONObject(j)
                                        )
                                    }
                                }
                            } else {
                                val option =
                                    jsonArray.getJSONObject(i).getJSONArray("cityNameList")
                                        .getJSONObject(j).getString("full")
                                // Same length guard as the "name" branch, applied to the "full"
                                // value before taking its prefix.
                                if (option.length >= binding.editAddress.getText().toString().length) {
                                    Log.i("testtest", option.substring(0, binding.editAddress.getText().toString().length))
                                    if (binding.editAddress.getText()
                                            .toString() == option.substring(
                                            0,
                                            binding.editAddress.getText().toString().length
                                        )
                                    ) {
                                        optionsArray.put(
                                            jsonArray.getJSONObject(i)
                                                .getJSONArray("cityNameList").getJSONObject(j)
                                        )
                                    }
                                }
                            }

                        }
                    }
                    // Positions from this adapter index into optionsArray, which holds the matched
                    // city objects themselves, so the click reads "name" straight from it.
                    val address2 = AddressItemAdapter(this@AddressActivity, optionsArray)
                    val manager2 = LinearLayoutManager(this@AddressActivity)
                    binding.llSearch.visibility = View.VISIBLE
                    binding.listAddress2.setLayoutManager(manager2)
                    binding.listAddress2.setAdapter(address2)

                    address2.setOnItemClickListener(object : AddressItemAdapter.OnItemClickListener {
                        override fun OnItemClick(view: RecyclerView.ViewHolder?, position: Int) {

                            EventBus.getDefault().post(
                                MessageEvent(
                                    Constants.event_Address,
                                    optionsArray.getJSONObject(position).getString("name")
                                )
                            )
                            finish()

                        }
                    })

                } else {
                    binding.llSearch.visibility = View.GONE

                }
            }
        })
        // Fills tvAddress with the city when status is "OK", and otherwise with the failure text
        // that the click handler below checks for.
        viewModel.translateAddressResult.observe(this) {
            if (it.status == "OK") {
                binding.tvAddress.setText(it.result.addressComponent.city)
            } else {
                binding.tvAddress.setText("定位失败")
            }
        }
        binding.tvAddress.setOnClickListener {
            // Tapping while the failure text is shown does nothing; any other text in tvAddress is
            // posted as the chosen city.
            if (binding.tvAddress.text.toString() != "定位失败") {
                EventBus.getDefault().post(
                    MessageEvent(
                        Constants.event_Address,
                        binding.tvAddress.text.toString()
                    )
                )
                finish()
            }
        }


        UpdateAddresss()
        binding.ivBack.setOnClickListener {
            finish()
        }

    }
    /**
     * Asks for fine and coarse location; once both are held, the callback reads the last known
     * location and starts the address lookup.
     */
    fun UpdateAddresss() {
        var permissions: Array<String> = arrayOf(
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
        )
        PermissionUtils.checkAndRequestMorePermissions(
            this, permissions, CHECK_OERMISSION,
            object : PermissionUtils.PermissionRequestSuccessCallBack {
                override fun onHasPermission() {
                    val loc = Apputils.getLastKnownLocation(this@AddressActivity)
                    // With no last known location nothing is requested, so tvAddress keeps
                    // whatever it already shows.
                    if (loc != null) {
                        val lng = loc.longitude
                        val lat = loc.latitude
                        // Latitude comes first in the query string, for example a location at
                        // latitude 39.9 and longitude 116.4 sends "39.9,116.4".
                        viewModel.translatAddress("$lat,$lng")
                    }
                }
            })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Only the first grant result is checked. On success UpdateAddresss runs again, so
        // PermissionUtils sees the permission and the location is read.
        if (requestCode == CHECK_OERMISSION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                UpdateAddresss()
            }
        }
    }

    /**
     * Unregisters the subscription made in onCreate so EventBus no longer holds this Activity
     * after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 取消注册Event Bus
        EventBus.getDefault().unregister(this)
    }
    // 使用@Subscribe注解来标记一个方法用于处理接收到的事件
    @Subscribe(threadMode = ThreadMode.MAIN) // 这里指定了在主线程中处理事件
    fun onMessageEvent(tab: MessageEvent) {
    }
    override fun initData() {
    }
}

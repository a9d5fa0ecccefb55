/*
 * Hosts a WebView that loads one of six web pages, chosen by the integer type argument and built
 * from the customer id, the uid, the phone and name, and values read from UserUtis. For type 0 a
 * filter bar is shown; its three pickers and the event_SX EventBus event all rebuild the page URL
 * from the shared fields shareType, selectMonth and shareType2. The loaded page calls back into
 * native code through the JavaScript bridge named android: RecordDetailHandle reads a JSON message
 * and starts the matching activity. The fragment registers with EventBus in onCreate and
 * unregisters in onDestroy, while the view binding lives only from onCreateView to onDestroyView.
 */
package com.WelneRex.JLManager.ui.visitor

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.WelneRex.JLManager.databinding.FragmentWebItemBinding
import com.WelneRex.JLManager.ui.home.CardActivity
import com.WelneRex.JLManager.ui.home.CaseActivity
import com.WelneRex.JLManager.ui.home.GoodsActivity
import com.WelneRex.JLManager.ui.home.ProgrammeDetailActivity
import com.WelneRex.JLManager.ui.jlActivity.DetailActivity
import com.WelneRex.JLManager.ui.jlActivity.JLWebActivity
import com.WelneRex.JLManager.ui.mine.MineWebActivity
import com.WelneRex.JLManager.ui.share.ContentWebActivity
import com.WelneRex.JLManager.ui.share.MorningActivity
import com.WelneRex.JLManager.ui.share.MorningWebActivity
import com.WelneRex.JLManager.ui.share.PosterDetailActivity
import com.WelneRex.JLManager.ui.share.ProductDetailActivity
import com.WelneRex.JLManager.ui.share.VideoDetailActivity
import com.WelneRex.JLManager.ui.share.WebActivity
import com.WelneRex.JLManager.utils.Constants
import com.WelneRex.JLManager.utils.DialogUtils
import com.WelneRex.JLManager.utils.OnClickListener
import com.WelneRex.JLManager.utils.OnSelectedListener
import com.braletro.network.UserUtis

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

import unnamed.MessageEvent

/**
 * Must be created through newInstance, because onCreate reads its arguments with !! and would
 * throw if no Bundle was set.
 */
class VisitorRecordFragment : Fragment() {
    private var _binding: FragmentWebItemBinding? = null
    /**
     * Non-null view of _binding; it throws if it is read before onCreateView or after
     * onDestroyView has cleared the field.
     */
    private val binding get() = _binding!!
    private lateinit var loading: LinearLayout
    private var max_h = 0
    /**
     * Content-type filter sent as the shareType query value. 0 means no filter and leaves the
     * parameter out of the URL. Tab index 8 is sent as 11, and every other index is sent
     * unchanged.
     */
    var shareType = 0
    /**
     * Interaction filter, which is the picked index into TypeList. It is always sent as the
     * interaction query value, including 0.
     */
    var shareType2 = 0
    /**
     * Chooses which page initView loads. Values other than 0 to 5 load nothing.
     */
    private var type = 0
    var id = ""
    val tabList  = ArrayList<String>()
    /**
     * Month filter in the form "first/second", built from the two values the date picker returns.
     * While it is empty, the selectMonth parameter is left out of reload URLs.
     */
    var selectMonth = ""
    private var uid = ""
    private var Phone = ""
    private var Name = ""
    /**
     * Labels for the interaction picker. The position of a label is the value stored in
     * shareType2.
     */
    val TypeList  = ArrayList<String>()

    companion object {
        // Packs all five values into the arguments Bundle under the keys that onCreate reads back.
        fun newInstance(id: String, type: Int, uid: String,phone:String,name:String): VisitorRecordFragment {
            val fragment = VisitorRecordFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            bundle.putString("uid", uid)
            bundle.putInt("type", type)
            bundle.putString("phone", phone)
            bundle.putString("name", name)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so events can arrive while there is no
        // view. onMessageEvent guards against that case.
        EventBus.getDefault().register(this)
        // getString returns null for a missing key, and toString on null yields the text "null".
        // An absent id is therefore sent to the page as that text rather than as an empty value.
        id = arguments!!.getString("id").toString()
        uid = arguments!!.getString("uid").toString()
        type = arguments!!.getInt("type")
        Phone = arguments!!.getString("phone").toString()
        Name = arguments!!.getString("name").toString()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before initView runs, since every step in it goes through
        // binding.
        _binding = FragmentWebItemBinding.inflate(inflater, container, false)
        val root: View = binding.root
        initView()
        return root
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun initView() {
        // JavaScript and DOM storage are needed so the page can run and can call back through the
        // bridge added below.
        binding.weblayout.getSettings().setJavaScriptEnabled(true);
        binding.weblayout.getSettings().setSupportZoom(true);
        binding.weblayout.getSettings().setBuiltInZoomControls(true);
        binding.weblayout.getSettings().setDisplayZoomControls(false);
        binding.weblayout.getSettings().setDomStorageEnabled(true); //开启 DOM storage API 功能
        binding.weblayout.getSettings().setDatabaseEnabled(true);   //开启 database storage API 功能
        binding.weblayout.getSettings().setJavaScriptEnabled(true);
        binding.weblayout.getSettings().setDatabaseEnabled(true);
        binding.weblayout.getSettings().setDomStorageEnabled(true) //开启 localStorage 功能
        // Caching is turned off, so every load, including each filter change, fetches the page
        // again.
        binding.weblayout.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Mixed-content mode is only set on API 21 and above, because the setter is not available
        // on older levels.
        if (Build.VERSION.SDK_INT >= 21) {
            binding.weblayout.getSettings()
                .setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Exposes this fragment to page scripts as window.android. Only methods marked
        // @JavascriptInterface, here RecordDetailHandle, can be called.
        binding.weblayout.addJavascriptInterface(this, "android")
        when (type) {
            // Type 0 is the only case that shows the filter bar. Its first load carries no
            // shareType, selectMonth or interaction, which matches the starting filter values.
            0 -> {
                binding.llType.visibility = View.VISIBLE
                Log.i("uruurl", "https://h5.clinicportal.example/mdsh5/pagesB/pages/customer/customer?app=1&customerId=" + id + "&employeeId=${UserUtis.getId()}&type=1")
                binding.weblayout.loadUrl("https://h5.clinicportal.example/mdsh5/pagesB/pages/customer/customer?app=1&customerId=" + id + "&employeeId=${UserUtis.getId()}&type=2&name=${Uri.encode(UserUtis.getName())}")
                binding.llLoading.visibility = View.VISIBLE
            }
            // Same page as type 0 but with type=1 in the query and no filter bar.
            1 -> {
                binding.llType.visibility = View.GONE
                UserUtis.getId()
                UserUtis.getName()
                binding.llLoading.visibility = View.VISIBLE
                binding.weblayout.loadUrl("https://h5.clinicportal.example/mdsh5/pagesB/pages/customer/customer?app=1&customerId=" + id + "&employeeId=" + UserUtis.getId() + "&type=1&name=${Uri.encode(UserUtis.getName())}")

            }
            // Statistics page keyed by the uid argument as cid. This case does not show the
            // loading overlay.
            2 -> {
                binding.llType.visibility = View.GONE
                binding.weblayout.loadUrl(
                        "https://h5.clinicportal.example/mdsh5/pagesB/pages/stats/customerDesc?" +
                                "app=1&cid=$uid&uid=${UserUtis.getUserId()}")
            }
            // Content statistics for id. The cid value here comes from UserUtis.getId(), not from
            // the uid argument.
            3 -> {
                binding.llType.visibility = View.GONE
                binding.llLoading.visibility = View.VISIBLE
                binding.weblayout.loadUrl(
                        "https://h5.clinicportal.example/mdsh5/pagesB/pages/stats/contentdoc?app=1" +
                                "&id=$id&cid=${UserUtis.getId()}&uid=${UserUtis.getUserId()}")
            }
            // Uses only the current user's id, so the id, uid, phone and name arguments are not
            // sent.
            4 -> {
                binding.llType.visibility = View.GONE
                binding.llLoading.visibility = View.VISIBLE
                binding.weblayout.loadUrl(
                        "https://h5.clinicportal.example/mdsh5/pagesB/pages/stats/customerdoc?app=1" +
                                "&cid=${UserUtis.getId()}")
            }
            // Loads a list keyed by the phone and name arguments plus the user's token. Only the
            // name is passed through Uri.encode; the phone goes in as given.
            5->{
                binding.llType.visibility = View.GONE
                binding.llLoading.visibility = View.VISIBLE
                Log.i("test","https://h5.clinicportal.example/mdsh5/pagesB/pages/customer/signupList?phone=$Phone&name=${Name}")

                binding.weblayout.loadUrl("https://h5.clinicportal.example/mdsh5/pagesB/pages/customer/signupList?phone=$Phone&name=${Uri.encode(Name)}&token=${UserUtis.getToken()}")

            }
        }


        // Hides the loading overlay once any page, including a reload after a filter change, has
        // finished loading.
        binding.weblayout.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.llLoading.visibility = View.GONE
            }
        }
        // The lists are cleared before they are filled, so calling initView again does not
        // duplicate their entries.
        tabList.clear()
        tabList.add("全部")
        tabList.add("共享内容")
        tabList.add("今日看点")
        tabList.add("文章")
        tabList.add("视频")
        tabList.add("海报")
        tabList.add("我的名片")
        tabList.add("产品")
        tabList.add("产品方案")

        // Order matters: event_SX selects index 3, and the index is sent as-is as the interaction
        // value.
        TypeList.clear()
        TypeList.add("全部")
        TypeList.add("访问")
        TypeList.add("签约")
        TypeList.add("转发")
        TypeList.add("购买")

        // Content-type picker. It reloads the page with the current month and interaction filters
        // kept.
        binding.tvType.setOnClickListener {
            DialogUtils.VisitorDialogShow(requireActivity(), tabList,
                    shareType, object : OnClickListener {
                override fun onSelected(type: Int) {
                    binding.tvType.text = tabList[type]
                   // Example: picking index 8 shows tabList[8] and sends shareType=11, while
                   // picking index 3 sends shareType=3.
                   shareType = if (type==8) {
                       11
                   }else{
                       type
                   }
                    // The shareType parameter is dropped when it is 0. This branch always sends
                    // selectMonth, even while it is still empty.
                    if (shareType==0){
                        binding.weblayout.loadUrl("https://h5.clinicportal.example/mdsh5/pagesB/pages/customer/customer?app=1&customerId=" + id + "&employeeId=${UserUtis.getId()}&type=2&selectMonth=${selectMonth}&interaction=${shareType2}")
                    }else{
                        binding.weblayout.loadUrl("https://h5.clinicportal.example/mdsh5/pagesB/pages/customer/customer?app=1&customerId=" + id + "&employeeId=${UserUtis.getId()}&type=2&shareType=${shareType}&selectMonth=${selectMonth}&interaction=${shareType2}")
                    }

                }
            })

        }

        // Month picker. It stores the choice and reloads with the current content and interaction
        // filters.
        binding.tvTime.setOnClickListener {
            DialogUtils.VisitorDate(requireActivity(), object : OnSelectedListener {

                override fun onSelected(archives_item: java.util.ArrayList<String>?) {

                    // The listener expects at least two items. archives_item!! throws on a null
                    // list, and a shorter list fails at get(1).
                    selectMonth = archives_item?.get(0).toString() + "/" + archives_item!!.get(1)
                    binding.tvTime.text =
                            archives_item.get(0).toString() + "/" + archives_item!!.get(1)

                    if (selectMonth ==""){
                        binding.weblayout.loadUrl("https://h5.clinicportal.example/mdsh5/pagesB/pages/customer/customer?app=1&customerId=" + id + "&employeeId=${UserUtis.getId()}&type=2&shareType=${shareType}&interaction=${shareType2}")
                    }else{
                        if (shareType==0){
                            binding.weblayout.loadUrl("https://h5.clinicportal.example/mdsh5/pagesB/pages/customer/customer?app=1&customerId=" + id + "&employeeId=${UserUtis.getId()}&type=2&selectMonth=${selectMonth}&interaction=${shareType2}")
                        }else{
                            binding.weblayout.loadUrl("https://h5.clinicportal.example/mdsh5/pagesB/pages/customer/customer?app=1&customerId=" + id + "&employeeId=${UserUtis.getId()}&type=2&shareType=${shareType}&selectMonth=${selectMonth}&interaction=${shareType2}")
                        }
                    }
                }
            })
        }

        // Interaction picker. It builds one of four URLs, depending on whether selectMonth is
        // empty and whether shareType is 0.
        binding.tvHd.setOnClickListener {
            DialogUtils.PopuListDialog2(requireActivity(),TypeList , shareType2, object : OnClickListener {
                override fun onSelected(pos: Int) {
                    binding.tvHd.text = TypeList[pos]
                   // Stored before the URL is built, so the new value appears in the interaction
                   // parameter.
                   shareType2 = pos
                    if (selectMonth ==""){
                        if (shareType==0){
                            binding.weblayout.loadUrl("https://h5.clinicportal.example/mdsh5/pagesB/pages/customer/customer?app=1&customerId=" + id + "&employeeId=${UserUtis.getId()}&type=2&interaction=${shareType2}")

                        }else{
                            binding.weblayout.loadUrl("https://h5.clinicportal.example/mdsh5/pagesB/pages/customer/customer?app=1&customerId=" + id + "&employeeId=${UserUtis.getId()}&type=2&shareType=${shareType}&interaction=${shareType2}")
                        }
                    }else{
                        if (shareType==0){
                            binding.weblayout.loadUrl("https://h5.clinicportal.example/mdsh5/pagesB/pages/customer/customer?app=1&customerId=" + id + "&employeeId=${UserUtis.getId()}&type=2&selectMonth=${selectMonth}&interaction=${shareType2}")
                        }else{
                            binding.weblayout.loadUrl("https://h5.clinicportal.example/mdsh5/pagesB/pages/customer/customer?app=1&customerId=" + id + "&employeeId=${UserUtis.getId()}&type=2&shareType=${shareType}&selectMonth=${selectMonth}&interaction=${shareType2}")
                        }

                    }
                }
            })
        }



    }





    /**
     * Called by page script as android.RecordDetailHandle(jsonText). The message needs an id
     * string and an integer type, and types 3 and 6 also need pageType. A missing key or text that
     * is not JSON throws JSONException back to the JavaScript side. Unknown type or pageType
     * values are ignored.
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun RecordDetailHandle(msg: String) {
        val json = JSONObject(msg)
        val rid = json.getString("id")
        val types = json.getInt("type")
        // Each type opens one activity with rid as its id extra. Types 8 and 10 both open
        // DetailActivity the same way.
        when (types) {
            1->{
                val intent = Intent(context, ContentWebActivity::class.java)
                intent.putExtra("id", rid)
                startActivity(intent)
            }
            2->{
                val intent = Intent(context, MorningActivity::class.java)
                intent.putExtra("type", 1)
                intent.putExtra("id", rid)
                startActivity(intent)
            }
            3->{
                // sourceContentId is read before the branch, so it must be present even when
                // pageType is not 2. pageType 2 opens MorningWebActivity with the id passed as
                // text; any other value opens WebActivity with only the id.
                val pageType = json.getInt("pageType")
                var sourceContentId  = json.getLong("sourceContentId")
                if (pageType == 2) {
                    val intent = Intent(context, MorningWebActivity::class.java)
                    intent.putExtra("id", rid)
                    intent.putExtra("sourceContentId",sourceContentId.toString())
                    intent.putExtra("type", 1)
                    startActivity(intent)
                } else {
                    val intent = Intent(context, WebActivity::class.java)
                    intent.putExtra("id", rid)
                    startActivity(intent)
                }
            }
            4->{
                val intent = Intent(context, VideoDetailActivity::class.java)
                intent.putExtra("id", rid)
                startActivity(intent)
            }
            5->{
                val intent = Intent(context, PosterDetailActivity::class.java)
                intent.putExtra("id", rid)
                startActivity(intent)
            }
            // Type 6 chooses the screen by pageType. Pages 1, 3 and 5 start without extras and
            // ignore rid.
            6->{
                when (json.getInt("pageType")) {
                    1 -> {

                        startActivity(Intent(context, CardActivity::class.java))
                    }
                    3 -> {
                        startActivity(Intent(context, GoodsActivity::class.java))

                    }
                    4->{
                        val intent = Intent(context, ProductDetailActivity::class.java)
                        intent.putExtra("id", rid)
                        intent.putExtra("ShareType", 1)
                        startActivity(intent)
                    }
                    5->{
                        startActivity(Intent(context, CaseActivity::class.java))
                    }
                    6->{
                        val intent = Intent(context, MineWebActivity::class.java)
                        intent.putExtra("type", -1)
                        intent.putExtra("id", rid)
                        startActivity(intent)
                    }
                    7->{
                        // pageType 7 passes a fixed URL with type 0, while pageType 8 passes rid
                        // with type -1 to the same activity.
                        val intent = Intent(context, H5WebActivity::class.java)
                        intent.putExtra("type", 0)
                        intent.putExtra(
                                "url",
                                "https://h5.clinicportal.example/mdsh5/pagesA/pages/about/about"
                        )
                        startActivity(intent)
                    }
                    8->{
                        val intent = Intent(context, H5WebActivity::class.java)
                        intent.putExtra("type", -1)
                        intent.putExtra("id", rid)
                        startActivity(intent)
                    }
                }
            }
            // Opens the same detail activity as pageType 4 under type 6, but without the ShareType
            // extra.
            7->{
                val intent = Intent(context, ProductDetailActivity::class.java)
                intent.putExtra("id", rid)
                startActivity(intent)
            }
            8->{
                val intent = Intent(context, DetailActivity::class.java)
                intent.putExtra("id", rid)
                startActivity(intent)
            }
            // Also forwards the phone argument as the mobile extra.
            9->{
                val intent = Intent(context, JLWebActivity::class.java)
                intent.putExtra("id", rid)
                intent.putExtra("mobile", Phone)
                intent.putExtra("type", 0)
                startActivity(intent)
            }
            10->{
                val intent = Intent(context, DetailActivity::class.java)
                intent.putExtra("id", rid)
                startActivity(intent)
            }
            // ShareType is 0 here, whereas pageType 4 under type 6 sends 1.
            11->{
                val intent = Intent(context, ProgrammeDetailActivity::class.java)
                intent.putExtra("id", rid)
                intent.putExtra("ShareType", 0)
                startActivity(intent)
            }
           else->{

           }

        }

    }

    /**
     * Runs on the main thread, so it can touch views directly. It uses the same four-way URL
     * choice as the interaction picker.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: MessageEvent) {
        // Events can arrive after onDestroyView and before onDestroy, while the fragment is still
        // registered. Returning here avoids the throwing binding getter.
        if (_binding == null) return
        when (msg.type) {
            Constants.event_SX ->{
                // Selects the fourth interaction label in the same way as choosing index 3 in the
                // picker, keeping the label and the sent value in step.
                binding.tvHd.text  = TypeList[3]
                shareType2 = 3
                if (selectMonth ==""){
                    if (shareType==0){
                        binding.weblayout.loadUrl("https://h5.clinicportal.example/mdsh5/pagesB/pages/customer/customer?app=1&customerId=" + id + "&employeeId=${UserUtis.getId()}&type=2&interaction=${shareType2}")

                    }else{
                        binding.weblayout.loadUrl("https://h5.clinicportal.example/mdsh5/pagesB/pages/customer/customer?app=1&customerId=" + id + "&employeeId=${UserUtis.getId()}&type=2&shareType=${shareType}&interaction=${shareType2}")
                    }
                }else{
                    if (shareType==0){
                        binding.weblayout.loadUrl("https://h5.clinicportal.example/mdsh5/pagesB/pages/customer/customer?app=1&customerId=" + id + "&employeeId=${UserUtis.getId()}&type=2&selectMonth=${selectMonth}&interaction=${shareType2}")
                    }else{
                        binding.weblayout.loadUrl("https://h5.clinicportal.example/mdsh5/pagesB/pages/customer/customer?app=1&customerId=" + id + "&employeeId=${UserUtis.getId()}&type=2&shareType=${shareType}&selectMonth=${selectMonth}&interaction=${shareType2}")
                    }

                }
            }

        }
    }

    override fun onDestroyView() {
        // The WebView is destroyed while the binding still points to it, and only then is the
        // field cleared.
        binding.weblayout.destroy()
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate, so the fragment stops receiving events once it
        // is destroyed.
        EventBus.getDefault().unregister(this)
    }
}

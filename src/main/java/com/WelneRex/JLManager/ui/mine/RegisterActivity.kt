/*
 * Collects a two-step application (an address first, then either personal or organization details)
 * and submits it as a JSON object through MineViewModel. initView wires everything. The address
 * wheel and radio groups store choices in fields. The submit button moves pos from 0 to 1, then
 * validates and sends. LiveData observers react to upload and submission results. For an
 * organization with images, the URIs in list are uploaded one at a time, then those in list2, with
 * imageType telling the upload observer which JSONArray receives each returned URL before the
 * final submission. A verification-code button runs a countdown posted on handler2.
 */
package com.WelneRex.JLManager.ui.mine

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.databinding.ActivityAuthenticationBinding
import com.WelneRex.JLManager.ui.mine.adpater.AddImageAdapter
import com.WelneRex.JLManager.utils.Apputils
import com.WelneRex.JLManager.utils.GlideEngine
import com.WelneRex.JLManager.utils.PermissionUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.github.gzuliyujiang.wheelpicker.impl.AddressProvider
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import java.io.File
import java.util.HashMap
import java.util.regex.Pattern
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import unnamed.BaseActivity

class RegisterActivity : BaseActivity() {

    private lateinit var binding: ActivityAuthenticationBinding

    /**
     * Adapters over list and list2, created in initView; an item click either opens the picker or
     * removes that image.
     */
    var ImageAdpater: AddImageAdapter? = null
    var ImageAdpater2: AddImageAdapter? = null
    /**
     * 0 while license images (list/jsons1) are the target of picking or uploading, 1 for agreement
     * images (list2/jsons2); read by the upload observer and by the permission callback.
     */
    var imageType: Int = 0

    /**
     * Form step: 0 shows the address section, and 1 shows the type section, where a submit click
     * validates and sends.
     */
    var pos = 0
    /**
     * 0 means personal and 1 means organization, set by radiogroupText; it picks which validation
     * and payload path the submit button takes.
     */
    var type = 0
    val mTag = 1001002

    val CHECK_OERMISSION = 1001001

    /**
     * Sent as province/city/district; these defaults stay in place until the wheel reports a
     * selection.
     */
    var First = "北京市"
    var Second = "北京市"
    var Third = "东城区"

    /**
     * Sent only in the personal payload; rb_sex0 sets 0 and rb_sex1 sets 1, starting at 1.
     */
    var sex = 1

    private val viewModel: MineViewModel by viewModels()

    private val handler2 = Handler()
    /**
     * Value shown by countDown; set back to 60 before each run.
     */
    private var mCountNum = 60
    /**
     * Read from the launching intent and sent with every application, personal or organization.
     */
    private var openId = ""
    private var unionId = ""

    override fun getLayout() {
        binding = ActivityAuthenticationBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        openId = intent.getStringExtra("openId").toString()
        unionId = intent.getStringExtra("unionId").toString()
        registerPhone = (intent.getStringExtra("registerPhone") as String?).toString()

        // The wheel's province/city/district tree comes from the JSON text returned by
        // Apputils.getOriginalFundData, parsed by fastjson into ProvinceEntity objects.
        val originalFundData = Apputils.getOriginalFundData(context)
        val provinces: MutableList<ProvinceEntity> = ArrayList()
        val list1 = JSON.parseArray(originalFundData, ProvinceEntity::class.java)

        // Replaces the field's initial value of 2; it becomes 0 when the intent carries no such
        // extra.
        applySource = intent.getIntExtra("applySource", 0)

        binding.wheelPickerAddressWheel.setData(AddressProvider(list1, 0))

        // Each linkage change overwrites First/Second/Third with formatted item text, so the
        // payload carries the last selection.
        binding.wheelPickerAddressWheel.setOnLinkageSelectedListener(
            OnLinkageSelectedListener { first, second, third ->
                First = binding.wheelPickerAddressWheel.firstWheelView.formatItem(first)
                Second = binding.wheelPickerAddressWheel.firstWheelView.formatItem(second)
                Third = binding.wheelPickerAddressWheel.firstWheelView.formatItem(third)
            })
        // Only visibility and type change, so text typed into the hidden section stays but is not
        // sent.
        binding.radiogroupText.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_option1 -> {
                    binding.authenPeople.visibility = View.VISIBLE
                    binding.authenCompany.visibility = View.GONE
                    type = 0
                }
                R.id.rb_option2 -> {
                    type = 1
                    binding.authenPeople.visibility = View.GONE
                    binding.authenCompany.visibility = View.VISIBLE
                }
            }
        }
        binding.sextext.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_sex0 -> {
                    sex = 0
                }
                R.id.rb_sex1 -> {
                    sex = 1
                }
            }
        }

        var phone1: Boolean
        // First click (pos 0) only switches sections and relabels the button; later clicks (pos 1)
        // validate and submit.
        binding.btnPut.setOnClickListener {
            if (pos == 0) {
                pos = 1
                binding.rlAddress.visibility = View.GONE
                binding.rlTypes.visibility = View.VISIBLE
                binding.topTitle.setText("请填写您的相关认证信息")
                binding.btnPut.setText("提交")
            } else if (pos == 1) {
                // Checks run in order: name, phone empty, phone pattern; the first failure shows a
                // toast and nothing is sent.
                if (type == 0) { //个人
                    phone1 = isMobilPhone(binding.editPPhone.text.toString().trim())
                    if (binding.editName.text.toString().equals("")) {
                        Toast.makeText(this, "请输入您的姓名", Toast.LENGTH_SHORT).show()
                    } else if (binding.editPPhone.text.toString().equals("")) {
                        Toast.makeText(this, "请输入您的手机号码", Toast.LENGTH_SHORT).show()
                    } else if (!phone1) { // 校验手机号码
                        Toast.makeText(context, "请输入有效的手机号码", Toast.LENGTH_SHORT).show()
                    } else {
                        // The ID number is optional: empty passes, while a non-empty value must be
                        // exactly 18 characters, so 17 characters stops here with a toast.
                        if (binding.editCd.length() > 0) {
                            if (binding.editCd.length() != 18) {
                                Toast.makeText(context, "请输入有效的身份证号码", Toast.LENGTH_SHORT).show()
                                return@setOnClickListener;
                            }
                        }
                        // A personal application carries no images and is sent straight away; the
                        // reply arrives at translateAddApplyResult.
                        val json = JSONObject().apply {
                            this["age"] = binding.editAge.text
                            this["applySource"] = applySource
                            this["province"] = First
                            this["city"] = Second
                            this["district"] = Third
                            this["email"] = binding.editEmail.text
                            this["name"] = binding.editName.text
                            this["sex"] = sex
                            this["type"] = 0 //申请类型 0个人 1机构
                            this["phone"] = binding.editPPhone.text
                            this["cardNo"] = binding.editCd.text
                            this["unionId"] = unionId;
                            this["openId"] = openId;
                            this["registerPhone"] = registerPhone;

                        }
                        viewModel.translateAddApply(json)
                    }
                } else { //机构
                    // Same order for organizations: name, legal person, phone empty, phone
                    // pattern.
                    phone1 = isMobilPhone(binding.editPhone.text.toString().trim())
                    if (binding.editMechanism.text.toString().equals("")) {
                        Toast.makeText(this, "请输入机构名称", Toast.LENGTH_SHORT).show()
                    } else if (binding.editFaren.text.toString().equals("")) {
                        Toast.makeText(this, "请输入机构法人", Toast.LENGTH_SHORT).show()
                    } else if (binding.editPhone.text.toString().equals("")) {
                        Toast.makeText(this, "请输入法人手机号码", Toast.LENGTH_SHORT).show()
                    } else if (!phone1) { // 校验手机号码
                        Toast.makeText(context, "请输入有效的手机号码", Toast.LENGTH_SHORT).show()
                    } else {
                        if (binding.editCd2.length() > 0) {
                            if (binding.editCd2.length() != 18) {
                                Toast.makeText(context, "请输入有效的身份证号码", Toast.LENGTH_SHORT).show()
                                return@setOnClickListener;
                            }
                        }

                        // Reset so the upload observer files each returned URL under jsons1.
                        imageType = 0
                        // Each license image is sent as its own request with a "file" part plus
                        // fileType and fileName text parts; the application itself waits for the
                        // observer to collect every URL.
                        if (list.size > 0) {
                            for (i in 0..(list.size - 1)) {
                                val requestFile: RequestBody = RequestBody.create(
                                    MediaType.parse("multipart/form-data"), File(
                                        Apputils.getPath(
                                            this, list.get(
                                                i
                                            )
                                        )
                                    )
                                )
                                val hashMap: HashMap<String, RequestBody> = HashMap()
                                val file: RequestBody = RequestBody.create(
                                    MediaType.parse("image/jpg"),
                                    "copartnerLicense"
                                )
                                hashMap["fileType"] = file
                                val file2: RequestBody = RequestBody.create(
                                    MediaType.parse("image/jpg"), File(
                                        Apputils.getPath(
                                            this, list.get(
                                                i
                                            )
                                        )
                                    ).name
                                )
                                hashMap["fileName"] = file2
                                //将file文件转为part
                                val part: MultipartBody.Part = MultipartBody.Part.createFormData(
                                    "file",
                                    File(Apputils.getPath(this, list.get(i))).name,
                                    requestFile
                                )
                                viewModel.translatePutFile(hashMap, part)
                            }
                        } else {
                            // With no license images nothing is uploaded, so the payload has no
                            // businessLicenses or agreements, even if list2 has entries.
                            val json = JSONObject().apply {
                                this["applySource"] = applySource
                                this["province"] = First
                                this["city"] = Second
                                this["district"] = Third
                                this["name"] = binding.editFaren.text
                                this["type"] = 1 //申请类型 0个人 1机构
                                this["phone"] = binding.editPhone.text
                                this["cardNo"] = binding.editCd2.text
                                this["unionId"] = unionId;
                                this["openId"] = openId;
                                this["title"] = binding.editMechanism.text
                                this["registerPhone"] = registerPhone
                            }
                            Log.i("testtest", json.toJSONString())
                            viewModel.translateAddApply(json)
                        }
                    }
                }
            }

        }

        // Chains the uploads. Example with 2 license images and 1 agreement image: the first
        // result makes jsons1 size 1. The second makes it 2, equal to list.size, so imageType
        // becomes 1 and the one agreement image is uploaded. Its result makes jsons2 size 1, equal
        // to list2.size, and the application is sent.
        viewModel.translatePutFileResult.observe(this, Observer {
            if (it.status == 200) {
                // Results are routed by the current imageType, not by the request that produced
                // them.
                if (imageType == 0) {
                    jsons1.add(it.data.url)
                } else {
                    jsons2.add(it.data.url)
                }

                // The imageType check keeps this from firing again after the switch to agreement
                // uploads.
                if (jsons1.size == list.size && imageType == 0) {
                    imageType = 1
                    for (i in 0..(list2.size - 1)) {
                        val requestFile: RequestBody = RequestBody.create(
                            MediaType.parse("multipart/form-data"), File(
                                Apputils.getPath(
                                    this, list2.get(
                                        i
                                    )
                                )
                            )
                        )
                        val hashMap: HashMap<String, RequestBody> = HashMap()
                        val file: RequestBody = RequestBody.create(
                            MediaType.parse("image/jpg"),
                            "copartnerAgreement"
                        )
                        hashMap["fileType"] = file
                        val file2: RequestBody = RequestBody.create(
                            MediaType.parse("image/jpg"), File(
                                Apputils.getPath(
                                    this, list2.get(
                                        i
                                    )
                                )
                            ).name
                        )
                        hashMap["fileName"] = file2
                        //将file文件转为part
                        val part: MultipartBody.Part = MultipartBody.Part.createFormData(
                            "file",
                            File(Apputils.getPath(this, list2.get(i))).name,
                            requestFile
                        )
                        viewModel.translatePutFile(hashMap, part)
                    }
                }
                // When list2 is empty, this runs in the same callback right after the switch,
                // because 0 == 0, and the application goes out with an empty agreements array.
                if (jsons2.size == list2.size && imageType == 1) {
                    val json = JSONObject().apply {
                        this["applySource"] = applySource
                        this["province"] = First
                        this["city"] = Second
                        this["district"] = Third
                        this["name"] = binding.editFaren.text
                        this["type"] = 1 //申请类型 0个人 1机构
                        this["phone"] = binding.editPhone.text
                        this["cardNo"] = binding.editCd2.text
                        this["unionId"] = unionId;
                        this["openId"] = openId;
                        // The arrays hold URLs in the order the server replies arrived.
                        this["agreements"] = jsons2
                        this["businessLicenses"] = jsons1
                        this["title"] = binding.editMechanism.text
                        this["registerPhone"] = registerPhone
                    }
                    Log.i("testtest", json.toJSONString())
                    viewModel.translateAddApply(json)
                }
            }
        })

        // Status 200 reveals the success layout; any other status shows the server's msg.
        viewModel.translateAddApplyResult.observe(this, Observer {
            if (it.status == 200) {
                binding.llSuccess.visibility = View.VISIBLE
            } else {
                Toast.makeText(this, it.msg, Toast.LENGTH_SHORT).show()
            }
        })
        // Dismisses the rlSplash overlay to reveal the form.
        binding.tvRegister.setOnClickListener {
            binding.rlSplash.visibility = View.GONE
        }
        binding.backBtn.setOnClickListener {
            finish()
        }
        // Validates the personal phone field the same way as submission before requesting a code.
        binding.tvYzm.setOnClickListener {
            phone1 = isMobilPhone(binding.editPPhone.text.toString().trim())
            if (TextUtils.isEmpty(binding.editPPhone.text.toString().trim())) {
                Toast.makeText(context, "手机号不能为空", Toast.LENGTH_SHORT).show()
            } else if (!phone1) {
                Toast.makeText(context, "请输入有效的手机号码", Toast.LENGTH_SHORT).show()
            } else {
                viewModel.translateyzm(binding.editPPhone.text.toString())
                // Posting with zero delay shows the first value immediately; countDown then
                // reposts itself every second.
                mCountNum = 60
                handler2.postDelayed(countDown, 0)
            }
        }

        // 初始化
        ImageAdpater = AddImageAdapter(this, list)
        // Three images per row.
        binding.listAddImg.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        binding.listAddImg.adapter = ImageAdpater

        ImageAdpater2 = AddImageAdapter(this, list2)
        binding.listAddImg2.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        binding.listAddImg2.adapter = ImageAdpater2

        // itemType 0 opens the picker, limited to the free slots, so 3 chosen images allow up to 6
        // more. imageType is set after AddImage so that a later permission grant reopens the
        // picker for this list.
        ImageAdpater!!.setOnItemClickListener { holder, position, itemType ->
            if (itemType == 0) {
                addNum1 = 9 - list.size
                AddImage(addNum1, 0)
                imageType = 0
            } else {
                // Removes the clicked image and recomputes the free slots, e.g. 4 images become 3
                // and leave 6 slots.
                list.removeAt(position)
                addNum1 = 9 - list.size
                ImageAdpater!!.notifyDataSetChanged()
            }
        }
        ImageAdpater2!!.setOnItemClickListener { holder, position, itemType ->
            if (itemType == 0) {
                addNum2 = 9 - list2.size
                AddImage(addNum2, 1)
                imageType = 1
            } else {
                list2.removeAt(position)
                addNum2 = 9 - list2.size
                ImageAdpater2!!.notifyDataSetChanged()
            }
        }
        binding.topBack.setOnClickListener {
            finish()
        }

        // Once the ID field reaches 18 characters, editAge is filled from the "age" entry that
        // Apputils.getBirthdayAgeSex returns.
        binding.editCd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.editCd.text.length == 18) {
                    val strBirthdayAgeSex =
                        Apputils.getBirthdayAgeSex(binding.editCd.text.toString())
                    binding.editAge.setText(strBirthdayAgeSex["age"])
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * Remaining picker slots, computed as 9 minus the current list size before each pick.
     */
    private var addNum1: Int = 9
    private var addNum2: Int = 9

    /**
     * URLs returned by uploads: jsons1 for license images and jsons2 for agreement images; their
     * sizes are compared with list and list2 to know when a batch is done.
     */
    var jsons1: JSONArray = JSONArray()
    var jsons2: JSONArray = JSONArray()

    /**
     * Picked image URIs, shared with the adapters, so each change is followed by
     * notifyDataSetChanged.
     */
    val list = ArrayList<Uri>()
    val list2 = ArrayList<Uri>()

    override fun initData() {
    }

    /**
     * Sent with every application; initView overwrites it from the intent.
     */
    var applySource = 2
    var registerPhone = ""

    /**
     * kind 0 adds to list and kind 1 to list2. The gallery opens only when PermissionUtils reports
     * both storage permissions; otherwise onRequestPermissionsResult handles the grant.
     */
    fun AddImage(num: Int, kind: Int) {
        val permissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        PermissionUtils.checkAndRequestMorePermissions(
            this,
            permissions, CHECK_OERMISSION, object : PermissionUtils.PermissionRequestSuccessCallBack {
                override fun onHasPermission() {
                    //如果有权限
                    PictureSelector.create(this@RegisterActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(num)// 最大图片选择数量 int
                        .minSelectNum(0)// 最小选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .isEnableCrop(false)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                        .isCamera(false)// 是否显示拍照按钮 true or false
                        .isZoomAnim(true) // 图片列表点击 缩放效果
                        .setOutputCameraPath("/Chinayie/App")// 自定义拍照保存路径
                        .compress(true)// 是否压缩 true or false
                        .isGif(false)
                        .isCompress(true)
                        .forResult(object : OnResultCallbackListener<LocalMedia?> {
                            // Each picked item's compressPath becomes a file URI appended to the
                            // target list; an empty result adds nothing.
                            override fun onResult(result: MutableList<LocalMedia?>?) {

                                if (result != null) {
                                    for (i in 0..(result.size - 1)) {
                                        if (kind == 0) {
                                            val uri = Uri.fromFile(File(result.get(i)!!.compressPath))
                                            list.add(uri)
                                            // Notifies the adapter once, after the last item is
                                            // added, instead of once per image.
                                            if (i == result.size - 1) {
                                                ImageAdpater?.notifyDataSetChanged()
                                            }
                                        } else {
                                            val uri = Uri.fromFile(File(result.get(i)!!.compressPath))
                                            list2.add(uri)
                                            if (i == result.size - 1) {
                                                ImageAdpater2?.notifyDataSetChanged()
                                            }
                                        }
                                    }

                                }

                            }

                            override fun onCancel() {

                            }
                        })
                }
            })
    }

    /**
     * The pattern must match the whole string, and callers pass trimmed text. For example,
     * "15412345678" fails because 15 may not be followed by 4.
     */
    fun isMobilPhone(phone: String): Boolean {
        // A listed prefix plus 8 digits: "13812345678" passes, a bare 8-digit string does not.
        val telRegex = "^((13[0-9])|(15[^4])|(18[0-9])|(17[0-8])|(14[5-9])|(166)|(19[0-9]))\\d{8}\$"
        if (Pattern.compile(telRegex).matcher(phone).matches()) {
            return true
        }
        return false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // Only the first grant result is checked; the picker reopens for the list chosen by
            // imageType with a limit of 9, regardless of how many images it already holds.
            CHECK_OERMISSION -> if (grantResults.isNotEmpty() && grantResults.get(0) == PackageManager.PERMISSION_GRANTED) {
                AddImage(9, imageType)
            }
        }
    }

    /**
     * Shows mCountNum, then decrements it. Starting at 60 it shows 60, 59 … 0 at one-second steps.
     * At 0 it re-enables the button, restores its label and stops reposting, leaving mCountNum at
     * -1.
     */
    private val countDown: Runnable = object : Runnable {
        override fun run() {
            binding.tvYzm.text = "${mCountNum}s后重试"
            binding.tvYzm.isEnabled = false
            // The count is tested before the decrement, so the run with 0 still shows "0s" briefly
            // before the label resets.
            if (mCountNum > 0) {
                handler2.postDelayed(this, 1000)
            } else {
                binding.tvYzm.isEnabled = true
                binding.tvYzm.text = "获取验证码"
                removeCountDOwn()
            }
            mCountNum -= 1
        }
    }

    /**
     * Drops any pending tick posted to handler2.
     */
    private fun removeCountDOwn() {
        handler2.removeCallbacks(countDown)
    }
}

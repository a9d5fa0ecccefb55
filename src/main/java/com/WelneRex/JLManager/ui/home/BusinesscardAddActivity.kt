/*
 * Lets the signed-in user edit and save a business card. initData loads the card detail, and that
 * observer fills the form and then requests the service tab list, so serviceIds is ready when the
 * tabs are split into a selected grid and a selectable grid. Cases and plans are picked in dialog
 * activities and come back as ArrayList events through EventBus; event_type tells the two handlers
 * apart. On submit, a newly picked avatar is uploaded first and AddCard runs from the upload
 * result; otherwise AddCard runs at once. A successful update caches the card in UserUtis and
 * closes the screen.
 */
package com.WelneRex.JLManager.ui.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.databinding.ActivityBusinesscardAddBinding
import com.WelneRex.JLManager.ui.home.adpater.CardCaseAdapter
import com.WelneRex.JLManager.ui.home.adpater.CardTabAdapter
import com.WelneRex.JLManager.ui.home.adpater.CaseProgrammeAdapter
import com.WelneRex.JLManager.ui.mine.MineViewModel
import com.WelneRex.JLManager.utils.Apputils
import com.WelneRex.JLManager.utils.DialogUtils
import com.WelneRex.JLManager.utils.GlideEngine
import com.WelneRex.JLManager.utils.OnClickListener
import com.WelneRex.JLManager.utils.PermissionUtils
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.braletro.network.UserUtis
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.BaseActivity

class BusinesscardAddActivity : BaseActivity() {
    lateinit var binding: ActivityBusinesscardAddBinding
    private val viewModel: HomeViewModel by viewModels()
    /**
     * Set only by the image picker callbacks in AddImage; a non-null value makes the submit button
     * upload the image before saving.
     */
    var uri: Uri? = null
    /**
     * Filled by the label result observer.
     */
    var labels: CardLabel.Data? = null
    /**
     * Service tabs chosen for the card, shown in listService; their ids are joined into
     * serviceContent when saving, and at least one is required.
     */
    val top_tab2 = ArrayList<ServiceContent>()
    var type = 0
    var detail: CardDetail.Data? = null
    /**
     * Request code shared by the PermissionUtils call in AddImage and the check in
     * onRequestPermissionsResult.
     */
    val CHECK_OERMISSION = 1001001
    /**
     * IsOpen1 to IsOpen4 are sent as shareMobile, shareWechat, shareGrade and shareCard. true goes
     * with the open_t icon and false with open_f.
     */
    var IsOpen1 = true
    var IsOpen2 = true
    var IsOpen3 = true
    var IsOpen4 = true
    /**
     * Ids of the service content already on the loaded card; read only when the tab list is split.
     */
    val serviceIds = ArrayList<String>()
    /**
     * Cases shown in listAnli; the same list instance is handed to the adapter, so changes show up
     * after notifyDataSetChanged.
     */
    val serviceCase = ArrayList<ServiceCase>()
    /**
     * Service tabs not yet chosen, shown in listService2.
     */
    val top_tab = ArrayList<ServiceContent>()
    /**
     * Recommended plans shown in listProduct; each entry becomes a recommendPlanId/recommendType
     * object when saving.
     */
    val CaseGoods = ArrayList<PlanRecommendInfo>()
    var CaseAdpater:CardCaseAdapter?=null
    var CaseGoodAdpater:CaseProgrammeAdapter?=null
    private val MineviewModel: MineViewModel by viewModels()
    /**
     * Avatar address, taken from the card detail or from the upload result; AddCard refuses to
     * save while it is empty.
     */
    var url=""
    /**
     * Rating sent as satisfaction; 5 unless a saved card supplies its own value.
     */
    var stars=5
    var id = ""
    /**
     * Reused across saves, so AddCard clears it before refilling it.
     */
    private val json = JSONArray()
    /**
     * Set to 0 before opening the case dialog and to 1 before opening the goods dialog, so only
     * the matching EventBus handler takes the returned list.
     */
    var event_type=0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy. Sticky events already posted are
        // delivered during this call, while event_type still holds its initial 0.
        EventBus.getDefault().register(this);
    }
    override fun getLayout() {
        // binding is lateinit, so any view access before this assignment throws
        // UninitializedPropertyAccessException.
        binding = ActivityBusinesscardAddBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
    }

    override fun initView() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentStatusBar().statusBarDarkFont(true).init()
        type = intent.getIntExtra("type",0)
        // Runs once per card detail result. It fills the form from the server data and ends by
        // requesting the tab list.
        viewModel.translateCardDetailResult.observe(this) {
            if(it.data!=null){
                detail = it.data
                id=it.data.id
                binding.editName.setText(detail!!.name)
                binding.editCompany.setText(detail!!.company)
                binding.editPhone.setText(detail!!.mobile)
                binding.editWx.setText(detail!!.wechat)
                binding.editIntroduction.setText(detail!!.idea)
                binding.editIntroduction2.setText(detail!!.resume)
                // A non-empty stored position overrides whatever the level field would otherwise
                // show.
                if(UserUtis.getStewardPosition()!=""){
                    binding.editLevel.setText(UserUtis.getStewardPosition())
                }
                // A missing or empty avatar shows the bundled placeholder; otherwise the remote
                // image is center-cropped with rounded corners.
                if(it.data.avatar==null||it.data.avatar==""){
                    val requestBuilder = Glide.with(this)
                        .load(R.mipmap.userimg)
                    requestBuilder.into(binding.ivImg)
                }else{
                    val requestBuilder = Glide.with(this)
                        .load(it.data.avatar)

                        .apply(
                            RequestOptions().transform(
                                CenterCrop(),
                                // 设置圆角弧度 静态四个方向
                                RoundedCorners(88)
                            )
                        )
                    requestBuilder.into(binding.ivImg)
                }
                // Keeping the server avatar in url lets a save go through without a new upload.
                url = it.data.avatar
                // getCheckCard becomes true after a successful save (see the update observer).
                // Only then is the server satisfaction used; otherwise the rating resets to 5.
                if(UserUtis.getCheckCard()){
                    stars=detail!!.satisfaction.toInt()
                    binding.barStars.setRating(stars.toFloat())
                }else{
                    stars=5
                    binding.barStars.setRating(stars.toFloat())
                }
                // Only an explicit false turns a flag off; a null share value keeps the default
                // true and the open icon.
                if(detail!!.shareMobile==false) {
                    IsOpen1=false
                    binding.ivOpen1.setImageResource(R.mipmap.open_f)
                }
                if(detail!!.shareWechat==false) {
                    IsOpen2=false
                    binding.ivOpen2.setImageResource(R.mipmap.open_f)
                }
                if(detail!!.shareGrade==false) {
                    IsOpen3=false
                    binding.ivOpen3.setImageResource(R.mipmap.open_f)
                }
                if(detail!!.shareCard==false) {
                    IsOpen4=false
                    binding.ivOpen4.setImageResource(R.mipmap.open_f)
                }

                // Collects the ids of the card's current service content. For example, content ids
                // 3 and 7 give serviceIds [3, 7].
                if(detail?.serviceContent!=null&&detail!!.serviceContent.isEmpty()==false){
                    for(i in 0..detail!!.serviceContent.size-1){
                        serviceIds.add(detail!!.serviceContent.get(i).id)
                    }
                }
                // A new adapter is created here, so a later EventBus update only needs
                // notifyDataSetChanged. Tapping an item removes it from the list.
                if(it.data.serviceCase!=null) {
                    serviceCase.clear()
                    serviceCase.addAll(it.data.serviceCase)
                    CaseAdpater =
                        CardCaseAdapter(this, serviceCase)
                    val layoutManager =
                        LinearLayoutManager(this)
                    binding.listAnli.layoutManager = layoutManager
                    binding.listAnli.adapter = CaseAdpater
                    CaseAdpater!!.setOnItemClickListener { view, position ->
                        serviceCase.removeAt(position)
                        CaseAdpater!!.notifyDataSetChanged()
                    }
                }
                // The check is on planRecommend, but the list copied is planRecommendInfoList.
                if(it.data.planRecommend!=null){
                    CaseGoods.clear()
                    CaseGoods.addAll(it.data.planRecommendInfoList)
                    CaseGoodAdpater= CaseProgrammeAdapter(context,CaseGoods)
                    var layoutManager = LinearLayoutManager(this)
                    binding.listProduct.layoutManager = layoutManager
                    binding.listProduct.adapter = CaseGoodAdpater
                    CaseGoodAdpater!!.setOnItemClickListener { view, position ->
                        CaseGoods.removeAt(position)
                        CaseGoodAdpater!!.notifyDataSetChanged()
                    }
                }
            }
            // Called inside the detail observer, after serviceIds has been filled, so the tab
            // split sees the card's current selection.
            viewModel.translateCardTab()


        }
        // Splits the tab list by serviceIds. With serviceIds [3, 7] and tabs 1, 3, 5, 7, tabs 3
        // and 7 go to top_tab2 and tabs 1 and 5 go to top_tab. With no ids, every tab stays
        // selectable.
        viewModel.translateeCardTabResult.observe(this) {
            if(it.status==200){
                top_tab.clear()
                // tabs already on the card go to the selected list, the rest stay selectable
                if(serviceIds.size>0){
                    for(i in 0..it.data.size-1){
                        if(serviceIds.indexOf(it.data[i].id)!=-1){
                            top_tab2.add(it.data[i])
                        }else{
                            top_tab.add(it.data[i])
                        }
                    }
                }else{
                    top_tab.addAll(it.data)
                }
                // Both grids use four columns. The third argument differs: 0 for the selectable
                // grid and 1 for the chosen grid.
                var adapter1 = CardTabAdapter(this,top_tab,0)
                var layoutManager = GridLayoutManager(this,4,LinearLayoutManager.VERTICAL,false)
                binding.listService2.layoutManager = layoutManager
                binding.listService2.adapter = adapter1
                var adapter2 = CardTabAdapter(this,top_tab2,1)
                var layoutManager2 = GridLayoutManager(this,4,LinearLayoutManager.VERTICAL,false)
                binding.listService.layoutManager = layoutManager2
                binding.listService.adapter = adapter2
                // The item is added to the other list before removeAt, because removeAt shifts
                // later positions. Both adapters are refreshed since both lists changed.
                adapter1.setOnItemClickListener { view, position ->
                    top_tab2.add(top_tab[position])
                    top_tab.removeAt(position)
                    adapter1.notifyDataSetChanged()
                    adapter2.notifyDataSetChanged()
                }
                adapter2.setOnItemClickListener { view, position ->
                    top_tab.add(top_tab2[position])
                    top_tab2.removeAt(position)
                    adapter1.notifyDataSetChanged()
                    adapter2.notifyDataSetChanged()
                }
            }
        }

        // The card counts as saved only when status is 200 and data is non-null. Name and phone
        // are cached from the edit fields rather than from the response, and setCheckCard(true)
        // makes the next load use the server rating.
        viewModel.translateUpdateCardResult.observe(this) {
            if(it.status==200){
                if(it.data!=null) {
                    UserUtis.setCardImg(it.data.cardImg)
                    UserUtis.setShareCard(it.data.shareCard)
                    UserUtis.setShareGrade(it.data.shareGrade)
                    UserUtis.setShareMobile(it.data.shareMobile)
                    UserUtis.setShareWechat(it.data.shareWechat)
                    UserUtis.setName(binding.editName.text.toString())
                    UserUtis.setPhone(binding.editPhone.text.toString())
                    UserUtis.setWx(it.data.wechat)
                    UserUtis.setCheckCard(true)
                    UserUtis.setIcon(url)
                    finish()
                }else{
                    Toast.makeText(this,it.msg,Toast.LENGTH_SHORT).show()
                }
            }else{
                Toast.makeText(this,it.msg,Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.translateeCardLabelesult.observe(this) {
            labels = it.data
        }
        // On a 200 upload, the uploaded address replaces url and the save continues. Any other
        // status ends the submit without a message.
        MineviewModel.translatePutFileResult.observe(this) {
            if (it.status == 200) {
                url= it.data.url
                AddCard()

            }
        }
        // The current cases are sent as the Check_info extra. An ArrayList goes through the
        // Serializable putExtra overload, so its items must be serializable.
        binding.tvAddAnli.setOnClickListener {
            event_type=0
            overridePendingTransition(
                R.anim.pop_from_bottom_anim_in,
                R.anim.pop_from_bottom_anim_out
            )
            val intent = Intent(this, DialogCaseActivity::class.java)
            intent.putExtra("Check_info", serviceCase)
            startActivity(intent)
        }
        // event_type 1 routes the list that comes back from the goods dialog to onMessageEvent1.
        binding.tvAddProduct.setOnClickListener {
            event_type=1
            overridePendingTransition(
                R.anim.pop_from_bottom_anim_in,
                R.anim.pop_from_bottom_anim_out
            )
            val intent = Intent(this, DialogGoodsActivity::class.java)
            intent.putExtra("Check_info", CaseGoods)
            startActivity(intent)
        }
        binding.ivImg.setOnClickListener() {
            AddImage()
        }
        // Each of the four switches flips its flag and swaps the icon. The value is read only when
        // AddCard builds the request.
        binding.ivOpen1.setOnClickListener(){
            if(IsOpen1){
                IsOpen1=false
                binding.ivOpen1.setImageResource(R.mipmap.open_f)
            }else{
                IsOpen1=true
                binding.ivOpen1.setImageResource(R.mipmap.open_t)
            }
        }
        binding.ivOpen2.setOnClickListener(){
            if(IsOpen2){
                IsOpen2=false
                binding.ivOpen2.setImageResource(R.mipmap.open_f)
            }else{
                IsOpen2=true
                binding.ivOpen2.setImageResource(R.mipmap.open_t)
            }
        }
        binding.ivOpen3.setOnClickListener(){
            if(IsOpen3){
                IsOpen3=false
                binding.ivOpen3.setImageResource(R.mipmap.open_f)
            }else{
                IsOpen3=true
                binding.ivOpen3.setImageResource(R.mipmap.open_t)
            }
        }
        binding.ivOpen4.setOnClickListener(){
            if(IsOpen4){
                IsOpen4=false
                binding.ivOpen4.setImageResource(R.mipmap.open_f)
            }else{
                IsOpen4=true
                binding.ivOpen4.setImageResource(R.mipmap.open_t)
            }
        }
        // With a newly picked image, the file is posted as multipart and saving waits for the
        // upload observer. Without one, the card is saved with the current url.
        binding.tvAdd.setOnClickListener() {
            if (uri != null) {
                val requestFile = RequestBody.create(
                    MediaType.parse("multipart/form-data"),
                    File(Apputils.getPath(this, uri))
                )
                // The multipart fields are fileType, fixed to cardHeadImg, and fileName, the local
                // file name. The file itself goes in the part named file.
                val map = HashMap<String, RequestBody>()
                val fileType =
                    RequestBody.create(MediaType.parse("image/jpg"), "cardHeadImg")
                map.put("fileType", fileType);
                val key =
                    RequestBody.create(
                        MediaType.parse("image/jpg"),
                        File(Apputils.getPath(this, uri)).name
                    )
                map.put("fileName", key);
                val body = MultipartBody.Part.createFormData(
                    "file",
                    File(Apputils.getPath(this, uri)).name,
                    requestFile
                )
                MineviewModel.translatePutFile(map, body)
            } else {
                AddCard()
            }
        }
        // Opens a preview in CardActivity with type 1 from the unsaved form values, the chosen
        // tabs, cases, plans and the picked image uri. Nothing is saved here.
        binding.tvYl.setOnClickListener {
            var intent = Intent(this@BusinesscardAddActivity, CardActivity::class.java)
            intent.putExtra("type",1)
            intent.putExtra("name",binding.editName.text.toString())
            intent.putExtra("phone",binding.editPhone.text.toString())
            intent.putExtra("Wx",binding.editWx.text.toString())
            intent.putExtra("severs",binding.editIntroduction.text.toString())
            intent.putExtra("severs2",binding.editIntroduction2.text.toString())
            intent.putExtra("serviceCase",serviceCase)
            intent.putExtra("CaseGoods",CaseGoods)
            intent.putExtra("ServiceContent",top_tab2)
            intent.putExtra("logo",uri.toString())
            intent.putExtra("stars",stars)
            startActivity(intent)
        }
        binding.topBack.setOnClickListener() {
            finish()
        }
    }

    /**
     * Starts the load chain: card detail for the stored user id, then the tab list from the detail
     * observer.
     */
    override fun initData() {
        var mid = UserUtis.getId()
        viewModel.translateCardDetail(mid)

    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast: avatar, name, phone,
     * WeChat, service idea, resume, then at least one chosen service tab. The customer number
     * field is sent without a check.
     */
    private fun AddCard() {
        if (url == "") {
            Toast.makeText(this, "请选择您的头像", Toast.LENGTH_SHORT).show()
            return
        }

        if (binding.editName.text.toString() == "") {
            Toast.makeText(this, "请输入您的姓名", Toast.LENGTH_SHORT).show()
            return
        }

        if (binding.editPhone.text.toString() == "") {
            Toast.makeText(this, "请输入您的联系电话", Toast.LENGTH_SHORT).show()
            return
        }

        if (binding.editWx.text.toString() == "") {
            Toast.makeText(this, "请输入您的微信号", Toast.LENGTH_SHORT).show()
            return
        }

        if (binding.editIntroduction.text.toString() == "") {
            Toast.makeText(this, "请输入您的服务理念", Toast.LENGTH_SHORT).show()
            return
        }

        if (binding.editIntroduction2.text.toString() == "") {
            Toast.makeText(this, "请输入您的个人从业履历", Toast.LENGTH_SHORT).show()
            return
        }

        if (top_tab2.size == 0) {
            Toast.makeText(this, "请选择您的服务内容", Toast.LENGTH_SHORT).show()
            return
        }
        // Joins case ids with commas and no trailing separator. Ids a, b and c give "a,b,c"; an
        // empty list gives "".
        var caseids = ""
        for (i in 0 until serviceCase.size) {
            if (i == 0) {
                caseids = serviceCase[i].id
            } else {
                caseids = caseids + "," + serviceCase[i].id
            }
        }
        // Each plan becomes an object with recommendPlanId and recommendType. cardId is added only
        // when a cached card id exists.
        var plans = JSONObject()
        json.clear()
        for (i in 0 until CaseGoods.size) {
            var jso = JSONObject()
            jso.put("recommendPlanId", CaseGoods[i].recommendPlanId)
            jso.put("recommendType", CaseGoods[i].recommendType)
            json.add(jso)
        }
        if(UserUtis.getCardId()!=""){
            plans.put("cardId",UserUtis.getCardId())
            plans.put("planRecommend", json)
        }else{
            plans.put("planRecommend", json)
        }

        // Chosen service tab ids are joined the same way as the case ids.
        var serviceId = ""
        for (i in 0 until top_tab2.size) {
            if (i == 0) {
                serviceId = top_tab2[i].id
            } else {
                serviceId = serviceId + "," + top_tab2[i].id
            }
        }
        // The avatar, text fields, joined ids, plan object, rating and share flags are gathered
        // into one object for translateUpdateCard; the update observer handles the reply.
        var jsonObj = JSONObject()
        jsonObj.put("avatar", url)
        jsonObj.put("idea", binding.editIntroduction.text)
        jsonObj.put("mobile", binding.editPhone.text)
        jsonObj.put("wechat", binding.editWx.text)
        jsonObj.put("name", binding.editName.text)
        jsonObj.put("planRecommendList", plans)
        jsonObj.put("serviceCase", caseids)
        jsonObj.put("serviceContent", serviceId)
        jsonObj.put("resume", binding.editIntroduction2.text)
        jsonObj.put("satisfaction", stars)
        jsonObj.put("shareCard", IsOpen4)
        jsonObj.put("shareGrade", IsOpen3)
        jsonObj.put("shareMobile", IsOpen1)
        jsonObj.put("shareWechat", IsOpen2)
        jsonObj.put("customerNum",binding.editYh.text)
        jsonObj.put("employeeType", 1)
        viewModel.translateUpdateCard(jsonObj)
    }

    /**
     * Asks for storage permissions before showing the image source dialog.
     * onRequestPermissionsResult calls this method again once the first permission is granted.
     */
    fun AddImage() {
        PermissionUtils.checkAndRequestMorePermissions(
            this,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            CHECK_OERMISSION
        ) {
            DialogUtils.ImageDialogShow(this, object : OnClickListener {
                @SuppressLint("WrongConstant")
                override fun onSelected(type: Int) {
                    // Type 0 opens the gallery for a single image; any other type opens the camera
                    // with cropping.
                    if (type == 0) {
                        PictureSelector.create(this@BusinesscardAddActivity)
                            .openGallery(PictureMimeType.ofImage()) //加载媒体类型
                            .maxSelectNum(1) //设置最大选择数量
                            .minSelectNum(0) //最小选择数量
                            .imageSpanCount(4) //每行显示个数
                            .imageEngine(GlideEngine.createGlideEngine())
                            //设置图片加载引擎
                            .selectionMode(PictureConfig.MULTIPLE) //多选  or 单选
                            .isCamera(true) // 显示拍照按钮 true or false
                            .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                            .setOutputCameraPath("/jialan/App") // 自定义相机输出目录
                            .compress(true) // 是否压缩 true or false
                            .isGif(false) // 是否显示gif图片 true or false
                            .isCompress(true) // 是否压缩 true or false
                            .isEnableCrop(false) // 是否裁剪 true or false
                            .circleDimmedLayer(true) // 裁剪主题 默认高亮分割
                            .showCropFrame(false) // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                            .showCropGrid(false) // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                            .synOrAsy(true) //true为同步  false为异步
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: List<LocalMedia>?) {
                                    if (result != null) {
                                        // Uses the compressed path of the first selected item. The
                                        // resulting uri is shown with the same rounded crop as the
                                        // loaded avatar and is uploaded on submit.
                                        val file = File(result[0].compressPath)
                                        uri = Uri.fromFile(file)
                                        val options = RequestOptions()
                                            .transform(
                                                CenterCrop(),
                                                // 设置圆角弧度 静态四个方向
                                                RoundedCorners(88)
                                            )
                                        val requestBuilder = Glide.with(this@BusinesscardAddActivity).load(uri)
                                            .apply(options)
                                        requestBuilder.into(binding.ivImg)
                                    }
                                }

                                override fun onCancel() {}
                            })
                    } else {
                        PictureSelector.create(this@BusinesscardAddActivity)
                            .openCamera(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine()) //设置图片加载引擎
                            .isEnableCrop(true) // 是否裁剪 true or false
                            .circleDimmedLayer(true) // 裁剪主题 默认高亮分割
                            .showCropFrame(false) // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                            .showCropGrid(false) // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                            .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
                            .scaleEnabled(true) // 裁剪是否可放大缩小图片 true or false
                            .isDragFrame(true) // 是否可拖动裁剪框(固定)
                            .isCompress(true) // 是否压缩 true or false
                            .freeStyleCropMode(2)
                            .isAndroidQTransform(true)
                            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                                // The photo is used only when compression finished and produced a
                                // non-empty path; otherwise uri and the avatar stay unchanged.
                                override fun onResult(result: MutableList<LocalMedia?>) {
                                    // 结果回调
                                    if (result.isNotEmpty()) {
                                        // 例如 LocalMedia 里面返回五种path
                                        // 1.media.getPath(); 为原图path
                                        // 2.media.getCutPath();为裁剪后path，需判断media.isCut();切勿直接使用
                                        // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed()；切勿直接使用
                                        // 4.media.getOriginalPath()); 如果同时开启裁剪和压缩，则取压缩路径为准因为是先裁剪后压缩
                                        // 5.media.getAndroidQToPath();为Android Q版本特有返回的字段，此字段有值就用来做上传使用
                                        if (result[0]?.compressPath != "" && result[0]?.isCompressed == true) {
                                            val file = File(result[0]?.compressPath)
                                            uri = Uri.fromFile(file)
                                            val options = RequestOptions()
                                                .transform(
                                                    CenterCrop(),
                                                    // 设置圆角弧度 静态四个方向
                                                    RoundedCorners(88)
                                                )
                                            val requestBuilder =
                                                Glide.with(this@BusinesscardAddActivity).load(uri)
                                                    .apply(options)
                                            requestBuilder.into(binding.ivImg)
                                        }
                                    }
                                }

                                override fun onCancel() {
                                    // 取消
                                }
                            })
                    }
                }
            })
        }
    }

    override fun finish() {
        super.finish()
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so that no event reaches the handlers once the views
        // are being torn down.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * EventBus matches events by runtime class and the generic argument is erased, so both
     * handlers receive any posted ArrayList; event_type decides which one acts. If the card detail
     * did not create the case adapter, it is created here; otherwise the shared list is refreshed
     * in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
     fun onMessageEvent(msg: ArrayList<ServiceCase>) {
        if(event_type==0) {
            serviceCase.clear()
            serviceCase.addAll(msg)
            if (CaseAdpater == null) {
                CaseAdpater =
                    CardCaseAdapter(this, serviceCase)
                val layoutManager =
                    LinearLayoutManager(this)
                binding.listAnli.layoutManager = layoutManager
                binding.listAnli.adapter = CaseAdpater
            } else {
                CaseAdpater!!.notifyDataSetChanged()
            }
            CaseAdpater!!.setOnItemClickListener { view, position ->
                serviceCase.removeAt(position)
                CaseAdpater!!.notifyDataSetChanged()
            }
        }
    }

     /**
      * A sticky event stays in EventBus after posting and is delivered again to any later
      * registration. Its list replaces CaseGoods only while event_type is 1.
      */
     @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    fun onMessageEvent1(msg: ArrayList<PlanRecommendInfo>) {
         if(event_type==1) {
             CaseGoods.clear()
             CaseGoods.addAll(msg)
             if (CaseGoodAdpater == null) {
                 CaseGoodAdpater = CaseProgrammeAdapter(this, CaseGoods)
                 var layoutManager = LinearLayoutManager(this)
                 binding.listProduct.layoutManager = layoutManager
                 binding.listProduct.adapter = CaseGoodAdpater
             } else {
                 CaseGoodAdpater!!.notifyDataSetChanged()
             }
             CaseGoodAdpater!!.setOnItemClickListener { view, position ->
                 CaseGoods.removeAt(position)
                 CaseGoodAdpater!!.notifyDataSetChanged()
             }
         }
    }

    /**
     * Only this activity's request code is handled, and only the first grant result is checked
     * before retrying AddImage; a denial does nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == CHECK_OERMISSION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                AddImage()
            }
        }
    }

}

/*
 * Collects feedback on an activity: the user picks an activity, picks a feedback type, writes a
 * description and may attach up to six pictures. The activity comes either from the "title"/"id"
 * intent extras or from a list that viewModel fetches in initData. Submitting without pictures
 * posts the feedback at once. With pictures, each picture is uploaded through mineviewModel, and
 * the upload-result observer collects the returned URLs in jsons until there is one per picture,
 * then posts the feedback. Both paths end in the translateFeedbackResult observer, which shows a
 * dialog and closes the screen.
 */
package com.WelneRex.JLManager.ui.jlActivity

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.pm.PackageManager
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.WelneRex.JLManager.databinding.ActivityFeedbackBinding
import com.WelneRex.JLManager.ui.mine.MineViewModel
import com.WelneRex.JLManager.ui.mine.adpater.AddImageAdapter
import com.WelneRex.JLManager.utils.Apputils
import com.WelneRex.JLManager.utils.DialogUtils
import com.WelneRex.JLManager.utils.GlideEngine
import com.WelneRex.JLManager.utils.OnClickListener
import com.WelneRex.JLManager.utils.PermissionUtils
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import unnamed.BaseActivity

class JLFeedBackActivity : BaseActivity() {
    private lateinit var binding: ActivityFeedbackBinding
    private val viewModel by viewModels<ActivityViewModel>()

    /**
     * Filled in the same order as Type2list, so a position picked from the Type2list dialog
     * indexes the matching Feedlist entry.
     */
    var Feedlist = ArrayList<ActivityOverInfo.Data>()
    var Typelist = ArrayList<String>()
    var Type2list = ArrayList<String>()
    var ImageAdpater: AddImageAdapter? = null
    /**
     * Picture Uris, shared by reference with AddImageAdapter, so changing this list and notifying
     * the adapter updates the grid.
     */
    val list = ArrayList<Uri>()
    /**
     * URLs returned by picture uploads, in the order the results arrive; its size is compared with
     * list.size to tell when every upload is done.
     */
    var jsons = JSONArray()
    /**
     * Free picture slots, 6 minus list.size; kept in a field so onRequestPermissionsResult can
     * reopen the picker with the same limit.
     */
    private var addNum = 6
    /**
     * Request code for the storage permission request, matched again in
     * onRequestPermissionsResult.
     */
    val CHECK_OERMISSION = 1001001

    private val mineviewModel by viewModels<MineViewModel> ()
    /**
     * An empty Check1 or Check2 means nothing has been chosen yet, and the submit button refuses
     * to continue.
     */
    var Check1 = ""
    var Check2 = ""
    var activityId = ""
    /**
     * Stays -1 until a type is picked, then holds its Typelist position: 0 for the first label, 1
     * for the second.
     */
    var type = -1
    private var id = ""
    private var title = ""

    override fun getLayout() {
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        // Calling toString on a missing (null) extra gives the text "null", so title equals "null"
        // when no activity was passed in; initData relies on this value.
        title = (intent.getStringExtra("title") as String?).toString()
        if (title!="null"){
            Check1 = title
            activityId = intent.getStringExtra("id").toString()
            binding.tvActivity.text = Check1
        }

        Typelist.add("利好反馈")
        Typelist.add("负向反馈")
        // Fills both activity lists only on status 200 with non-empty data; otherwise the activity
        // picker has nothing to show.
        viewModel.translateOverResult.observe(this,{
            if (it.status == 200){
                if (it.data==null||it.data.isEmpty()){
                    Toast.makeText(this, "暂无可反馈的活动", Toast.LENGTH_SHORT).show()
                }else{
                    Feedlist.clear()
                    Feedlist.addAll(it.data)
                    // Copies the names in data order, keeping Type2list aligned with Feedlist.
                    for (i in 0..it.data.size-1){
                        Type2list.add(it.data.get(i).name)
                    }
                }
            }
        })

        viewModel.translateFeedbackResult.observe(this,{
            if (it.status == 200){
                DialogUtils.ActivitySweepDialogShow(this@JLFeedBackActivity,5,object : OnClickListener {
                    override fun onSelected(type: Int) {
                        Toast.makeText(this@JLFeedBackActivity, "反馈成功", Toast.LENGTH_SHORT).show()
                        finish()
                    }
                })
            }
        })
        binding.topBack.setOnClickListener {
            finish()
        }
        binding.rlType1.setOnClickListener {
            // Type2list stays empty when the fetch has not returned, or when a preset title meant
            // initData never fetched, so the tap only shows a toast.
            if (Type2list.size>0){
                DialogUtils.ActivityFeedbackDialogShow(this@JLFeedBackActivity,1   ,Type2list,object : OnClickListener {
                    override fun onSelected(position: Int) {
                        activityId = Feedlist.get(position).id
                        Check1 = Feedlist.get(position).name
                        binding.tvActivity.text = Check1
                    }
                })
            }else{
                Toast.makeText(this@JLFeedBackActivity, "暂无可反馈的活动", Toast.LENGTH_SHORT).show()
            }

        }
        binding.rlType2.setOnClickListener {
            // The picked position is stored as type and later sent as the "type" parameter.
            DialogUtils.ActivityFeedbackDialogShow(this@JLFeedBackActivity,0,Typelist,object : OnClickListener {
                override fun onSelected(position: Int) {
                    Check2 = Typelist.get(position)
                    type = position
                    binding.tvType.text = Check2
                }
            })
        }
        binding.editFeed.addTextChangedListener( object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Updates the counter after every edit, using the current length against 500.
                binding.tvNum.text = "${binding.editFeed.text.length}/500"
            }

        })

        ImageAdpater = AddImageAdapter(this@JLFeedBackActivity,list)
        binding.listImg.layoutManager = GridLayoutManager(this@JLFeedBackActivity,3,GridLayoutManager.VERTICAL,false)
        binding.listImg.adapter = ImageAdpater
        // Item type 0 opens the picker limited to the free slots; any other type removes the
        // tapped picture. For example, with 2 pictures the picker allows 6 - 2 = 4 more.
        ImageAdpater!!.setOnItemClickListener { holder, position, itemType ->
            if (itemType == 0) {
                addNum = 6 - list.size
                AddImage(addNum, 0)

            } else {
                list.removeAt(position)
                addNum = 6 - list.size
                ImageAdpater!!.notifyDataSetChanged()
            }
        }
        // Checks run in order: activity, then type, then description; only the first missing one
        // is reported.
        binding.btnAdd.setOnClickListener {
            if (Check1 == ""){
                Toast.makeText(this@JLFeedBackActivity, "请选择活动", Toast.LENGTH_SHORT).show()
            }else if (Check2==""){
                Toast.makeText(this@JLFeedBackActivity, "请选择反馈类型", Toast.LENGTH_SHORT).show()
            }else {
                if (binding.editFeed.text.toString()==""){
                    Toast.makeText(this@JLFeedBackActivity, "请输入反馈描述", Toast.LENGTH_SHORT).show()
                }else{
                    // Only the uploads are started here; the feedback itself is posted by the
                    // translatePutFileResult observer once every upload has answered.
                    if (list.size>0){
                        // Clearing first means a repeated tap starts the URL count from zero.
                        jsons.clear()
                        for (i in 0..list.size-1){
                            val uri = list.get(i)
                            // The file is found through the path that Apputils.getPath returns for
                            // the Uri; the same lookup also supplies the file name for the
                            // "fileName" and "file" parts.
                            val requestBody: RequestBody = RequestBody.create(
                                MediaType.parse("multipart/form-data"),
                                File(Apputils.getPath(this@JLFeedBackActivity, uri))
                            )
                            val map = java.util.HashMap<String, RequestBody>()
                            val requestFile =
                                RequestBody.create(MediaType.parse("image/jpg"), "activity")
                            map["fileType"] = requestFile
                            val requestFile2 = RequestBody.create(
                                MediaType.parse("image/jpg"),
                                java.io.File(Apputils.getPath(this@JLFeedBackActivity, uri)).name
                            )
                            map["fileName"] = requestFile2
                            val body = MultipartBody.Part.createFormData(
                                "file",
                                File(Apputils.getPath(this@JLFeedBackActivity, uri)).name,
                                requestBody
                            )
                            mineviewModel.translatePutFile(
                                map,
                                body
                            )
                        }
                    }else{
                        // The no-picture path posts the same parameters without activityPicture.
                        val params = JSONObject()
                        params["activityId"] = activityId
                        params["content"] = binding.editFeed.text
                        params["type"] = type
                        viewModel.translatFeedBack(params)
                    }
                }
            }
        }

        // Once every picture is uploaded, submit the feedback with the joined picture URLs
        mineviewModel.translatePutFileResult.observe(this,{
            // Only status 200 results add a URL. If any upload returns another status, jsons never
            // reaches list.size and no feedback is posted for that attempt.
            if (it.status == 200){
                jsons.add(it.data.url)
                if (jsons.size==list.size){
                    // Joins the URLs with commas in jsons order. For example, URLs a, b and c
                    // become "a,b,c".
                    var img = ""
                    val params = JSONObject()
                    for (i in 0..list.size-1){
                        if (i==0){
                            img = jsons.get(0).toString()
                        }else{
                            img +=","+jsons.get(i)
                        }
                    }
                    params["activityId"] = activityId
                    params["content"] = binding.editFeed.text
                    params["type"] = type
                    params["activityPicture"] = img
                    viewModel.translatFeedBack(params)
                    // Reset after posting so the next round of uploads counts from zero.
                    jsons.clear()
                }
            }
        })


    }

    override fun initData() {
        // Fetches the activity list only when no activity came with the intent.
        if (title=="null"){
            viewModel.translatActivityOver()
        }
    }

    /**
     * Requests both storage permissions through PermissionUtils and hands it a callback that opens
     * the gallery picker; if the system dialog is shown instead, onRequestPermissionsResult calls
     * this method again.
     */
    fun AddImage(maxCount: Int, type: Int) {
        val permissions = arrayOf(
            READ_EXTERNAL_STORAGE,
            WRITE_EXTERNAL_STORAGE
        )

        PermissionUtils.checkAndRequestMorePermissions(
            this@JLFeedBackActivity,
            permissions,
            CHECK_OERMISSION
        ) {
            // The picker limits the selection to maxCount images, does not allow camera shots or
            // GIFs, and compresses the chosen pictures.
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(maxCount)// 最大图片选择数量
                .minSelectNum(0)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .isEnableCrop(false)// 是否裁剪 true or false
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)
                .isCamera(false)
                .isZoomAnim(true)
                .setOutputCameraPath("/Chinayie/App") // 自定义拍照保存路径文件夹
                .compress(true)// 是否压缩
                .isGif(false)
                .isCompress(true)
                .forResult(object : OnResultCallbackListener<LocalMedia?> {
                    override fun onResult(result: List<LocalMedia?>?) {
                        result?.let {
                            for (i in 0..it.size - 1) {
                                // Uses the compressed file path, so the Uri in list points to the
                                // compressed copy. The adapter is refreshed once, after the last
                                // picture is added.
                                val uri = Uri.fromFile(File(it[i]!!.compressPath!!))
                                list.add(uri)
                                if (i == it.size - 1) {
                                    ImageAdpater?.notifyDataSetChanged()
                                }
                            }
                        }
                    }

                    override fun onCancel() {}
                })
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Opens the picker again with the stored addNum, but only for this request code and only
        // when the first listed permission was granted.
        if (requestCode==CHECK_OERMISSION&&grantResults.isNotEmpty()&&grantResults[0]==PackageManager.PERMISSION_GRANTED){
            AddImage(addNum,0)
        }
    }



}

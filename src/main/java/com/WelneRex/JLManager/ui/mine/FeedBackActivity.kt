/*
 * Collects a feedback text and up to nine gallery images, uploads each image through the view
 * model, then submits the text together with the returned image URLs. The URI list `list` backs
 * the grid adapter. A click on an item either opens the gallery or removes the tapped image. On
 * submit, text without images is sent at once. With images, one upload is sent per image, and the
 * upload observer gathers the returned URLs in `jsons` until their count equals the list size,
 * then sends the feedback. Storage permissions are checked before the gallery opens, and a granted
 * permission result reopens it.
 */
package com.WelneRex.JLManager.ui.mine

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.WelneRex.JLManager.databinding.FeedbackBinding
import com.WelneRex.JLManager.ui.mine.adpater.AddImageAdapter
import com.WelneRex.JLManager.utils.Apputils
import com.WelneRex.JLManager.utils.GlideEngine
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

class FeedBackActivity : BaseActivity() {
    lateinit private var binding: FeedbackBinding
    var ImageAdpater: AddImageAdapter? = null
    /**
     * Picked image URIs in selection order, shared by the grid adapter, the removal handler and
     * the upload loop.
     */
    val list = ArrayList<Uri>()
    /**
     * URLs returned by successful uploads, cleared at the start of each submission so its size can
     * be compared with the image count.
     */
    var jsons = JSONArray()
    /**
     * Remaining image slots out of nine, for example 4 picked images leave 5.
     */
    private var addNum = 9
    /**
     * Request code that `onRequestPermissionsResult` matches before reopening the gallery.
     */
    val CHECK_OERMISSION = 1001001
    private val viewModel: MineViewModel by viewModels()

    override fun getLayout() {
        binding = FeedbackBinding.inflate(layoutInflater).apply {
            setContentView(this.root)

        }
    }

    override fun initView() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentStatusBar().statusBarDarkFont(true).init()
        ImageAdpater = AddImageAdapter(this, list)
        binding.addImg.layoutManager = GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false)
        binding.addImg.adapter = ImageAdpater
        // A `types` of 0 means the add tile was tapped, and any other value removes the image at
        // `postion`.
        ImageAdpater!!.setOnItemClickListener { holder, postion, types ->
            if (types == 0) {
                // Recomputed before each gallery open, so 2 existing images cap the next selection
                // at 7.
                addNum = 9 - list.size
                AddImage(addNum, 0)
            } else {
                // The slot count rises after a removal and the whole grid is redrawn.
                list.removeAt(postion)
                addNum = 9 - list.size
                ImageAdpater!!.notifyDataSetChanged()
            }
        }
        binding.addBtn.setOnClickListener {
            // Only a completely empty field is rejected, so whitespace-only text is accepted.
            if (binding.editFeed.text.toString() == "") {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show()
            } else {
                binding.llLogin.visibility=View.VISIBLE
                if (list.size > 0) {
                    jsons.clear()
                    // One upload request per image, each carrying `fileType` and `fileName` text
                    // parts plus the file itself under the form field "file".
                    for (i in 0..list.size - 1) {
                        val uri = list[i]
                        val requestFile = RequestBody.create(
                            MediaType.parse("multipart/form-data"),
                            File(Apputils.getPath(this, uri))
                        )
                        var data = HashMap<String, RequestBody>()
                        data["fileType"] =
                            RequestBody.create(MediaType.parse("image/jpg"), "feedback")
                        data["fileName"] = RequestBody.create(
                            MediaType.parse("image/jpg"),
                            File(Apputils.getPath(this, uri)).name
                        )
                        val body = MultipartBody.Part.createFormData(
                            "file",
                            File(Apputils.getPath(this, uri)).name,
                            requestFile
                        )
                        // The feedback is not sent here; it waits for the upload observer to
                        // collect every URL.
                        viewModel.translatePutFile(data, body)
                    }
                } else {
                    binding.llLogin.visibility=View.VISIBLE
                    // With no images the feedback goes out directly, with type 6 and no picture
                    // field.
                    val json = JSONObject()
                    json.put("content", binding.editFeed.text)
                    json.put("helpFeedbackType", 6)
                    viewModel.translateFeedBack(json)
                }

            }
        }
        viewModel.translatePutFileResult.observe(this, Observer {
            // Each successful upload appends its URL in the order the results arrive.
            if (it.status == 200) {
                jsons.add(it.data.url)
                var path=""
                // once every image is uploaded, send the feedback with the joined urls
                if(jsons.size==list.size){
                    val json = JSONObject()
                    // The URLs are joined with commas, so three uploads a, b and c give "a,b,c".
                    for (i in 0..list.size-1){
                        if(i==0) path=jsons[0].toString()
                        else
                            path=path+","+jsons[i]
                    }
                    json.put("content", binding.editFeed.text)
                    json.put("helpFeedbackType", 6)
                    json.put("feedbackPic", path)
                    viewModel.translateFeedBack(json)
                }
            } else {
                // A failed upload hides the loading view and shows the server message.
                binding.llLogin.visibility=View.GONE
                Toast.makeText(this, it.msg, Toast.LENGTH_SHORT).show()
            }
        })


        // This observer ends the flow: status 200 shows a success toast and closes the screen, and
        // any other status hides the loading view and shows the message.
        viewModel.translateYzmResult.observe(this, Observer {
            if (it.status == 200){
                binding.llLogin.visibility=View.GONE
                Toast.makeText(this, "反馈成功", Toast.LENGTH_SHORT).show()
                finish()
            } else {
                binding.llLogin.visibility=View.GONE
                Toast.makeText(this, it.msg, Toast.LENGTH_SHORT).show()
            }

        })
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {

    }

    /**
     * Requests both storage permissions and, once they are granted, opens a multi-select image
     * gallery limited to `num` picks, with compression on and the camera off.
     */
    fun AddImage(num: Int, types: Int) {
        PermissionUtils.checkAndRequestMorePermissions(
            this@FeedBackActivity,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ),
            CHECK_OERMISSION
        ) {
            PictureSelector.create(this@FeedBackActivity)
                .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll() 、图片.ofImage() 、视频.ofVideo() 、音频 .ofAudio()
                .maxSelectNum(num)
                .minSelectNum(0)
                .imageSpanCount(4)
                .isEnableCrop(false)
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)
                .isCamera(false)
                .isZoomAnim(true)
                .setOutputCameraPath("/Chinayie/App")
                .compress(true)
                .isGif(false)
                .isCompress(true)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>?) {
                        if (result != null) {
                            // Each result's compressed path becomes a file URI appended to `list`,
                            // and the grid is refreshed once after the last one; an empty result
                            // changes nothing.
                            for (i in 0..result.size - 1) {
                                val s: String = result[i].compressPath
                                val uri = Uri.fromFile(File(s))
                                list.add(uri)
                                if (i == result.size - 1) {
                                    ImageAdpater?.notifyDataSetChanged()
                                }
                            }
                        }

                    }

                    override fun onCancel() {

                    }
                })
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        when (requestCode) {
            // Only the first grant result is checked, and the gallery reopens with the current
            // `addNum`.
            CHECK_OERMISSION -> if (grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                AddImage(addNum, 0)
            }
        }
    }


}

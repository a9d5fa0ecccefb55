/*
 * An activity screen that submits an article link as shared content. The link must be non-empty
 * and the agreement box ticked before the server checks it. A successful check opens a category
 * dialog built from the tab list loaded at start. If the dialog returns an image uri, the file is
 * uploaded first and the content is created from the upload result; otherwise the content is
 * created at once with an empty picture. The dialog's text and tab are kept in fields until the
 * upload answers, and a successful create opens ContentWebActivity and closes this screen.
 */
package com.WelneRex.JLManager.ui.share

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.databinding.ActivityCopyBinding
import com.WelneRex.JLManager.ui.home.ContentAddInfos
import com.WelneRex.JLManager.ui.home.HomeViewModel
import com.WelneRex.JLManager.ui.mine.AboutWebActivity
import com.WelneRex.JLManager.ui.mine.MineViewModel
import com.WelneRex.JLManager.utils.Apputils
import com.WelneRex.JLManager.utils.DialogUtils
import com.WelneRex.JLManager.utils.OnDialogListener
import com.alibaba.fastjson.JSONObject
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.util.HashMap
import unnamed.BaseActivity
import unnamed.ShareViewModel

class ContentAddActivity : BaseActivity() {
    /**
     * Every listener and observer in initView reads this binding, so getLayout must have assigned
     * it first.
     */
    internal lateinit var binding:ActivityCopyBinding
    internal val viewModel: ShareViewModel by viewModels()
    val top_tab = ArrayList<ContentTabInfo>()
    internal val mineModel: MineViewModel by viewModels()
    /**
     * Flipped only by checkImg clicks; the add button calls CheckLink only while it is true.
     */
    var IsCheck = false
    private var id = ""
    /**
     * Together with tabs, this holds the dialog's text and tab between the upload request and its
     * result, because the upload observer builds the create request from these fields.
     */
    internal var extendDocuments = ""
    internal var tabs = ""
    private val HomemineModel: HomeViewModel by viewModels()
    /**
     * Filled from the tab result and handed to the dialog, which gets whatever this list holds
     * when the link check succeeds.
     */
    val top_tabs = ArrayList<ContentAddInfos.Data>()

    override fun getLayout() {
        binding = ActivityCopyBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
    override fun initView() {
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentStatusBar().statusBarDarkFont(true).init()

        //去创建
        binding.btnAdd.setOnClickListener {
            //链接
            if (binding.editUrl.text.toString() == ""){
                Toast.makeText(this, "请完善您的公众号文章链接", Toast.LENGTH_SHORT).show()
            }else if(IsCheck){
                viewModel.CheckLink(binding.editUrl.text.toString())
            }else{
                Toast.makeText(this, "请先勾选共享协议", Toast.LENGTH_SHORT).show()
            }
        }

        // Only status 200 opens the category dialog; any other status shows the server's msg.
        viewModel.translateCheckLinkResult.observe(this){
            if (it.status == 200){
                //分类

                DialogUtils.ContentDialogShow(this,top_tabs,object :OnDialogListener{
                    override fun onSelected(tab: String,uri: Uri?,txt: String) {
                        // The overlay is shown for every selection and hidden again right away
                        // when the dialog reports "dismiss".
                        binding.llLoading.visibility = View.VISIBLE
                        if (tab == "dismiss"){
                            //返回
                            binding.llLoading.visibility = View.GONE
                        }else{
                            extendDocuments = txt
                            tabs = tab
                            if (uri != null){
                                // The picked uri is resolved to a path with Apputils.getPath here
                                // and twice more below; the file goes out as the multipart part
                                // named "file".
                                val requestFile: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                                    File(Apputils.getPath(this@ContentAddActivity, uri))
                                )
                                val maps = HashMap<String, RequestBody>()

                                // The map adds two form fields to the upload: fileType fixed to
                                // "shareContent" and fileName set to the file's name.
                                val RequestFile = RequestBody.create(MediaType.parse("image/jpg"), "shareContent")
                                maps["fileType"] = RequestFile
                                val params1 = RequestBody.create(MediaType.parse("image/jpg"),
                                    File(Apputils.getPath(this@ContentAddActivity,uri)).name)
                                maps["fileName"] = params1
                                val body = MultipartBody.Part.createFormData("file", File(Apputils.getPath(this@ContentAddActivity,uri)).name, requestFile)

                                mineModel.translatePutFile(maps,body)
                            }else{
                                val jsonObject = JSONObject()
                                jsonObject["extendDocuments"] = txt
                                jsonObject["link"] = binding.editUrl.text.toString()
                                jsonObject["labelId"] = tab
                                // Without an image, picture is sent as an empty string.
                                jsonObject["picture"] = ""

                                viewModel.translateContentAdd(jsonObject)
                            }
                        }
                    }

                })
            }else{
                Toast.makeText(this, it.msg, Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.translateContentAddResult.observe(this){
            // The overlay is hidden on both outcomes, before the status is checked.
            binding.llLoading.visibility = View.GONE
            if (it.status == 200){
                Toast.makeText(this, "生成成功", Toast.LENGTH_SHORT).show()
                binding.llLoading.visibility = View.GONE
                // The new content's id is passed as the "id" extra, and finish removes this screen
                // so going back does not return to the form.
                id = it.data.id
                startActivity(Intent(this,ContentWebActivity::class.java).apply {
                    putExtra("id",id)
                })
                finish()
            }else{
                Toast.makeText(this, it.msg, Toast.LENGTH_SHORT).show()
            }
        }
        // When an image was picked, the content is only created from here, with the uploaded
        // file's url as "picture". A non-200 upload result hides the loading overlay.
        mineModel.translatePutFileResult.observe(this){
            if (it.status == 200){
                val jsonObject = JSONObject()
                jsonObject["extendDocuments"] = extendDocuments
                jsonObject["labelId"] = tabs
                jsonObject["picture"] = it.data.url
                // The link is read from the edit field when the upload answers, not when the
                // dialog closed, so any edit made during the upload is what gets sent.
                jsonObject["link"] = binding.editUrl.text.toString()

                viewModel.translateContentAdd(jsonObject)
            }else{
                binding.llLoading.visibility = View.GONE
                Toast.makeText(this, it.msg, Toast.LENGTH_SHORT).show()
            }
        }


        //查看协议
        binding.btnXy1.setOnClickListener {
            startActivity(Intent(this,AboutWebActivity::class.java).apply {
                putExtra("type",2)//共享
            })
        }

        //勾选协议
        binding.checkImg.setOnClickListener {
            // Each tap inverts the flag and swaps the icon: check2_t when ticked, check2_f when
            // not.
            if (IsCheck){
                IsCheck = false
                binding.checkImg.setImageResource(R.mipmap.check2_f)
            }else{
                IsCheck = true
                binding.checkImg.setImageResource(R.mipmap.check2_t)
            }
        }

        HomemineModel.transContentAddTabResult.observe(this){
            if (it.status == 200){
                // Clearing first lets a repeated result replace the list instead of appending to
                // it; a non-200 result leaves the earlier list in place.
                top_tabs.clear()
                top_tabs.addAll(it.data)
            }
        }

        binding.topBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Requests the tab list once; the result arrives through the transContentAddTabResult observer
     * registered in initView.
     */
    override fun initData() {
        //获取分类
        HomemineModel.transContentAddTab(0)
    }
}

/*
 * Shows one product's detail page in a WebView and handles favoriting it, recommending it on the
 * user's card, and sharing it to the WeChat timeline. initView wires every LiveData observer and
 * click listener, while initData fires the detail, favorite and (with the card check on)
 * recommendation-state queries for the id read from the intent. Sharing is a chain: the share
 * button checks storage permissions, asks ShareViewModel for a new id, uses it to request a share
 * image, shows the share dialog, saves a WebView snapshot to MediaStore, uploads it through
 * MineViewModel, and builds the WeChat message in the upload observer. Fields such as ShareId,
 * coverUrl, title, desc, IsOpen and IsMoneyOpen are filled by earlier steps and read by later
 * ones, so the order of these steps matters. The activity registers with EventBus in onCreate,
 * unregisters in onDestroy, and records a share when an event_Share message arrives.
 */
package com.WelneRex.JLManager.ui.share

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.viewModels

import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.databinding.DetailProductBinding
import com.WelneRex.JLManager.ui.home.HomeViewModel
import com.WelneRex.JLManager.ui.mine.MineViewModel
import com.WelneRex.JLManager.utils.Apputils
import com.WelneRex.JLManager.utils.Constants
import com.WelneRex.JLManager.utils.CopyLinkTextHelper
import com.WelneRex.JLManager.utils.DialogUtils
import com.WelneRex.JLManager.utils.OnClickListener
import com.WelneRex.JLManager.utils.PermissionUtils
import com.WelneRex.JLManager.utils.TextViewUtils
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.braletro.network.UserUtis
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import java.io.File
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.BaseActivity
import unnamed.MessageEvent
import unnamed.ShareViewModel

class ProductDetailActivity : BaseActivity() {

    /**
     * Registers with EventBus so onMessageEvent receives posts; the matching unregister is in
     * onDestroy, and without it the bus would keep holding this activity after it is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    /**
     * Set only in getLayout; being lateinit, any use of binding before getLayout has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DetailProductBinding
    /**
     * Last WebView snapshot taken in a share-dialog callback; it is inserted into MediaStore and
     * stays referenced here afterwards.
     */
    var bmp: Bitmap? = null

    override fun getLayout() {
        // Every later binding access depends on this inflation and on the root becoming the
        // content view.
        binding = DetailProductBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }



    var type = 0
    /**
     * Product id from the intent extra "id"; it becomes scid in the page and share links,
     * contentId in the favorite and share records, and recommendPlanId in the recommend request.
     */
    var id = ""
    /**
     * Id of the favorite record, taken from the favorite query or from the add result; removing
     * the favorite sends this id.
     */
    var collectionId = ""
    /**
     * Price display switch, mirrored from UserUtis; the upload observer turns it into the iss
     * query parameter.
     */
    var IsMoneyOpen = false


    var title = ""
    var introduce = ""
    var label = ""
    /**
     * Image URL returned by the share-image request and passed to the share dialog.
     */
    var QRImageUrl = ""
    /**
     * Page loaded into the WebView once the product detail arrives.
     */
    var QRUrl = ""
    /**
     * Link handed to the share dialog; it carries the current user id as suid.
     */
    var ShareUrl = ""
    /**
     * First header or detail image of the product; Glide loads it to make the WeChat thumbnail.
     */
    var coverUrl = ""
    /**
     * Description used both by the share dialog and as the WeChat message description.
     */
    var desc = ""


    /**
     * Source of the product, share-image, id-generator, favorite and recommendation calls and of
     * the LiveData they report into.
     */
    private val viewModel by viewModels<ShareViewModel>()

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {


        // Hides the navigation bar and makes the status bar transparent with dark text.
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentStatusBar()  //透明状态栏，不写默认透明色
            .statusBarDarkFont(true) //状态栏字体是深色，不写默认为亮色
            .init()

        IsMoneyOpen = UserUtis.getMoneyOpen()
        id = intent.getStringExtra("id").toString()
        // Defaults to 0 when the extra is absent and is only forwarded to the share dialog.
        ShareType = intent.getIntExtra("ShareType", 0)

        // The overlay shown here is hidden by onPageFinished below, or by the share-image and
        // id-generator observers during sharing.
        binding.llLoading.visibility = View.VISIBLE
        binding.topTitle.text = "产品详情"
        binding.webLayout.setWebViewClient(object : WebViewClient() {
            fun shouldOverviewUrlLoading(view: WebView, url: String?): Boolean {
                view.loadUrl(url!!)
                return true
            }

            override fun onLoadResource(view: WebView, url: String) {
                super.onLoadResource(view, url)

            }

            // Hides the loading overlay once the product page has finished loading.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.llLoading.visibility = View.GONE

            }
        })
        // The product page relies on JavaScript and DOM storage; zoom works by gesture while the
        // on-screen zoom buttons stay hidden.
        val webSettings: WebSettings = binding.webLayout.settings
        // 设置与Js交互的权限w
        webSettings.setJavaScriptEnabled(true)
        webSettings.setSupportZoom(true)
        webSettings.setBuiltInZoomControls(true)
        // 隐藏缩放控件
        webSettings.setDisplayZoomControls(false)
        webSettings.setDomStorageEnabled(true); //设置适应Html5 的一些方法
        webSettings.setDatabaseEnabled(true);
        webSettings.setJavaScriptEnabled(true);

        webSettings.setDatabaseEnabled(true);

        webSettings.setDomStorageEnabled(true);

        // Asks the WebView's ancestors not to intercept its touch events.
        binding.webLayout.requestDisallowInterceptTouchEvent(true);

        // The recommend row appears only when the card check flag is on; initData uses the same
        // flag to decide whether to query the recommendation state.
        val check_card = UserUtis.getCheckCard()
        if (check_card) {
            binding.llRecomment.visibility = View.VISIBLE

        } else {
            binding.llRecomment.visibility = View.GONE

        }

        // The page is always fetched from the network, and on API 21 and later an HTTPS page may
        // load HTTP subresources in compatibility mode.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }


        // Fills the fields later steps read: cover, labels, price, title, description, page link
        // and share link. When data is null nothing changes and the WebView loads nothing.
        viewModel.translateProductDetailResult.observe(this) { returnStr ->
            if (returnStr.data != null) {
                // Cover choice: the first header image, else the first detail image; with both
                // lists empty coverUrl keeps its previous value, which is empty on first load.
                if (returnStr.data.headerImgs.isNotEmpty()) {
                    coverUrl = returnStr.data.headerImgs[0]
                } else if (returnStr.data.detailsImgs.isNotEmpty()) {
                    coverUrl = returnStr.data.detailsImgs[0]
                }
                // Label names become a JSON array string for the share record, e.g. labels "A" and
                // "B" give ["A","B"]; with no labels tabs stays empty.
                if (returnStr.data.peopleLabels != null && returnStr.data.peopleLabels.isNotEmpty()) {
                    val tvArray = JSONArray()
                    for (i in 0..returnStr.data.peopleLabels.size - 1) {
                        tvArray.add(returnStr.data.peopleLabels[i].labelName)
                    }

                    tabs = tvArray.toJSONString()

                }

                money = returnStr.data.discountPrice
                title = returnStr.data.goodsName
                // E.g. shareUrl "S" and id "42" give "S?app=1&scid=42", which is the page shown in
                // the WebView.
                QRUrl = returnStr.data.shareUrl + "?app=1&scid=" + id

                // Description priority is descript, then treatment, then a fixed default text;
                // null and empty both count as missing.
                if (returnStr.data.descript != null && returnStr.data.descript != "") {
                    desc = returnStr.data.descript
                } else if (returnStr.data.treatment != null && returnStr.data.treatment != "") {
                    desc = returnStr.data.treatment
                } else {
                    desc = "示例品牌，您的专属健康管家！专业提供8S健康管理解决方案！"

                }
                binding.webLayout.loadUrl(QRUrl)

                // E.g. shareUrl "S", id "42" and user id "7" give
                // "S?scid=42&suid=7&shareSource=PRODUCT".
                ShareUrl =
                    returnStr.data.shareUrl + "?scid=" + id + "&suid=" + UserUtis.getUserId() + "&shareSource=PRODUCT"
                // The copy controls and recommendation text show only for a non-empty treatment,
                // which is also what the copy button later passes to CopyLinkTextHelper.
                if (returnStr.data.treatment != "" && returnStr.data.treatment != null) {
                    binding.tvCopy.visibility = View.VISIBLE
                    binding.tvCopyBq.visibility = View.VISIBLE
                    binding.tvRecomment.visibility = View.VISIBLE
                    binding.rlCopys.visibility = View.VISIBLE
                    treatment = returnStr.data.treatment

                    TextViewUtils.SetTextView(this, binding.tvRecomment, treatment, 2, 100);

                } else {
                    binding.rlCopys.visibility = View.GONE

                }
            }


        }
        // Runs after translateShareImg: stores the image URL and opens the share dialog only for a
        // user with both a token and a user id. An empty result opens nothing, and the loading
        // overlay is hidden in every case.
        viewModel.translateShareImgResult.observe(this) { returnStr ->
            if (returnStr.data != null && returnStr.data != "") {
                QRImageUrl = returnStr.data
                if (UserUtis.getToken().equals("")) {
                    // Dialog code 2 is shown when there is no token, code 3 when there is a token
                    // but no user id; UpdateImage uses the same split.
                    DialogUtils.AuthenticationAialogShow(this, 2)
                } else {
                    if (UserUtis.getUserId() == "") {
                        DialogUtils.AuthenticationAialogShow(this, 3)
                    } else {
                        // With the card check off, users with StewardGrade 2 or more see the card
                        // dialog first and reach the share dialog only if it reports type 1; lower
                        // grades, and anyone with the card check on, go straight to the share
                        // dialog.
                        val check_card = UserUtis.getCheckCard()
                        if (!check_card) {
                            val StewardGrade: Int = UserUtis.getStewardGrade()
                            if (StewardGrade >= 2) {
                                DialogUtils.CardAialogShow(this, object : OnClickListener {
                                    override fun onSelected(type: Int) {
                                        if (type == 1) {
                                            // All three share-dialog calls pass the same fields;
                                            // type 1 from the dialog starts the
                                            // snapshot-and-upload step, and any other type does
                                            // nothing here.
                                            DialogUtils.ShareProductDialogShow(

                                                this@ProductDetailActivity,
                                                coverUrl,
                                                money,
                                                title,
                                                desc,
                                                ShareUrl,
                                                QRImageUrl,
                                                id,
                                                ShareType,
                                                ShareId,
                                                IsOpen,
                                                IsMoneyOpen,
                                                object :
                                                    OnClickListener {
                                                    override fun onSelected(type: Int) {
                                                        if (type === 1) {
                                                            // Snapshots the WebView, inserts the bitmap into
                                                            // MediaStore as a new image, and resolves that
                                                            // content URI back to a file path; that file becomes
                                                            // the multipart part named "file".
                                                            bmp = Apputils.getBitmapFromView(binding.webLayout)


                                                            val uri: Uri = Uri.parse(
                                                                MediaStore.Images.Media.insertImage(
                                                                    contentResolver,
                                                                    bmp,
                                                                    "分享图片",
                                                                    null
                                                                )
                                                            )
                                                            val file = RequestBody.create(
                                                                MediaType.parse("multipart/form-data"),
                                                                File(
                                                                    Apputils.getPath(
                                                                        this@ProductDetailActivity,
                                                                        uri
                                                                    )
                                                                )
                                                            )
                                                            // Fixed fileType and fileName form fields travel
                                                            // beside the file; the reply is handled by the
                                                            // translatePutFileResult observer.
                                                            val params: HashMap<String, RequestBody> =
                                                                HashMap()
                                                            params["fileType"] =
                                                                RequestBody.create(
                                                                    MediaType.parse("image/jpg"),
                                                                    "commonH5"
                                                                )
                                                            params["fileName"] = RequestBody.create(
                                                                MediaType.parse("image/jpg"),
                                                                "ShareChrdImage"
                                                            )
                                                            val file_body =
                                                                MultipartBody.Part.createFormData(
                                                                    "file",
                                                                    File(
                                                                        Apputils.getPath(
                                                                            this@ProductDetailActivity,
                                                                            uri
                                                                        )
                                                                    ).name,
                                                                    file
                                                                )
                                                            mineviewModel.translatePutFile(
                                                                params,
                                                                file_body
                                                            )
                                                        }
                                                    }
                                                })
                                        }

                                    }

                                })
                            } else {
                                // Reached with the card check off and StewardGrade below 2; the
                                // dialog and upload steps match the branch above.
                                DialogUtils.ShareProductDialogShow(

                                    this@ProductDetailActivity,
                                    coverUrl,
                                    money,
                                    title,
                                    desc,
                                    ShareUrl,
                                    QRImageUrl,
                                    id,
                                    ShareType,
                                    ShareId,
                                    IsOpen,
                                    IsMoneyOpen,
                                    object :
                                        OnClickListener {
                                        override fun onSelected(type: Int) {
                                            if (type === 1) {
                                                // Same snapshot, MediaStore insert and multipart
                                                // upload as in the card-dialog branch.
                                                bmp = Apputils.getBitmapFromView(binding.webLayout)


                                                val uri: Uri = Uri.parse(
                                                    MediaStore.Images.Media.insertImage(
                                                        contentResolver,
                                                        bmp,
                                                        "分享图片",
                                                        null
                                                    )
                                                )
                                                val file = RequestBody.create(
                                                    MediaType.parse("multipart/form-data"),
                                                    File(
                                                        Apputils.getPath(
                                                            this@ProductDetailActivity,
                                                            uri
                                                        )
                                                    )
                                                )
                                                val params: HashMap<String, RequestBody> =
                                                    HashMap()
                                                params["fileType"] = RequestBody.create(
                                                    MediaType.parse("image/jpg"),
                                                    "commonH5"
                                                )
                                                params["fileName"] = RequestBody.create(
                                                    MediaType.parse("image/jpg"),
                                                    "ShareChrdImage"
                                                )
                                                val file_body =
                                                    MultipartBody.Part.createFormData(
                                                        "file",
                                                        File(
                                                            Apputils.getPath(
                                                                this@ProductDetailActivity,
                                                                uri
                                                            )
                                                        ).name,
                                                        file
                                                    )
                                                mineviewModel.translatePutFile(params, file_body)
                                            }
                                        }
                                    })
                            }
                        } else {
                            // Card check on: the share dialog opens without the card dialog, with
                            // the same upload step on type 1.
                            DialogUtils.ShareProductDialogShow(

                                this@ProductDetailActivity,
                                coverUrl,
                                money,
                                title,
                                desc,
                                ShareUrl,
                                QRImageUrl,
                                id,
                                ShareType,
                                ShareId,
                                IsOpen,
                                IsMoneyOpen,
                                object :
                                    OnClickListener {
                                    override fun onSelected(type: Int) {
                                        if (type === 1) {
                                            bmp = Apputils.getBitmapFromView(binding.webLayout)


                                            val uri: Uri = Uri.parse(
                                                MediaStore.Images.Media.insertImage(
                                                    contentResolver,
                                                    bmp,
                                                    "分享图片",
                                                    null
                                                )
                                            )
                                            val file = RequestBody.create(
                                                MediaType.parse("multipart/form-data"),
                                                File(
                                                    Apputils.getPath(
                                                        this@ProductDetailActivity,
                                                        uri
                                                    )
                                                )
                                            )
                                            val params: HashMap<String, RequestBody> = HashMap()
                                            params["fileType"] = RequestBody.create(
                                                MediaType.parse("image/jpg"),
                                                "commonH5"
                                            )
                                            params["fileName"] = RequestBody.create(
                                                MediaType.parse("image/jpg"),
                                                "ShareChrdImage"
                                            )
                                            val file_body =
                                                MultipartBody.Part.createFormData(
                                                    "file",
                                                    File(
                                                        Apputils.getPath(
                                                            this@ProductDetailActivity,
                                                            uri
                                                        )
                                                    ).name,
                                                    file
                                                )
                                            mineviewModel.translatePutFile(params, file_body)
                                        }
                                    }
                                })
                        }
                    }

                }
            }
            // Hides the overlay that UpdateImage showed, whichever branch above ran.
            binding.llLoading.visibility = View.GONE


        }
        // First step after UpdateImage: the generated id becomes ShareId, reused here as
        // processId, later as fx in the WeChat link and as id in the share record; isCard mirrors
        // IsOpen. A non-200 status ends the chain and hides the overlay.
        viewModel.translateIdGeneratorResult.observe(this) { returnStr ->
            if (returnStr.status === 200) {
                ShareId = returnStr.data
                val jsonObject = JSONObject()
                jsonObject["check_path"] = false
                jsonObject["processId"] = ShareId
                jsonObject["stewardUnionId"] = UserUtis.getUserId()
                if (IsOpen) {
                    jsonObject["isCard"] = 1

                } else {

                    jsonObject["isCard"] = 0

                }


                viewModel.translateShareImg(
                    jsonObject
                )
            } else {
                binding.llLoading.visibility = View.GONE
            }


        }

        // The favorite query asks for one row, so data is either empty (not favorited) or holds
        // the record whose id is kept for removal.
        viewModel.translateCollectionResult.observe(this) { returnStr ->
            if (returnStr.status === 200) {
                if (returnStr.data.isEmpty()) {
                    isCollection = 0
                    binding.ivCollection.setImageResource(R.mipmap.share_fav_normal)
                } else {
                    isCollection = 1
                    collectionId = returnStr.data[0].id
                    binding.ivCollection.setImageResource(R.mipmap.shouchang)

                }
            }


        }
        // The add call returns the new record id, which becomes collectionId so the next tap can
        // remove it.
        viewModel.translateAddCollectionResult.observe(this) { returnStr ->
            if (returnStr.status === 200) {
                isCollection = 1
                collectionId = returnStr.data
                binding.ivCollection.setImageResource(R.mipmap.shouchang)
                Toast.makeText(this, " 添加收藏成功", Toast.LENGTH_SHORT).show()

            }


        }
        // isCollection returns to 0 so the next tap adds again; collectionId keeps its old value,
        // but it is only read once isCollection is 1, which an add or query sets together with a
        // fresh id.
        viewModel.translateRemoveCollectionResult.observe(this) { returnStr ->
            if (returnStr.status === 200) {
                isCollection = 0
                binding.ivCollection.setImageResource(R.mipmap.share_fav_normal)
                Toast.makeText(this, " 取消收藏成功", Toast.LENGTH_SHORT).show()


            }


        }
        // A non-null data.id means the product is already recommended; that id, kept in Checkid,
        // is what the delete call sends.
        viewModel.translateGoodstypeResult.observe(this) { returnStr ->
            if (returnStr.status === 200) {
                if (returnStr.data.id != null) {
                    IsTj = true
                    Checkid = returnStr.data.id
                    binding.ivRecomment.setImageResource(R.mipmap.tj_t)
                } else {
                    IsTj = false
                    binding.ivRecomment.setImageResource(R.mipmap.tj_f)

                }

            }


        }

        // On success the returned id becomes Checkid for a later delete; on failure the server
        // message is shown as a toast.
        viewModel.translateAddGoodsResult.observe(this) { returnStr ->
            if (returnStr.status === 200) {
                IsTj = true
                Checkid = returnStr.data
                binding.ivRecomment.setImageResource(R.mipmap.tj_t)
                Toast.makeText(this, "已成功推荐至我的名片", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, returnStr.msg, Toast.LENGTH_SHORT).show()

            }


        }
        // Only success is handled; a failed delete leaves IsTj true and the icon unchanged.
        viewModel.translatePlanDelResult.observe(this) { returnStr ->
            if (returnStr.status === 200) {
                IsTj = false
                binding.ivRecomment.setImageResource(R.mipmap.tj_f)
                Toast.makeText(this, "已从我的名片推荐中移除", Toast.LENGTH_SHORT).show()
            }
        }

        // Without a token dialog code 2 is shown; otherwise isCollection picks between adding
        // (contentId, PRODUCT, source 7, user id) and removing by collectionId.
        binding.llCollection.setOnClickListener {
            if (UserUtis.getToken().equals("")) {
                DialogUtils.AuthenticationAialogShow(this, 2)
            } else {
                if (isCollection == 0) {
                    val json = JSONObject()
                    json["contentId"] = id
                    json["shareSourceEnum"] = "PRODUCT"
                    json["source"] = 7
                    json["stewardUnionId"] = UserUtis.getUserId()
                    viewModel.translateAddCollection(json)
                } else {
                    viewModel.translateRemoveCollection(collectionId)
                }
            }
        }



        binding.imgBack.setOnClickListener {
            finish()
        }


        // Copies the treatment text stored by the detail observer, and only for a user with a
        // token.
        binding.tvCopy.setOnClickListener {
            if (UserUtis.getToken().equals("")) {
                DialogUtils.AuthenticationAialogShow(this, 2)
            } else {
                CopyLinkTextHelper.getInstance(this).CopyText(treatment)
            }
        }
        // Starts the share chain through UpdateImage.
        binding.tvShare.setOnClickListener {
            UpdateImage()

        }

        // Last share step: after the snapshot upload succeeds, Glide loads the cover as a bitmap
        // and either of its callbacks builds a WeChat webpage message and sends it. A failed
        // upload sends nothing.
        mineviewModel.translatePutFileResult.observe(this) { returnStr ->
            if (returnStr.status === 200) {
                // E.g. IsMoneyOpen true appends "&iss=1" to the link, false appends "&iss=0".
                var iss = ""
                if (IsMoneyOpen) {
                    iss = "&iss=1"
                } else {
                    iss = "&iss=0"

                }
                Glide.with(this).asBitmap().load(coverUrl)
                    .into(object : SimpleTarget<Bitmap?>() {
                        // Cover could not load: the link is built without fuid and the bundled
                        // share_goods image becomes the thumbnail.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            // Address of the uploaded snapshot, passed encoded as imageUrl in the
                            // link.
                            val url = returnStr.data.url
                            val api = WXAPIFactory.createWXAPI(
                                this@ProductDetailActivity,
                                "YOUR_WECHAT_APP_ID",
                                false
                            )
                            val webpage = WXWebpageObject()
                            if (IsOpen) {

                                // The link carries the user id, encoded avatar and name, isCard
                                // taken from IsOpen, the encoded snapshot address, scid, fx from
                                // ShareId and iss; Uri.encode keeps those values from breaking the
                                // query string.
                                webpage.webpageUrl =
                                    "https://h5.app.example/mdsh5/pagesA/pages/article/productDesc?suid=" + UserUtis.getUserId() + "&avatar=" + Uri.encode(UserUtis.getIcon()) + "&name=" + Uri.encode(UserUtis.getName()) + "&position=示例品牌管家&isCard=1" + "&actionType=2&shareSource=PRODUCT&source=7&imageUrl=" + Uri.encode(url) + "&detailType=16&scid=" + id + "&fx=" + ShareId + iss

                            } else {

                                webpage.webpageUrl =
                                    "https://h5.app.example/mdsh5/pagesA/pages/article/productDesc?suid=" + UserUtis.getUserId() + "&avatar=" + Uri.encode(UserUtis.getIcon()) + "&name=" + Uri.encode(UserUtis.getName()) + "&position=示例品牌管家&isCard=0" + "&actionType=2&shareSource=PRODUCT&source=7&imageUrl=" + Uri.encode(url) + "&detailType=16&scid=" + id + "&fx=" + ShareId + iss


                            }
                            val msg = WXMediaMessage(webpage)
                            msg.title = title
                            msg.description = desc
                            val thumb = BitmapFactory.decodeResource(
                                resources,
                                R.mipmap.share_goods
                            )
                            msg.setThumbImage(thumb)
                            val req = SendMessageToWX.Req()
                            // Appending the current time gives each request its own transaction
                            // string.
                            req.transaction = "webpage" + System.currentTimeMillis()
                            req.message = msg
                            // WXSceneTimeline posts to the WeChat timeline rather than to a chat.
                            req.scene = SendMessageToWX.Req.WXSceneTimeline
                            api.sendReq(req)
                        }

                        // Cover loaded: the same link as the failure path plus fuid with the user
                        // id, and a thumbnail cut from the cover.
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap?>?
                        ) {

                            val url = returnStr.data.url
                            val api = WXAPIFactory.createWXAPI(
                                this@ProductDetailActivity,
                                "YOUR_WECHAT_APP_ID",
                                false
                            )
                            val webpage = WXWebpageObject()
                            if (IsOpen) {

                                webpage.webpageUrl =
                                    "https://h5.app.example/mdsh5/pagesA/pages/article/productDesc?suid=" + UserUtis.getUserId() + "&avatar=" + Uri.encode(UserUtis.getIcon()) + "&name=" + Uri.encode(UserUtis.getName()) + "&position=示例品牌管家&isCard=1" + "&actionType=2&shareSource=PRODUCT&source=7&imageUrl=" + Uri.encode(url) + "&detailType=16&scid=" + id + "&fx=" + ShareId + iss + "&fuid=" + UserUtis.getUserId()

                            } else {

                                webpage.webpageUrl =
                                    "https://h5.app.example/mdsh5/pagesA/pages/article/productDesc?suid=" + UserUtis.getUserId() + "&avatar=" + Uri.encode(UserUtis.getIcon()) + "&name=" + Uri.encode(UserUtis.getName()) + "&position=示例品牌管家&isCard=0" + "&actionType=2&shareSource=PRODUCT&source=7&imageUrl=" + Uri.encode(url) + "&detailType=16&scid=" + id + "&fx=" + ShareId + iss + "&fuid=" + UserUtis.getUserId()


                            }
                            val msg = WXMediaMessage(webpage)
                            msg.title = title
                            msg.description = desc
                            try {
                                // Crops the top of the cover to a 5:4 box, then scales it to
                                // 100x80; e.g. a 500x600 cover gives a 500x400 crop. A cover
                                // shorter than 0.8 of its width, e.g. 500x300, makes createBitmap
                                // throw, and the catch falls back to share_goods.
                                val bitmap = Bitmap.createBitmap(
                                    resource, 0, 0,
                                    resource.width, (resource.width * 0.8).toInt()
                                )
                                msg.setThumbImage(
                                    Bitmap.createScaledBitmap(
                                        bitmap,
                                        100,
                                        80,
                                        true
                                    )
                                )
                            } catch (e: Exception) {
                                val thumb = BitmapFactory.decodeResource(
                                    resources,
                                    R.mipmap.share_goods
                                )
                                msg.setThumbImage(thumb)
                            }
                            val req = SendMessageToWX.Req()
                            req.transaction = "webpage" + System.currentTimeMillis()
                            req.message = msg
                            req.scene = SendMessageToWX.Req.WXSceneTimeline
                            api.sendReq(req)

                        }
                    })

            }


        }

        // The card switch row appears only with the card check on; IsOpen then starts from the
        // stored share-card setting, otherwise it stays false so isCard is sent as 0.
        val check_card1 = UserUtis.getCheckCard()
        if (check_card1) {
            binding.llCard.visibility = View.VISIBLE

            val ShareCard = UserUtis.getShareCard()

            if (ShareCard) {
                binding.ivOpen.setImageResource(R.mipmap.open_t)
                IsOpen = true
            } else {
                IsOpen = false
                binding.ivOpen.setImageResource(R.mipmap.open_f)

            }
        } else {
            binding.llCard.visibility = View.GONE

        }
        // Reads the stored price setting again so IsMoneyOpen and its icon agree with what
        // UserUtis holds.
        val MoneyOpen = UserUtis.getMoneyOpen()
        if (MoneyOpen) {
            binding.ivMoneyOpen.setImageResource(R.mipmap.open_t)
            IsMoneyOpen = true
        } else {
            binding.ivMoneyOpen.setImageResource(R.mipmap.open_f)
            IsMoneyOpen = false

        }
        // Flips IsOpen, stores it through UserUtis, then sends showCard and showPrice read back
        // from storage together with employeeId, so the price value is resent unchanged.
        binding.llCard.setOnClickListener {
            if (IsOpen
            ) {
                IsOpen = false
                UserUtis.setShareCard(false)
                binding.ivOpen.setImageResource(R.mipmap.open_f)
            } else {
                IsOpen = true
                binding.ivOpen.setImageResource(R.mipmap.open_t)
                UserUtis.setShareCard(true)


            }
            val jsonObject = JSONObject()
            val ShareCard = UserUtis.getShareCard()

            if (ShareCard) {
                jsonObject["showCard"] = 1
            } else {
                jsonObject["showCard"] = 0

            }
            val MoneyOpen = UserUtis.getMoneyOpen()

            if (MoneyOpen) {
                jsonObject["showPrice"] = 1

            } else {
                jsonObject["showPrice"] = 0

            }

            jsonObject["employeeId"] = UserUtis.getId()
            homeViewModel.translateEditShow(jsonObject)
        }

        // Same as the card switch but flips the price flag; each switch sends both values every
        // time.
        binding.llMoney.setOnClickListener {
            if (IsMoneyOpen
            ) {
                IsMoneyOpen = false
                binding.ivMoneyOpen.setImageResource(R.mipmap.open_f)
                UserUtis.setMoneyOpen(false)

            } else {
                IsMoneyOpen = true
                UserUtis.setMoneyOpen(true)
                binding.ivMoneyOpen.setImageResource(R.mipmap.open_t)


            }
            val jsonObject = JSONObject()
            val ShareCard = UserUtis.getShareCard()

            if (ShareCard) {
                jsonObject["showCard"] = 1
            } else {
                jsonObject["showCard"] = 0

            }
            val MoneyOpen = UserUtis.getMoneyOpen()

            if (MoneyOpen) {
                jsonObject["showPrice"] = 1

            } else {
                jsonObject["showPrice"] = 0

            }

            jsonObject["employeeId"] = UserUtis.getId()
            homeViewModel.translateEditShow(jsonObject)
        }


        // When not yet recommended, adds one entry with this id and recommendType 0 to the card
        // from UserUtis.getCardId; otherwise deletes it by Checkid.
        binding.llRecomment.setOnClickListener {
            if (!IsTj) {
                var jsonObject = JSONObject()
                var json1 = JSONObject()
                val jsonArray = JSONArray()
                jsonObject["cardId"] = UserUtis.getCardId()
                json1["recommendPlanId"] = id
                json1["recommendType"] = 0
                jsonArray.add(json1)
                jsonObject["planRecommend"] = jsonArray
                viewModel.translateAddGoods(jsonObject)
            } else {
                viewModel.PlanDetailPlanDel(Checkid)
            }
        }
    }

    /**
     * Discount price from the detail result, passed to the share dialog.
     */
    var money = 0.0
    /**
     * Id of the recommendation entry, set by the recommendation-state query or the add result and
     * sent when deleting.
     */
    private var Checkid = ""
    /**
     * Whether the card is shown in shares; it sets isCard in the share-image request and in the
     * WeChat link.
     */
    var IsOpen = false


    /**
     * Runs the start-up queries for id, which initView reads from the intent: product detail, the
     * favorite lookup (page 1, one row) and, with the card check on, the recommendation state.
     */
    override fun initData() {
        viewModel.translateProductDetail(id)
        val json = JSONObject()
        json.put("pageNum", 1)
        json.put("contentId", id)
        json.put("shareSourceEnum", "PRODUCT")
        json.put("source", 7)
        json.put("pageSize", 1)
        json.put("stewardUnionId", UserUtis.getUserId())
        viewModel.translateCollection(json)
        val check_card = UserUtis.getCheckCard()

        if (check_card) {
            viewModel.translateGoodsType(id)

        }

    }


    /**
     * Delivered on the main thread; for event_Share it records a share with actionType 1, using
     * ShareId, tabs and title filled by earlier steps. Other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: MessageEvent) {
        if (msg.type == Constants.event_Share) {
            val json = JSONObject()
            json["actionType"] = 1
            json["contentId"] = id
            json["id"] = ShareId
            json["contentLabel"] = tabs
            json["contentTitle"] = title
            json["shareSource"] = "PRODUCT"
            json["stewardUnionId"] = UserUtis.getUserId()
            viewModel.translateAddShare(json)
        }
    }




    /**
     * Request code matched in onRequestPermissionsResult.
     */
    val CHECK_OERMISSION = 1001002
    /**
     * Share entry point: once storage permissions are granted and the user has a token and a user
     * id, shows the overlay and requests a new id, which the id-generator observer picks up.
     */
    fun UpdateImage() {
        PermissionUtils.checkAndRequestMorePermissions(
            this,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            CHECK_OERMISSION
        ) {
            if (UserUtis.getToken().equals("")) {
                DialogUtils.AuthenticationAialogShow(
                    this,
                    2
                )
            } else {
                if (UserUtis.getUserId() == "") {
                    DialogUtils.AuthenticationAialogShow(this, 3)
                } else {
                    binding.llLoading.visibility = View.VISIBLE
                    viewModel.getIdGenerator()
                }
            }
        }
    }

    /**
     * Only the first grant result is checked; when it is granted UpdateImage runs again and goes
     * back through PermissionUtils.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        if (requestCode == CHECK_OERMISSION && grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            //有权限，去干你想干的事情吧！
            UpdateImage()
        }
    }

    /**
     * JSON array string of label names, sent as contentLabel in the share record.
     */
    var tabs = ""
    /**
     * 0 when not favorited, 1 when favorited; chooses add or remove on tap.
     */
    var isCollection = 0
    var ShareType = 0
    /**
     * Id from the id generator, shared by the share-image request, the WeChat link and the share
     * record.
     */
    var ShareId = ""
    /**
     * Used only for the snapshot upload and its result.
     */
    private val mineviewModel by viewModels<MineViewModel>()
    /**
     * Treatment text from the product detail, used by the recommendation text and the copy button.
     */
    var treatment = ""
    /**
     * Whether the product is recommended on the card; chooses add or delete on tap.
     */
    var IsTj = false
    /**
     * Used only to send the card and price display switches.
     */
    private val homeViewModel by viewModels<HomeViewModel>()



    /**
     * Unregisters from EventBus, matching the register call in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}

/*
 * Shows one shared content item in a WebView and lets the user copy its recommendation text, open
 * a share dialog, add or remove it from the collection, and switch the share card on or off.
 * initView reads the content id from the intent, sets up the WebView, and registers observers on
 * the ShareViewModel results. initData, which also runs on every onResume, requests the content
 * detail and the collection state. Observers write fields such as shareStatus, treatment, label,
 * QRUrl, ShareId and collectionId, and the click handlers read them, so the handlers behave
 * correctly only after the detail has arrived. Registering with EventBus in onCreate and
 * unregistering in onDestroy bracket the onMessageEvent subscriber, which records a share.
 */
package com.WelneRex.JLManager.ui.share

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.databinding.DetailArticle2Binding
import com.WelneRex.JLManager.ui.home.HomeViewModel
import com.WelneRex.JLManager.ui.visitor.H5WebActivity
import com.WelneRex.JLManager.utils.Constants
import com.WelneRex.JLManager.utils.CopyLinkTextHelper
import com.WelneRex.JLManager.utils.DialogUtils
import com.WelneRex.JLManager.utils.OnClickListener
import com.WelneRex.JLManager.utils.TextViewUtils
import com.alibaba.fastjson.JSONObject
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.braletro.network.UserUtis
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseActivity
import unnamed.MessageEvent
import unnamed.ShareViewModel

class ContentWebActivity : BaseActivity() {
    internal lateinit var binding: DetailArticle2Binding
    /**
     * Collection flag: 0 means not collected and 1 means collected. The collection observers set
     * it, and the llCollection click reads it to choose between adding and removing.
     */
    var isCollection = 0
    /**
     * Copied from the content detail. Only 0 lets copy, share and collect go ahead; any other
     * value shows the disabled-content toast instead.
     */
    var shareStatus = 0
    var type = 0
    var id = ""
    /**
     * The text copied by tvCopy. It takes extendDocuments when that is non-empty and otherwise
     * represent.
     */
    var treatment = ""
    val viewModel: ShareViewModel by viewModels()
    var title = ""
    var introduce = ""
    var label = ""
    var coverUrl = ""
    /**
     * Rebuilt only when the card display check is on, either by the detail observer or by the
     * llCard toggle. Otherwise it keeps its earlier value, which starts empty, and that value is
     * passed to the share dialog.
     */
    var QRUrl = ""
    var tabs = ""
    var collectionId = ""
    var ShareUrl = ""
    /**
     * The id returned by the id generator. The share dialog uses it, and the later share record
     * sent from onMessageEvent sends it as "id".
     */
    var ShareId = ""
    /**
     * Mirrors the stored share-card preference for the image toggle and the isCard flag in QRUrl.
     */
    var IsOpen = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here and unregistering in onDestroy keeps the subscriber active for the
        // whole life of the activity.
        EventBus.getDefault().register(this)

    }

    override fun getLayout() {
        binding = DetailArticle2Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).transparentStatusBar().statusBarDarkFont(true).init()
        // The loading layer stays visible until the WebChromeClient reports progress 100.
        binding.llLoading.visibility=View.VISIBLE
        binding.llBottomV.visibility = View.GONE
        // The string prefix turns a missing extra into the text "null" rather than an empty id.
        id = "" + intent.getStringExtra("id")
        type = intent.getIntExtra("type", 0)
        binding.webLayout.webViewClient = MyWebViewClient()
        binding.tvSm.visibility = View.VISIBLE
        binding.listWx.visibility = View.GONE
        // JavaScript, DOM storage and database storage are enabled for the page, and caching is
        // turned off below.
        binding.webLayout.getSettings().setJavaScriptEnabled(true)
        binding.webLayout.getSettings().setSupportZoom(true)
        binding.webLayout.getSettings().setBuiltInZoomControls(true)
        binding.webLayout.getSettings().setDisplayZoomControls(false)
        binding.webLayout.getSettings().setDomStorageEnabled(true)
        binding.webLayout.getSettings().setDatabaseEnabled(true)
        binding.webLayout.getSettings().setJavaScriptEnabled(true)
        binding.webLayout.getSettings().setDatabaseEnabled(true)
        binding.webLayout.getSettings().setDomStorageEnabled(true)
        // 不使用缓存
        binding.webLayout.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE)
        // 允许 https 页面加载 http 资源
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) binding.webLayout.getSettings()
            .setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        // The observer acts only when the detail and its id are non-null. Otherwise no URL is
        // loaded and the loading layer stays up.
        viewModel.translateContentDetailResult.observe(this, Observer {
            if (it.data != null && it.data.id != null) {
                shareStatus = it.data.shareStatus
                // An isEdit value of 1 shows the llSet entry, which opens the edit page.
                if (it.data.isEdit === 1) {
                    // 可编辑内容
                    binding.llSet.visibility = View.VISIBLE
                } else {
                    // 不可编辑内容
                    binding.llSet.visibility = View.GONE
                }
                // For the copy text, extendDocuments wins over represent. When both are null or
                // empty, the copy views are left untouched and treatment keeps its previous value.
                if (it.data.extendDocuments == "" || it.data.extendDocuments == null) {
                    if (it.data.represent == "" || it.data.represent == null) {

                    } else {
                        binding.tvCopyBq.visibility = View.VISIBLE
                        binding.tvRecomment.visibility = View.VISIBLE
                        binding.tvCopy.visibility = View.VISIBLE
                        treatment = it.data.represent
                        binding.tvRecomment.text = treatment
                        binding.rlCopys.visibility = View.VISIBLE
                        TextViewUtils.SetTextView(this@ContentWebActivity, binding.tvRecomment, treatment, 2, 100)
                    }
                } else {
                    binding.tvCopyBq.visibility = View.VISIBLE
                    binding.tvRecomment.visibility = View.VISIBLE
                    binding.tvCopy.visibility = View.VISIBLE
                    treatment = it.data.extendDocuments
                    binding.rlCopys.visibility = View.VISIBLE
                    TextViewUtils.SetTextView(this@ContentWebActivity, binding.tvRecomment, treatment, 2, 100)
                }
                // A null labelId leaves tabs as before. tabs is sent as contentLabel in the share
                // record.
                if (it.data.labelId == null){

                }else{
                    tabs=it.data.labelId
                }
                label = ""
                // Joins the labels with " #". The range 0..size-1 is empty for an empty list, so
                // the loop is skipped. For example, labels ["a","b"] give "a #b".
                for(i in 0..it.data.labelList.size-1){
                    label = if (i == 0) {
                        it.data.labelList.get(i)
                    } else {
                        label + " #" + it.data.labelList.get(i)
                    }
                }
                // Puts the source in front: with source "S", labels ["a","b"] become "S #a #b",
                // and an empty list gives just "S".
                if (label == "") {
                    label = it.data.source
                } else {
                    label = it.data.source + " #" + label
                }
                Log.i("aaaaaaaaaaaaa", label)
                // Example: shareUrl "u" and id "42" load "u?app=1&scid=42".
                binding.webLayout.loadUrl(it.data.shareUrl + "?app=1&scid=" + id)
                Log.i("c", it.data.shareUrl + "?app=1&scid=" + id)
                title = it.data.title
                // For the dialog introduction, represent wins over extendDocuments, which is the
                // reverse of the copy-text order. A fixed sentence is used when both are empty.
                introduce = if (it.data.represent != null && it.data.represent != "") {
                    it.data.represent
                } else if (it.data.extendDocuments != null && it.data.extendDocuments != "") {
                    it.data.extendDocuments
                } else {
                    "精彩内容呈现，总有一篇适合您！"
                }
                coverUrl = it.data.picture
                ShareUrl = it.data.shareUrl
                //是否展示分享卡片
                if (UserUtis.getCheckCard()) {
                    binding.llCard.visibility = View.VISIBLE
                    //是否开启
                    if (UserUtis.getShareCard()) {
                        binding.ivOpen.setImageResource(R.mipmap.open_t)
                        IsOpen = true
                        QRUrl = ShareUrl + "?scid=" + id + "&suid=" + UserUtis.getUserId() + "&shareSource=SHARE_CONTENT&isCard=1&isShare=1"
                    } else {
                        IsOpen = false
                        binding.ivOpen.setImageResource(R.mipmap.open_f)
                        QRUrl = ShareUrl + "?scid=" + id + "&suid=" + UserUtis.getUserId() + "&shareSource=SHARE_CONTENT&isCard=0&isShare=1"
                    }
                } else {
                    IsOpen = false
                    binding.llCard.visibility = View.GONE
                }

            }
        })
        binding.imgBack.setOnClickListener(View.OnClickListener {
            finish()
        })
        // Copying needs a token (dialog mode 2) and a user id (dialog mode 3) before it checks
        // shareStatus.
        binding.tvCopy.setOnClickListener(View.OnClickListener {
            if (UserUtis.getToken().equals("")) {
                DialogUtils.AuthenticationAialogShow(this@ContentWebActivity, 2)
            } else if (UserUtis.getUserId() == "") {
                DialogUtils.AuthenticationAialogShow(this@ContentWebActivity, 3)
            } else {
                if (shareStatus === 0) {
                    CopyLinkTextHelper.getInstance(this).CopyText(treatment)
                } else {
                    Toast.makeText(this@ContentWebActivity, "该篇内容已被停用", Toast.LENGTH_SHORT).show()
                }
            }
        })
        // At progress 100 the WebView is shown and the loading layer is hidden.
        binding.webLayout.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(p0: WebView?, p1: Int) {
                super.onProgressChanged(p0, p1)
                if (p1 == 100) {
                    binding.webLayout.visibility = View.VISIBLE
                    binding.llLoading.visibility = View.GONE
                }
            }
        })
        binding.tvShare.setOnClickListener(View.OnClickListener {
            // 判断用户是否登录 并且给出提示弹窗
            if (UserUtis.getToken().equals("")) {
                DialogUtils.AuthenticationAialogShow(this@ContentWebActivity, 2)
            } else if (UserUtis.getUserId() == "") {
                DialogUtils.AuthenticationAialogShow(this@ContentWebActivity, 3)
            } else {
                if (shareStatus === 0) {
                    // If the card check is off and the steward grade is at least 2, a card dialog
                    // appears first. Only selection 1 shows the loading layer and requests an id;
                    // any other selection does nothing.
                    if (!UserUtis.getCheckCard() && UserUtis.getStewardGrade() >= 2) {
                        DialogUtils.CardAialogShow(this@ContentWebActivity, object : OnClickListener {
                            override fun onSelected(type: Int) {
                                when (type) {
                                    1 -> {
                                        binding.llLoading.visibility = View.VISIBLE
                                        viewModel.getIdGenerator()
                                    }
                                }
                            }
                        })
                    } else {
                        // The share dialog opens later, from the translateIdGeneratorResult
                        // observer, once the generated id arrives.
                        binding.llLoading.visibility = View.VISIBLE
                        viewModel.getIdGenerator()
                    }

                } else {
                    Toast.makeText(this@ContentWebActivity, "该篇内容已被停用", Toast.LENGTH_SHORT).show()
                }
            }
        })

        binding.tvSm.setOnClickListener(View.OnClickListener {
            DialogUtils.MzAialogShow(this@ContentWebActivity)
        })
        // Opens the edit page in H5WebActivity with type 3. The content id and the current token
        // are passed in the URL.
        binding.llSet.setOnClickListener(View.OnClickListener {
            val url =
                "https://h5.healthapp.example/mdsh5/pagesC/pages/productioncontentCompile/productioncontentCompile?scid=" + id + "&token=" + UserUtis.getToken()
            val intent = Intent(this@ContentWebActivity, H5WebActivity::class.java)
            intent.putExtra("type", 3)
            intent.putExtra("url", url)
            intent.putExtra("title", "内容生产详情")
            startActivity(intent)
        })
        // The loading layer is hidden whatever the status is. Only status 200 stores ShareId and
        // opens the share dialog with the fields the detail observer filled.
        viewModel.translateIdGeneratorResult.observe(
            this, Observer {
                binding.llLoading.visibility = View.GONE
                if (it.status == 200) {
                    ShareId = it.data
                    DialogUtils.ShareArticle2DialogShow(
                        this@ContentWebActivity,
                        title,
                        introduce,
                        label,
                        coverUrl,
                        QRUrl,
                        ShareId,
                        3, IsOpen
                    )
                }
            }
        )
        // 加载层拦截点击
        binding.llLoading.setOnClickListener(View.OnClickListener {
        })


        // An empty result list means the item is not collected. Otherwise the first entry's id is
        // kept so that a later remove can send it. initData asks for a page size of 1.
        viewModel.translateCollectionResult
            .observe(this, Observer {
                if (it.status == 200) {
                    if (it.data.isEmpty()) {
                        isCollection = 0
                        binding.ivCollection.setImageResource(R.mipmap.share_fav_normal)
                    } else {
                        isCollection = 1
                        collectionId = it.data[0].id
                        binding.ivCollection.setImageResource(R.mipmap.shouchang)
                    }
                }
            })
        // On success the returned data is the new collection id, which a later remove request
        // needs.
        viewModel.translateAddCollectionResult
            .observe(this, Observer {
                if (it.status == 200) {
                    // 添加收藏成功
                    isCollection = 1
                    collectionId = it.data
                    binding.ivCollection.setImageResource(R.mipmap.shouchang)
                    Toast.makeText(this@ContentWebActivity, " 添加收藏成功", Toast.LENGTH_SHORT).show()
                }
            })
        // A successful remove resets the flag but leaves collectionId as it was. The next add
        // overwrites it.
        viewModel.translateRemoveCollectionResult
            .observe(this, Observer {
                if (it.status == 200) {
                    // 取消收藏成功
                    isCollection = 0
                    binding.ivCollection.setImageResource(R.mipmap.share_fav_normal)
                    Toast.makeText(this@ContentWebActivity, " 取消收藏成功", Toast.LENGTH_SHORT).show()
                }
            })
        // Collecting checks only the token, not the user id as copy and share do. Then shareStatus
        // gates it, and isCollection picks add or remove.
        binding.llCollection.setOnClickListener(View.OnClickListener {

            if (UserUtis.getToken().equals("")) {
                DialogUtils.AuthenticationAialogShow(this@ContentWebActivity, 2)
            } else {
                if (shareStatus === 0) {
                    if (isCollection === 0) {
                        // 添加收藏
                        val params = JSONObject()
                        params["contentId"] = id
                        params["shareSourceEnum"] = "SHARE_CONTENT"
                        params["source"] = 1
                        params["stewardUnionId"] = UserUtis.getUserId()
                        viewModel.translateAddCollection(params)
                    } else {
                        // 取消收藏
                        viewModel.translateRemoveCollection(collectionId)
                    }
                } else {
                    Toast.makeText(this@ContentWebActivity, "该篇内容已被停用", Toast.LENGTH_SHORT).show()
                }
            }
        })
        binding.imgBack.setOnClickListener(View.OnClickListener {
            finish()
        })
        // Flips IsOpen, rebuilds QRUrl with the matching isCard flag, and stores the preference
        // before the request is built. That order means showCard below always reflects the new
        // state.
        binding.llCard.setOnClickListener(View.OnClickListener {
            //是否开启
            if (IsOpen) {
                IsOpen = false
                binding.ivOpen.setImageResource(R.mipmap.open_f)
                QRUrl = ShareUrl + "?scid=" + id + "&suid=" + UserUtis.getUserId() + "&shareSource=SHARE_CONTENT&isCard=0&isShare=1"
                UserUtis.setShareCard(false)
            } else {
                IsOpen = true
                binding.ivOpen.setImageResource(R.mipmap.open_t)
                QRUrl = ShareUrl + "?scid=" + id + "&suid=" + UserUtis.getUserId() + "&shareSource=SHARE_CONTENT&isCard=1&isShare=1"
                UserUtis.setShareCard(true)
            }
            val params = JSONObject()
            if (UserUtis.getShareCard()) {
                params["showCard"] = 1
            } else {
                params["showCard"] = 0
            }
            // showPrice comes from the stored money preference, so each toggle also sends that
            // setting to translateEditShow along with the employee id.
            if (UserUtis.getMoneyOpen()) {
                params["showPrice"] = 1
            } else {
                params["showPrice"] = 0
            }
            params["employeeId"] = UserUtis.getId()
            homeViewModel.translateEditShow(params)
        })
        // Posts a view-count event with the content id each time initView runs.
        EventBus.getDefault().post(MessageEvent(Constants.event_See_Num, id))
    }

    /**
     * The collection query and adding a collection both use source 1.
     */
    override fun initData() {
        // Fetches the detail and the collection state. The detail observer also reloads the page
        // URL, so each call refreshes the WebView.
        viewModel.translateContentDetail(id)
        val params = JSONObject()
        params["pageNum"] = 1
        params["contentId"] = id
        params["shareSourceEnum"] = "SHARE_CONTENT"
        params["source"] = 1
        params["pageSize"] = 1
        params["stewardUnionId"] = UserUtis.getUserId()
        viewModel.translateCollection(params)
    }

    /**
     * Running initData on every resume refreshes the detail and the collection state after the
     * user returns, for example from the edit page.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    
    private val homeViewModel: HomeViewModel by viewModels()

    /**
     * Runs on the main thread and handles only event_Share; other event types are ignored. It
     * records a share with the ShareId from the latest id generation and then posts
     * event_Share_Num with the content id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: MessageEvent) {
        when (msg.type) {
            Constants.event_Share -> {
                val params = JSONObject()
                params["actionType"] = 1
                params["contentId"] = id
                params["contentLabel"] = tabs
                params["contentTitle"] = title
                params["id"] = ShareId
                params["shareSource"] = "SHARE_CONTENT"
                // The share record sends source 0, while the collection requests in initData and
                // on add send source 1.
                params["source"] = 0
                params["stewardUnionId"] = UserUtis.getUserId()
                viewModel.translateAddShare(params)
                EventBus.getDefault().post(MessageEvent(Constants.event_Share_Num, id))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering pairs with the registration in onCreate, so events stop reaching this
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Loads each requested URL in the same view and returns true. A null url throws because of the
     * non-null assertion.
     */
    class MyWebViewClient : WebViewClient() {
        fun shouldOverviewUrlLoading(view: android.webkit.WebView, url: String?): Boolean {
            view.loadUrl(url!!)
            return true
        }
    }

}

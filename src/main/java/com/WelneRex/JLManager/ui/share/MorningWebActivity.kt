package com.WelneRex.JLManager.ui.share

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.databinding.DetailArticleBinding
import com.WelneRex.JLManager.ui.home.HomeViewModel
import com.WelneRex.JLManager.ui.share.adpater.BasisList2Adapter
import com.WelneRex.JLManager.utils.Constants
import com.WelneRex.JLManager.utils.CopyLinkTextHelper
import com.WelneRex.JLManager.utils.DialogUtils
import com.WelneRex.JLManager.utils.OnClickListener
import com.alibaba.fastjson.JSONObject
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.braletro.network.UserUtis
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.BaseActivity
import unnamed.MessageEvent
import unnamed.ShareViewModel

/**
 * Activity that shows one morning-news article in a Tencent X5 WebView, with copy, collect and
 * share actions. Its fields are filled from the detail response and reused by the later share, QR
 * and collection requests.
 */
class MorningWebActivity : BaseActivity() {
    /**
     * Assigned in getLayout; as a lateinit it must be set before initView touches any view, or the
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DetailArticleBinding
    /**
     * Content id from the intent. It is sent as scid in page and QR URLs, as contentId in
     * collection and share records, and with EventBus events.
     */
    var id: String = ""
    /**
     * Holds extendDocuments once the detail arrives; until then it is empty, so tapping copy
     * before loading copies an empty string.
     */
    var treatment: String = ""
    val viewModel: ShareViewModel by viewModels()
    var title: String = ""
    var introduce: String = ""
    var label: String = ""
    var coverUrl: String = ""
    var QRUrl: String = ""
    var tabs: String = ""
    var sourceContentId: String = ""
    var collectionId: String = ""
    /**
     * Overwritten with the response's mark. A value of 1 selects share-dialog kind 4 and keeps the
     * disclaimer hidden; any other value selects kind 5 and shows it.
     */
    var newsSourceType: Int = 1
    /**
     * Read from the intent (default 1) and passed only to the detail request.
     */
    var mark: Int = 1
    private var ShareUrl: String = ""
    /**
     * Set only by the id-generator result, so the share record built on event_Share has an empty
     * id until a share dialog has been requested.
     */
    var ShareId: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is paired with unregister in onDestroy; without it onMessageEvent never
        // receives event_Share.
        EventBus.getDefault().register(this);
    }

    override fun getLayout() {
        binding = DetailArticleBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())

    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        // Hides the navigation bar and makes the status bar transparent with dark icons, so it
        // stays readable over a light page.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentStatusBar().statusBarDarkFont(true).init()
        // Kotlin's toString on a null extra yields the text "null", not an empty string, so a
        // missing id flows into URLs and toLong as "null".
        id = intent.getStringExtra("id").toString()
        // A type of 0 selects the actionType=2 QR query; any other value selects source=2&src=2.
        type = intent.getIntExtra("type", 0)
        mark = intent.getIntExtra("mark", 1)
        sourceContentId = intent.getStringExtra("sourceContentId").toString()
        // The WebView stays hidden behind the loading layout until progress reports 100.
        binding.webLayout.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (newProgress == 100) {
                    binding.webLayout.visibility = View.VISIBLE
                    binding.llLoading.visibility = View.GONE
                }
            }
        })
        val webSettings = binding.webLayout.getSettings()
        webSettings.javaScriptEnabled = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false //隐藏原生的缩放控件
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        webSettings.javaScriptEnabled = true
        webSettings.databaseEnabled = true
        webSettings.domStorageEnabled = true
        // With LOAD_NO_CACHE every page load goes to the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        webSettings.setBlockNetworkImage(false)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // compatibility mode: passive mixed content such as images and media may load, scripts may not
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        }
        binding.llLoading.visibility = View.VISIBLE
        // Detail observer. When data is null nothing is loaded and QRUrl stays empty.
        viewModel.translateMorningDetailResult.observe(this) {
            if (it.data != null) {
                // The references section appears only for a non-null, non-empty list.
                if (it.data!!.references != null && !it.data!!.references.isEmpty()) {
                    binding.tvWx.visibility = View.VISIBLE
                    binding.listWx.visibility = View.VISIBLE
                    val basisList2Adapter = BasisList2Adapter(this, it.data!!.references)
                    val linearLayoutManager2 = LinearLayoutManager(this)
                    binding.listWx.setLayoutManager(linearLayoutManager2)
                    binding.listWx.setAdapter(basisList2Adapter)
                }
                // Copy controls appear only when extendDocuments is non-null and not empty.
                if (it.data!!.extendDocuments != null && (it.data!!.extendDocuments != "")) {
                    binding.tvCopyBq.visibility = View.VISIBLE
                    binding.tvRecomment.visibility = View.VISIBLE
                    binding.tvCopy.visibility = View.VISIBLE
                    treatment = it.data!!.extendDocuments.toString();
                    binding.tvRecomment.text = treatment
                }
                if (it.data!!.channelName != null) {
                    // Splitting and then calling toString on the list gives its bracketed form,
                    // e.g. "a,b" becomes "[a, b]"; this is what is sent as contentLabel.
                    tabs = it.data!!.channelName.split(",").toString()
                }

                // These locals hold shareUrl and the intent id, so the scid in QRUrl is always the
                // intent id, never the generated ShareId.
                var shareContent: String = "";
                var ShareId: String = "";
                shareContent = it.data!!.shareUrl;
                ShareId = id;
                var sourceContentId = sourceContentId;
                // With id 5 and sourceContentId 7 the page loads shareUrl followed by
                // "?app=1&scid=5&srcid=7", so shareUrl must not already carry a query.
                binding.webLayout.loadUrl(
                    it.data!!.shareUrl + "?app=1&scid=" + id + "&srcid=" + sourceContentId
                )
                title = it.data!!.title;
                newsSourceType = it.data!!.mark;
                if (newsSourceType != 1) {
                    binding.tvSm.visibility = View.VISIBLE
                }
                label = it.data!!.channelName;
                coverUrl = it.data!!.img;
                ShareUrl = it.data!!.shareUrl;
                // introduce falls back in order: represent, then extendDocuments, then a fixed
                // slogan.
                if (it.data!!.represent != null && (it.data!!.represent != "")) {
                    introduce = it.data!!.represent;
                } else {
                    if (it.data!!.extendDocuments != null && (it.data!!.extendDocuments != "")) {
                        introduce = it.data!!.extendDocuments;
                    } else {
                        introduce = "用健康人生看精彩世界";
                    }

                }
                // When the card check is on, the stored share-card preference sets the toggle
                // icon, IsOpen and isCard=1 or 0. When it is off, the card row is hidden and
                // isCard is always 0.
                val isCard = UserUtis.getCheckCard()
                if (isCard) {
                    binding.llCard.visibility = View.VISIBLE
                    val isOpen = UserUtis.getShareCard()
                    if (isOpen) {
                        binding.ivOpen.setImageResource(R.mipmap.open_t)
                        IsOpen = true
                        if (type == 0) {
                            QRUrl =
                                shareContent + "?scid=" + ShareId + "&suid=" + UserUtis.getUserId() + "&shareSource=NEWS&actionType=2&isCard=1&srcid=" + sourceContentId + "&newsSourceType=" + newsSourceType
                        } else {
                            QRUrl =
                                shareContent + "?scid=" + ShareId + "&suid=" + UserUtis.getUserId() + "&shareSource=NEWS&source=2&src=2&isCard=1&srcid=" + sourceContentId + "&newsSourceType=" + newsSourceType
                        }
                    } else {
                        IsOpen = false
                        binding.ivOpen.setImageResource(R.mipmap.open_f)
                        if (type == 0) {
                            QRUrl =
                                shareContent + "?scid=" + ShareId + "&suid=" + UserUtis.getUserId() + "&shareSource=NEWS&actionType=2&actionType=2&isCard=0&srcid=" + sourceContentId + "&newsSourceType=" + newsSourceType
                        } else {
                            QRUrl =
                                shareContent + "?scid=" + ShareId + "&suid=" + UserUtis.getUserId() + "&shareSource=NEWS&source=2&src=2&isCard=0&srcid=" + sourceContentId + "&newsSourceType=" + newsSourceType
                        }
                    }
                } else {
                    binding.llCard.visibility = View.GONE
                    if (type == 0) {
                        QRUrl =
                            shareContent + "?scid=" + ShareId + "&suid=" + UserUtis.getUserId() + "&shareSource=NEWS&isCard=0&srcid=" + sourceContentId + "&newsSourceType=" + newsSourceType
                    } else {
                        QRUrl =
                            shareContent + "?scid=" + ShareId + "&suid=" + UserUtis.getUserId() + "&shareSource=NEWS&source=2&src=2&isCard=0&srcid=" + sourceContentId + "&newsSourceType=" + newsSourceType
                    }
                }
            }
        }
        binding.imgBack.setOnClickListener { finish() }
        //复制
        binding.tvCopy.setOnClickListener {
            // Copying requires a token and then a user id. Dialog code 2 means no token; code 3
            // means no user id.
            if (UserUtis.getToken().equals("")) {
                DialogUtils.AuthenticationAialogShow(this, 2)
            } else if (UserUtis.getUserId().equals("")) {
                DialogUtils.AuthenticationAialogShow(this, 3)
            } else {
                CopyLinkTextHelper.getInstance(this).CopyText(treatment)
            }

        }
        //检查报告免责声明
        binding.tvSm.setOnClickListener {
            //免责声明
            DialogUtils.MzAialogShow(this)
        }
        // A status of 200 stores the generated id and opens the share dialog. The loading layout
        // is hidden whatever the status, so a failed request still clears the spinner.
        viewModel.translateIdGeneratorResult.observe(this) {
            if (it.status == 200) {
                ShareId = it.data
                if (newsSourceType == 1) {
                    DialogUtils.ShareArticle2DialogShow(
                        this,
                        title,
                        introduce,
                        label,
                        coverUrl,
                        QRUrl,
                        ShareId,
                        4,
                        IsOpen
                    )
                } else {
                    DialogUtils.ShareArticle2DialogShow(
                        this,
                        title,
                        introduce,
                        label,
                        coverUrl,
                        QRUrl,
                        ShareId,
                        5,
                        IsOpen
                    )
                }
            }
            binding.llLoading.visibility = View.GONE

        }
        //分享
        binding.tvShare.setOnClickListener {
            if (UserUtis.getToken().equals("")) {
                DialogUtils.AuthenticationAialogShow(this, 2)
            } else if (UserUtis.getUserId().equals("")) {
                DialogUtils.AuthenticationAialogShow(this, 3)
            } else {
                val isCard = UserUtis.getCheckCard()
                if (!isCard && (UserUtis.getStewardGrade() >= 2)) {
                    DialogUtils.CardAialogShow(this, object : OnClickListener {
                        override fun onSelected(type: Int) {
                            if (type == 1) {
                                if (title != "") {
                                    binding.llLoading.visibility = View.VISIBLE
                                    viewModel.getIdGenerator()
                                }
                            }
                        }
                    })
                } else {
                    if (title != "") {
                        binding.llLoading.visibility = View.VISIBLE
                        viewModel.getIdGenerator()
                    }
                }
            }
        }
        // The empty listener makes the loading overlay clickable, so it absorbs taps meant for the
        // views beneath it.
        binding.llLoading.setOnClickListener {

        }
        // An empty first page means the content is not collected. Otherwise the first record's id
        // is kept as collectionId for removal.
        viewModel.translateCollectionResult.observe(this) {
            if (it.status == 200) {
                if (it.data!!.isEmpty()) {
                    isCollection = 0
                    binding.ivCollection.setImageResource(R.mipmap.share_fav_normal)
                } else {
                    isCollection = 1
                    collectionId = it.data!!.get(0).id
                    binding.ivCollection.setImageResource(R.mipmap.shouchang)
                }
            }
        }
        // A successful add returns the new record's id, which a later removal needs.
        viewModel.translateAddCollectionResult.observe(this) {
            if (it.status == 200) {
                isCollection = 1
                collectionId = it.data
                binding.ivCollection.setImageResource(R.mipmap.shouchang)
            }
        }
        viewModel.translateRemoveCollectionResult.observe(this) {
            if (it.status == 200) {
                isCollection = 0
                binding.ivCollection.setImageResource(R.mipmap.share_fav_normal)
            }
        }
        //收藏
        binding.llCollection.setOnClickListener {
            // Collecting requires only a token, not a user id. It adds when isCollection is 0 and
            // otherwise removes by collectionId.
            if (UserUtis.getToken().equals("")) {
                DialogUtils.AuthenticationAialogShow(this, 2)
            } else {
                if (isCollection == 0) {
                    val shareParam = JSONObject()
                    shareParam["contentId"] =
                        id;
                    shareParam["shareSourceEnum"] = "NEWS"
                    shareParam["source"] = 3
                    shareParam["stewardUnionId"] = UserUtis.getUserId();
                    shareParam["newsSourceType"] = newsSourceType;
                    viewModel.translateAddCollection(shareParam)
                } else {
                    viewModel.translateRemoveCollection(collectionId)

                }
            }

        }
        //返回
        binding.imgBack.setOnClickListener {
            finish()
        }
        //是否显示私域名片
        binding.llCard.setOnClickListener {
            // Toggling flips IsOpen, the icon and the stored preference, and rewrites the flag
            // inside QRUrl. For example "...&isCard=1&srcid=7" becomes "...&isCard=0&srcid=7".
            if (IsOpen) {
                IsOpen = false
                binding.ivOpen.setImageResource(R.mipmap.open_f)
                QRUrl = QRUrl.replace("&isCard=1", "&isCard=0")
                UserUtis.setShareCard(false)
            } else {
                IsOpen = true
                binding.ivOpen.setImageResource(R.mipmap.open_t)
                QRUrl = QRUrl.replace("&isCard=0", "&isCard=1")
                UserUtis.setShareCard(true)
            }

            // The preference just written is read back here, so showCard always matches the new
            // IsOpen. showPrice mirrors the stored money-open setting.
            val shareParam = JSONObject()
            if (UserUtis.getShareCard()) {
                shareParam["showCard"] = 1
            } else {
                shareParam["showCard"] = 0
            }
            if (UserUtis.getMoneyOpen()) {
                shareParam["showPrice"] = 1
            } else {
                shareParam["showPrice"] = 0
            }
            shareParam["employeeId"] = UserUtis.getId()
            homeViewModel.translateEditShow(shareParam);


        }
        // Posts a view-count event for this id each time initView runs.
        EventBus.getDefault().post(MessageEvent(Constants.event_See_Num, id))
    }

    /**
     * Requests the article detail, then page 1 with page size 1 of this user's collection records
     * for the content, which is enough to set the initial collection icon.
     */
    override fun initData() {
        viewModel.translateMorningDetail(id, sourceContentId, mark);
        val shareParam = JSONObject()
        shareParam["pageNum"] = 1;
        // id must be numeric here; toLong throws NumberFormatException otherwise, including for
        // the "null" text from a missing extra.
        shareParam["contentId"] = id.toLong();
        shareParam["shareSourceEnum"] = "NEWS";
        shareParam["source"] = 3;
        shareParam["pageSize"] = 1;
        shareParam["stewardUnionId"] = UserUtis.getUserId();
        viewModel.translateCollection(shareParam);
    }


    /**
     * Delivered on the main thread. On event_Share it records a share with actionType 1 and the
     * current ShareId, then posts a share-count event for this id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: MessageEvent) {
        if (msg.type == Constants.event_Share) {
            val param = JSONObject()
            param["actionType"] = 1;
            param["contentId"] = id.toString();
            param["contentLabel"] = tabs
            param["contentTitle"] = title
            param["shareSource"] = "NEWS";
            param["stewardUnionId"] = UserUtis.getUserId()
            param["source"] = 2;
            param["id"] = ShareId;
            param["newsSourceType"] = newsSourceType
            param["sourceContentId"] = sourceContentId

            viewModel.translateAddShare(param);
            EventBus.getDefault().post(MessageEvent(Constants.event_Share_Num, id))
        }
    }

    /**
     * 0 means not collected and 1 means collected; the three collection observers keep it in step
     * with the icon.
     */
    var isCollection = 0;
    private val homeViewModel: HomeViewModel by viewModels()
    /**
     * Mirrors the share-card toggle and is passed to the share dialog.
     */
    var IsOpen: Boolean = false
    var type = 0;
    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops EventBus from delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}

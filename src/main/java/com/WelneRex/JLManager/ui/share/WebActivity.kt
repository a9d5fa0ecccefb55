/*
 * Shows one news article in an embedded web view and lets the user copy its recommended text,
 * share it, save it to favorites and toggle a share card. initView reads the intent extras, sets
 * up the web view and registers LiveData observers on ShareViewModel. initData then requests the
 * article detail and the favorite lookup for the same id. The observers fill the UI and the share
 * fields from the first item of each reply. Sharing runs in stages: a click requests a generated
 * id, its result opens the share dialog, and a later event_Share EventBus message records the
 * share with that id.
 */
package com.WelneRex.JLManager.ui.share

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.databinding.DetailArticleBinding
import com.WelneRex.JLManager.ui.home.HomeViewModel
import com.WelneRex.JLManager.ui.share.adpater.BasisListAdapter
import com.WelneRex.JLManager.utils.Constants
import com.WelneRex.JLManager.utils.CopyLinkTextHelper
import com.WelneRex.JLManager.utils.DialogUtils
import com.WelneRex.JLManager.utils.OnClickListener
import com.WelneRex.JLManager.utils.TextViewUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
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

class WebActivity : BaseActivity() {
    private lateinit var binding: DetailArticleBinding
    /**
     * 0 or 1. It selects which QR URL form is built, and at 1 it makes the share record use source
     * 2 with sourceContentId.
     */
    var type = 0
    /**
     * Read from the "id" extra through a string template, so a missing extra gives the text "null"
     * rather than a Kotlin null. It is the article id sent with every request.
     */
    var id:String=""
    var treatment:String=""
    var Types:Int=0
    private val viewModel: ShareViewModel by viewModels()

    private var title="";
    var introduce="";
    var label = ""
    var coverUrl =""
    var QRUrl =""
    var tabs=""
    var sourceContentId=""
    /**
     * 0 means not in favorites and 1 means in favorites. It is set from the favorite lookup and
     * the add/remove results, and the llCollection click reads it to choose between add and
     * remove.
     */
    private var isCollection = 0
    /**
     * Id of the favorite record, needed by translateRemoveCollection. It is taken from the
     * lookup's first entry or from the add result.
     */
    var collectionId=""
    /**
     * Mirrors whether the share card is on. It is passed to the share dialog and flipped by the
     * llCard click together with QRUrl.
     */
    var IsOpen =false
    var ShareUrl =""
    /**
     * Id from the id generator. onMessageEvent sends it as the share record id, so it is still
     * empty if event_Share arrives before an id has been generated.
     */
    var ShareId =""


    /**
     * Returns the article title set by the detail observer. The share click does nothing while it
     * is empty, that is, before the detail has loaded.
     */
    fun getTitle_2(): String {
        return title
    }
    fun setTitle(title: String) {
        this.title=title
    }
    fun isCollection(): Int {
        return isCollection
    }
    fun setCollection(isCollection: Int) {
        this.isCollection = isCollection
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }


    override fun getLayout() {
        binding = DetailArticleBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        id = "${intent.getStringExtra("id")}"
        type=intent.getIntExtra("type",0)
        Types =intent.getIntExtra("Types",0)
        sourceContentId = "${intent.getStringExtra("sourceContentId")}"
        // The loading view stays visible until the chrome client reports progress 100.
        binding.llLoading.visibility= View.VISIBLE
        binding.webLayout.setWebViewClient(MyWebViewClient());
        val settings: WebSettings = binding.webLayout.getSettings()
        settings.setJavaScriptEnabled(true)
        settings.setSupportZoom(true)
        settings.setBuiltInZoomControls(true)
        settings.setDisplayZoomControls(false)
        settings.setDomStorageEnabled(true)
        settings.setDatabaseEnabled(true);
        settings.setJavaScriptEnabled(true);

        settings.setDatabaseEnabled(true)

        settings.setDomStorageEnabled(true);

        /* 设置缓存模式 */settings.setCacheMode(WebSettings.LOAD_NO_CACHE)

        /* 设置支持混合加载（解决部分手机不显示图片的问题）；images may load over http, scripts may not */if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        }
        // Only the first list item is used. An empty list leaves the page unloaded and the share
        // fields at their defaults.
        viewModel.translateDetailResult.observe(this) { info ->
                if (!info.data.list.isEmpty()) {
                    if ((info.data.list.get(0).references != null) && !info.data.list.get(0).references.isEmpty()) {
                        binding.tvWx.visibility = View.VISIBLE
                        binding.listWx.visibility = View.VISIBLE
                        val adapter = BasisListAdapter(this, info.data.list.get(0).references)
                        val manager = LinearLayoutManager(this)
                        binding.listWx.setLayoutManager(manager)
                        binding.listWx.setAdapter(adapter)
                    }
                    // When treatment is non-empty, the copy row is shown and filled with it.
                    // Otherwise the whole rlCopys row is hidden.
                    if ((info.data.list.get(0).treatment!=null)&&(info.data.list.get(0).treatment!="")){
                        binding.tvCopyBq.visibility=View.VISIBLE
                        binding.tvRecomment.visibility=View.VISIBLE
                        binding.tvCopy.visibility=View.VISIBLE
                        treatment=info.data.list[0].treatment
                        binding.rlCopys.visibility=View.VISIBLE
                        TextViewUtils.SetTextView(this,binding.tvRecomment, treatment,2,100);
                    }else{
                        binding.rlCopys.visibility=View.GONE
                    }
                    if ((info.data.list.get(0).labels!=null) &&(!info.data.list.get(0).labels.isEmpty())){
                        // Labels are re-serialized to a JSON array string for the share record's
                        // contentLabel. With no labels, tabs keeps its previous value.
                        tabs = JSONArray.parseArray(JSON.toJSONString(info.data.list.get(0).labels)).toJSONString()
                    }
                    // The page is loaded with app=1 and the article id appended as query
                    // parameters.
                    binding.webLayout.loadUrl(info.data.list.get(0).shareUrl+"?app=1&scid="+id)
                    title= info.data.list[0].title
                    // Fallback order is introduce if non-empty, else treatment, else a fixed
                    // default text. The result becomes the share dialog's description.
                    introduce=if ((info.data.list[0].introduce!=null) && (info.data.list[0].introduce!="")) info.data.list[0].introduce else if ((info.data.list[0].treatment!=null) && (info.data.list[0].treatment!="")) info.data.list[0].treatment
                    else "精选健康好文，与你并肩，作生命无声的守护者"
                    label= "${info.data.list[0].label}"
                    coverUrl=info.data.list[0].coverUrl
                    ShareUrl=info.data.list[0].shareUrl
                    // The card switch is offered only when getCheckCard is true. Otherwise the
                    // card flag in QRUrl is always 0.
                    if(UserUtis.getCheckCard()){
                        binding.llCard.visibility=View.VISIBLE
                        if(UserUtis.getShareCard()){
                            binding.ivOpen.setImageResource(R.mipmap.open_t)
                            IsOpen=true
                            // Example: with ShareUrl S, id 42, user U and type 0, this gives
                            // S?scid=42&suid=U&shareSource=NEWS&isCard=1. With type 1,
                            // source=2&src=2 is inserted before isCard.
                            QRUrl=if (type==0)  ShareUrl+"?scid="+id+"&suid="+UserUtis.getUserId()+"&shareSource=NEWS&isCard=1" else ShareUrl+"?scid="+id+"&suid="+UserUtis.getUserId()+"&shareSource=NEWS&source=2&src=2&isCard=1"
                        }else{
                            IsOpen=false
                            binding.ivOpen.setImageResource(R.mipmap.open_f)
                            QRUrl=if (type==0)   ShareUrl+"?scid="+id+"&suid="+UserUtis.getUserId()+"&shareSource=NEWS&isCard=0" else ShareUrl+"?scid="+id+"&suid="+UserUtis.getUserId()+"&shareSource=NEWS&source=2&src=2&isCard=0"

                        }
                    }else{
                        binding.llCard.visibility=View.GONE
                        QRUrl=if (type==0)  ShareUrl+"?scid="+id+"&suid="+UserUtis.getUserId()+"&shareSource=NEWS&isCard=0" else ShareUrl+"?scid="+id+"&suid="+UserUtis.getUserId()+"&shareSource=NEWS&source=2&src=2&isCard=0"

                    }
                }
        }//返回

       binding.imgBack.setOnClickListener { finish() }//加载数据
        binding.webLayout.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Only the final progress step swaps the loading view for the web view.
                if (newProgress == 100) {
                    binding.webLayout.visibility = View.VISIBLE
                    binding.llLoading.visibility = View.GONE
                }
            }
        })//复制
        binding.tvCopy.setOnClickListener{
            if (UserUtis.getToken().equals("")) {
                //未登录
                DialogUtils.AuthenticationAialogShow(this, 2);
            } else {
                CopyLinkTextHelper.getInstance(this).CopyText(treatment)
            }}
        //分享文章
        binding.tvShare.setOnClickListener {
            // The checks run in order: signed in, then user id present, then title loaded. A
            // failing check shows a dialog, except the title check, which does nothing.
            if (UserUtis.getToken().equals("")) {
                //未登录
                DialogUtils.AuthenticationAialogShow(this, 2);
            } else if (UserUtis.getUserId() == "") {
                //未认证
                DialogUtils.AuthenticationAialogShow(this, 3);
            } else if (getTitle_2() != "") {
                // The card prompt appears only when the card switch is unavailable and the steward
                // grade is at least 2. Only choice 1 in that dialog continues to id generation.
                if(!UserUtis.getCheckCard() && UserUtis.getStewardGrade()>=2){//的卡模式
                    DialogUtils.CardAialogShow(this@WebActivity, object : OnClickListener{
                        override fun onSelected(type: Int) {
                            if (type == 1) {
                                viewModel.getIdGenerator()
                            }
                        }

                    })
                }else {
                    viewModel.getIdGenerator()
                }
            }
        }
        // The generated id is stored for onMessageEvent and passed along with the share fields
        // built by the detail observer, so the dialog gets QRUrl as the card state leaves it at
        // this moment.
        viewModel.translateIdGeneratorResult.observe(this) { bean ->
            if (bean.status == 200) {
                ShareId=bean.data
                DialogUtils.ShareArticle2DialogShow(this, getTitle_2(),introduce,label,coverUrl, QRUrl, bean.data,0,IsOpen)
            }
        }
        viewModel.translateCollectionResult.observe(this) { info ->
            if (info.status == 200) {
                // The lookup asks for page 1 with size 1, so at most one record is expected. An
                // empty list means the article is not in favorites.
                if (info.data.isEmpty()){
                    setCollection(0)
                    binding.ivCollection.setImageResource(R.mipmap.share_fav_normal)
                }else{
                    setCollection(1)
                    collectionId=info.data[0].id
                    binding.ivCollection.setImageResource(R.mipmap.shouchang)
                }
            }
        }
        viewModel.translateAddCollectionResult.observe(this) { info ->
        if (info.status==200){
            setCollection(1)
            collectionId=info.data
            binding.ivCollection.setImageResource(R.mipmap.shouchang)
            Toast.makeText(this," 添加收藏成功", Toast.LENGTH_SHORT).show()
        } }
        viewModel.translateRemoveCollectionResult.observe(this) { info ->
        if (info.status==200){
            setCollection(0)
            binding.ivCollection.setImageResource(R.mipmap.share_fav_normal)
            Toast.makeText(this," 取消收藏成功", Toast.LENGTH_SHORT).show()

        } }
        binding.llCollection.setOnClickListener {
            if (UserUtis.getToken().equals("")) {
                //未登录
                DialogUtils.AuthenticationAialogShow(this, 2);
            } else {
                // Adds or removes depending on isCollection. The icon and isCollection change only
                // after the matching result reports status 200.
                if (isCollection()==0){
                    val params = JSONObject()
                    params["contentId"] = id
                    params["shareSourceEnum"] = "NEWS"
                    params["source"] = 3
                    params["stewardUnionId"] = UserUtis.getUserId()
                    viewModel.translateAddCollection(params)
                }else{
                    viewModel.translateRemoveCollection(collectionId)

                }
            }
        }
       //打卡分享卡片
        //打卡卡片
        binding.llCard.setOnClickListener {
            // Flips the card state, rebuilds QRUrl with the new isCard value and stores the choice
            // through setShareCard, which the detail observer reads on later loads.
            if (IsOpen){
                IsOpen =false
                binding.ivOpen.setImageResource(R.mipmap.open_f)
                QRUrl=if (type==0)  ShareUrl+"?scid="+id+"&suid="+UserUtis.getUserId()+"&shareSource=NEWS&isCard=0" else    ShareUrl+"?scid="+id+"&suid="+UserUtis.getUserId()+"&shareSource=NEWS&source=2&src=2&isCard=0"
                UserUtis.setShareCard(false)
            }else{
                IsOpen =true
                binding.ivOpen.setImageResource(R.mipmap.open_t)
                QRUrl=if (type==0)   ShareUrl+"?scid="+id+"&suid="+UserUtis.getUserId()+"&shareSource=NEWS&isCard=1" else    ShareUrl+"?scid="+id+"&suid="+UserUtis.getUserId()+"&shareSource=NEWS&source=2&src=2&isCard=1"
                UserUtis.setShareCard(true)
            }

            //保存节点
            val parameter = JSONObject()
            // showCard is read back from getShareCard right after it was set above, so it matches
            // IsOpen. showPrice passes along the current getMoneyOpen value unchanged.
            if (UserUtis.getShareCard())
                parameter["showCard"] = 1
            else
                parameter["showCard"] = 0

            if (UserUtis.getMoneyOpen())
                parameter["showPrice"] = 1
            else
                parameter["showPrice"] = 0
            parameter["employeeId"] = UserUtis.getId()
            homeViewModel.translateEditShow(parameter)
        }
         // Runs on every initView. It counts a view and posts event_See_Num with the id on
         // EventBus.
         viewModel.translateAddSee(id)//浏览数加一
        EventBus.getDefault().post(MessageEvent(Constants.event_See_Num, id))
    }
    /**
     * viewModels() is a lazy delegate, so declaring this after initView is fine. The view model is
     * first created when the llCard click uses it.
     */
    private val homeViewModel: HomeViewModel by viewModels()

    /**
     * Relies on id having been read from the intent in initView. The detail result drives the
     * observer that loads the page, and the lookup result sets the favorite state.
     */
    override fun initData() {
        val params = JSONObject()
        params["newsId"] = id
        params["plate"] = 1
        params["mark"] = 1
        viewModel.translateDetail(params)
        val params2 = JSONObject()
        params2["pageNum"] = 1
        params2["contentId"] = id
        params2["shareSourceEnum"] = "NEWS"
        params2["source"] = 3
        params2["pageSize"] = 1
        params2["stewardUnionId"] = UserUtis.getUserId()
        viewModel.translateCollection(params2)

    }


    /**
     * Called on the main thread for every posted MessageEvent. Only event_Share is handled: it
     * records the share with ShareId, tabs and title, then posts event_Share_Num.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: MessageEvent) {
        if (msg.type == Constants.event_Share) {
            val params = JSONObject()
            params["actionType"] = 1
            params["contentId"] = id
            params["contentLabel"] = tabs
            params["contentTitle"] = title
            params["shareSource"] = "NEWS"
            params["newsSourceType"] = 1
            params["source"] = 0
            params["id"] = ShareId
            params["stewardUnionId"] = UserUtis.getUserId()
            // source defaults to 0 and becomes 2, together with the originating content id, when
            // type is 1.
            if (type==1){
                params["source"] = 2
                params["sourceContentId"] = sourceContentId
            }

            viewModel.translateAddShare(params)
            EventBus.getDefault().post(MessageEvent(Constants.event_Share_Num, id))
        }
    }

    /**
     * Pairs with the register call in onCreate so EventBus holds no reference to the destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }
    /**
     * Web view client set on webLayout in initView. onLoadResource only forwards to the base
     * class.
     */
    class MyWebViewClient : WebViewClient() {
        fun shouldOverviewUrlLoading(view: WebView, url: String?): Boolean {
            view.loadUrl(url!!) // 在当前的 WebView 中跳转到新的 url
            return true
        }

        override fun onLoadResource(view: WebView, url: String) {
            // 每次加载资源前都会调用
            super.onLoadResource(view, url)
        }
    }



}

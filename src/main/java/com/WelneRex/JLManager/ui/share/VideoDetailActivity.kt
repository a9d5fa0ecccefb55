/*
 * Shows one video item: it loads the item's details, plays the video in a Jzvd player, and lets a
 * signed-in user favourite the item and share it through a dialog. The LiveData observers set up
 * in initView fill the activity's fields (title, introduce, QRUrl, tabs, collectionId, ShareId),
 * and later clicks and EventBus events read those fields. Sharing runs in a chain: the share click
 * asks for a generated ID, the result stores ShareId and opens the dialog, and an event_Share
 * event then records the share using that ShareId. initData reads id, which initView sets from the
 * intent, so initView must run before initData.
 */
package com.WelneRex.JLManager.ui.share

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import cn.jzvd.Jzvd
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.databinding.VideodetailBinding
import com.WelneRex.JLManager.ui.home.HomeViewModel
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
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseActivity
import unnamed.MessageEvent
import unnamed.ShareViewModel

class VideoDetailActivity : BaseActivity() {
    /**
     * Whether the share card is on. It sets the isCard value in QRUrl and is passed to the share
     * dialog; the card click keeps it in step with UserUtis.setShareCard.
     */
    var IsOpen = false
    lateinit var binding:VideodetailBinding
    /**
     * 0 means the item is not favourited and 1 means it is; the favourite click uses this to
     * choose between add and remove.
     */
    var isCollection = 0
    var type = 0
    /**
     * Content ID taken from the intent; it is sent as scid, contentId and newsId.
     */
    var id = ""
    var treatment = ""
    val viewModel: ShareViewModel by viewModels()
    var title = ""
    var introduce = ""
    var label = ""
    var coverUrl = ""
    /**
     * Share link with the query string appended; it is rebuilt whenever the card setting changes.
     */
    var QRUrl = ""
    var ShareUrl = ""
    /**
     * JSON array text of the item's labels, sent as contentLabel with the share record; it stays
     * empty when the item has no labels.
     */
    var tabs = ""
    /**
     * ID of the favourite record, which the remove request needs.
     */
    var collectionId = ""
    /**
     * ID from the latest ID generator result, reused as id in the share record.
     */
    var ShareId = ""
    /**
     * Used here only to save the card and price display settings.
     */
    private val homeViewModel: HomeViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lets onMessageEvent receive share events; onDestroy unregisters to match.
        EventBus.getDefault().register(this);

    }

    override fun getLayout() {
        // binding is lateinit, so any access to it before this line throws.
        binding = VideodetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).transparentStatusBar()
            .statusBarDarkFont(true).init()
        // Wrapping the extra in a template means a missing extra becomes the text "null", so id is
        // never a Kotlin null.
        id = "${intent.getStringExtra("id")}"
        viewModel.translateDetailResult.observe(this) {
            // Only the first entry is used. An empty list changes nothing, and title stays empty,
            // so the share click returns early.
            if (!it.data.list.isEmpty()) {
                title = it.data.list[0].title
                // introduce takes the first non-empty value among introduce, treatment and the
                // fixed fallback text; for example, an empty introduce with treatment "Rest" gives
                // "Rest".
                if (it.data.list[0].introduce!=null&&it.data.list[0].introduce!=""){
                    introduce = it.data.list[0].introduce
                }else if (it.data.list[0].treatment!=null&&it.data.list[0].treatment!=""){
                    introduce = it.data.list[0].treatment
                }else{
                    introduce = "\u805a\u7126\u5065\u5eb7\u65f6\u523b\uff0c\u4e0d\u5bb9\u9519\u8fc7\u7684\u77ac\u95f4\uff01"
                }

                label = "${it.data.list[0].label}"
                coverUrl = it.data.list[0].coverUrl
                ShareUrl = it.data.list[0].shareUrl
                // QRUrl follows the card flag when checkCard is true; otherwise it is built without
                // the card.
                if (UserUtis.getCheckCard()) {
                    binding.llCard.visibility = View.VISIBLE
                    if (UserUtis.getShareCard()) {
                        binding.ivOpen.setImageResource(R.mipmap.open_t )
                        IsOpen = true
                        QRUrl = ShareUrl+"?scid="+id+"&suid="+UserUtis.getUserId()+"&shareSource=VIDEO&isCard=1"
                    }else{
                        IsOpen = false
                        binding.ivOpen.setImageResource(R.mipmap.open_f )
                        QRUrl = ShareUrl+"?scid="+id+"&suid="+UserUtis.getUserId()+"&shareSource=VIDEO&isCard=0"
                    }
                }else{
                    binding.llCard.visibility = View.GONE
                    QRUrl = ShareUrl+"?scid="+id+"&suid="+UserUtis.getUserId()+"&shareSource=VIDEO&isCard=0"
                }
                // Playback starts as soon as the details arrive.
                binding.jzVideo.setUp(it.data.list[0].audioVideoUrl, "")
                binding.jzVideo.startVideo()
                // The labels are serialized with fastjson, parsed back as a JSONArray and stored
                // as its JSON text, so two labels become a two-item array string.
                if (it.data.list[0].labels != null && !it.data.list[0].labels.isEmpty()) {
                    val jsonArray: JSONArray = JSONArray.parseArray(
                        JSON.toJSONString(
                            it.data.list[0].labels
                        )
                    )
                    val tagsJsonString: String = jsonArray.toJSONString()
                    tabs = tagsJsonString
                }
                binding.tvDesc.setText(introduce)
                binding.tvTitle.setText(title)
                TextViewUtils.SetTextView(this@VideoDetailActivity,binding.tvDesc, introduce,2,80)
                // The copy views appear only when treatment is non-empty; otherwise treatment
                // keeps its empty value and rlCopys is hidden.
                if (it.data.list[0].treatment!=null&& it.data.list[0].treatment!=""){
                    binding.tvCopyBq.visibility = View.VISIBLE
                    binding.tvRecomment.visibility = View.VISIBLE
                    binding.tvCopy.visibility = View.VISIBLE
                    treatment = it.data.list[0].treatment
                    binding.tvRecomment.setText( it.data.list[0].treatment)
                    binding.rlCopys.visibility = View.VISIBLE
                    TextViewUtils.SetTextView(this@VideoDetailActivity,binding.tvRecomment,  it.data.list[0].treatment,2,120)
                }else{
                    binding.rlCopys.visibility = View.GONE
                }
            }
        }
        // A status of 200 stores ShareId and opens the share dialog with the current QRUrl and
        // IsOpen. The loading overlay is hidden whatever the status, so a failed request does not
        // leave it covering the screen.
        viewModel.translateIdGeneratorResult.observe(this) {
            if (it.status == 200) {
                ShareId = it.data
                DialogUtils.ShareArticle2DialogShow(
                    this,
                    title,
                    introduce,
                    label,
                    coverUrl,
                    QRUrl,
                    it.data,
                    1,IsOpen
                )
            }
            binding.llLoading.visibility = View.GONE
        }
        // An empty result means no favourite exists; otherwise the first record's id is kept so
        // the item can be removed later.
        viewModel.translateCollectionResult.observe(this) {
            if (it.status == 200) {
                if (it.data.isEmpty()){
                    isCollection = 0
                    binding.ivCollection.setImageResource(R.mipmap.share_fav_normal )
                }else{
                    isCollection = 1
                    collectionId = it.data[0].id
                    binding.ivCollection.setImageResource(R.mipmap.shouchang )

                }
            }
        }
        // On success the returned data is the new favourite record's id.
        viewModel.translateAddCollectionResult.observe(this) {
            if (it.status == 200) {
                isCollection = 1
                collectionId = it.data
                binding.ivCollection.setImageResource(R.mipmap.shouchang )
                Toast.makeText(this," \u6dfb\u52a0\u6536\u85cf\u6210\u529f",Toast.LENGTH_SHORT).show()
            }
        }
        // collectionId is left as it is here; the next successful add overwrites it.
        viewModel.translateRemoveCollectionResult.observe(this) {
            if (it.status == 200) {
                isCollection = 0
                binding.ivCollection.setImageResource(R.mipmap.share_fav_normal )
                Toast.makeText(this," \u53d6\u6d88\u6536\u85cf\u6210\u529f",Toast.LENGTH_SHORT).show()
            }
        }
        // The empty listener makes the overlay take the taps, so views under it cannot be pressed
        // while a request is pending.
        binding.llLoading.setOnClickListener { }
        binding.llCollection.setOnClickListener {
            // An empty token shows the dialog with 2 and an empty user ID shows it with 3; either
            // one stops the click.
            if (UserUtis.getToken().equals("")){
                DialogUtils.AuthenticationAialogShow(this,2)
                return@setOnClickListener
            }
            if (UserUtis.getUserId() == "") {
                DialogUtils.AuthenticationAialogShow(this,3)
                return@setOnClickListener
            }
            if (isCollection == 0) {
                val params = JSONObject()
                params.put("contentId", id)
                params.put("shareSourceEnum", "VIDEO")
                params.put("source", 4)
                params.put("stewardUnionId", UserUtis.getUserId())
                viewModel.translateAddCollection(params)
            } else {
                viewModel.translateRemoveCollection(collectionId)

            }
        }
        binding.imgBack.setOnClickListener {
            finish()
        }
        binding.tvCopy.setOnClickListener {
            if (UserUtis.getToken().equals("")){
                DialogUtils.AuthenticationAialogShow(this,2)
            }else{
                CopyLinkTextHelper.getInstance(this).CopyText(treatment)
            }
        }
        binding.tvShare.setOnClickListener {
            if (UserUtis.getToken().equals("")){
                DialogUtils.AuthenticationAialogShow(this,2)
                return@setOnClickListener
            }
            if (UserUtis.getUserId() == "") {
                DialogUtils.AuthenticationAialogShow(this,3)
                return@setOnClickListener
            }
            // An empty title means the details have not loaded, so the share does nothing.
            if (title == "") {
                return@setOnClickListener
            }

            // When the check-card flag is set, the ID is requested at once. Otherwise a steward
            // grade of 2 or more shows the card dialog first and goes on only when it returns type
            // 1; for example, grade "3" shows the dialog and grade "1" requests the ID directly.
            if ( UserUtis.getCheckCard()){
                viewModel.getIdGenerator()
                binding.llLoading.visibility = View.VISIBLE
            }else{
                if (UserUtis.getStewardGrade().toInt() >= 2){
                    DialogUtils.CardAialogShow(this,object : OnClickListener{
                        override fun onSelected(type: Int) {
                            if (type ==1){
                                viewModel.getIdGenerator()
                                binding.llLoading.visibility = View.VISIBLE
                            }
                        }
                    })
                }else{
                    viewModel.getIdGenerator()
                    binding.llLoading.visibility = View.VISIBLE
                }
            }
        }
        // Each click flips IsOpen, the icon, the isCard value in QRUrl and the stored share-card
        // flag. For example, when IsOpen is true it becomes false, QRUrl ends in isCard=0 and
        // showCard is sent as 0. The settings are then saved with showPrice taken from the stored
        // money flag.
        binding.llCard.setOnClickListener{
            if (IsOpen){
                IsOpen = false
                binding.ivOpen.setImageResource(R.mipmap.open_f )
                QRUrl = ShareUrl+"?scid="+id+"&suid="+UserUtis.getUserId()+"&shareSource=VIDEO&isCard=0"
                UserUtis.setShareCard(false)
            }else{
                IsOpen = true
                binding.ivOpen.setImageResource(R.mipmap.open_t )
                QRUrl = ShareUrl+"?scid="+id+"&suid="+UserUtis.getUserId()+"&shareSource=VIDEO&isCard=1"
                UserUtis.setShareCard(true)
            }
            val params = JSONObject()
            if (UserUtis.getShareCard()){
                params.put("showCard", 1)
            }else{
                params.put("showCard", 0)
            }
            if (UserUtis.getMoneyOpen()){
                params.put("showPrice", 1)
            }else{
                params.put("showPrice", 0)
            }
            params.put("employeeId", UserUtis.getId())
            homeViewModel.translateEditShow(params)
        }
        // Records the view, then posts event_See_Num with id for other subscribers.
        viewModel.translateAddSee(id)
            EventBus.getDefault().post(MessageEvent(Constants.event_See_Num,id));
    }

    override fun initData() {
            // Detail request for this item with plate 2; its result arrives in the
            // translateDetailResult observer.
            val params = JSONObject()
            params.put("newsId", id)
            params.put("plate", 2)
            viewModel.translateDetail(params)
            if (!UserUtis.getToken().equals("")){
                val param = JSONObject()
                param.put("pageNum", 1)
                param.put("shareSourceEnum", "VIDEO")
                param.put("source", 4)
                param.put("pageSize", 1)
                param.put("stewardUnionId", "")
            }
            // pageSize is 1 because only the first returned record is read when the favourite
            // status arrives.
            val param2 = JSONObject()
            param2.put("pageNum", 1)
            param2.put("contentId", id)
            param2.put("shareSourceEnum", "VIDEO")
            param2.put("source", 4)
            param2.put("pageSize", 1)
            param2.put("stewardUnionId", UserUtis.getUserId())
            viewModel.translateCollection(param2)
    }


    override fun onBackPressed() {
        // When the player handles the back press, the activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Every Jzvd player is released when the activity pauses, so nothing keeps playing in the
        // background.
        Jzvd.releaseAllVideos()
    }

    /**
     * Handles events on the main thread. For event_Share it records the share using the tabs,
     * title and ShareId held now, then posts event_Share_Num with id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: MessageEvent) {
        when (msg.type) {
            Constants.event_Share -> {
                val params = JSONObject()
                params.put("actionType", 1)
                params.put("contentId", id)
                params.put("contentLabel", tabs)
                params.put("contentTitle", title)
                params.put("shareSource", "VIDEO")
                params.put("id", ShareId)
                params.put("stewardUnionId", UserUtis.getUserId())
                viewModel.translateAddShare(params)
                EventBus.getDefault().post(MessageEvent(Constants.event_Share_Num,id));


            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in onCreate, so a destroyed activity stops receiving events.
        EventBus.getDefault().unregister(this);

    }
}

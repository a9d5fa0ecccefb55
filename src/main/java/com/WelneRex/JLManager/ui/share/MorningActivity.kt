/*
 * Shows one morning paper and lets the user share it, share one of its news articles, browse
 * earlier papers, copy its recommendation text, toggle a card flag and add or remove it from the
 * collection. Each share takes two steps: a click stores the target in shareType, SharePos and the
 * article fields, then calls getIdGenerator. The id observer then opens the matching share dialog
 * with the returned ShareId. When a Constants.event_Share MessageEvent arrives, onMessageEvent
 * reports that share with the same shareType and ShareId. EventBus registration spans onCreate to
 * onDestroy, and initData depends on the type extra read in initView.
 */
package com.WelneRex.JLManager.ui.share

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.databinding.ActivityMorningBinding
import com.WelneRex.JLManager.ui.home.HomeViewModel
import com.WelneRex.JLManager.ui.share.adpater.MorningNewsAdapter
import com.WelneRex.JLManager.utils.Apputils
import com.WelneRex.JLManager.utils.Arith
import com.WelneRex.JLManager.utils.Constants
import com.WelneRex.JLManager.utils.CopyLinkTextHelper
import com.WelneRex.JLManager.utils.DialogUtils
import com.WelneRex.JLManager.utils.OnClickListener
import com.WelneRex.JLManager.utils.TextViewUtils
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.braletro.network.UserUtis
import java.text.ParseException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseActivity
import unnamed.MessageEvent
import unnamed.ShareViewModel

/**
 * 晨报
 */
class MorningActivity : BaseActivity() {
    /**
     * Assigned in getLayout; every view access in initView and the observers needs it to have run
     * first.
     */
    internal lateinit var binding: ActivityMorningBinding
    /**
     * View-count label of the current paper, built when the paper loads and passed to the share
     * dialog when SharePos is -1.
     */
    private var seeNum: String = ""
    /**
     * Share link of the current paper with query parameters. It is rebuilt when a paper loads and
     * on each card toggle, and used when SharePos is -1.
     */
    private var shareUrl: String = ""
    /**
     * Raw shareUrl of the loaded paper without query parameters, or empty when the server sent
     * null. The card toggle rebuilds shareUrl from it.
     */
    private var paperShareUrl: String = ""
    /**
     * Holds the paper's extendDocuments; an empty value hides the copy area, otherwise tvCopy
     * copies this text.
     */
    private var RecommentTitle: String = ""
    /**
     * Base link of the last clicked article; QRUrl is this value plus the query parameters.
     */
    private var ShareUrl: String = ""
    internal var ShareUrl2: String = ""
    /**
     * Read from the "type" extra: 0 loads the latest paper, any other value loads the paper named
     * by id. It also picks which query parameters go into an article's QRUrl.
     */
    private var type: Int = 0
    /**
     * Background picture URL of the loaded paper, loaded into ivBg and passed to the current-paper
     * share dialog.
     */
    private var imageUrl: String = ""
    internal val viewModel: ShareViewModel by viewModels()
    /**
     * Earlier papers returned by the history request; SharePos indexes into it whenever it is
     * above -1.
     */
    var commentlist = ArrayList<MorningHistory.Data>()
    private var data: String = ""
    /**
     * Weekday text, day of month and "yyyy/MM/dd" text of the loaded paper's pushTime, reused by
     * the current-paper share dialog.
     */
    private var week: String = ""
    private var day: String = ""
    private var time: String = ""
    /**
     * Two-digit month of pushTime; time4 receives the English month name mapped from it.
     */
    private var MM: String = ""
    private var time4: String = ""
    /**
     * Starts as the "id" extra and is replaced by the loaded paper's id. From then on it feeds the
     * share links, the collection add and the srcid and sourceContentId of article shares.
     */
    private var id: String = ""
    /**
     * Id of the loaded paper, reported as contentId when the current paper (SharePos -1) is
     * shared.
     */
    private var contentId: String = ""

    @JvmField
    internal var title: String = ""
    /**
     * Paper text for the header and share dialog: content if present, else extendDocuments, else a
     * fixed fallback sentence.
     */
    private var desc: String = ""
    /**
     * Card flag handed to every share dialog. It is set from UserUtis.getShareCard at startup and
     * on article clicks, and flipped by llCard.
     */
    private var IsOpen = false
    /**
     * Share-count label of the current paper; onMessageEvent rewrites it after a share of the
     * current paper.
     */
    private var shareNum: String = ""
    /**
     * Id of the collection record for this paper, used only to remove it and only meaningful while
     * isCollection is 1.
     */
    private var collectionId: String = ""
    /**
     * Selects what is being shared: 1 is a paper (current or history) and 2 is a news article.
     * Both the id observer and onMessageEvent branch on it, and with the initial 0 neither branch
     * runs.
     */
    internal var shareType: Int = 0
    val Ids = ArrayList<String>()
    /**
     * Id returned by getIdGenerator for the pending share; the same value goes to the dialog and
     * to translateAddShare.
     */
    var ShareId: String = ""
    /**
     * -1 means the current paper; any other value is the chosen index in commentlist. Each share
     * path sets it before requesting an id.
     */
    var SharePos = -1
    /**
     * Article summary for the share dialog: represent, else extendDocuments, else the fixed
     * fallback sentence.
     */
    var introduce: String = ""
    var label: String = ""
    var coverUrl: String = ""
    var QRUrl: String = ""
    /**
     * channelName split on commas and rendered with List.toString, so "a,b" becomes "[a, b]"; it
     * is reported as contentLabel.
     */
    var tabs: String = ""
    private var newstitle: String = ""
    private var isCollection = 0//默认不收藏
    /**
     * Kept as a number so onMessageEvent can add one and rebuild the label without parsing text.
     */
    private var showShareNum: Int = 0 //分享数量

    /**
     * Used only to send the edited card and price flags from the llCard toggle.
     */
    private val homeViewModel: HomeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is required for onMessageEvent to receive share events; onDestroy undoes
        // it.
        EventBus.getDefault().register(this)
    }

    /**
     * 绑定视图
     */
    override fun getLayout() {
        binding = ActivityMorningBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * 初始化视图
     */
    override fun initView() {
        // Hides the navigation bar and uses a transparent status bar with dark text for this
        // screen.
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentStatusBar()  //透明状态栏，必须指定该方法才能改变状态栏文字颜色等
            .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
            .init()
        type = intent.getIntExtra("type", 0)
        // When the extra is absent, the nullable toString gives the four-letter text "null", and
        // that text becomes id.
        id = (intent.getStringExtra("id") as String?).toString()


        //订阅
        viewModel.translateMorningResult.observe(this) { Irr ->

            if (Irr.status == 200) {
                // On success the llWk view starts hidden and is shown only when pushTime is null
                // or empty; a non-200 status shows it too.
                binding.llWk.visibility = View.GONE
                if (Irr.data.pushTime == null || Irr.data.pushTime == "") {
                    binding.llWk.visibility = View.VISIBLE
                }

                val mData = Irr.data
                // The pushTime text becomes a timestamp, and the day, month and full date are all
                // formatted from that one value.
                val dateToStamp2 = Apputils.dateToStamp2(mData.pushTime)
                day = Apputils.getCustonFormatTime(dateToStamp2, "dd")
                MM = Apputils.getCustonFormatTime(dateToStamp2, "MM")
                // This mapping has no else branch, so a month outside "01".."12" keeps the
                // previous time4. With MM "03", tvTime4 shows "March", four spaces and the
                // yyyy/MM/dd text.
                when (MM) {
                    "01" -> {
                        time4 = "JANUARY"
                    }
                    "02" -> {
                        time4 = "FEBRUARY"
                    }
                    "03" -> {
                        time4 = "March"
                    }
                    "04" -> {
                        time4 = "April"
                    }
                    "05" -> {
                        time4 = "MAY"
                    }
                    "06" -> {
                        time4 = "JUNE"
                    }
                    "07" -> {
                        time4 = "JULY"
                    }
                    "08" -> {
                        time4 = "AUGUST"
                    }
                    "09" -> {
                        time4 = "SEPTEMBER"
                    }
                    "10" -> {
                        time4 = "OCTOBER"
                    }
                    "11" -> {
                        time4 = "NOVEMBER"
                    }
                    "12" -> {
                        time4 = "DECEMBER"
                    }
                }
                time = Apputils.getCustonFormatTime(dateToStamp2, "yyyy/MM/dd")
                // The server id replaces the intent id, so the collection query, share links and
                // article srcid all refer to the paper actually shown.
                id = mData.id
                // getWeek receives the "yyyy/MM/dd" text built above, not the timestamp.
                week = Apputils.getWeek(time)
                binding.tvTime1.text = day
                binding.tvTime3.text = week
                binding.tvTime4.text = "$time4    $time"
                contentId = mData.id

                // Asks whether this paper is already collected; translateCollectionResult then
                // sets isCollection and the icon.
                translateCollection(mData.id)

                title = mData.title
                if (mData.content != null && mData.content != "") {
                    desc = mData.content
                } else {
                    if (mData.extendDocuments != null && mData.extendDocuments != "") {
                        desc = mData.extendDocuments
                    } else {
                        desc = "用健康人生看精彩世界！"
                    }
                }
                imageUrl = mData.backgroundPicture


                // Center-crops the background picture into ivBg.
                val builder = Glide.with(this).load(imageUrl)
                    .apply(RequestOptions().transform(CenterCrop()))
                builder.into(binding.ivBg)

                RecommentTitle = mData.extendDocuments

                // A non-empty recommendation shows the copy views and sets the text, then passes
                // it to TextViewUtils.SetTextView. An empty one hides the whole rlCopys block.
                if (RecommentTitle != "") {
                    binding.tvCopyBq.visibility = View.VISIBLE
                    binding.tvRecomment.visibility = View.VISIBLE
                    binding.tvCopy.visibility = View.VISIBLE
                    binding.rlCopys.visibility = View.VISIBLE
                    binding.tvRecomment.text = RecommentTitle
                    TextViewUtils.SetTextView(this, binding.tvRecomment, RecommentTitle, 2, 100)
                } else {
                    binding.rlCopys.visibility = View.GONE
                }

                // Counts below 1000 show as is. Larger ones are divided by 1000.0 and passed to
                // Arith.round with 2, so 1234 goes in as 1.234 with a "K" suffix.
                if (Irr.data.showShareNum != null) {
                    showShareNum = Irr.data.showShareNum
                    shareNum = if (Irr.data.showShareNum < 1000) {
                        "分享" + Irr.data.showShareNum
                    } else {
                        "分享" + Arith.round(Irr.data.showShareNum / 1000.0, 2) + "K"
                    }
                    binding.tvShareNum.text = shareNum
                }
                if (Irr.data.showReadNum != null) {
                    seeNum = if (Irr.data.showReadNum < 1000) {
                        "浏览" + Irr.data.showReadNum
                    } else {
                        "浏览" + Arith.round(Irr.data.showReadNum / 1000.0, 2) + "K"
                    }
                    binding.tvSee.text = seeNum
                }

                // Whenever a paper arrives, this rebuilds shareUrl from its link, replacing the
                // value set at the end of initView. The isCard parameter follows the stored
                // share-card flag.
                paperShareUrl = mData.shareUrl ?: ""
                shareUrl = if (UserUtis.getShareCard()) {
                    mData.shareUrl + "?scid=" + id + "&suid=" + UserUtis.getUserId() + "&shareSource=MORNING_PAPER&source=2&isCard=1"
                } else {
                    mData.shareUrl + "?scid=" + id + "&suid=" + UserUtis.getUserId() + "&shareSource=MORNING_PAPER&source=2&isCard=0"
                }


                binding.tvTitle.text = title
                binding.tvDesc.text = desc

                // A new adapter is built for each result from the paper's types and id; the click
                // listener below reads articles by type index and position.
                val morningAdapter = MorningNewsAdapter(this, Irr.data.types, Irr.data.id)
                val layoutManager = LinearLayoutManager(this)
                binding.listNew.layoutManager = layoutManager
                binding.listNew.adapter = morningAdapter

                morningAdapter.setOnItemClickListener(object : MorningNewsAdapter.OnItemClickListener {
                    override fun OnItemClick(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, type: Int, pos: Int) {
                        // mark decides the dialog variant later: 1 gives variant 4, any other
                        // value gives variant 5.
                        newsSourceType = Irr.data.types[type].articles[pos].mark
                        label = Irr.data.types[type].articles[pos].channelName//标签
                        coverUrl = Irr.data.types[type].articles[pos].img//封面图
                        newstitle = Irr.data.types[type].articles[pos].title
                        ShareUrl = Irr.data.types[type].articles[pos].shareUrl
                        // A null channelName leaves tabs with the value from an earlier click.
                        if (Irr.data.types[type].articles[pos].channelName != null) {
                            tabs = Irr.data.types[type].articles[pos].channelName.split(",").toString()
                        }
                        if (Irr.data.types[type].articles[pos].represent != null && Irr.data.types[type].articles[pos].represent != "") {
                            introduce = Irr.data.types[type].articles[pos].represent
                        } else {
                            if (Irr.data.types[type].articles[pos].extendDocuments != null && Irr.data.types[type].articles[pos].extendDocuments != "") {
                                introduce = Irr.data.types[type].articles[pos].extendDocuments
                            } else {
                                introduce = "用健康人生看精彩世界！"
                            }
                        }

                        sourceContentId = Irr.data.types[type].articles[pos].id

                        // getCheckCard decides if the card row shows and if isCard can be 1.
                        // Within each case, type 0 adds actionType=2, while other types add
                        // source=2&src=2.
                        if (UserUtis.getCheckCard()) {
                            binding.llCard.visibility = View.VISIBLE
                            if (UserUtis.getShareCard()) {
                                IsOpen = true
                                QRUrl = if (this@MorningActivity.type == 0) {
                                    ShareUrl + "?scid=" + sourceContentId + "&suid=" + UserUtis.getUserId() + "&shareSource=NEWS&actionType=2&isCard=1&srcid=" + id + "&newsSourceType=" + newsSourceType
                                } else {
                                    ShareUrl + "?scid=" + sourceContentId + "&suid=" + UserUtis.getUserId() + "&shareSource=NEWS&source=2&src=2&isCard=1&srcid=" + id + "&newsSourceType=" + newsSourceType
                                }

                            } else {
                                IsOpen = false
                                QRUrl = if (this@MorningActivity.type == 0) {
                                    ShareUrl + "?scid=" + sourceContentId + "&suid=" + UserUtis.getUserId() + "&shareSource=NEWS&actionType=2&actionType=2&isCard=0&srcid=" + id + "&newsSourceType=" + newsSourceType
                                } else {
                                    ShareUrl + "?scid=" + sourceContentId + "&suid=" + UserUtis.getUserId() + "&shareSource=NEWS&source=2&src=2&isCard=0&srcid=" + id + "&newsSourceType=" + newsSourceType
                                }

                            }

                        } else {
                            binding.llCard.visibility = View.GONE

                            QRUrl = if (this@MorningActivity.type == 0) {
                                ShareUrl + "?scid=" + sourceContentId + "&suid=" + UserUtis.getUserId() + "&shareSource=NEWS&isCard=0&srcid=" + id + "&newsSourceType=" + newsSourceType
                            } else {
                                ShareUrl + "?scid=" + sourceContentId + "&suid=" + UserUtis.getUserId() + "&shareSource=NEWS&source=2&src=2&isCard=0&srcid=" + id + "&newsSourceType=" + newsSourceType
                            }

                        }

                        // Share gate: an empty token opens dialog 2 and an empty user id opens
                        // dialog 3. Only a user with both proceeds to the id request.
                        if (UserUtis.getToken().equals("")) {
                            DialogUtils.AuthenticationAialogShow(this@MorningActivity, 2)
                        } else if (UserUtis.getUserId().equals("")) {
                            DialogUtils.AuthenticationAialogShow(this@MorningActivity, 3)
                        } else {
                            // With card check off and getStewardGrade at 2 or more, CardAialogShow
                            // appears first, and only a selection of 1 continues to the share.
                            if (!UserUtis.getCheckCard() && UserUtis.getStewardGrade() >= 2) {
                                DialogUtils.CardAialogShow(this@MorningActivity, object : OnClickListener {
                                    override fun onSelected(type: Int) {
                                        if (type == 1) {
                                            if (title != "") {
                                                shareType = 2
                                                // The loading overlay stays up until
                                                // translateIdGeneratorResult arrives and hides it.
                                                binding.llLoading.visibility = View.VISIBLE
                                                viewModel.getIdGenerator()
                                            }
                                        }

                                    }
                                })
                            } else {
                                if (title != "") {
                                    binding.llLoading.visibility = View.VISIBLE
                                    shareType = 2

                                    viewModel.getIdGenerator()
                                }
                            }
                        }


                    }
                })


            } else {
                binding.llWk.visibility = View.VISIBLE
            }
        }

        binding.tvMz.setOnClickListener {
            // Opens the dialog from DialogUtils.MzAialogShow; nothing else on this screen changes.
            DialogUtils.MzAialogShow(this)
        }
        //订阅
        viewModel.translateMorningHistoryResult.observe(this) { Irr ->
            commentlist.clear()
            // The history list is replaced, not appended, so the index returned by the dialog
            // matches commentlist.
            commentlist.addAll(Irr.data)
            DialogUtils.MorningShow(this, commentlist, object : OnClickListener {
                override fun onSelected(type: Int) {
                    // The chosen index becomes SharePos with shareType 1, so the id observer
                    // builds the dialog from that history entry.
                    SharePos = type
                    shareType = 1

                    ShareUrl2 = commentlist[type].shareUrl.toString()
                    viewModel.getIdGenerator()
                }

            })
        }

        //订阅
        viewModel.translateIdGeneratorResult.observe(this) { Irr ->
            if (Irr.status == 200) {
                // Stored before the dialog opens so onMessageEvent can report the same id
                // afterwards.
                ShareId = Irr.data
                when (shareType) {
                    1 -> {
                        // A history entry rebuilds its own date pieces from its date field;
                        // otherwise the fields of the loaded paper are reused.
                        if (SharePos > -1) {
                            var time = 0L
                            try {
                                // If the date cannot be parsed, time stays 0L and the day, month
                                // and week are formatted from that value.
                                time = Apputils.dateToStamp(commentlist[SharePos].date)
                            } catch (e: ParseException) {
                                e.printStackTrace()
                            }
                            val day = Apputils.getCustonFormatTime(time, "dd")
                            val mm = Apputils.getCustonFormatTime(time, "MM")

                            // Unlike the header mapping, this one has an else branch, so an
                            // unknown month gives an empty name.
                            val time5 = when (mm) {
                                "01" -> {
                                    "JANUARY"
                                }
                                "02" -> {
                                    "FEBRUARY"
                                }
                                "03" -> {
                                    "March"
                                }
                                "04" -> {
                                    "April"
                                }
                                "05" -> {
                                    "MAY"
                                }
                                "06" -> {
                                    "JUNE"
                                }
                                "07" -> {
                                    "JULY"
                                }
                                "08" -> {
                                    "AUGUST"
                                }
                                "09" -> {
                                    "SEPTEMBER"
                                }
                                "10" -> {
                                    "OCTOBER"
                                }
                                "11" -> {
                                    "NOVEMBER"
                                }
                                "12" -> {
                                    "DECEMBER"
                                }
                                else -> {
                                    ""
                                }
                            }
                            val title5 = if (commentlist[SharePos].content != null && commentlist[SharePos].content != "") {
                                commentlist[SharePos].content
                            } else {
                                if (commentlist[SharePos].extendDocuments != null && commentlist[SharePos].extendDocuments != "") {
                                    commentlist[SharePos].extendDocuments
                                } else {
                                    "用健康人生看精彩世界"
                                }
                            }
                            // The history share link has scid, suid, shareSource and source but no
                            // isCard parameter; IsOpen is passed to the dialog separately.
                            val shareUrl3 = commentlist[SharePos].shareUrl + "?scid=" + commentlist[SharePos].id + "&suid=" + UserUtis.getUserId() + "&shareSource=MORNING_PAPER&source=2"
                            val week5 = Apputils.getWeek(Apputils.getCustonFormatTime(time, "yyyy/MM/dd"))
                            DialogUtils.ShareMorningDialogShow(
                                this, day, shareUrl3, week5, time5 + "    " + commentlist[SharePos].date, commentlist[SharePos].showShareNum.toString() + "", commentlist[SharePos].showReadNum.toString() + "",
                                commentlist[SharePos].title, title5, commentlist[SharePos].backgroundPicture,
                                IsOpen, ShareId
                            )
                        } else {
                            // Current paper: all values come from the fields filled when the paper
                            // loaded, with shareUrl carrying the current isCard choice.
                            DialogUtils.ShareMorningDialogShow(this, day, shareUrl, week, time4 + "    " + time, shareNum, seeNum, title, desc, imageUrl, IsOpen, ShareId)
                        }
                    }
                    2 -> {
                        // Article shares pick dialog variant 4 for newsSourceType 1 and variant 5
                        // otherwise, with the QRUrl built on click.
                        if (newsSourceType == 1) {
                            DialogUtils.ShareArticle2DialogShow(this, newstitle, introduce, label, coverUrl, QRUrl, ShareId, 4, IsOpen)
                        } else {
                            DialogUtils.ShareArticle2DialogShow(this, newstitle, introduce, label, coverUrl, QRUrl, ShareId, 5, IsOpen)
                        }

                    }
                }
            }
            // Runs for any status, so a failed id request also clears the overlay, but no dialog
            // opens.
            binding.llLoading.visibility = View.GONE
        }

        // An empty listener makes the overlay consume taps so the views beneath it cannot be
        // clicked while an id is pending.
        binding.llLoading.setOnClickListener {}

        //订阅
        viewModel.translateCollectionResult.observe(this) { Irr ->
            if (Irr.status == 200) {
                // The query asks for one record; an empty page means not collected, otherwise the
                // first record's id is kept for removal.
                if (Irr.data.isEmpty()) {
                    isCollection = 0
                    binding.ivCollection.setImageResource(R.mipmap.share_fav_normal)
                } else {
                    isCollection = 1
                    collectionId = Irr.data[0].id
                    binding.ivCollection.setImageResource(R.mipmap.shouchang)
                }
            }

        }
        //订阅
        viewModel.translateAddCollectionResult.observe(this) { Irr ->
            if (Irr.status == 200) {
                isCollection = 1
                // The add response's data is the new collection id, needed by a later remove.
                collectionId = Irr.data
                binding.ivCollection.setImageResource(R.mipmap.shouchang)
                Toast.makeText(this, " 添加收藏成功", Toast.LENGTH_SHORT).show()

            }
        }
        //订阅
        viewModel.translateRemoveCollectionResult.observe(this) { Irr ->
            if (Irr.status == 200) {
                // collectionId keeps its old value, but it is only read again after isCollection
                // returns to 1.
                isCollection = 0
                binding.ivCollection.setImageResource(R.mipmap.share_fav_normal)
                Toast.makeText(this, " 取消收藏成功", Toast.LENGTH_SHORT).show()

            }
        }

        binding.ivBack.setOnClickListener {
            finish()

        }

        binding.tvHistory.setOnClickListener {
            // The result arrives in translateMorningHistoryResult, which opens the history dialog.
            viewModel.translateMorningHistory()
        }


        binding.tvCopy.setOnClickListener {
            if (UserUtis.getToken().equals("")) {
                DialogUtils.AuthenticationAialogShow(this@MorningActivity, 2)
            } else {
                // Copying needs only a token, not a user id.
                CopyLinkTextHelper.getInstance(this).CopyText(RecommentTitle)
            }

        }
        // Shares the current paper, so SharePos is reset to -1 before the id request, under the
        // same login and card gate as article shares.
        binding.tvShare2.setOnClickListener {
            if (UserUtis.getToken().equals("")) {
                DialogUtils.AuthenticationAialogShow(this@MorningActivity, 2)
            } else if (UserUtis.getUserId().equals("")) {
                DialogUtils.AuthenticationAialogShow(this@MorningActivity, 3)
            } else {
                if (!UserUtis.getCheckCard() && UserUtis.getStewardGrade() >= 2) {
                    DialogUtils.CardAialogShow(this@MorningActivity, object : OnClickListener {
                        override fun onSelected(type: Int) {
                            if (type == 1) {
                                SharePos = -1
                                shareType = 1
                                viewModel.getIdGenerator()

                            }

                        }
                    })
                } else {
                    SharePos = -1

                    shareType = 1
                    viewModel.getIdGenerator()
                }
            }

        }
        // Toggles the collection: with isCollection 0 it adds a record for id, otherwise it
        // removes the record collectionId. The matching observer updates the icon.
        binding.llCollection.setOnClickListener {

            if (UserUtis.getToken().equals("")) {
                DialogUtils.AuthenticationAialogShow(this@MorningActivity, 2)
            } else {
                if (isCollection == 0) {
                    val json = JSONObject()
                    json["contentId"] = id
                    json["shareSourceEnum"] = "MORNING_PAPER"
                    json["source"] = 2
                    json["stewardUnionId"] = UserUtis.getUserId()
                    viewModel.translateAddCollection(json)
                } else {
                    viewModel.translateRemoveCollection(collectionId)
                }
            }
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        // Sets the card row, icon and IsOpen from the stored flags before any paper loads. The
        // shareUrl built here is replaced when a paper arrives.
        if (UserUtis.getCheckCard()) {
            binding.llCard.visibility = View.VISIBLE
            if (UserUtis.getShareCard()) {
                binding.ivOpen.setImageResource(R.mipmap.open_t)
                IsOpen = true
                shareUrl = ShareUrl + "?scid=" + id + "&suid=" + UserUtis.getUserId() + "&shareSource=MORNING_PAPER&source=2&isCard=1"
            } else {
                IsOpen = false
                binding.ivOpen.setImageResource(R.mipmap.open_f)
                shareUrl = ShareUrl + "?scid=" + id + "&suid=" + UserUtis.getUserId() + "&shareSource=MORNING_PAPER&source=2&isCard=0"
            }
        } else {
            IsOpen = false
            binding.llCard.visibility = View.GONE
            shareUrl = ShareUrl + "?scid=" + id + "&suid=" + UserUtis.getUserId() + "&shareSource=MORNING_PAPER&source=2&isCard=0"
        }
        // Flips IsOpen and saves it with setShareCard, then rebuilds shareUrl from paperShareUrl
        // with the matching isCard. It also sends the card and price flags through homeViewModel.
        binding.llCard.setOnClickListener {
            if (IsOpen) {
                IsOpen = false
                binding.ivOpen.setImageResource(R.mipmap.open_f)
                shareUrl = paperShareUrl + "?scid=" + id + "&suid=" + UserUtis.getUserId() + "&shareSource=MORNING_PAPER&source=2&isCard=0"
                UserUtis.setShareCard(false)
            } else {
                IsOpen = true
                binding.ivOpen.setImageResource(R.mipmap.open_t)
                shareUrl = paperShareUrl + "?scid=" + id + "&suid=" + UserUtis.getUserId() + "&shareSource=MORNING_PAPER&source=2&isCard=1"
                UserUtis.setShareCard(true)
            }

            val json = JSONObject()
            // Reads back the value saved just above, so showCard is 1 exactly when IsOpen is now
            // true.
            if (UserUtis.getShareCard()) {
                json["showCard"] = 1
            } else {
                json["showCard"] = 0
            }

            if (UserUtis.getMoneyOpen()) {
                json["showPrice"] = 1
            } else {
                json["showPrice"] = 0
            }
            // employeeId comes from UserUtis.getId, not the user id used in share links.
            json["employeeId"] = UserUtis.getId()

            homeViewModel.translateEditShow(json)

        }

    }

    /**
     * 初始化数据
     */
    override fun initData() {
        //type为0时取最新晨报，否则按传入的ID查询
        if (type == 0) {
            // initData reads type, so it needs initView to have read the extra first.
            viewModel.translateMorning()
        } else {
            viewModel.translateMorning(id)
        }
    }

    /**
     * Queries collection page 1 with one record per page for this paper id and user; one record is
     * enough to tell collected from not.
     */
    private fun translateCollection(ids: String) {

        val json = JSONObject()
        json["pageNum"] = 1
        json["contentId"] = ids
        json["shareSourceEnum"] = "MORNING_PAPER"
        json["source"] = 2
        json["pageSize"] = 1
        json["stewardUnionId"] = UserUtis.getUserId()
        viewModel.translateCollection(json)
    }

    /**
     * 每次发送消息都会来这里
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: MessageEvent) {
        // Delivered on the main thread, so the share-count text can be set directly here.
        when (msg.type) {
            Constants.event_Share -> {

                when (shareType) {
                    1 -> {
                        val json1 = JSONObject()
                        json1["actionType"] = 1//行为类型
                        // SharePos above -1 reports the chosen history entry; otherwise it reports
                        // the loaded paper's contentId and title.
                        json1["contentId"] = if (SharePos > -1) commentlist[SharePos].id else contentId//内容ID
                        json1["contentTitle"] = if (SharePos > -1) commentlist[SharePos].title else title //内容标题
                        json1["shareSource"] = "MORNING_PAPER" //内容来源
                        json1["stewardUnionId"] = UserUtis.getUserId() //管家ID
                        json1["source"] = 2//平台
                        json1["id"] = ShareId
                        viewModel.translateAddShare(json1)

                        //分享加一
                        if (SharePos == -1) {
                            // Only a share of the current paper updates the on-screen count.
                            // Starting from 999 it becomes 1000 and shows "分享1.0K"; from 1499 it
                            // shows "分享1.5K".
                            showShareNum += 1
                            shareNum = if (showShareNum < 1000) {
                                "分享" + showShareNum
                            } else {
                                "分享" + showShareNum / 1000.0 + "K"
                            }

                            binding.tvShareNum.text = shareNum
                        }
                    }
                    2 -> {
                        val json1 = JSONObject()
                        json1["actionType"] = 1//行为类型
                        // contentId is the clicked article's id, while sourceContentId below
                        // carries the id of the paper it came from.
                        json1["contentId"] = sourceContentId//内容ID
                        json1["contentLabel"] = tabs//标签
                        json1["contentTitle"] = newstitle //内容标题
                        json1["shareSource"] = "NEWS" //内容来源
                        json1["stewardUnionId"] = UserUtis.getUserId() //管家ID
                        json1["source"] = 2//平台
                        json1["id"] = ShareId
                        json1["newsSourceType"] = newsSourceType//新闻类型
                        json1["sourceContentId"] = id
                        viewModel.translateAddShare(json1)

                    }
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration from onCreate after the activity is destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Set from the clicked article's mark and read by the id observer and onMessageEvent for
     * article shares.
     */
    var newsSourceType = 0
    /**
     * Id of the last clicked article, used in its QRUrl and reported as contentId.
     */
    var sourceContentId = ""

}

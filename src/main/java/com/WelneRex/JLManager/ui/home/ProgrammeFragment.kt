/*
 * Shows plans under a two-level filter, pages through them, and lets the user share a plan as a
 * WeChat timeline link. On view creation it asks HomeViewModel for first-level classifies. The
 * classify response requests labels, and the label response loads the first page of plans, so each
 * list reload is driven by the observer of the level above. Tapping a plan's share action copies
 * its fields into fragment properties, then runs a chain of asynchronous steps: permission check,
 * share id, share image, share dialog, screenshot upload, and finally the WeChat send plus a share
 * record. EventBus registration spans onCreate to onDestroy so share events can add records.
 */
package com.WelneRex.JLManager.ui.home

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.databinding.FragmentProgrammeBinding
import com.WelneRex.JLManager.ui.home.adpater.ProgrammeAdpater
import com.WelneRex.JLManager.ui.home.adpater.ProgrammeLabelAdapter
import com.WelneRex.JLManager.ui.home.adpater.ProgrammeTabAdapter
import com.WelneRex.JLManager.ui.home.adpater.programmetLabel2Adapter
import com.WelneRex.JLManager.ui.mine.MineViewModel
import com.WelneRex.JLManager.utils.Constants
import com.WelneRex.JLManager.utils.DialogUtils
import com.WelneRex.JLManager.utils.OnClickListener
import com.WelneRex.JLManager.utils.PermissionUtils
import com.WelneRex.JLManager.utils.Apputils
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.braletro.network.UserUtis

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.MessageEvent
import unnamed.ShareViewModel

/**
 * Holds the current filter, the paging counter and the fields of the plan being shared as mutable
 * properties, which the observers set up in initView read and write.
 */
class ProgrammeFragment : Fragment() {
    /**
     * Set true once a share id has been issued and false when a plan's detail page is opened;
     * onMessageEvent only records a share while it is true.
     */
    var IsShare: Boolean=false      //是否是分享

    private var _binding: FragmentProgrammeBinding? = null
    /**
     * Throws a null pointer exception if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Source of the classify, label and plan-page LiveData observed in initView; initTab, initData
     * and initList send its requests.
     */
    private val viewModel: HomeViewModel by viewModels()

    private var classifyName: String = ""
    /**
     * Label id sent as functionId; empty stands for the "全部" entry, meaning no label filter.
     */
    private var functionId: String = ""
    /**
     * Set from the first classify when the classify list arrives and from taps on the classify
     * list; initData and initList both send it.
     */
    private var classifyId: String = ""         //方案一级标签id
    /**
     * 1-based page for initList; reset to 1 on every filter change, which makes the page-list
     * observer rebuild the adapter instead of appending.
     */
    private var page = 1

    /**
     * Plans accumulated across loaded pages; item click positions index into this list.
     */
    private val product_list = ArrayList<ProgrammeListBean.Data.ListInfo>()
    /**
     * Label entries shown in both label lists, with a placeholder "全部" entry at index 0 ahead of
     * the server's labels.
     */
    private val product_Tab = ArrayList<ProgrammeTab.Data>()
    /**
     * Plan adapter, replaced on each first-page response and reused for appended pages and setEnd.
     */
    private var adapter:ProgrammeAdpater?=null
    private val shareviewModel: ShareViewModel by viewModels()

    /**
     * Passed as the share type to the dialog opened after the card prompt; the direct dialog path
     * passes -1 instead.
     */
    var ShareType: Int = 0
    var ShareUrl: String = ""
    /**
     * Filled from the share image response and handed to the share dialog.
     */
    var QRImageUrl: String = ""
    /**
     * Snapshot of rlLayout taken when the user picks image sharing; this bitmap is saved to the
     * image store and uploaded.
     */
    var bmp: Bitmap? = null

    companion object {
        /**
         * Gives the fragment an empty arguments bundle; nothing is read from it here.
         */
        fun newInstance(): ProgrammeFragment {
            val fragment = ProgrammeFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with the unregister in onDestroy; without it onMessageEvent receives no share
        // events.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = FragmentProgrammeBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // Observers and listeners are bound only after _binding is set, because they reach views
        // through binding.
        initView()
        return root
    }

    val top_tab = ArrayList<String>()       //关联标签tab
    var title = ""          //方案名称
    var desc = ""           //描述
    var introduce = ""        //方案描述
    var label = ""          //标签描述
    var coverUrl = ""        //封面地址
    /**
     * Price of the plan being shared, shown in the share dialog.
     */
    var money = 0.0
    var QRUrl = ""       //二维码图片链接
    var ShareId = ""       //分享id
    /**
     * Used as the plan id in the share dialog, the share link's scid and every share record.
     */
    var id = ""             //商品id
    var IsOpen = false       //是否是名片玩家
    /**
     * Request code shared by UpdateImage's permission request and onRequestPermissionsResult; the
     * two must match for the retry to run.
     */
    val CHECK_OERMISSION = 1001002       //判断权限中

    /**
     * Sent as contentLabel in share records.
     */
    var tabs = ""            //标签
    /**
     * Called once per view creation; the initTab call at its end starts the request chain after
     * every observer and listener is registered.
     */
    private fun initView() {
        // Read once per view creation; it decides the isCard value in both the share image request
        // and the share link.
        IsOpen =UserUtis.getShareCard()

        // Runs when labels arrive for the current classify; an empty or non-200 response leaves
        // the old labels and plan list on screen.
        viewModel.translateStewardFunctionList.observe(viewLifecycleOwner) {
            if (it.status == 200) {
                if (it.data.size > 0) {
                    product_Tab.clear()
                    // The placeholder has only the title "全部"; both click handlers map position 0
                    // to an empty functionId, so any other position k uses product_Tab[k].id.
                    product_Tab.add(
                        ProgrammeTab.Data(
                            "",
                            "",
                            "",
                            "全部",
                            "",
                            "",
                            "",
                            ""
                        )
                    )
                    product_Tab.addAll(it.data)
                    // Loads page 1 for the current classify; functionId was cleared before
                    // initData, so this first page has no label filter.
                    page = 1

                    initList()

                    // Horizontal strip of labels above the plan list.
                    val adapter = ProgrammeLabelAdapter(context, product_Tab)
                    val manger = LinearLayoutManager(context)
                    manger.orientation = LinearLayoutManager.HORIZONTAL
                    binding.listBq.layoutManager = manger                       //首页方案筛选标签
                    binding.listBq.adapter = adapter
                    // Tapping position 2 sets functionId to product_Tab[2].id, which is the second
                    // server label, and reloads from page 1; position 0 clears the filter.
                    adapter.setOnItemClickListener { holder, position ->            //首页方案筛选标签
                        page = 1
                        functionId = if (position==0){
                            ""
                        }else{
                            product_Tab[position].id
                        }
                        initList()
                        binding.rlBq.visibility = View.GONE
                    }

                    // Three-column grid of the same labels inside the rlBq panel opened by ivMore.
                    val adapter2 = programmetLabel2Adapter(context, product_Tab)
                    binding.listBq2.layoutManager = GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false)
                    binding.listBq2.adapter = adapter2                                  //更多方案标出筛选标签
                    adapter2.setOnItemClickListener { holder, position ->
                        page = 1
                        functionId = if (position==0){
                            ""
                        }else{
                            product_Tab[position].id
                        }
                        initList()
                        // Keeps the horizontal strip's selection in step with a choice made in the
                        // grid.
                        adapter.setChanged(position)
                        binding.rlBq.visibility = View.GONE
                    }
                }
            }
        }

        // Runs when first-level classifies arrive; selecting the first one and requesting its
        // labels is what triggers the label observer above.
        viewModel.translateStewardPlanClassifyList.observe(viewLifecycleOwner) {
            if (it.status == 200) {
                if (it.data.size > 0) {
                    classifyId = it.data[0].id
                    functionId=""
                    initData()
                    // Vertical list of classifies; tapping one switches classifyId, clears the
                    // label filter, requests that classify's labels and closes the panel.
                    val adapter=ProgrammeTabAdapter(context,it.data)
                    val manger=LinearLayoutManager(context)
                    binding.listTab.layoutManager=manger        //品方案一级标签
                    binding.listTab.adapter=adapter
                    adapter.setOnItemClickListener { holder, position ->        //方案一级标签
                        classifyId =it.data[position].id
                        functionId=""
                        initData()
                        binding.rlBq.visibility = View.GONE
                    }
                }
            }
        }

        // Each 200 response either replaces the list when page is 1 or appends to it; llWk, shown
        // only when page 1 comes back empty, is the empty-state view.
        viewModel.translateStewardPlanPageList.observe(viewLifecycleOwner) {
            if (it.status == 200) {
                if (page == 1) {
                    product_list.clear()
                    product_list.addAll(it.data.list)
                    if (product_list.size==0) {
                        binding.llWk.visibility=View.VISIBLE
                    }else{
                        binding.llWk.visibility=View.GONE
                    }
                    // A new adapter and layout manager are made for every first page, so the list
                    // starts from the top after each filter change.
                    adapter = ProgrammeAdpater(context, product_list)
                    val manger = LinearLayoutManager(context)
                    binding.listProduct.layoutManager = manger
                    binding.listProduct.adapter = adapter
                } else {
                    product_list.addAll(it.data.list)
                    adapter?.notifyDataSetChanged()
                }

                // The listener is set again after every response; type 0 is a tap on the plan
                // itself, and any other type is the share action.
                adapter?.setOnItemClickListener { holder, position, type ->
                    if (type == 0) {
                        // Opening the detail clears IsShare, so a later share event records
                        // nothing for the previously shared plan.
                        IsShare = false
                        val intent = Intent(context, ProgrammeDetailActivity::class.java)
                        intent.putExtra("id", product_list[position].id)
                        intent.putExtra("ShareType", 0)
                        startActivity(intent)
                    } else {
                            // These copies are what the dialog, WeChat message and share record
                            // read later, since the chain runs asynchronously after this handler
                            // returns.
                            treatment = product_list[position].treatment
                            money = product_list[position].planPrice
                            title = product_list[position].planName
                            id = product_list[position].id
                            // Description falls back from planIntroduce to treatment to a fixed
                            // slogan, treating null and empty alike as missing.
                            if (product_list[position].planIntroduce!=null&&product_list[position].planIntroduce!=""){
                                desc =product_list[position].planIntroduce
                            }else if (product_list[position].treatment!=null&&product_list[position].treatment!=""){
                                desc =product_list[position].treatment
                            }else{
                                desc ="云禾，您的专属健康管家！专业提供8S健康管理解决方案！"

                            }
                            // tabs becomes the label list written as a JSON array string. When a
                            // plan has no labels, tabs is empty.
                            tabs = ""
                            if (product_list[position].labelList!=null&&product_list[position].labelList.isNotEmpty()){
                                val jsonArray = JSONArray()
                                for (i in 0..product_list[position].labelList.size - 1) {
                                    jsonArray.add(product_list[position].labelList[i])
                                }
                                val str = jsonArray.toJSONString()
                                tabs = str

                            }
                            // coverUrl is the plan's first image, or empty when it has none.
                            coverUrl = ""
                            if (product_list[position].planImgList.isNotEmpty()){
                                coverUrl = product_list[position].planImgList[0]
                            }
                            // Starts the share chain; nothing more happens if the user is not
                            // logged in, or until storage permission is granted.
                            UpdateImage()           //打开图片分享面板

                    }
                }
            }

        }

        // Observed with the activity as owner. A non-null, non-empty image URL hides the loading
        // view and leads to a share dialog; any other result leaves the loading view showing.
        shareviewModel.translateShareImgResult.observe(requireActivity()) {
            if (it.data != null && it.data != "") {
                binding.llLoading.visibility = View.GONE

                QRImageUrl = it.data
                // Dialog type 2 is shown for a missing token and type 3 for a missing user id, the
                // same mapping UpdateImage uses.
                if (UserUtis.getToken().equals("")) {           //判断token是否登录成功
                    binding.llLoading.visibility = View.GONE
                    DialogUtils.AuthenticationAialogShow(requireContext(), 2)
                } else if (UserUtis.getUserId() == "") {       //是否登录到数金云
                    binding.llLoading.visibility = View.GONE
                    DialogUtils.AuthenticationAialogShow(requireContext(), 3)
                } else {
                    //未开通名片且管家星级不低于2时，先弹出名片提示
                    var IsCheckCard = UserUtis.getCheckCard()
                    var StewardGrade = UserUtis.getStewardGrade()
                    // The share dialog opens directly when getCheckCard is true or the grade is
                    // below 2, for example grade 1; grade 2 or higher without the card flag goes
                    // through CardAialogShow first.
                    if (IsCheckCard||StewardGrade.toInt()<2) {
                        // Share type -1 is passed on this path, unlike ShareType on the card path.
                        DialogUtils.ShareProductDialogShow(
                            requireContext(), coverUrl, money, title, desc, ShareUrl,
                            QRImageUrl, id, -1, ShareId, IsOpen, UserUtis.getMoneyOpen(),
                            object : OnClickListener {
                                override fun onSelected(type: Int) {
                                    // Only type 1, share as image, runs the snapshot and upload
                                    // here; other selections do nothing in this callback.
                                    if (type == 1) {            //分享为图片
                                        // The snapshot is inserted into the image store titled
                                        // 分享图片; if insertImage returns null the handler returns
                                        // and nothing is uploaded.
                                        bmp = Apputils.getBitmapFromView(binding.rlLayout)
                                        val contentUri = Uri.parse(
                                            MediaStore.Images.Media.insertImage(
                                                context?.contentResolver, bmp, "分享图片", null
                                            ) ?: return
                                        )
                                        // The saved file's path is resolved from the content URI
                                        // and sent as a multipart part named file, with fileType
                                        // and fileName as extra text parts.
                                        val requestImage = RequestBody.create(
                                            MediaType.parse("multipart/form-data"),
                                            File(
                                                Apputils.getPath(
                                                    getContext(),
                                                    contentUri
                                                )
                                            )
                                        )
                                        val requestBody =
                                            HashMap<String, RequestBody>()
                                        requestBody["fileType"] =
                                            RequestBody.create(MediaType.parse("image/jpg"), "commonH5")
                                        requestBody["fileName"] =
                                            RequestBody.create(MediaType.parse("image/jpg"), "ShareChrdImage")
                                        val logo = MultipartBody.Part.createFormData(
                                            "file",
                                            File(
                                                Apputils.getPath(
                                                    getContext(),
                                                    contentUri
                                                )
                                            ).name,
                                            requestImage
                                        )
                                        // The upload result arrives in the translatePutFileResult
                                        // observer, which performs the WeChat send.
                                        mineviewModel.translatePutFile(
                                            requestBody,
                                            logo
                                        )
                                    }

                                }
                            })
                    } else {
                        // The share dialog opens only after the card prompt reports type 1; any
                        // other selection ends the chain here.
                        DialogUtils.CardAialogShow(requireContext(), object : OnClickListener {
                            override fun onSelected(type: Int) {
                                //确定
                                if (type == 1) {
                                    DialogUtils.ShareProductDialogShow(
                                        requireContext(), coverUrl, money, title, desc, ShareUrl,
                                        QRImageUrl, id, ShareType, ShareId, IsOpen, UserUtis.getMoneyOpen(),
                                        object : OnClickListener {
                                            override fun onSelected(type: Int) {
                                                if (type == 1) {
                                                    // Same snapshot, save and upload steps as the direct
                                                    // path.
                                                    bmp = Apputils.getBitmapFromView(binding.rlLayout)
                                                    val contentUri = Uri.parse(
                                                        MediaStore.Images.Media.insertImage(
                                                            context?.contentResolver, bmp, "分享图片", null
                                                        ) ?: return
                                                    )
                                                    val requestImage = RequestBody.create(
                                                        MediaType.parse("multipart/form-data"),
                                                        File(
                                                            Apputils.getPath(
                                                                getContext(),
                                                                contentUri
                                                            )
                                                        )
                                                    )
                                                    val requestBody =
                                                        HashMap<String, RequestBody>()
                                                    requestBody["fileType"] =
                                                        RequestBody.create(MediaType.parse("image/jpg"), "commonH5")
                                                    requestBody["fileName"] =
                                                        RequestBody.create(MediaType.parse("image/jpg"), "ShareChrdImage")
                                                    val logo = MultipartBody.Part.createFormData(
                                                        "file",
                                                        File(
                                                            Apputils.getPath(
                                                                getContext(),
                                                                contentUri
                                                            )
                                                        ).name,
                                                        requestImage
                                                    )
                                                    mineviewModel.translatePutFile(
                                                        requestBody,
                                                        logo
                                                    )

                                                }
                                            }
                                        })
                                }
                            }

                        })

                    }

                }

            }
        }



        // A 200 response stores the new share id and marks sharing active. It then requests the
        // share image built from that id, the user id and isCard.
        shareviewModel.translateIdGeneratorResult.observe(requireActivity()) {
            if (it.status == 200) {
                ShareId = it.data
                IsShare = true
                var pram = JSONObject()
                pram["check_path"] = false
                pram["processId"] = ShareId            //分享id
                pram["stewardUnionId"] = UserUtis.getUserId()       //分享人在数金云的用户ID
                if (IsOpen){
                    // isCard is 1 for card users and 0 otherwise, matching the link built after
                    // upload.
                    pram["isCard"] = 1
                } else {
                    pram["isCard"] = 0
                }
                shareviewModel.translateShareProgrammeImg(pram)
            }
        }

        // After a 200 upload, the cover image is loaded and a WeChat timeline link is sent whether
        // that load succeeds or fails.
        mineviewModel.translatePutFileResult.observe(requireActivity()) { info ->
            if (info.status == 200) {
                var isst=""
                // iss is appended straight after fx in the link: "&iss=1" when getMoneyOpen is
                // true, else "&iss=0".
                if (UserUtis.getMoneyOpen()){
                    isst="&iss=1"
                }else{
                    isst="&iss=0"
                }
                //分享到微信并添加分享记录
                Glide.with(this).asBitmap().load(coverUrl)
                    .into(object : SimpleTarget<Bitmap>() {
                        // On success the loaded cover, scaled to 100 by 80, becomes the message
                        // thumbnail.
                        override fun onResourceReady(
                            resource: Bitmap,
                            glideAnimation: Transition<in Bitmap>?
                        ) {
                            val imageUrl = info.data.url
                            // A WeChat API object is built per send from the fragment context and
                            // the app id string.
                            val wxAPi =
                                WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", false)
                            val webpage = WXWebpageObject()
                            // The two links differ only in isCard, 1 when IsOpen and 0 otherwise.
                            // User id is concatenated as it is; avatar and name are URL-encoded
                            // into the query.
                            if (IsOpen) {     //是：1  否：0
                                webpage.webpageUrl = "https://h5.careapp.example/mdsh5/pagesA/pages/article/schemeDesc?" +
                                        "suid=" + UserUtis.getUserId() + "&" +
                                        "avatar=" + Uri.encode(UserUtis.getIcon()) + "&" +
                                        "name=" + Uri.encode(UserUtis.getName()) + "&" +
                                        "position=" + "云禾管家" + "&" +
                                        "isCard=" + "1" + "&" +
                                        "actionType=" + "2" + "&" +
                                        "shareSource=" + "PLAN_DESIGN" + "&" +
                                        "source=" + "11" + "&" +
                                        "detailType=" + "19" + "&" +
                                        "scid=" + id + "&" +
                                        "fx=" + ShareId+isst
                            } else {
                                webpage.webpageUrl = "https://h5.careapp.example/mdsh5/pagesA/pages/article/schemeDesc?" +
                                        "suid=" + UserUtis.getUserId() + "&" +
                                        "avatar=" + Uri.encode(UserUtis.getIcon()) + "&" +
                                        "name=" + Uri.encode(UserUtis.getName()) + "&" +
                                        "position=" + "云禾管家" + "&" +
                                        "isCard=" + "0" + "&" +
                                        "actionType=" + "2" + "&" +
                                        "shareSource=" + "PLAN_DESIGN" + "&" +
                                        "source=" + "11" + "&" +
                                        "detailType=" + "19" + "&" +
                                        "scid=" + id + "&" +
                                        "fx=" + ShareId+isst
                            }

                            // Title and description come from the fields set when the share action
                            // was tapped.
                            val msg = WXMediaMessage(webpage)
                            msg.title = title
                            msg.description = desc
                            // The cover copy is scaled to 100x80 with filtering; any exception
                            // there falls back to the bundled share_goods image.
                            try {
                                msg.setThumbImage(
                                    Bitmap.createScaledBitmap(
                                        Bitmap.createBitmap(resource, 0, 0, resource.width, resource.height),
                                        100,
                                        80,
                                        true
                                    )
                                )
                            } catch (e: Exception) {
                                msg.setThumbImage(
                                    BitmapFactory.decodeResource(
                                        getResources(),
                                        R.mipmap.share_goods
                                    )
                                )
                            }
                            // The timestamped transaction string tells requests apart;
                            // WXSceneTimeline sends to the timeline rather than a chat.
                            val req = SendMessageToWX.Req()
                            req.transaction = "webpage" + System.currentTimeMillis()
                            req.message = msg
                            req.scene = SendMessageToWX.Req.WXSceneTimeline
                            wxAPi.sendReq(req)

                            // A share record with actionType 1 is posted right after the send
                            // request; while IsShare stays true, a later event_Share event posts
                            // another through onMessageEvent.
                            var prams = JSONObject()
                            prams["actionType"] = 1
                            prams["contentId"] = id
                            prams["contentLabel"] = tabs
                            prams["contentTitle"] = title
                            prams["shareSource"] = "PLAN_DESIGN"
                            prams["id"] = ShareId
                            prams["stewardUnionId"] = UserUtis.getUserId()
                            shareviewModel.translateAddShare(prams)
                        }

                        // The failure path builds the same link and record but always uses the
                        // bundled share_goods thumbnail.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            val imageUrl = info.data.url
                            val wxAPi =
                                WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", false)
                            val webpage = WXWebpageObject()
                            if (IsOpen) {     //是：1  否：0
                                webpage.webpageUrl = "https://h5.careapp.example/mdsh5/pagesA/pages/article/schemeDesc?" +
                                        "suid=" + UserUtis.getUserId() + "&" +
                                        "avatar=" + Uri.encode(UserUtis.getIcon()) + "&" +
                                        "name=" + Uri.encode(UserUtis.getName()) + "&" +
                                        "position=" + "云禾管家" + "&" +
                                        "isCard=" + "1" + "&" +
                                        "actionType=" + "2" + "&" +
                                        "shareSource=" + "PLAN_DESIGN" + "&" +
                                        "source=" + "11" + "&" +
                                        "detailType=" + "19" + "&" +
                                        "scid=" + id + "&" +
                                        "fx=" + ShareId+isst
                            } else {
                                webpage.webpageUrl = "https://h5.careapp.example/mdsh5/pagesA/pages/article/schemeDesc?" +
                                        "suid=" + UserUtis.getUserId() + "&" +
                                        "avatar=" + Uri.encode(UserUtis.getIcon()) + "&" +
                                        "name=" + Uri.encode(UserUtis.getName()) + "&" +
                                        "position=" + "云禾管家" + "&" +
                                        "isCard=" + "0" + "&" +
                                        "actionType=" + "2" + "&" +
                                        "shareSource=" + "PLAN_DESIGN" + "&" +
                                        "source=" + "11" + "&" +
                                        "detailType=" + "19" + "&" +
                                        "scid=" + id + "&" +
                                        "fx=" + ShareId+isst
                            }

                            val msg = WXMediaMessage(webpage)
                            msg.title = title
                            msg.description = desc

                            msg.setThumbImage(
                                BitmapFactory.decodeResource(
                                    getResources(),
                                    R.mipmap.share_goods
                                )
                            )
                            var req = SendMessageToWX.Req()
                            req.transaction = "webpage" + System.currentTimeMillis()
                            req.message = msg
                            req.scene = SendMessageToWX.Req.WXSceneTimeline
                            wxAPi.sendReq(req)

                            var prams = JSONObject()
                            prams["actionType"] = 1
                            prams["contentId"] = id
                            prams["contentLabel"] = tabs
                            prams["contentTitle"] = title
                            prams["shareSource"] = "PLAN_DESIGN"
                            prams["id"] = ShareId
                            prams["stewardUnionId"] = UserUtis.getUserId()
                            shareviewModel.translateAddShare(prams)
                        }
                    })
            }
        }


        // ivMore opens the label grid panel; viewYy and tvClose close it, as does any label or
        // classify choice.
        binding.ivMore.setOnClickListener {
            binding.rlBq.visibility = View.VISIBLE
        }
        binding.viewYy.setOnClickListener {
            binding.rlBq.visibility = View.GONE
        }
        binding.tvClose.setOnClickListener {
            binding.rlBq.visibility = View.GONE
        }
        // Search runs in its own activity.
        binding.rlSearch.setOnClickListener {
            startActivity(Intent(context,SearchProgrammeActivity::class.java))
        }

        // Loads further pages when scrolling stops at the end of the list.
        binding.listProduct.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var lastVisibleItem: Int? = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast relies on listProduct having a LinearLayoutManager, which the page
                // observer sets on every first page.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                lastVisibleItem = layoutManager!!.findLastVisibleItemPosition()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // With 20 items loaded, stopping with position 19 visible gives 19 + 1 >= 20,
                // which triggers the check below.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem!! + 1 >= product_list.size) {
                    // A full page means more may exist: after page 1 with 20 items, 20 >= 1*20
                    // requests page 2; if page 2 adds 15, then 35 < 40 and the adapter is told the
                    // end is reached.
                    if (product_list.size>=page*20){
                        page++
                        initList()
                    }else{
                        adapter!!.setEnd(true)
                    }
                }
            }

        })
        // Starts the whole load chain once observers and listeners are in place.
        initTab()
    }

    /**
     * Requests first-level classifies with status 1, source 0 and isDelete 0; the classify
     * observer reacts to the response.
     */
    fun initTab(){
        var pram = JSONObject()
        pram["isDelete"] = 0
        pram["status"] = 1
        pram["source"] = 0
        pram["isDelete"] = 0
        viewModel.translatStewardPlanClassifyList(pram)
    }

    /**
     * Requests labels for the current classifyId, so classifyId must be set before calling.
     */
    fun initData() {
        var pram = JSONObject()
        pram["source"] = 0
        pram["status"] = 1
        pram["isDelete"] = 0
        pram["classifyId"] = classifyId
        viewModel.translatProgrammeTab(pram)
    }

    /**
     * Requests one page of 20 plans for the current classifyId, functionId and page; the page-list
     * observer uses page to choose between replacing and appending, so page must be set before
     * calling.
     */
    fun initList() {
        var pram = JSONObject()
        pram["source"] = 0
        pram["status"] = 1
        pram["pageNum"] = page
        pram["pageSize"] = 20
        pram["classifyId"] = classifyId
        pram["functionId"] = functionId
        pram["isDelete"] = 0
        viewModel.StewardPlanPageList(pram)
    }

    /**
     * On event_Share, records a share for the current plan only if a share id has been issued;
     * other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: MessageEvent) {
        when (msg.type) {
            Constants.event_Share -> {
                var pram = JSONObject()
                if (IsShare){
                    pram["actionType"] = 1
                    pram["contentId"] = id
                    pram["contentLabel"] = tabs
                    pram["contentTitle"] = title
                    pram["id"] = ShareId
                    pram["shareSource"] = "PLAN_DESIGN"
                    pram["stewardUnionId"] = UserUtis.getUserId()
                    shareviewModel.translateAddShare(pram)
                }

            }
        }
    }

    /**
     * First step of the share chain. The lambda handed to PermissionUtils with CHECK_OERMISSION
     * checks login and, if logged in, shows the loading view and requests a share id.
     */
    fun UpdateImage() {
        val permissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        PermissionUtils.checkAndRequestMorePermissions(
            context,
            permissions,
            CHECK_OERMISSION
        ) {
            if (UserUtis.getToken().equals("")) {           //判断token是否登录成功
                DialogUtils.AuthenticationAialogShow(requireContext(), 2)
            } else if (UserUtis.getUserId() == "") {       //是否登录到数金云
                DialogUtils.AuthenticationAialogShow(requireContext(), 3)
            } else {
                binding.llLoading.visibility = View.VISIBLE
                shareviewModel.getIdGenerator()
            }
        }
    }

    /**
     * Retries UpdateImage when the first result, for read storage, is granted; otherwise the chain
     * stays stopped.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode==CHECK_OERMISSION){
            if (grantResults.isNotEmpty()&&grantResults[0]==PackageManager.PERMISSION_GRANTED){
                UpdateImage()
            }
        }
    }
    /**
     * Treatment text of the plan being shared, copied when the share action is tapped; desc can
     * fall back to it.
     */
    var treatment=""
    /**
     * Performs the screenshot upload; its result observer finishes the share.
     */
    internal val mineviewModel: MineViewModel by viewModels()
    /**
     * Unregisters from EventBus to pair with the registration in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}

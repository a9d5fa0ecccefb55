/*
 * Shows the current user's own plan list in pages of 20 and runs a multi-step flow that shares one
 * plan to the WeChat timeline. Loading goes initData → HomeViewModel → the
 * translateStewardPlanPageList observer, and scrolling to the end asks for the next page when the
 * last page was full and no load is pending. Tapping an item's share action copies its price,
 * name, description, labels and cover into fields. UpdateImage, the ID generator result, the
 * share-image result, the upload result and the Glide callback then each read those fields and
 * start the next step. After the message is sent, translateAddShare records the share, and an
 * EventBus share event records it again while IsShare is true.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.databinding.FragmentProgrammeMineBinding
import com.WelneRex.JLManager.ui.home.adpater.ProgrammeMineAdpater
import com.WelneRex.JLManager.ui.mine.MineViewModel
import com.WelneRex.JLManager.utils.Apputils
import com.WelneRex.JLManager.utils.Constants
import com.WelneRex.JLManager.utils.DialogUtils
import com.WelneRex.JLManager.utils.PermissionUtils
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.braletro.network.UserUtis
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import java.io.File
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.MessageEvent
import unnamed.ShareViewModel

class ProgrammeMineFragment : Fragment(){

    /**
     * Set in onCreateView; binding dereferences it with !!, so views are reached only after
     * inflation.
     */
    private var _binding: FragmentProgrammeMineBinding? = null
    /**
     * HomeViewModel, MineViewModel and ShareViewModel all come from viewModels(), so each is
     * scoped to this fragment and outlives a recreated view.
     */
    private val viewModel: HomeViewModel by viewModels()
    private val mineviewModel: MineViewModel by viewModels()
    private val binding get() = _binding!!
    /**
     * One-based page index sent as pageNum; reset to 1 in initView and raised by the scroll
     * listener.
     */
    private var page = 1
    /**
     * True from the request in initData until the page-list observer gets a response, so the
     * scroll listener cannot ask for another page while one is pending.
     */
    private var loading = false
    /**
     * Last value each observer handled, compared by identity. A LiveData hands its current value
     * to a newly attached observer, so after the view is recreated these guards stop an old list,
     * share image, ID or upload result from being processed twice.
     */
    private var handledPage: Any? = null
    private var handledShareImg: Any? = null
    private var handledId: Any? = null
    private var handledPutFile: Any? = null
    /**
     * Null until the first page arrives, then recreated on every first-page response.
     */
    private var adapter: ProgrammeMineAdpater? = null
    /**
     * Rows shown by the adapter: cleared and refilled for page 1, appended to for later pages, and
     * indexed by position in the item callback.
     */
    private val product_list = ArrayList<ProgrammeListBean.Data.ListInfo>()
    /**
     * Passed to the product share dialog only on the path that first shows CardAialogShow; the
     * other path passes -1.
     */
    var shareType = 0
    companion object {
        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun newInstance(): ProgrammeMineFragment {
            val fragment = ProgrammeMineFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
    private val shareviewModel: ShareViewModel by viewModels()
    /**
     * Chooses isCard 1 or 0, both in the share-image request and in the shared page URL.
     */
    var IsOpen = false
    /**
     * Set true once a share ID arrives and false when a plan's detail screen is opened;
     * onMessageEvent records a share only while it is true.
     */
    var IsShare = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so share events reach this fragment for
        // its whole lifetime, not only while its view exists.
        EventBus.getDefault().register(this)
    }

        override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProgrammeMineBinding.inflate(inflater, container, false)

            val root: View = binding.root
            // Runs on every view creation, attaching new observers to the new view lifecycle and
            // starting again from page 1.
            initView()
        return root
    }

    fun initView() {
        page = 1
        // Observer tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        viewModel.translateStewardPlanPageList.observe(viewLifecycleOwner){
            if (it === handledPage) return@observe
            handledPage = it
            loading = false
            // Only status 200 changes the rows; any other status leaves them as they are, though
            // loading is already cleared above.
            if (it.status==200){
                // Page 1 replaces the rows, shows llWk only when there are none, and installs a
                // fresh adapter and layout manager; later pages append and notify the existing
                // adapter.
                if (page==1) {
                    product_list.clear()
                    product_list.addAll(it.data.list)
                    if (product_list.size==0){
                        binding. llWk.visibility= View.VISIBLE
                    }else{
                        binding. llWk.visibility= View.GONE
                    }
                    adapter = ProgrammeMineAdpater(context, product_list)
                    val linearLayoutManager = LinearLayoutManager(context)
                    binding.listOrogramme.layoutManager = linearLayoutManager
                    binding.listOrogramme.adapter = adapter
                } else {
                    product_list.addAll(it.data.list)
                    adapter?.notifyDataSetChanged()
                }

                // Set again after each successful response, on whichever adapter is current. The
                // type argument picks the action: 0 opens the detail screen, and any other value
                // starts sharing item i.
                adapter?.setOnItemClickListener { holder, i, type ->
                    if (type==0){
                        IsShare = false
                        val intent = Intent(context, ProgrammeDetailActivity::class.java)
                        // The detail screen receives the plan id and ShareType 1.
                        intent.putExtra("id",product_list[i].id)
                        intent.putExtra("ShareType", 1)
                        startActivity(intent)
                    }else{
                        // The loading overlay stays visible until the share-image result or an
                        // auth dialog hides it.
                        binding. llLoading.visibility= View.VISIBLE
                        // Every later share step reads these fields, so they must be set before
                        // UpdateImage, and a second tap overwrites them for the whole flow.
                        money = product_list[i].planPrice
                        title = product_list[i].planName
                        id_2 = product_list[i].id
                        // The description falls back from planIntroduce to treatment to a fixed
                        // text, skipping values that are null or empty.
                        if (product_list[i].planIntroduce != null && product_list[i].planIntroduce != "") {
                            desc = product_list[i].planIntroduce
                        } else if (product_list[i].treatment != null && product_list[i].treatment != "") {
                            desc = product_list[i].treatment
                        } else {
                            desc =
                                "示例品牌，您的专属健康管家！专业提供8S健康管理解决方案！"
                        }
                        // tabs is rewritten from the item's labels, or cleared when it has none.
                        if (product_list[i].labelList != null && product_list[i].labelList.isNotEmpty()) {
                            // Labels become a JSON array string, later sent as contentLabel; for
                            // example, labels a and b give ["a","b"].
                            var array = JSONArray()
                            for (str in product_list[i].labelList) {
                                array.add(str)
                            }
                            tabs = array.toJSONString()
                        } else {
                            tabs = ""
                        }
                        // coverUrl is cleared when the item has no images. The first image is
                        // used as the cover.
                        if (product_list[i].planImgList.isNotEmpty()) {
                            coverUrl = product_list[i].planImgList[0]
                        } else {
                            coverUrl = ""
                        }
                        // Starts the permission and login checks that lead to a share ID request.
                        UpdateImage()
                    }
                }
            }
        }

        // Loads page 1 right after the observer is attached.
        initData()

        binding.listOrogramme.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Updated in onScrolled and read when scrolling stops.
            var lastVisibleItem: Int? = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //滚动停止时，若上一页已满则加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !loading && lastVisibleItem!! + 1 >= product_list.size) {
                    // A full previous page means more rows may exist. On page 2 with 40 rows, 40
                    // >= 40, so page 3 is requested; with 35 rows the adapter is told the list has
                    // ended.
                    if (product_list.size >= page * 20) {
                        page = page + 1
                        initData()
                    } else {
                        adapter!!.setEnd(true)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The list's layout manager is the LinearLayoutManager installed on the first
                // page.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            }
        })
        // In the share-image result, data becomes QRImageUrl and goes, with the stored plan
        // fields, to the product share dialog.
        shareviewModel.translateShareImgResult.observe(viewLifecycleOwner) {
            if (it === handledShareImg) return@observe
            handledShareImg = it
            // Null or empty data leaves the overlay visible and opens no dialog.
            if (it.data != null && it.data != "") {
                binding. llLoading.visibility= View.GONE
                QRImageUrl = it.data
                // The login checks run again here: an empty token shows the auth dialog with 2,
                // and an empty user id shows it with 3.
                if (UserUtis.getToken() == "") {
                    binding. llLoading.visibility= View.GONE
                    DialogUtils.AuthenticationAialogShow(requireContext(), 2)
                } else if (UserUtis.getUserId() == "") {
                    binding. llLoading.visibility= View.GONE
                    DialogUtils.AuthenticationAialogShow(requireContext(), 3)
                } else {
                    // When getCheckCard is true the dialog opens at once with share type -1.
                    // Otherwise CardAialogShow comes first, and only its result 1 opens the dialog
                    // with shareType.
                    if (UserUtis.getCheckCard()) {
                        DialogUtils.ShareProductDialogShow(
                            requireContext(),
                            coverUrl,
                            money,
                            title,
                            desc,
                            shareUrl,
                            QRImageUrl,
                            id_2,
                            -1,
                            shareId,
                            IsOpen,
                            UserUtis.getMoneyOpen()
                        ) { type ->
                            if (type == 1) {
                                // Callback type 1 draws rlLayout into a bitmap, saves it to the
                                // MediaStore and uploads the saved file.
                                bmp = Apputils.getBitmapFromView(binding.rlLayout)
                                // insertImage returns null when it cannot save; the callback then
                                // returns without uploading.
                                val uri = Uri.parse(
                                    MediaStore.Images.Media.insertImage(
                                        context?.contentResolver,
                                        bmp,
                                        "分享图片",
                                        null
                                    ) ?: return@ShareProductDialogShow
                                )
                                // Apputils.getPath resolves the file from the MediaStore uri, and
                                // the same file backs the multipart part named file.
                                val builder: RequestBody = RequestBody.create(
                                    MediaType.parse("multipart/form-data"),
                                    File(Apputils.getPath(context,uri))
                                )
                                // The text form fields fileType and fileName are sent alongside
                                // the file part.
                                val params = HashMap<String, RequestBody>()
                                params["fileType"] =
                                    RequestBody.create(MediaType.parse("image/jpg"), "commonH5")
                                params["fileName"] =
                                    RequestBody.create(MediaType.parse("image/jpg"), "ShareChrdImage")
                                val part = MultipartBody.Part.createFormData(
                                    "file",
                                    File(Apputils.getPath(context,uri)).name,
                                    builder
                                )
                                // The result arrives in the translatePutFileResult observer, which
                                // sends the WeChat message.
                                mineviewModel.translatePutFile(params, part)
                            }
                        }
                    } else {
                        DialogUtils.CardAialogShow(requireContext()) {
                            if (it == 1) {
                                DialogUtils.ShareProductDialogShow(
                                    requireContext(),
                                    coverUrl,
                                    money,
                                    title,
                                    desc,
                                    shareUrl,
                                    QRImageUrl,
                                    id_2,
                                    shareType,
                                    shareId,
                                    IsOpen,
                                    UserUtis.getMoneyOpen()
                                ) { type ->
                                    if (type == 1) {
                                        // Same steps as the other dialog branch: snapshot, save,
                                        // upload.
                                        bmp = Apputils.getBitmapFromView(binding.rlLayout)
                                        val uri = Uri.parse(
                                            MediaStore.Images.Media.insertImage(
                                                context?.contentResolver,
                                                bmp,
                                                "分享图片",
                                                null
                                            ) ?: return@ShareProductDialogShow
                                        )
                                        val builder: RequestBody = RequestBody.create(
                                            MediaType.parse("multipart/form-data"),
                                            File(Apputils.getPath(context,uri))
                                        )
                                        val params = HashMap<String, RequestBody>()
                                        params["fileType"] =
                                            RequestBody.create(MediaType.parse("image/jpg"), "commonH5")
                                        params["fileName"] =
                                            RequestBody.create(MediaType.parse("image/jpg"), "ShareChrdImage")
                                        val part = MultipartBody.Part.createFormData(
                                            "file",
                                            File(Apputils.getPath(context,uri)).name,
                                            builder
                                        )
                                        mineviewModel.translatePutFile(params, part)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Observed with the view as lifecycle owner, so this callback lasts as long as this
        // fragment's view.
        shareviewModel.translateIdGeneratorResult.observe(viewLifecycleOwner){
            if (it === handledId) return@observe
            handledId = it
            // A 200 result stores the ID as shareId, sets IsShare and requests the share image
            // with that ID as processId.
            if (it.status==200){
                IsShare = true
                shareId = it.data
                // The share-image request is built from check_path false, processId,
                // stewardUnionId, and isCard from IsOpen.
                var params = JSONObject()
                params.put("check_path", false)
                params.put("processId", shareId)
                params.put("stewardUnionId", UserUtis.getUserId())
                if (IsOpen){
                    params.put("isCard", 1)
                }else{
                    params.put("isCard", 0)
                }
                shareviewModel.translateShareProgrammeImg(params)
            }
        }

        // On a 200 upload result, loads the cover bitmap and then sends a timeline message and
        // records the share, whether or not the cover loads.
        mineviewModel.translatePutFileResult.observe(viewLifecycleOwner){info ->
            if (info === handledPutFile) return@observe
            handledPutFile = info
            if (info.status==200) {
                // isst is appended as the last query parameter: "&iss=1" when getMoneyOpen is
                // true, else "&iss=0".
                var isst = ""
                if (UserUtis.getMoneyOpen()) {
                    isst = "&iss=1"
                } else {
                    isst = "&iss=0"
                }
                // Both callbacks below build the same web page message and share record; they
                // differ only in the thumbnail.
                Glide.with(this).asBitmap().load(coverUrl)
                    .into<SimpleTarget<Bitmap?>?>(object : SimpleTarget<Bitmap?>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                            info.data.url
                            //通过WXAPIFactory工厂获取IWXApI的示例
                            val wxapi: IWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false)
                            //初始化一个WXWebPageObject对象，填写url
                            val webpage = WXWebpageObject()
                            if (IsOpen){
                                // The URL carries the user id, the URL-encoded avatar and name,
                                // isCard from IsOpen, the plan id as scid, shareId as fx, and
                                // isst; only isCard differs between the two branches.
                                webpage.webpageUrl =
                                    "https://h5.vendor.example/mdsh5/pagesA/pages/article/schemeDesc?suid=" + UserUtis.getUserId() + "&avatar=" + Uri.encode(UserUtis.getIcon()) + "&name=" + Uri.encode(UserUtis.getName()) + "&position=示例品牌管家&isCard=1&actionType=2&shareSource=PLAN_DESIGN&source=11&detailType=19&scid=" + id_2+"&fx="+shareId+isst
                            }else{
                                webpage.webpageUrl =
                                    "https://h5.vendor.example/mdsh5/pagesA/pages/article/schemeDesc?suid=" + UserUtis.getUserId() + "&avatar=" + Uri.encode(UserUtis.getIcon()) + "&name=" + Uri.encode(UserUtis.getName()) + "&position=示例品牌管家&isCard=0&actionType=2&shareSource=PLAN_DESIGN&source=11&detailType=19&scid=" + id_2+"&fx="+shareId+isst
                            }

                            //创建一个WXMediaMessage对象，填写标题、描述
                            val msg = WXMediaMessage(webpage)
                            msg.title = title
                            msg.description = desc
                            try {
                                // The cover is copied and scaled to a 100 by 80 thumbnail; any
                                // exception falls back to the share_goods resource.
                                val thumbBmp =
                                    Bitmap.createScaledBitmap(
                                        Bitmap.createBitmap(
                                            resource,
                                            0,
                                            0,
                                            resource.width,
                                            resource.height
                                        ), 100, 80, true
                                    )
                                msg.setThumbImage(thumbBmp)
                            } catch (e: Exception) {
                                msg.setThumbImage(
                                    BitmapFactory.decodeResource(
                                        resources,
                                        R.mipmap.share_goods
                                    )
                                )
                            }
                            val req = SendMessageToWX.Req()
                            // The timestamp makes each request's transaction string distinct.
                            req.transaction = "webpage" + System.currentTimeMillis()
                            req.message = msg
                            // The timeline scene posts to the user's Moments.
                            req.scene = SendMessageToWX.Req.WXSceneTimeline
                            wxapi.sendReq(req)

                            // Records the share with actionType 1 right after sendReq returns,
                            // without waiting for a reply from WeChat.
                            var params = JSONObject()
                            params.put("actionType", 1)
                            params.put("contentId", id_2)
                            params.put("contentLabel", tabs)
                            params.put("contentTitle", title)
                            params.put("id", shareId)
                            params.put("shareSource", "PLAN_DESIGN")
                            params.put("stewardUnionId", UserUtis.getUserId())
                            shareviewModel.translateAddShare(params)
                        }

                        // Builds the same message and share record as onResourceReady, but always
                        // with the share_goods thumbnail.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            info.data.url
                            //通过WXAPIFactory工厂获取IWXApI的示例
                            val wxapi: IWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false)
                            //初始化一个WXWebPageObject对象，填写url
                            val webpage = WXWebpageObject()
                            if (IsOpen){
                                webpage.webpageUrl =
                                    "https://h5.vendor.example/mdsh5/pagesA/pages/article/schemeDesc?suid=" + UserUtis.getUserId() + "&avatar=" + Uri.encode(UserUtis.getIcon()) + "&name=" + Uri.encode(UserUtis.getName()) + "&position=示例品牌管家&isCard=1&actionType=2&shareSource=PLAN_DESIGN&source=11&detailType=19&scid=" + id_2+"&fx="+shareId+isst
                            }else{
                                webpage.webpageUrl =
                                    "https://h5.vendor.example/mdsh5/pagesA/pages/article/schemeDesc?suid=" + UserUtis.getUserId() + "&avatar=" + Uri.encode(UserUtis.getIcon()) + "&name=" + Uri.encode(UserUtis.getName()) + "&position=示例品牌管家&isCard=0&actionType=2&shareSource=PLAN_DESIGN&source=11&detailType=19&scid=" + id_2+"&fx="+shareId+isst
                            }

                            //创建一个WXMediaMessage对象，填写标题、描述
                            val msg = WXMediaMessage(webpage)
                            msg.title = title
                            msg.description = desc
                            msg.setThumbImage(BitmapFactory.decodeResource(resources, R.mipmap.share_goods))
                            val req = SendMessageToWX.Req()
                            req.transaction = "webpage" + System.currentTimeMillis()
                            req.message = msg
                            req.scene = SendMessageToWX.Req.WXSceneTimeline
                            wxapi.sendReq(req)

                            var params = JSONObject()
                            params.put("actionType", 1)
                            params.put("contentId", id_2)
                            params.put("contentLabel", tabs)
                            params.put("contentTitle", title)
                            params.put("shareSource", "PLAN_DESIGN")
                            params.put("id", shareId)
                            params.put("stewardUnionId", UserUtis.getUserId())
                            shareviewModel.translateAddShare(params)
                        }
                    })
            }
        }
    }

    /**
     * Requests one page of 20 for the current page; pageSize must stay equal to the 20 in the
     * scroll listener's full-page check.
     */
    fun initData() {
        var params = JSONObject()
        params.put("source", 1)
        params.put("status", 1)
        params.put("pageNum", page)
        params.put("pageSize", 20)
        params.put("isDelete", 0)
        params.put("createId", UserUtis.getId())
        // Set before the call, so a scroll event during the request cannot start another one.
        loading = true
        viewModel.StewardPlanPageList(params)
    }

    /**
     * Share state written by the item click handler and read by the later asynchronous steps; it
     * persists between shares until the next item overwrites it.
     */
    var bmp: Bitmap? = null
    var money = 0.0
    var title = ""
    var desc = ""
    var introduce = ""
    var label = ""
    var coverUrl = ""
    var QRUrl = ""
    var shareId = ""
    /**
     * Renames the JVM setter of id_2 to setId; Kotlin code still uses id_2.
     */
    @set:JvmName("setId")
    var id_2 = ""
    var shareUrl = ""
    var QRImageUrl = ""
    val top_tab = ArrayList<String>()
    /**
     * Runs on the main thread for each posted MessageEvent while the fragment is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: MessageEvent) {
        // On event_Share, records the share again with the same fields as after sending, but only
        // while IsShare is true.
        if (msg.type == Constants.event_Share) {
            var params = JSONObject()
            if (IsShare){
                params.put("actionType", 1)
                params.put("contentId", id_2)
                params.put("contentLabel", tabs)
                params.put("contentTitle", title)
                params.put("id", shareId)
                params.put("shareSource", "PLAN_DESIGN")
                params.put("stewardUnionId", UserUtis.getUserId())
                shareviewModel.translateAddShare(params)
            }
        }
    }
    /**
     * Request code that ties this permission request to onRequestPermissionsResult.
     */
    val CHECK_OERMISSION = 1001002
    /**
     * Asks for storage read and write permissions, then checks login and card state before
     * requesting a share ID.
     */
    fun UpdateImage(){
        var permission = arrayOf<String>(
            Manifest.permission.READ_EXTERNAL_STORAGE
            , Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        PermissionUtils.checkAndRequestMorePermissions(
            context, permission,
            CHECK_OERMISSION
        ) {
            // An empty token shows the auth dialog with 2 and an empty user id shows it with 3; in
            // either case no ID is requested.
            if (UserUtis.getToken() == "") {
                DialogUtils.AuthenticationAialogShow(requireContext(), 2)
            } else if (UserUtis.getUserId() == "") {
                DialogUtils.AuthenticationAialogShow(requireContext(), 3)
            } else {
                // If getCheckCard is false, grade 2 or higher must first accept CardAialogShow
                // (result 1), and lower grades go straight to getIdGenerator. If getCheckCard is
                // true, getIdGenerator is also called directly.
                if (!UserUtis.getCheckCard()) {
                    if (UserUtis.getStewardGrade() >= 2) {
                        DialogUtils.CardAialogShow(requireContext()) {
                            if (it == 1) {
                                shareviewModel.getIdGenerator()
                            }
                        }
                    } else {
                        shareviewModel.getIdGenerator()
                    }
                } else {
                    shareviewModel.getIdGenerator()
                }
            }
        }
    }
    /**
     * JSON label string of the current share, or empty when the item has no labels.
     */
    var tabs = ""
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Retries the flow only for this request code and only when the first result is granted.
        if (requestCode == CHECK_OERMISSION
        ) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                UpdateImage()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate.
        EventBus.getDefault().unregister(this)
    }

}

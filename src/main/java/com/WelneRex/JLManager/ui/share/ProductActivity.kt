/*
 * Shows a product catalogue that is filtered by category and series, and lets the user open a
 * product or share it to WeChat Moments. The list is built through a chain of LiveData observers:
 * the category result picks the first category with stock and loads its series, the series result
 * resets the filters and loads page 1, and each product result fills or extends the list. Sharing
 * is another chain: UpdateImage checks permissions and the login token, then an id is generated,
 * then a share image is fetched, then a share dialog opens, then a snapshot of the goods view is
 * uploaded, and the upload result sends the WeChat request and records the share. Fields such as
 * title, desc, id, ShareId, coverUrl and tabs are set when a product is chosen for sharing and are
 * read by the later observers, so they always describe the last product chosen. The activity
 * registers with EventBus for its whole lifetime and records a share on event_Share while IsShare
 * is set.
 */
package com.WelneRex.JLManager.ui.share

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.databinding.ActivityProductBinding
import com.WelneRex.JLManager.ui.mine.MineViewModel
import com.WelneRex.JLManager.ui.share.adpater.ArticleTab2Adapter
import com.WelneRex.JLManager.ui.share.adpater.ProductAdpater
import com.WelneRex.JLManager.ui.share.adpater.ProductTab2Adapter
import com.WelneRex.JLManager.ui.share.adpater.ProductTabAdapter
import com.WelneRex.JLManager.utils.Apputils
import com.WelneRex.JLManager.utils.Constants
import com.WelneRex.JLManager.utils.DialogUtils
import com.WelneRex.JLManager.utils.OnClickListener
import com.WelneRex.JLManager.utils.PermissionUtils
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
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseActivity
import unnamed.MessageEvent
import unnamed.ShareViewModel
import java.io.File

/**
 * All results are handled by observers registered in initView, and the filter, paging and share
 * fields below are mutable state shared by those observers and the click and scroll listeners.
 */
class ProductActivity : BaseActivity() {
    /**
     * Set only when UserUtis.getCheckCard() is true, from getShareCard; it chooses isCard 1 or 0
     * both in the share-image request and in the shared link.
     */
    var IsOpen = false
    private lateinit var binding: ActivityProductBinding
    internal val viewModel: ShareViewModel by viewModels()
    /**
     * Set when a series is picked, but initProduct always sends an empty goodsName, so filtering
     * rests on goodsTypeId and seriesId.
     */
    private var goodsName = ""
    private var goodsTypeId = ""
    /**
     * Empty means every series of the selected category.
     */
    private var seriesId = ""
    /**
     * 1-based page index: page 1 replaces product_list, higher pages append to it.
     */
    private var page = 1
    /**
     * True from initProduct until translateProductResult arrives, so the scroll listener does not
     * ask for another page while one is pending.
     */
    private var isLoadingProduct = false
    /**
     * Series of the current category, with a synthetic "all" entry at index 0, so adapter position
     * p maps to it.data[p - 1].
     */
    private val list = ArrayList<ProductTab2.Data>()
    /**
     * Accumulates every loaded page; the click handler reads it by adapter position.
     */
    private val product_list = ArrayList<ProductInfo.Data.ListInfo>()
    /**
     * Holds only categories with stewardTotal > 0, so adapter positions index this filtered list
     * and not the raw response.
     */
    private var tablist = ArrayList<ProductTab.Data.ListInfo>()
    /**
     * The product's shareUrl with scid, suid and shareSource appended; it is passed to the share
     * dialog.
     */
    var ShareUrl = ""
    /**
     * Filled from translateShareImgResult, and the share dialog opens only after a non-empty value
     * arrives.
     */
    var QRImageUrl = ""

    //顶部标签
    val top_tab = ArrayList<String>()

    // Activity already declares getTitle(), so the getter gets its own JVM name
    @get:JvmName("getTitle_2")
    var title = ""
    /**
     * Product descript, else treatment, else a fixed default text; used as the dialog text and the
     * WeChat description.
     */
    var desc = ""
    var introduce = ""
    var label = ""
    /**
     * Product mainImg; Glide loads it to make the WeChat thumbnail.
     */
    var coverUrl = ""
    var QRUrl = ""
    /**
     * Returned by the id generator and reused as processId, as the fx link parameter and as the id
     * of the share record.
     */
    var ShareId = ""
    /**
     * Product id, sent as scid in links and contentId in records.
     */
    var id = ""
    /**
     * Snapshot of binding.llGoods taken when the share dialog reports type 1.
     */
    var bmp: Bitmap? = null
    /**
     * discountPrice of the product being shared.
     */
    var money = 0.0
    /**
     * Passed unchanged to the share dialog; this class does not assign it.
     */
    var ShareType = 0




    /**
     * initView and every observer read binding, so this inflation has to run before them.
     */
    override fun getLayout() {
        binding = ActivityProductBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }

    /**
     * Sets up the immersive status bar, then registers every result observer and view listener of
     * the screen.
     */
    override fun initView() {
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        //设置是否开通名片,以及名片用户类型
        if (UserUtis.getCheckCard()) {
            // When the card check fails, IsOpen stays false.
            IsOpen = UserUtis.getShareCard()
        }
        // On status 200, keeps the categories with stewardTotal > 0, attaches them to listTab and
        // selects the first so its series load; other statuses change nothing.
        viewModel.translateProductTabResult.observe(this) {
            if (it.status == 200) {
                // The loop variable shadows the result, so inside the loop it is a category item,
                // while the outer it is the response again after the loop.
                for (it in it.data.list) {
                    if (it.stewardTotal > 0) {
                        tablist.add(it)
                    }
                }
                val adapter = ProductTabAdapter(this, tablist)
                val layout = LinearLayoutManager(this)
                binding.listTab.setLayoutManager(layout)
                binding.listTab.setAdapter(adapter)
                // Checking tablist guards index 0; if every category has stewardTotal 0, nothing
                // is selected and no products load.
                if (it.data.list.isNotEmpty() && tablist.isNotEmpty()) {
                    goodsTypeId = tablist[0].id
                    viewModel.translateProductTab2(tablist[0].id)
                }
                //点击事件
                adapter.setOnItemClickListener { holder, position ->
                    viewModel.translateProductTab2(tablist[position].id)
                    // A new category drops any series filter; its series result then resets page
                    // and reloads products.
                    goodsTypeId = tablist[position].id
                    seriesId = ""
                    // Closes the expanded label panel after a choice.
                    binding.rlBq.visibility = View.GONE
                }
            }
        }
        // Rebuilds the series strip and the three-column grid from the same list, so a position
        // means the same series in both.
        viewModel.translateProductTab2Result.observe(this) {
            // Synthetic first entry with empty ids and zero, standing for "no series filter".
            val data =
                ProductTab2.Data(
                    "",
                    "",
                    "",
                    "",
                    0,
                    "全部",
                    "",
                    ""
                )
            // The list is reused across categories, so it is cleared before refilling.
            list.clear()
            list.add(data)
            // A null data leaves only the synthetic entry, so only "all" can be picked.
            if (it.data!=null){
                list.addAll(it.data)
            }
            // list always holds at least the synthetic entry here, so every series result resets
            // the filters to page 1 and reloads products.
            if (list.size > 0) {
                goodsName = ""
                seriesId = ""
                page = 1
                initProduct()
            }
            // Horizontal strip of series.
            val adpater = ProductTab2Adapter(this, list)
            val layout = LinearLayoutManager(this)
            layout.orientation = RecyclerView.HORIZONTAL
            binding.listBq.setLayoutManager(layout)
            binding.listBq.setAdapter(adpater)
            // Position 0 clears the filter; otherwise the series is it.data[position - 1], e.g.
            // position 3 selects it.data[2].
            adpater.setOnItemClickListener { holder, position ->
                if (position == 0) {
                    goodsName = ""
                    seriesId = ""
                } else {
                    goodsName = it.data[position - 1].name
                    seriesId = it.data[position - 1].id
                }
                // A new filter always starts again from page 1.
                page = 1
                initProduct()
                binding.rlBq.visibility = View.GONE
            }

            // Names are copied in list order so grid positions line up with strip positions.
            top_tab.clear()
            for (item in list){
                top_tab.add(item.name)
            }
            // Expanded grid in rlBq, three columns.
            val adapter = ArticleTab2Adapter(this, top_tab)
            val layout_ = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
            binding.listBq2.setLayoutManager(layout_)
            binding.listBq2.setAdapter(adapter)
            // Same mapping as the strip, and it also calls setChanged on the strip adapter so the
            // strip marks the same series; a strip click does not update the grid.
            adapter.setOnItemClickListener { holder, position ->
                if (position == 0) {
                    goodsName = ""
                    seriesId = ""
                } else {
                    goodsName = it.data[position - 1].name
                    seriesId = it.data[position - 1].id
                }
                page = 1
                initProduct()
                adpater.setChanged(position)
                binding.rlBq.visibility = View.GONE
            }
        }
        // Clears the loading flag first, so paging may continue whatever the result holds.
        viewModel.translateProductResult.observe(this) {
            isLoadingProduct = false
            // Page 1 replaces the list and builds a new adapter; later pages append and only
            // notify the existing adapter.
            if (page == 1) {
                product_list.clear()
                product_list.addAll(it.data.list)
                // llWk is the empty view, shown when the first page has no products.
                if (product_list.size == 0) {
                    binding.llWk.visibility = View.VISIBLE
                } else {
                    binding.llWk.visibility = View.GONE

                }
                // Assigns the adapter field declared below, which the scroll listener also uses.
                adapter = ProductAdpater(this, product_list)
                val layout = LinearLayoutManager(this)
                binding.listProduct.setLayoutManager(layout)
                binding.listProduct.setAdapter(adapter)

            }
            else {
                product_list.addAll(it.data.list)
                adapter?.notifyDataSetChanged()
            }
            // The listener is attached again on every result, and it reads product_list by
            // position at click time. Type 0 opens the product; any other type starts a share.
            adapter!!.setOnItemClickListener { holder, pos, type ->
                if (type == 0) {
                    // Opening details clears IsShare, so a later event_Share is not recorded until
                    // a new share reaches the dialog.
                    IsShare = false
                    //商品详情
                    val intent = Intent(this, ProductDetailActivity::class.java)
                    intent.putExtra("id", product_list[pos].id)
                    startActivity(intent)
                } else {
                    //商品分享
                    sharePos = pos
                    money = product_list[pos].discountPrice
                    title = product_list[pos].goodsName
                    id = product_list[pos].id
                    // E.g. shareUrl "u", id "5" and user id "9" give
                    // "u?scid=5&suid=9&shareSource=PRODUCT".
                    ShareUrl = product_list[pos].shareUrl + "?scid=" + id + "&suid=" + UserUtis.getUserId() + "&shareSource=PRODUCT"
                    // Null and empty strings both count as missing, so the fallback moves on to
                    // the next field.
                    desc = if (product_list[pos].descript != null && product_list[pos].descript != ""){
                        product_list[pos].descript
                    }
                    else if (product_list[pos].treatment != null && product_list[pos].treatment != ""){
                        product_list[pos].treatment
                    }
                    else{
                        "示例健康，您的专属健康管家！专业提供8S健康管理解决方案！"
                    }
                    // tabs holds the product's labels, and is cleared when the product has none.
                    if (product_list[pos].peopleLabels != null && product_list[pos].peopleLabels.isNotEmpty()) {
                        // E.g. labels named a and b give ["a","b"], sent later as contentLabel.
                        val arr = JSONArray()
                        for (item in product_list[pos].peopleLabels) {
                            arr.add(item.labelName)
                        }
                        tabs = arr.toJSONString()
                    } else {
                        tabs = ""
                    }
                    coverUrl = product_list[pos].mainImg
                    // Starts the share chain; the fields above must be set before this call,
                    // because later observers read them.
                    UpdateImage()
                }
            }
        }
        // A non-empty image URL is stored, then the login is checked: with no token, dialog 2 is
        // shown; with no user id, dialog 3; otherwise IsShare is set and the share dialog opens.
        viewModel.translateShareImgResult.observe(this) {
            if (it.data != null && it.data != "") {
                QRImageUrl = it.data
                if (UserUtis.getToken() == "") {
                    DialogUtils.AuthenticationAialogShow(this, 2)
                } else {
                    if (UserUtis.getUserId() == "") {
                        DialogUtils.AuthenticationAialogShow(this, 3)
                    } else {
                        IsShare = true
                        // Users with no card and steward grade 2 or higher first see the card
                        // dialog, and the share dialog opens only if it reports type 1.
                        if (!UserUtis.getCheckCard() && UserUtis.getStewardGrade() >= 2) {
                            DialogUtils.CardAialogShow(this, object : OnClickListener {
                                override fun onSelected(type: Int) {
                                    if (type == 1) {
                                        DialogUtils.ShareProductDialogShow(
                                            this@ProductActivity,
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
                                            UserUtis.getMoneyOpen(),
                                            object : OnClickListener {
                                                override fun onSelected(type: Int) {
                                                    if (type == 1) {
                                                        // Draws the goods view to a bitmap and saves it to
                                                        // MediaStore, and the file path resolved from that
                                                        // URI is uploaded.
                                                        bmp = Apputils.getBitmapFromView(binding.llGoods)
                                                        // insertImage returns the new image's URI as a
                                                        // string.
                                                        val uri = Uri.parse(
                                                            MediaStore.Images.Media.insertImage(
                                                                this@ProductActivity.contentResolver,
                                                                bmp,
                                                                "分享图片",
                                                                null
                                                            )
                                                        )
                                                        val requestBody_file = RequestBody.create(
                                                            MediaType.parse("multipart/form-data"),
                                                            File(Apputils.getPath(this@ProductActivity, uri))
                                                        )
                                                        // Form fields sent next to the file part.
                                                        val params = HashMap<String, RequestBody>()
                                                        params["fileType"] = RequestBody.create(
                                                            MediaType.parse("image/jpg"),
                                                            "commonH5"
                                                        )
                                                        params["fileName"] = RequestBody.create(
                                                            MediaType.parse("image/jpg"),
                                                            "ShareChrdImage"
                                                        )
                                                        // The multipart field is named "file" and carries
                                                        // the saved file's own name.
                                                        val part = MultipartBody.Part.createFormData(
                                                            "file",
                                                            File(Apputils.getPath(this@ProductActivity, uri)).name,
                                                            requestBody_file
                                                        )
                                                        // The result arrives in translatePutFileResult,
                                                        // which sends the WeChat share.
                                                        mineviewModel.translatePutFile(params, part)
                                                    }

                                                }
                                            })
                                    }
                                }
                            })
                        } else {
                            // Same dialog with no card prompt first, for users who already have a
                            // card or whose grade is below 2.
                            DialogUtils.ShareProductDialogShow(
                                this,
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
                                UserUtis.getMoneyOpen(),
                               object : OnClickListener {
                                   override fun onSelected(type: Int) {
                                       // Same snapshot-and-upload steps as the branch after the
                                       // card dialog.
                                       if (type == 1) {
                                           bmp = Apputils.getBitmapFromView(binding.llGoods)
                                           val uri = Uri.parse(
                                               MediaStore.Images.Media.insertImage(
                                                   this@ProductActivity.contentResolver,
                                                   bmp,
                                                   "分享图片",
                                                   null
                                               )
                                           )
                                           val requestBody_file = RequestBody.create(
                                               MediaType.parse("multipart/form-data"),
                                               File(Apputils.getPath(this@ProductActivity, uri))
                                           )
                                           val params = HashMap<String, RequestBody>()
                                           params["fileType"] = RequestBody.create(
                                               MediaType.parse("image/jpg"),
                                               "commonH5"
                                           )
                                           params["fileName"] = RequestBody.create(
                                               MediaType.parse("image/jpg"),
                                               "ShareChrdImage"
                                           )
                                           val part = MultipartBody.Part.createFormData(
                                               "file",
                                               File(Apputils.getPath(this@ProductActivity, uri)).name,
                                               requestBody_file
                                           )
                                           mineviewModel.translatePutFile(params, part)
                                       }
                                   }
                               })
                        }
                    }
                }

            }
            // Hides the loading overlay shown by UpdateImage for every result, even an empty one.
            binding.llLoading.visibility = View.GONE
        }
        // On status 200, stores ShareId and asks for the share image; on any other status it hides
        // the overlay, which ends the share chain.
        viewModel.translateIdGeneratorResult.observe(this) {
            if (it.status == 200) {
                ShareId = it.data
                val params = JSONObject()
                params.put("check_path", false)
                params.put("processId", ShareId)
                //分享信息
                params.put("stewardUnionId", UserUtis.getUserId())
                if (IsOpen) {
                    params.put("isCard", 1)
                } else {
                    params.put("isCard", 0)
                }
                viewModel.translateShareImg(params)
            } else {
                binding.llLoading.visibility = View.GONE
            }
        }
        // On status 200, loads the cover as a bitmap; both the failure and the success callback
        // send the same Moments share and share record, and they differ only in the thumbnail.
        mineviewModel.translatePutFileResult.observe(this) {
            if (it.status == 200) {
                // E.g. getMoneyOpen() true gives "&iss=1", appended after the fx parameter.
                var isst = ""
                if (UserUtis.getMoneyOpen()) {
                    isst = "&iss=1"
                } else {
                    isst = "&iss=0"
                }
                Glide.with(this)
                    .asBitmap()
                    .load(coverUrl)
                    .into(object : SimpleTarget<Bitmap>() {
                        // With no cover bitmap, the bundled share_goods image is used as the
                        // thumbnail.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            // URL of the uploaded snapshot, passed encoded as imageUrl.
                            val imgurl = it.data.url
                            // 通过WXAPIFactory工厂，获取IWXAPI的实例
                            val api =
                                WXAPIFactory.createWXAPI(this@ProductActivity, "WX_APP_ID_PLACEHOLDER", false)
                            //初始化一个WXWebpageObject对象，填写URL
                            val webpage = WXWebpageObject()
                            // The two links differ only in isCard, 1 when IsOpen and 0 otherwise.
                            if (IsOpen) {
                                webpage.webpageUrl =
                                    "https://h5.company.example/mdsh5/pagesA/pages/article/productDesc" + "?suid=" + UserUtis.getUserId() + "&avatar=" + Uri.encode(UserUtis.getIcon()) +
                                            "&name=" + Uri.encode(UserUtis.getName()) + "&position=" + "示例健康管家" + "&isCard=" + 1 + "&actionType=" + 2 + "&shareSource=" + "PRODUCT" + "&source=" + 7 + "&imageUrl=" + Uri.encode(imgurl) + "&detailType=" + 16 + "&scid=" + id + "&fx=" + ShareId+isst+ "&fuid=" + UserUtis.getUserId()
                            } else {
                                webpage.webpageUrl =
                                    "https://h5.company.example/mdsh5/pagesA/pages/article/productDesc" + "?suid=" + UserUtis.getUserId() + "&avatar=" + Uri.encode(UserUtis.getIcon()) +
                                            "&name=" + Uri.encode(UserUtis.getName()) + "&position=" + "示例健康管家" + "&isCard=" + 0 + "&actionType=" + 2 + "&shareSource=" + "PRODUCT" + "&source=" + 7 + "&imageUrl=" + Uri.encode(imgurl) + "&detailType=" + 16 + "&scid=" + id + "&fx=" + ShareId+isst+ "&fuid=" + UserUtis.getUserId()
                            }
                            //用WXWebpageObject对象初始化一个WXMediaMessage对象
                            val msg = WXMediaMessage(webpage)
                            // Title and description come from the fields set when the product was
                            // chosen.
                            msg.title = title
                            msg.description = desc
                            //缩略图

                            msg.setThumbImage(
                                BitmapFactory.decodeResource(
                                    resources,
                                    R.mipmap.share_goods
                                )
                            )
                            //构造一个Req
                            val req = SendMessageToWX.Req()
                            // The timestamp makes each request's transaction distinct.
                            req.transaction = "webpage" + System.currentTimeMillis() //transaction字段用于唯一标识一个请求
                            req.message = msg
                            // WXSceneTimeline posts to Moments, not to a chat.
                            req.scene = SendMessageToWX.Req.WXSceneTimeline

                            //调用api接口，发送数据到微信
                            api.sendReq(req)
                            //增加分享记录*
                            val params = JSONObject()
                            // Records the share with the same ShareId used in the link's fx
                            // parameter.
                            params.put("actionType", 1)
                            params.put("contentId", id)
                            params.put("contentLabel", tabs)
                            params.put("contentTitle", title)
                            params.put("id", ShareId)
                            params.put("shareSource", "PRODUCT")
                            params.put("stewardUnionId", UserUtis.getUserId())
                            viewModel.translateAddShare(params)
                        }

                        // With the cover loaded, the thumbnail is cut from it.
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            val imgurl = it.data.url
                            // 通过WXAPIFactory工厂，获取IWXAPI的实例
                            val api =
                                WXAPIFactory.createWXAPI(this@ProductActivity, "WX_APP_ID_PLACEHOLDER", false)
                            //初始化一个WXWebpageObject对象，填写URL
                            val webpage = WXWebpageObject()
                            if (IsOpen) {
                                webpage.webpageUrl =
                                    "https://h5.company.example/mdsh5/pagesA/pages/article/productDesc" + "?suid=" + UserUtis.getUserId() + "&avatar=" + Uri.encode(UserUtis.getIcon()) +
                                            "&name=" + Uri.encode(UserUtis.getName()) + "&position=" + "示例健康管家" + "&isCard=" + 1 + "&actionType=" + 2 + "&shareSource=" + "PRODUCT" + "&source=" + 7 + "&imageUrl=" + Uri.encode(imgurl) + "&detailType=" + 16 + "&scid=" + id + "&fx=" + ShareId+isst+ "&fuid=" + UserUtis.getUserId()
                            } else {
                                webpage.webpageUrl =
                                    "https://h5.company.example/mdsh5/pagesA/pages/article/productDesc" + "?suid=" + UserUtis.getUserId() + "&avatar=" + Uri.encode(UserUtis.getIcon()) +
                                            "&name=" + Uri.encode(UserUtis.getName()) + "&position=" + "示例健康管家" + "&isCard=" + 0 + "&actionType=" + 2 + "&shareSource=" + "PRODUCT" + "&source=" + 7 + "&imageUrl=" + Uri.encode(imgurl) + "&detailType=" + 16 + "&scid=" + id + "&fx=" + ShareId+isst+"&fuid=" + UserUtis.getUserId()
                            }
                            //用WXWebpageObject对象初始化一个WXMediaMessage对象
                            val msg = WXMediaMessage(webpage)
                            msg.title = title
                            msg.description = desc
                            //缩略图
                            try {
                                // Crops the top band, width by 0.8 of width, and scales it to
                                // 100x80; e.g. 500 wide gives a 500x400 crop. A cover shorter than
                                // 0.8 of its width makes createBitmap throw, and the catch falls
                                // back to share_goods.
                                msg.setThumbImage(
                                    Bitmap.createScaledBitmap(
                                        Bitmap.createBitmap(
                                            resource,
                                            0,
                                            0,
                                            resource.width,
                                            (resource.width * 0.8).toInt()
                                        ), 100, 80, true
                                    )
                                )
                            } catch (e: Exception) {
                                msg.setThumbImage(
                                    BitmapFactory.decodeResource(
                                        resources,
                                        R.mipmap.share_goods
                                    )
                                )
                            }

                            //构造一个Req
                            val req = SendMessageToWX.Req()
                            req.transaction = "webpage" + System.currentTimeMillis() //transaction字段用于唯一标识一个请求
                            req.message = msg
                            req.scene = SendMessageToWX.Req.WXSceneTimeline

                            //调用api接口，发送数据到微信
                            api.sendReq(req)
                            //增加分享记录*
                            val params = JSONObject()
                            params.put("actionType", 1)
                            params.put("contentId", id)
                            params.put("id", ShareId)
                            params.put("contentLabel", tabs)
                            params.put("contentTitle", title)
                            params.put("shareSource", "PRODUCT")
                            params.put("stewardUnionId", UserUtis.getUserId())
                            // Same share record as in the failure branch.
                            viewModel.translateAddShare(params)
                        }

                    })
            }
        }
        binding.ivSearch.setOnClickListener {
            //商品搜索
            startActivity(Intent(this, SearchProductActivity::class.java))
        }
        // ivMore opens the label panel rlBq; viewYy, tvClose and any label choice close it.
        binding.ivMore.setOnClickListener {
            binding.rlBq.visibility = View.VISIBLE
            //标签栏目
        }
        binding.viewYy.setOnClickListener {
            binding.rlBq.visibility = View.GONE
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvClose.setOnClickListener {
            binding.rlBq.visibility = View.GONE
        }
        // Loads the next page when scrolling stops and the last page came back full.
        binding.listProduct.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            var lastVisibleItem = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layout = recyclerView.layoutManager as LinearLayoutManager
                lastVisibleItem = layout.findLastVisibleItemPosition()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // This check runs whenever scrolling stops, at any position, and is skipped while
                // a request is pending.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !isLoadingProduct) {
                    // A full page has 20 items: e.g. page 2 with 40 items loads page 3, while 35
                    // items marks the end on the adapter.
                    if (product_list.size >= page * 20) {
                        page++
                        initProduct()
                    } else {
                        adapter!!.setEnd(true)
                    }

                }
            }
        })


    }

    /**
     * Gives callers that hold this activity access to its ShareViewModel.
     */
    fun getViewModel(): ShareViewModel {
        return viewModel
    }

    /**
     * Requests the undeleted categories, which starts the list chain through the observers.
     */
    override fun initData() {
        /**获取商品标签*/
        val params = JSONObject()
        params.put("isDelete", 0)
        viewModel.translateProductTab(params)
    }

    /**
     * Builds the filter from the current category, series and page, and marks loading before
     * sending.
     */
    private fun initProduct() {
        //分页获取商品
        val params = JSONObject()
        // The name filter is always sent empty.
        params.put("goodsName", "")
        params.put("goodsTypeId", goodsTypeId)
        params.put("seriesId", seriesId)
        params.put("isDelete", 0)
        params.put("page", page)
        // pageSize 20 matches the page * 20 check in the scroll listener.
        params.put("pageSize", 20)
        params.put("offShelf", 0)
        params.put("page", page)
        params.put("pageSize", 20)
        isLoadingProduct = true
        viewModel.translateProduct(params)

    }

    /**
     * Asks for storage read and write permissions, needed to save the snapshot to MediaStore; the
     * share chain goes on in the trailing lambda.
     */
    fun UpdateImage() {

        val permissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission
                .WRITE_EXTERNAL_STORAGE
        )
        PermissionUtils.checkAndRequestMorePermissions(
            this,
            permissions,
            CHECK_OERMISSION
        ) {
            // With no token, the login dialog is shown and no id is requested.
            if (UserUtis.getToken() == "") {
                //免登录
                DialogUtils.AuthenticationAialogShow(this, 2)
            } else {
                // The overlay is hidden again by the id-generator or share-image observer.
                binding.llLoading.visibility = View.VISIBLE
                viewModel.getIdGenerator()
            }
        }

    }

    /**
     * Null until the first page-1 result builds it.
     */
    private var adapter: ProductAdpater? = null
    /**
     * Gives callers that hold this activity access to its MineViewModel, which handles the upload.
     */
    fun getMineviewModel(): MineViewModel {
        return mineviewModel
    }

    /**
     * Position of the product last chosen for sharing.
     */
    var sharePos: Int = 0
    /**
     * Request code passed to PermissionUtils and matched in onRequestPermissionsResult.
     */
    val CHECK_OERMISSION = 1001002
    /**
     * JSON array of the product's label names, or empty; sent as contentLabel.
     */
    var tabs = ""

    /**
     * Only the first grant result is checked; if it is granted, UpdateImage runs again and goes on
     * with the share.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        //requestCode 即所声明的权限获取码，在checkSelfPermission时传入
        if (requestCode == CHECK_OERMISSION) { //这里的requestCode就是上面的
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                UpdateImage()
            }
        }
    }

    /**
     * Set when the login checks pass on the share-image result, and cleared when a product's
     * details are opened; onMessageEvent records a share only while it is true.
     */
    var IsShare = false

    /**
     * Runs on the main thread and records the current product's share when an event_Share arrives
     * while IsShare is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: MessageEvent) {
        if (msg.type == Constants.event_Share) {
            val params = JSONObject()
            if (IsShare) {
                params.put("actionType", 1)
                params.put("contentId", id)
                params.put("id", ShareId)
                params.put("contentLabel", tabs)
                params.put("contentTitle", title)
                params.put("shareSource", "PRODUCT")
                params.put("stewardUnionId", UserUtis.getUserId())
                viewModel.translateAddShare(params)
            }
        }
    }

    /**
     * Owns the upload call and its result LiveData, observed in initView.
     */
    internal val mineviewModel: MineViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts until onDestroy, so events reach this screen even while it is in the
        // background.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops EventBus from holding a destroyed activity.
        EventBus.getDefault().unregister(this)
    }

}

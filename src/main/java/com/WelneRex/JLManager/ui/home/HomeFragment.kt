/*
 * Drives the home screen: a paged grid of nine shortcut tabs, a banner carousel, a horizontal
 * course list and several counters, with clicks that open other activities. Data flows one way.
 * onResume and initData ask HomeViewModel to fetch, and the observers registered in initView copy
 * each response into the views or into UserUtis storage. The fragment registers with EventBus in
 * onCreate and unregisters in onDestroy, and a message of type 0 fetches goods and statistics
 * again. Many clicks pass the same gate: no token shows a login dialog, auth state 0 offers
 * authentication, 1 shows a register dialog, and any other value opens the target.
 */
package com.WelneRex.JLManager.ui.home

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.bean.DataBean
import com.WelneRex.JLManager.databinding.FragmentHomeBinding
import com.WelneRex.JLManager.ui.college.CollegeActivity
import com.WelneRex.JLManager.ui.college.CollegeCurriculumActivity
import com.WelneRex.JLManager.ui.home.adpater.HomeCollegeItemAdapter
import com.WelneRex.JLManager.ui.home.adpater.HomeTabAdapter
import com.WelneRex.JLManager.ui.jlActivity.DetailActivity
import com.WelneRex.JLManager.ui.jlActivity.JLActivity
import com.WelneRex.JLManager.ui.jlActivity.JLSCaptureActivity
import com.WelneRex.JLManager.ui.mine.AuthenActivity
import com.WelneRex.JLManager.ui.share.ArticleActivity
import com.WelneRex.JLManager.ui.share.ContentActivity
import com.WelneRex.JLManager.ui.share.MorningActivity
import com.WelneRex.JLManager.ui.share.PosterActivity
import com.WelneRex.JLManager.ui.share.ProductActivity
import com.WelneRex.JLManager.ui.share.ProductDetailActivity
import com.WelneRex.JLManager.ui.share.VideoActivity
import com.WelneRex.JLManager.ui.share.WebActivity
import com.WelneRex.JLManager.ui.visitor.H5WebActivity
import com.WelneRex.JLManager.utils.DialogUtils
import com.WelneRex.JLManager.utils.OnClickListener
import com.WelneRex.JLManager.utils.PermissionUtils
import com.WelneRex.JLManager.views.HorizontalPageLayoutManager
import com.WelneRex.JLManager.views.PagingScrollHelper
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.braletro.network.UserUtis
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.youth.banner.listener.OnBannerListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MessageEvent

class HomeFragment : Fragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView. It is reset to null in
     * onDestroyView so the fragment does not keep a destroyed view tree.
     */
    private var _binding: FragmentHomeBinding? = null

    /**
     * Non-null accessor over _binding; reading it before onCreateView or after onDestroyView
     * throws because of the !! operator.
     */
    private val binding get() = _binding!!

    /**
     * Fragment-scoped ViewModel from viewModels(), so it survives configuration changes and keeps
     * its LiveData results across view recreation.
     */
    private val viewModel: HomeViewModel by viewModels()

    /**
     * Image-only copies of the banner response, rebuilt on every banner result. The click handler
     * still reads the full response items by position, so this list must stay in the same order as
     * the response.
     */
    var Bannerlist = ArrayList<DataBean>()

    /**
     * Request code handed to PermissionUtils when CheckImage asks for the camera permission.
     */
    val CHECK_OERMISSION = 1001002
    /**
     * Request code used when CheckImage starts the capture screen for a result.
     */
    var REQUEST_CODE = 1000001
    /**
     * Labels of the shortcut tabs. Their order defines positions 0 to 8 in the tab click listener,
     * so inserting or reordering a label means changing the matching when branches as well.
     */
    val list = ArrayList<String>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // Runs while the view is being created, so every observer and click listener is in place
        // before the first onResume request returns.
        initView()
        return root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration sits in onCreate and is paired with onDestroy, so the subscriber stays
        // registered while the view is destroyed and recreated.
        EventBus.getDefault().register(this)
    }

    /**
     * Builds the tab grid, registers one observer per ViewModel result on viewLifecycleOwner,
     * attaches the click handlers and finally triggers the banner request through initData.
     */
    fun initView() {

        // Cleared first because initView runs on every view creation, and appending without
        // clearing would repeat the nine labels.
        list.clear()
        list.add("共享内容")
        list.add("今日看点")
        list.add("文章")
        list.add("视频")
        list.add("海报")
        list.add("我的名片")
        list.add("活动")
        list.add("方案设计")
        list.add("关于示例")

        val tabadapter = HomeTabAdapter(context, list)

        // The paging helper and the horizontal page layout manager make the tab list scroll one
        // page at a time. The page index the helper reports moves the second indicator.
        val scrollHelper = PagingScrollHelper()
        val manager = HorizontalPageLayoutManager(2, 5)
        scrollHelper.setUpRecycleView(binding.listHk)
        binding.mIndicator2.initIndicatorCount(1)
        scrollHelper.setOnPageChangeListener { index ->
            binding.mIndicator2.changeIndicator(index)
        }

        // The helper is attached to the RecyclerView before the layout manager is set.
        // updateLayoutManger is then called after setLayoutManager so the helper is refreshed once
        // the paging manager is in place.
        binding.listHk.setLayoutManager(manager)
        scrollHelper.updateLayoutManger()
        scrollHelper.scrollToPosition(0)
        binding.listHk
            .setHorizontalScrollBarEnabled(true)
        binding.listHk.setAdapter(tabadapter)


        // First step of a two-request chain. The card flag is always stored on status 200, and
        // only an explicit true (isHaveCard == true also rejects null) requests the card details
        // handled by the next observer.
        viewModel.translateCheckCardResult.observe(viewLifecycleOwner, Observer {
            if (it.status == 200) {
                UserUtis.setCheckCard(it.data.isHaveCard)
                if (it.data.isHaveCard == true) {
                    val userid = UserUtis.getId()
                    viewModel.translateCardDetail(userid)
                }
            }
        })

        // Copies the card detail into UserUtis. The name, phone, WeChat id, avatar and position
        // stored here overwrite the profile values, and onResume later reads the avatar from them.
        viewModel.translateCardDetailResult.observe(viewLifecycleOwner, Observer {
            if (it.status == 200) {
                UserUtis.setCardImg(it.data.cardImg)
                UserUtis.setShareCard(it.data.shareCard)
                UserUtis.setShareGrade(it.data.shareGrade)
                UserUtis.setShareMobile(it.data.shareMobile)
                UserUtis.setShareWechat(it.data.shareWechat)

                UserUtis.setName(it.data.name)
                UserUtis.setPhone(it.data.mobile)
                UserUtis.setWx(it.data.wechat)
                UserUtis.setIcon(it.data.avatar)
                UserUtis.setPosition(it.data.position)
                UserUtis.setCardId(it.data.id)
            }
        })

        // Handles the share-image response only when the body is non-null and its status is 200.
        // The data keys "1" to "9" are stored as ShareImage1 to ShareImage9. optString is used for
        // those nine keys so that a missing key stores an empty value instead of failing.
        viewModel.translatShareImgResult.observe(viewLifecycleOwner, Observer {
            val status = it?.getInt("status")
            if (it != null && status == 200) {
                it.getJSONObject("data").getString("1")
                UserUtis.setShareImg("ShareImage1", it.getJSONObject("data").optString("1"))
                UserUtis.setShareImg("ShareImage2", it.getJSONObject("data").optString("2"))
                UserUtis.setShareImg("ShareImage3", it.getJSONObject("data").optString("3"))
                UserUtis.setShareImg("ShareImage4", it.getJSONObject("data").optString("4"))
                UserUtis.setShareImg("ShareImage5", it.getJSONObject("data").optString("5"))
                UserUtis.setShareImg("ShareImage6", it.getJSONObject("data").optString("6"))
                UserUtis.setShareImg("ShareImage7", it.getJSONObject("data").optString("7"))
                UserUtis.setShareImg("ShareImage8", it.getJSONObject("data").optString("8"))
                UserUtis.setShareImg("ShareImage9", it.getJSONObject("data").optString("9"))
            }
        })


        // Rebuilds the banner carousel on each result, replacing both the adapter and the click
        // listener.
        viewModel.translateBannerResult.observe(viewLifecycleOwner, Observer {

            Bannerlist.clear()
            // For an empty data list the range is 0..-1, so the loop adds nothing and the
            // indicator is hidden below.
            for (i in 0..it.data.size - 1) {
                Bannerlist.add(DataBean(it.data.get(i).adPic, "", 0))
            }

            // The indicator shows only for two or more banners. For example, 3 banners give a
            // visible indicator with 3 dots, while 1 banner hides it.
            if (Bannerlist.size > 1) {
                binding.mIndicator.setVisibility(View.VISIBLE)
                binding.mIndicator.initIndicatorCount(Bannerlist.size)

            } else {
                binding.mIndicator.setVisibility(View.GONE)

            }

            // The click listener ignores the DataBean it receives and indexes the captured
            // response with position. That works only because Bannerlist was built from that
            // response in the same order.
            binding.banner.setAdapter(HomeBannerAdapter(Bannerlist))
                .addBannerLifecycleObserver(viewLifecycleOwner) //添加生命周期观察者
                .setOnBannerListener(OnBannerListener<DataBean> { data: DataBean, position: Int ->
                    if (it.data.get(position).jumpType == 0 && it.data.get(position).adUrl != "") {
                        val intent = Intent(context, H5WebActivity::class.java)
                        intent.putExtra("type", 1)
                        intent.putExtra("title", it.data.get(position).title)
                        intent.putExtra("url", it.data.get(position).adUrl)
                        startActivity(intent)

                    } else if (it.data.get(position).jumpType == 1) {
                        // jumpType 1 launches a WeChat mini program through the open SDK. userName
                        // takes the mini program's originalId and path takes its page URL.
                        val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
                        val req = WXLaunchMiniProgram.Req()
                        req.userName = it.data.get(position).miniAppParamVo.originalId
                        req.path = it.data.get(position).miniAppParamVo.miniAppUrl
                        req.miniprogramType = 0;
                        api.sendReq(req);

                    } else if (it.data.get(position).jumpType == 2) {
                        // For jumpType 2 the page id is compared as a string. Ids "1" to "4" pass
                        // the contentId as "id", "2" also sets ShareType 0, "5" and "6" open list
                        // screens without extras, and any other id does nothing.
                        when (it.data.get(position).pageUrlId) {
                            "1" -> {
                                val intent = Intent(context, ProductDetailActivity::class.java)
                                intent.putExtra("id", it.data.get(position).adParamVo.contentId)
                                startActivity(intent)
                            }
                            "2" -> {
                                val intent = Intent(context, ProgrammeDetailActivity::class.java)
                                intent.putExtra("id", it.data.get(position).adParamVo.contentId)
                                intent.putExtra("ShareType", 0)
                                startActivity(intent)
                            }
                            "3" -> {
                                val intent = Intent(context, WebActivity::class.java)
                                intent.putExtra("id", it.data.get(position).adParamVo.contentId)
                                requireContext().startActivity(intent)
                            }
                            "4" -> {
                                val intent = Intent(context, DetailActivity::class.java)
                                intent.putExtra("id", it.data.get(position).adParamVo.contentId)
                                intent.putExtra("sponsor", "")
                                startActivity(intent)
                            }
                            "5" -> {
                                val intent = Intent(context, ProductActivity::class.java)
                                startActivity(intent)
                            }
                            "6" -> {
                                val intent = Intent(context, ProgrammeActivity::class.java)
                                startActivity(intent)
                            }
                        }
                    }
                })
            binding.banner.addOnPageChangeListener(BannerPageChangeListener(this))
        })



        // Only the first element of the goods list is shown. The isEmpty guard keeps get(0) from
        // failing on an empty list.
        viewModel.translatGoodsResult.observe(viewLifecycleOwner, Observer {
            if (it.status == 200 && !it.data.isEmpty()) {
                binding.tvNumKu.setText(it.data.get(0).goodsNum.toString() + "")
                binding.tvNumNewku.setText(it.data.get(0).newGoodsNum.toString() + "")
            }
        })
        // Fills the plan counters with the total and new counts when the status is 200.
        viewModel.translatePlanDataStatics.observe(viewLifecycleOwner, Observer {
            if (it.status == 200) {
                binding.tvNumCp.setText(it.data.totalNum.toString())
                binding.tvNewCp.setText(it.data.newNum.toString())
            }
        })

        // Each result, requested on every onResume, builds a new adapter and a horizontal layout
        // manager for the course list. The click index i is then used to look up the course id in
        // the same response list.
        viewModel.translategetStewardCourseList.observe(viewLifecycleOwner, Observer {
            if (it.status == 200) {
                val collegeAdapter = HomeCollegeItemAdapter(context, it.data)
                val linearLayoutManager = LinearLayoutManager(context)
                linearLayoutManager.orientation = RecyclerView.HORIZONTAL
                binding.collegeList.setLayoutManager(linearLayoutManager)
                binding.collegeList.setAdapter(collegeAdapter)

                // Clicking a course passes the login and authentication gate, and only a fully
                // authenticated user opens the course curriculum with that course's id.
                collegeAdapter.setOnItemClickListener { _, i ->
                    if (UserUtis.getToken().equals("")) {
                        DialogUtils.AuthenticationAialogShow(requireContext(), 2)
                    } else {
                        if (UserUtis.getIsAuth() == 0) {
                            DialogUtils.SetAuthenAialogShow(requireActivity(), object : OnClickListener {
                                // Dialog choice 0 runs Item1, which opens AuthenActivity; any
                                // other choice calls Item2.
                                override fun onSelected(type: Int) = if (type == 0) Item1() else Item2()
                                override fun Item1() {
                                    val intent = Intent(context, AuthenActivity::class.java);
                                    startActivity(intent)
                                }
                            })
                        } else if (UserUtis.getIsAuth() == 1) {
                            DialogUtils.RegisterAialogShow(requireActivity())
                        } else {
                            val intent = Intent(context, CollegeCurriculumActivity::class.java);
                            intent.putExtra("id", it.data.get(i).id)
                            startActivity(intent)
                        }
                    }
                }
            }
        })

        // The counts arrive as strings. A nonzero today count reveals its label and shows the
        // count with a plus sign in colour tv_num2, so "5" becomes "+5". A "0" only switches the
        // colour to tv_num1 and does not hide views shown by an earlier result.
        viewModel.translatHomeStatisticsResult.observe(viewLifecycleOwner, Observer {
            if (it.status == 200) {
                binding.tvShareNum.setText(it.data.shareCount.value)
                binding.tvSeeNum.setText(it.data.visitCount.value)

                if (it.data.shareCountToday.value != "0") {
                    binding.tvSeeShare.setVisibility(View.VISIBLE)
                    binding.tvSeeShareNum.setVisibility(View.VISIBLE)
                    binding.tvSeeShareNum.setText("+" + it.data.shareCountToday.value)
                    binding.tvSeeShareNum.setTextColor(resources.getColor(R.color.tv_num2))
                } else {
                    binding.tvSeeShareNum.setTextColor(resources.getColor(R.color.tv_num1))
                }
                if (it.data.visitCountToday.value != "0") {

                    binding.tvSee.setVisibility(View.VISIBLE)
                    binding.tvSeeNum2.setVisibility(View.VISIBLE)
                    binding.tvSeeNum2.setText("+" + it.data.visitCountToday.value)
                    binding.tvSeeNum2.setTextColor(resources.getColor(R.color.tv_num2))
                } else {
                    binding.tvSeeNum2.setTextColor(resources.getColor(R.color.tv_num1))
                }
                binding.tvCustomerNum.setText(it.data.signCount.value)
                // The order counter is always set to "0" here, whatever the response holds.
                binding.tvDdNum.setText("0")

            }
        })

        // Positions match the order of the labels in list. Positions 0 to 4 and 8 open their
        // screens without any login check.
        tabadapter.setOnItemClickListener { _, i ->
            when (i) {

                // The null checks on context skip the launch when the fragment is no longer
                // attached.
                0 -> {
                    val intent = Intent(context, ContentActivity::class.java)
                    if (context != null) {
                        context!!.startActivity(intent)
                    }
                }
                1 -> {
                    val intent = Intent(context, MorningActivity::class.java)
                    if (context != null) {
                        context!!.startActivity(intent)
                    }
                }
                2 -> {
                    val intent = Intent(context, ArticleActivity::class.java)
                    if (context != null) {
                        context!!.startActivity(intent)
                    }
                }
                3 -> {
                    val intent = Intent(context, VideoActivity::class.java)
                    if (context != null) {
                        context!!.startActivity(intent)
                    }
                }
                4 -> {
                    val intent = Intent(context, PosterActivity::class.java)
                    if (context != null) {
                        context!!.startActivity(intent)
                    }
                }
                // The card tab passes the full gate and then branches on the flag stored by the
                // check-card observer: true opens CardActivity with type 0, false opens
                // BusinesscardAddActivity with type 1. The flag is refreshed only from onResume,
                // and only when a token exists.
                5 -> {
                    if (UserUtis.getToken().equals("")) {
                        DialogUtils.AuthenticationAialogShow(requireContext(), 2)
                    } else {
                        if (UserUtis.getIsAuth() == 0) {
                            DialogUtils.SetAuthenAialogShow(requireActivity(), object : OnClickListener {
                                override fun onSelected(type: Int) = if (type == 0) Item1() else Item2()
                                override fun Item1() {
                                    val intent = Intent(context, AuthenActivity::class.java);
                                    startActivity(intent)
                                }
                            })
                        } else if (UserUtis.getIsAuth() == 1) {
                            DialogUtils.RegisterAialogShow(requireActivity())
                        } else {
                            val checkcard = UserUtis.getCheckCard()
                            if (checkcard) {

                                val intent = Intent(context, CardActivity::class.java)
                                intent.putExtra("type", 0)
                                startActivity(intent)

                            } else {
                                val intent = Intent(context, BusinesscardAddActivity::class.java);
                                intent.putExtra("type", 1)
                                startActivity(intent)
                            }
                        }
                    }
                }
                // Positions 6 and 7 require only a login token, with no authentication state
                // check.
                6 -> {
                    if (UserUtis.getToken().equals("")) {
                        DialogUtils.AuthenticationAialogShow(requireContext(), 2)
                    } else {
                        val intent = Intent(context, JLActivity::class.java)
                        startActivity(intent)
                    }
                }
                7 -> {
                    if (UserUtis.getToken().equals("")) {
                        DialogUtils.AuthenticationAialogShow(requireContext(), 2)
                    } else {
                        val intent = Intent(context, ProgrammeWebActivity::class.java)
                        intent.putExtra("type", 0)
                        startActivity(intent)
                    }

                }
                // The about tab opens H5WebActivity with type 2 and a fixed URL, unlike the banner
                // path, which passes type 1 and a title.
                8 -> {
                    val intent = Intent(context, H5WebActivity::class.java)
                    intent.putExtra("type", 2)
                    intent.putExtra("url", "https://h5.app.example/mdsh5/pagesA/pages/about/about?app=1")
                    startActivity(intent)
                }
            }
        }
        // Both product and programme shortcuts open without any login check.
        binding.rlCp1.setOnClickListener {
            val intent = Intent(context, ProductActivity::class.java)
            if (context != null) {
                context!!.startActivity(intent)
            }
        }

        binding.rlCp2.setOnClickListener {
            val intent = Intent(context, ProgrammeActivity::class.java)
            if (context != null) {
                context!!.startActivity(intent)
            }
        }

        // The scan button passes the full gate, and only then does CheckImage request the camera
        // permission before capturing.
        binding.tvSao.setOnClickListener {
            if (UserUtis.getToken().equals("")) {
                DialogUtils.AuthenticationAialogShow(requireContext(), 2)
            } else {
                if (UserUtis.getIsAuth() == 0) {
                    DialogUtils.SetAuthenAialogShow(requireActivity(), object : OnClickListener {
                        override fun onSelected(type: Int) = if (type == 0) Item1() else Item2()
                        override fun Item1() {
                            val intent = Intent(context, AuthenActivity::class.java);
                            startActivity(intent)
                        }
                    })
                } else if (UserUtis.getIsAuth() == 1) {
                    DialogUtils.RegisterAialogShow(requireActivity())
                } else {
                    CheckImage()
                }
            }

        }
        // The college entry uses the same three-step gate as the course items before opening
        // CollegeActivity.
        binding.rlCollege.setOnClickListener {
            if (UserUtis.getToken().equals("")) {
                DialogUtils.AuthenticationAialogShow(requireContext(), 2)
            } else {
                if (UserUtis.getIsAuth() == 0) {
                    DialogUtils.SetAuthenAialogShow(requireActivity(), object : OnClickListener {
                        override fun onSelected(type: Int) = if (type == 0) Item1() else Item2()
                        override fun Item1() {
                            val intent = Intent(context, AuthenActivity::class.java);
                            startActivity(intent)
                        }
                    })
                } else if (UserUtis.getIsAuth() == 1) {
                    DialogUtils.RegisterAialogShow(requireActivity())
                } else {
                    val intent = Intent(context, CollegeActivity::class.java)
                    startActivity(intent)
                }
            }
        }

        // initData is called once per view creation and after the banner observer is registered.
        // The other fetches happen in onResume, so only the banner is not refreshed on returning
        // to this screen.
        initData()

        // After the gate, an existing card opens CardActivity with type 0. Without a card a dialog
        // appears, and both Item1 and Item2 open BusinesscardAddActivity with type 1, so either
        // dialog choice leads to the add screen.
        binding.tvCard.setOnClickListener {

            if (UserUtis.getToken().equals("")) {
                DialogUtils.AuthenticationAialogShow(requireContext(), 2)
            } else {
                if (UserUtis.getIsAuth() == 0) {
                    DialogUtils.SetAuthenAialogShow(requireActivity(), object : OnClickListener {
                        override fun onSelected(type: Int) = if (type == 0) Item1() else Item2()
                        override fun Item1() {
                            val intent = Intent(context, AuthenActivity::class.java);
                            startActivity(intent)
                        }
                    })
                } else if (UserUtis.getIsAuth() == 1) {
                    DialogUtils.RegisterAialogShow(requireActivity())
                } else {
                    val checkcard = UserUtis.getCheckCard()
                    if (checkcard) {

                        val intent = Intent(context, CardActivity::class.java)
                        intent.putExtra("type", 0)
                        startActivity(intent)

                    } else {
                        DialogUtils.CardAialogShow(requireContext(), object : OnClickListener {
                            override fun onSelected(type: Int) = if (type == 0) Item1() else Item2()
                            override fun Item1() {
                                val intent = Intent(context, BusinesscardAddActivity::class.java);
                                intent.putExtra("type", 1)
                                startActivity(intent)
                            }

                            override fun Item2() {
                                val intent = Intent(context, BusinesscardAddActivity::class.java)
                                intent.putExtra("type", 1)
                                startActivity(intent)
                            }

                        })
                    }
                }
            }

        }

        // rlTj and exBtn3 both open StatisticsActivity without extras after the full gate. exBtn2
        // differs only by passing type 1.
        binding.rlTj.setOnClickListener {

            if (UserUtis.getToken().equals("")) {
                DialogUtils.AuthenticationAialogShow(requireContext(), 2)
            } else {
                if (UserUtis.getIsAuth() == 0) {
                    DialogUtils.SetAuthenAialogShow(requireActivity(), object : OnClickListener {
                        override fun onSelected(type: Int) = if (type == 0) Item1() else Item2()
                        override fun Item1() {
                            val intent = Intent(context, AuthenActivity::class.java);
                            startActivity(intent)
                        }
                    })
                } else if (UserUtis.getIsAuth() == 1) {
                    DialogUtils.RegisterAialogShow(requireActivity())
                } else {
                    val intent = Intent(context, StatisticsActivity::class.java)
                    startActivity(intent)
                }
            }
        }

        binding.exBtn2.setOnClickListener {
            if (UserUtis.getToken().equals("")) {
                DialogUtils.AuthenticationAialogShow(requireContext(), 2)
            } else {
                if (UserUtis.getIsAuth() == 0) {
                    DialogUtils.SetAuthenAialogShow(requireActivity(), object : OnClickListener {
                        override fun onSelected(type: Int) = if (type == 0) Item1() else Item2()
                        override fun Item1() {
                            val intent = Intent(context, AuthenActivity::class.java);
                            startActivity(intent)
                        }
                    })
                } else if (UserUtis.getIsAuth() == 1) {
                    DialogUtils.RegisterAialogShow(requireActivity())
                } else {
                    val intent = Intent(context, StatisticsActivity::class.java)
                    intent.putExtra("type", 1)
                    startActivity(intent)
                }
            }
        }

        binding.exBtn3.setOnClickListener {
            if (UserUtis.getToken().equals("")) {
                DialogUtils.AuthenticationAialogShow(requireContext(), 2)
            } else {
                if (UserUtis.getIsAuth() == 0) {
                    DialogUtils.SetAuthenAialogShow(requireActivity(), object : OnClickListener {
                        override fun onSelected(type: Int) = if (type == 0) Item1() else Item2()
                        override fun Item1() {
                            val intent = Intent(context, AuthenActivity::class.java);
                            startActivity(intent)
                        }
                    })
                } else if (UserUtis.getIsAuth() == 1) {
                    DialogUtils.RegisterAialogShow(requireActivity())
                } else {
                    val intent = Intent(context, StatisticsActivity::class.java)
                    startActivity(intent)
                }
            }
        }

        // exBtn4 and exBtn5 check only the token before opening StatisticsActivity.
        binding.exBtn4.setOnClickListener {
            if (UserUtis.getToken().equals("")) {
                DialogUtils.AuthenticationAialogShow(requireContext(), 2)
            } else {
                val intent = Intent(context, StatisticsActivity::class.java)
                startActivity(intent)
            }

        }

        binding.exBtn5.setOnClickListener {
            if (UserUtis.getToken().equals("")) {
                DialogUtils.AuthenticationAialogShow(requireContext(), 2)
            } else {
                val intent = Intent(context, StatisticsActivity::class.java)
                startActivity(intent)
            }

        }

        // The avatar and the title react only when logged out; a logged-in click does nothing.
        binding.ivUser.setOnClickListener {
            if (UserUtis.getToken().equals("")) {
                DialogUtils.AuthenticationAialogShow(requireContext(), 2)
            }
        }
        binding.tvTopTitle.setOnClickListener {
            if (UserUtis.getToken().equals("")) {
                DialogUtils.AuthenticationAialogShow(requireContext(), 2)
            }

        }
    }

    /**
     * Asks for banners of ad position 8 with adStatus 1. The result reaches the banner observer
     * registered in initView.
     */
    private fun initData() {
        val json = JSONObject()
        json.put("adPositionId", 8)
        json.put("adStatus", 1)
        viewModel.translateBanner(json)
    }

    /**
     * Runs on every return to the screen. Courses, goods and plan statistics are fetched
     * regardless of login, and everything else depends on a stored token.
     */
    override fun onResume() {
        super.onResume()
        val json1 = JSONObject()
        json1.put("status", 1)
        json1.put("isDelete", 0)
        viewModel.translatGetStewardCourseList(json1)
        val json2 = JSONObject()
        json2.put("isDelete", 0)
        json2.put("offShelf", 0)
        viewModel.translateGoods(json2)
        viewModel.translatPlanDataStatics()
        // A non-empty token counts as logged in here, the same test the click handlers apply
        // through equals("").
        if (UserUtis.getToken() != "") {
            viewModel.translateCheckCard()

            val oaId = UserUtis.getId()
            val userId = UserUtis.getUserId()
            viewModel.translateHomeStatistics(oaId, userId)

            var array = JSONArray()

            // Builds the source list 1 to 9, matching the nine data keys the share-image observer
            // reads back.
            for (i in 1..9) {
                array.add(i)
            }

            // ShareImage7 acts as the marker: the nine share images are requested only while it is
            // empty, so after a successful fill they are not fetched again.
            if (UserUtis.getShareImg("ShareImage7") == "") {
                var json3 = JSONObject()
                json3.put("source", array)
                json3.put("suid", UserUtis.getUserId())
                viewModel.translatShareImgge(json3)
            }

            if (!UserUtis.getIcon().equals("")) {
                // CenterCrop runs before RoundedCorners(68), so the corners are rounded on the
                // already-cropped image.
                Glide.with(requireContext())
                    .load(UserUtis.getIcon())
                    .apply(
                        RequestOptions()
                            .transform(CenterCrop(), RoundedCorners(68))
                    )
                    .into(binding.ivUser)

            } else {

                binding.ivUser.setImageResource(R.mipmap.userimg)
            }

            binding.tvTopTitle.setText("你好 ，欢迎来到示例！")
        } else {
            // The logged-out branch restores the default avatar and the login title, so a logout
            // followed by a resume clears the user's picture.
            binding.ivUser.setImageResource(R.mipmap.userimg)
            binding.tvTopTitle.setText("注册/登录")

        }
    }

    /**
     * Delivered on the main thread. Only type 0 is handled, and only with a token, in which case
     * goods and home statistics are fetched again; every other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: MessageEvent) {
        //接收EventBus收到的消息
        if (msg.type == 0) {
            if (UserUtis.getToken() != "") {
                val json2 = JSONObject()
                json2.put("isDelete", 0)
                json2.put("offShelf", 0)
                viewModel.translateGoods(json2)

                val oaId = UserUtis.getId()
                val userId = UserUtis.getUserId()
                viewModel.translateHomeStatistics(oaId, userId)
            }

        }
    }

    /**
     * Starts JLSCaptureActivity for a result under REQUEST_CODE from the callback given to
     * PermissionUtils, together with CHECK_OERMISSION and the single camera permission.
     */
    fun CheckImage() {
        val permissions = arrayOf(Manifest.permission.CAMERA)
        PermissionUtils.checkAndRequestMorePermissions(
            context,
            permissions,
            CHECK_OERMISSION
        ) {
            val intent = Intent(context, JLSCaptureActivity::class.java)
            startActivityForResult(intent, REQUEST_CODE)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Paired with the registration in onCreate, so the subscriber is removed only when the
        // fragment itself is destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here so nothing reaches views after onDestroyView. Observers bound to
        // viewLifecycleOwner are already stopped at this point.
        _binding = null
    }
}

/*
 * Shows a poster screen with a horizontal strip of recommended posters above two tabbed
 * PosterItemFragment pages, plus pull-to-refresh and a sharing flow. initView wires the pages and
 * observers, then initData asks ShareViewModel for posters, and each non-empty result replaces
 * commentlist and Ids and rebuilds the strip adapter. A share tap or a pick in the "more" dialog
 * stores the index in SharePos, sets idRequested and calls getIdGenerator. The id observer then
 * opens a DialogUtils share dialog and arms isShare. When an event_Share arrives over EventBus,
 * the share is reported once, and the follow-up event_Share_Num increments that poster's
 * showCount.
 */
package com.WelneRex.JLManager.ui.share

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.WelneRex.JLManager.databinding.PosterfragmentBinding
import com.WelneRex.JLManager.ui.share.adpater.PosterRecommentAdapter
import com.WelneRex.JLManager.utils.Constants
import com.WelneRex.JLManager.utils.DialogUtils
import com.WelneRex.JLManager.utils.OnClickListener
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.google.android.material.appbar.AppBarLayout
import com.braletro.network.UserUtis
import com.quavivan.men.ui.main.home.FragmentAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.MessageEvent
import unnamed.ShareViewModel

class PosterFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {
    private var _binding: PosterfragmentBinding? = null

    /**
     * Valid only after onCreateView has inflated the view; reading it earlier throws.
     */
    private val binding get() = _binding!!
    internal val viewModel: ShareViewModel by viewModels()
    var adapter: PosterRecommentAdapter? = null
    val commentlist = ArrayList<PosterListInfo.Data>()
    val top_tab = ArrayList<String>()
    var fragmentAdapter: FragmentAdapter? = null
    val fragmentList: ArrayList<Fragment> = ArrayList()
    var listType: Int = 0
    var title = ""

    // Fragment already has getId(): Int, so the getter gets its own JVM name
    @get:JvmName("getId_2")
    var id = ""
    /**
     * Index into commentlist of the poster being shared; the id observer reads it, so it must be
     * set before getIdGenerator is called.
     */
    var SharePos = 0
    var tabs: String = ""
    /**
     * Set just before each getIdGenerator call so the id observer acts only on results this
     * fragment asked for, and only once per request.
     */
    private var idRequested = false

    companion object {
        fun newInstance(type: Int): PosterFragment {
            val fragment = PosterFragment()
            val args = Bundle()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The guard keeps a repeated onCreate from registering twice; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        // Missing arguments throw here, so instances should come from newInstance; the value goes
        // to both child pages and to the share dialogs.
        listType = arguments!!.getInt("type")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = PosterfragmentBinding.inflate(inflater, container, false)
        val root: View = binding.root
        initView()
        return root
    }

    private fun initView() {
        top_tab.clear()
        top_tab.add("海报列表")
        top_tab.add("最多分享")

        fragmentList.clear()
        fragmentList.add(PosterItemFragment.newInstance(0, listType))
        fragmentList.add(PosterItemFragment.newInstance(1, listType))
        fragmentAdapter = FragmentAdapter(childFragmentManager, fragmentList, top_tab)
        // A limit equal to the page count keeps both child pages alive while switching tabs.
        binding.tabViewpager.offscreenPageLimit = fragmentList.size
        binding.tabViewpager.setAdapter(fragmentAdapter)
        binding.tablayout.setupWithViewPager(binding.tabViewpager)

        viewModel.translatePosterResult.observe(viewLifecycleOwner) {
            // An empty result leaves the previous list and adapter unchanged.
            if (it.data.isNotEmpty()) {
                commentlist.clear()
                commentlist.addAll(it.data)
                // Ids mirrors commentlist position for position, so onMessageEvent can map a
                // poster id to its row with indexOf.
                Ids.clear()
                for (i in 0..commentlist.size - 1) {
                    Ids.add(commentlist[i].id)
                }

                adapter = PosterRecommentAdapter(requireContext(), commentlist)
                val manager = LinearLayoutManager(requireContext())
                manager.orientation = LinearLayoutManager.HORIZONTAL
                binding.newsHead.listTopArticle.layoutManager = manager
                binding.newsHead.listTopArticle.adapter = adapter
                // Type 0 opens the detail screen; any other type starts the share flow.
                adapter!!.setOnItemClickListener { holder, pos, type ->
                    if (type == 0) {
                        val intent = Intent(context, PosterDetailActivity::class.java)
                        intent.putExtra("id", commentlist[pos].id)
                        intent.putExtra("type", commentlist[pos].posterType)
                        intent.putExtra("imgUrl", commentlist[pos].posterImg)
                        intent.putExtra("RecommentTitle", commentlist[pos].sentence)
                        startActivity(intent)
                    } else {
                        SharePos = pos
                        ContentUrl = commentlist[pos].contentUrl
                        idRequested = true
                        viewModel.getIdGenerator()
                    }
                }
            }

        }
        viewModel.translateIdGeneratorResult.observe(viewLifecycleOwner) {
            // Results that arrive with no pending request are dropped, and the flag is cleared
            // first so one request opens at most one dialog.
            if (!idRequested) return@observe
            idRequested = false
            if (it.status == 200) {
                tabs = ""
                if (commentlist[SharePos].labels.isNotEmpty()) {
                    // The labels are serialized to a JSON array string and kept in tabs, which is
                    // sent as contentLabel when the share is reported.
                    val jSONString = JSONArray.parseArray(
                        JSON.toJSONString(
                            commentlist[SharePos].labels
                        )
                    ).toJSONString()
                    tabs = jSONString
                }
                // shareId, id and isShare are kept for onMessageEvent, which reports the share
                // when an event_Share arrives.
                shareId = it.data;
                id = commentlist[SharePos].id
                isShare = true;
                if (commentlist[SharePos].posterType == 0) {
                    DialogUtils.SharePosterDialogShow(
                        requireContext(),
                        commentlist[SharePos].posterImg,
                        UserUtis.getShareCard(),
                        listType,
                        commentlist[SharePos].contentUrl,
                        shareId
                    )
                } else {
                    // With no merged image, or when getShareCard is true, the plain dialog is
                    // shown with type 1; otherwise the merged image and codeLocation go to the HD
                    // dialog.
                    if (commentlist[SharePos].mergeImg == "" || UserUtis.getShareCard()) {
                        DialogUtils.SharePosterDialogShow(
                            requireContext(),
                            commentlist[SharePos].posterImg,
                            UserUtis.getShareCard(),
                            1,
                            commentlist[SharePos].contentUrl,
                            shareId
                        )
                    } else {
                        DialogUtils.ShareHdPosterDialogShow(
                            requireContext(),
                            commentlist[SharePos].mergeImg,
                            UserUtis.getShareCard(),
                            listType,
                            commentlist[SharePos].contentUrl,
                            commentlist[SharePos].codeLocation,
                            shareId
                        )
                    }
                }
            }
        }
        binding.newsHead.tvMore.setOnClickListener {
            // An empty token shows the authentication dialog instead of the poster picker.
            if (UserUtis.getToken().equals("")) {
                DialogUtils.AuthenticationAialogShow(requireContext(), 2)
            } else {
                if (commentlist.size > 0)
                    DialogUtils.ArticlePosterDialogShow(requireActivity(),
                        commentlist,
                        object : OnClickListener {
                            // The picked index feeds the same id observer as a share tap in the
                            // strip.
                            override fun onSelected(select: Int) {
                                SharePos = select
                                idRequested = true
                                viewModel.getIdGenerator()
                            }

                        })
            }
        }
        binding.srRefresh.setOnRefreshListener(this)
        // Pull-to-refresh works only while the app bar is fully expanded: offset 0 enables it, and
        // any negative offset such as -120 disables it.
        binding.appbar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            binding.srRefresh.isEnabled = verticalOffset >= 0
        }
        initData()
    }

    override fun onRefresh() {
        initData()
        EventBus.getDefault().post(MessageEvent(Constants.event_Refresh, "Poster"))
        // The spinner is stopped at once instead of waiting for the new result.
        binding.srRefresh.setRefreshing(false)
    }

    fun initData() {
        viewModel.translatePoster(JSONObject().apply {
            put("order", 0)
            put("posterStatus", 1)
            put("recommendStatus", 1)
        })
    }

    /**
     * Moves the app bar up by the tab layout's y so the tabs reach the top; with y = 300 the
     * offset becomes -300.
     */
    fun scrollToTop() {
        val behavior = (binding.appbar.layoutParams as CoordinatorLayout.LayoutParams).behavior
        if (behavior is AppBarLayout.Behavior) {
            behavior.topAndBottomOffset = (-binding.tablayout.y).toInt()
        }
    }

    var shareId = ""
    var ContentUrl = ""
    var isShare = false
    val Ids = ArrayList<String>()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(tab: MessageEvent) {
        if (tab.message == "top") {
            scrollToTop()
        } else if (tab.type == Constants.event_Share && isShare) {
            var shareAdd = JSONObject().apply {
                put("actionType", 1)
                put("contentId", id)
                put("contentLabel", tabs)
                put("contentTitle", "")
                put("id", shareId)
                put("shareSource", "POSTER")
                put("stewardUnionId", UserUtis.getUserId())
            }
            viewModel.translateAddShare(shareAdd)
            isShare = false
            // This fragment is itself subscribed on the main thread, so the posted id comes back
            // through this method and takes the event_Share_Num branch below.
            EventBus.getDefault().post(MessageEvent(Constants.event_Share_Num, id))
        }

        // The index is looked up for every event but used only for event_Share_Num. With Ids [a,
        // b, c] and message b it is 1, so row 1's showCount goes up by one and only that row
        // redraws.
        var index: Int = Ids.indexOf(tab.message);
        if (tab.type == Constants.event_Share_Num && index >= 0) {
            commentlist[index].apply {
                showCount += 1
            }
            adapter?.notifyItemChanged(index)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}

/*
 * Shows the current user's interaction messages as a list that loads 20 items per page through
 * HomeViewModel. initView observes the view model's result and sends the first request. The scroll
 * listener asks for the next page when the list stops at its last item. Each result either
 * rebuilds the adapter (page 1) or appends to userlist. The page and loading fields are shared by
 * the observer, the scroll listener and the EventBus handler, and EventBus registration lasts from
 * onCreate to onDestroy.
 */
package com.WelneRex.JLManager.ui.message

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.WelneRex.JLManager.databinding.MsgInteractionBinding
import com.WelneRex.JLManager.ui.home.HomeViewModel
import com.WelneRex.JLManager.ui.home.MsgUserInfo
import com.WelneRex.JLManager.ui.message.adpater.MsgUserItemAdpater
import com.WelneRex.JLManager.utils.Constants
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.braletro.network.UserUtis
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MessageEvent

class MsgInteractionFragment : Fragment() {

    companion object {
        fun newInstance(type:Int) = MsgInteractionFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

    private var _binding: MsgInteractionBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!
    var adpater:MsgUserItemAdpater? = null
    private val viewModel by viewModels<HomeViewModel>()
    private var page:Int=1
    /**
     * Set when a next-page request is sent and cleared on any result, so repeated idle scroll
     * events do not send duplicate requests.
     */
    private var loading = false
    var userlist:ArrayList<MsgUserInfo.Data.Msg> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MsgInteractionBinding.inflate(inflater, container, false)
        val root: View = binding.root
        initView()
        return root
    }



    private fun initView() {
        viewModel.translateMsgInfoResult.observe(viewLifecycleOwner) {
            loading = false
            if (it.status==200) {
                // Page 1 replaces the whole list and builds a new adapter and layout manager, so a
                // reload from onMessageEvent starts clean.
                if(page==1){
                    userlist.clear()
                    userlist.addAll(it.data.list)
                    if(userlist.size>0){
                        binding.rlWk.visibility=View.GONE
                    }
                    adpater = MsgUserItemAdpater(context,userlist)
                    // The third argument reverses the layout, so position 0 is drawn at the bottom
                    // of the list.
                    val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL,true)
                    // 设置为 true 来启用自动测量
                    layoutManager.isAutoMeasureEnabled=true
                    binding.msgList.setLayoutManager(layoutManager)
                    binding.msgList.adapter = adpater
                    // Fewer than 20 items on the first page means there is nothing more to fetch;
                    // for example, 12 results mark the end at once.
                    if(userlist.size<20){
                        adpater!!.setEnd(true)
                    }
                }else{
                    // Later pages are appended to userlist, and the existing adapter is refreshed.
                    userlist.addAll(it.data.list)
                    adpater?.notifyDataSetChanged()
                }
                adpater?.setOnItemClickListener { view, position, entity ->
                }
            }
        }
        binding.msgList.setOnScrollListener(object:RecyclerView.OnScrollListener(){
            var lastVisibleItem: Int?=0;
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                Log.i("testtest", newState.toString() + "=========");
                // State 0 is idle; a fetch is considered only once scrolling stops at or past the
                // last item and no request is pending.
                if (newState==0 && !loading && (lastVisibleItem ?: 0) >= userlist.size - 1) {
                    Log.i("testtest", "66666666666")
                    // A full last page means more may exist: with page 1 and 20 items, 20 >= 20,
                    // so page 2 is requested; with page 2 and 35 items, 35 < 40, so the list is
                    // marked as ended.
                    if (userlist.size >= page * 20) {
                        page += 1
                        loading = true
                        initData()
                    } else {
                        adpater!!.setEnd(true)
                    }
                }
            }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager:LinearLayoutManager= recyclerView.getLayoutManager() as LinearLayoutManager;
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        })


        initData();
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * pageSize must stay equal to the 20 used in the first-page and next-page checks, or paging
     * stops early or never ends.
     */
    private fun initData(){
        val  json=JSONObject()
        json["msgClass"]=1
        json["pageNum"]=page
        json["pageSize"]=20
        json["userId"]=UserUtis.getId()
        val jsonArray=JSONArray()
        jsonArray[0]=1
        jsonArray[1]=7
        json["msgType"]=jsonArray
        viewModel.translatMsgInfoInfo(json)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: MessageEvent) {
        if(msg.type == Constants.event_Msg){
            binding.tvNum2.visibility= View.GONE
        }
        // Type 2 reloads the list from the first page.
        if(msg.type==2){
            page = 1
            initData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}

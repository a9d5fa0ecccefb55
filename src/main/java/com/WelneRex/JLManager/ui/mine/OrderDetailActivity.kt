/*
 * Shows one order's details above five swipeable order pages. initView reads the order id,
 * amounts, steward names and status flags from the launching Intent, then registers an observer on
 * the view model's order-detail result. It also builds the ViewPager pages and wires the tab rows.
 * initData asks the view model to load the detail for that id. When a status-200 result arrives,
 * the observer fills the header fields and keeps the customer id for the detail link. Page changes
 * restyle the tab headers through the listener, which resets every tab before highlighting the
 * selected one.
 */
package com.WelneRex.JLManager.ui.mine

import android.content.Intent
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.WelneRex.JLManager.databinding.OrderDetailBinding
import com.WelneRex.JLManager.ui.visitor.VisitorDetailActivity
import com.WelneRex.JLManager.utils.Arith
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.quavivan.men.ui.main.home.FragmentAdapter
import unnamed.BaseActivity

class OrderDetailActivity: BaseActivity() {

    private lateinit var binding: OrderDetailBinding
    var fragmentAdapter: FragmentAdapter? = null
    private var mTitle: ArrayList<String>? = null
    private val viewModel: MineViewModel by viewModels()
    private var id = ""
    private var Status = 0//1已支付 2已完成 其他已退款
    private var orderStatus = 0
    /**
     * Both amounts come only from the Intent, not from the loaded detail, and are shown as they
     * were passed.
     */
    private var paymentAmount = 0.0
    private var receTotal = 0.0
    val fragmentList = ArrayList<Fragment>()
    private var signSteward = ""
    private var afterSteward = ""
    /**
     * Empty until a successful detail result sets it from the response's customer id.
     */
    private var userid = ""


    override fun getLayout() {
        binding = OrderDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        // getStringExtra returns null when the extra is absent, and calling toString on that null
        // gives the text "null", so these strings are never null.
        id = intent.getStringExtra("id").toString()
        orderStatus = intent.getIntExtra("orderStatus", 0)
        paymentAmount = intent.getDoubleExtra("paymentAmount", 0.0)
        receTotal = intent.getDoubleExtra("receTotal", 0.0)
        signSteward = intent.getStringExtra("signSteward").toString()
        afterSteward = intent.getStringExtra("afterSteward").toString()
        Status = intent.getIntExtra("Status", 0)

        viewModel.translateOrderDetailResult.observe(this, {
            if (it.status == 200){
                // The status label is chosen from the Intent's Status value, not from the
                // response.
                if (Status == 1){
                    binding.tvBq.text = "订单状态："+"已支付"
                }else if(Status == 2){
                    binding.tvBq.text = "订单状态："+"已完成"
                }else{
                    binding.tvBq.text = "订单状态："+"已退款"
                }
                userid = it.data.customerId
                binding.tvMoney.text = "￥"+receTotal.toString()
                binding.tvName.text = it.data.customerName
                binding.tvMoneyHk.text = "￥"+paymentAmount.toString()
                // The outstanding amount is shown only when nothing was refunded and orderStatus
                // is at most 1. For example, receTotal 100.0 and paymentAmount 60.0 pass 40.0 to
                // Arith.round with scale 2. Any refund or a higher orderStatus shows a fixed 0.00
                // instead.
                if (it.data.amountRefund == 0.0 && orderStatus <= 1){
                    var round = Arith.round(receTotal - paymentAmount,2)
                    binding.tvMoneyHk2.text = "￥"+round.toString()
                }else{
                    binding.tvMoneyHk2.text = "￥"+"0.00"
                }
                binding.tvMoneyTk.text = "￥"+it.data.amountRefund.toString()
                binding.tvGj.text = signSteward.toString()
                binding.tvGj2.text = afterSteward.toString()
            }
        })
        //TAB切换
        fragmentList.clear()
        // Page order matters because tab rows 1 to 5 select indexes 0 to 4. Index 0 is the order
        // view, and indexes 1 to 4 are lists created with the codes 3, 0, 1 and 2 for the same
        // order id.
        fragmentList.add(OrderFragment.newInstance(id))
        fragmentList.add(OrderListFragment.newInstance(3, id))
        fragmentList.add(OrderListFragment.newInstance(0, id))
        fragmentList.add(OrderListFragment.newInstance(1, id))
        fragmentList.add(OrderListFragment.newInstance(2, id))
        // mTitle is still null here, so the adapter receives no titles.
        fragmentAdapter = FragmentAdapter(supportFragmentManager, fragmentList, mTitle)
        // The limit equals the page count, so once created, all five pages are kept alive while
        // switching tabs.
        binding.tabViewpager.setOffscreenPageLimit(fragmentList.size)
        // The listener reacts only to page selections, so it restyles the tabs when the user
        // swipes or taps a tab row.
        binding.tabViewpager.addOnPageChangeListener(mOnPageChangeListener)
        binding.tabViewpager.setAdapter(fragmentAdapter)
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.llTab1.setOnClickListener {
            binding.tabViewpager.setCurrentItem(0)
        }
        binding.llTab2.setOnClickListener {
            binding.tabViewpager.setCurrentItem(1)
        }
        binding.llTab3.setOnClickListener {
            binding.tabViewpager.setCurrentItem(2)
        }
        binding.llTab4.setOnClickListener {
            binding.tabViewpager.setCurrentItem(3)
        }
        binding.llTab5.setOnClickListener {
            binding.tabViewpager.setCurrentItem(4)
        }
        binding.tvDetail.setOnClickListener {
            val intent = Intent(context, VisitorDetailActivity::class.java)
            // Before the detail result arrives, userid is still empty and that empty id is what
            // gets passed.
            intent.putExtra("id",userid)
            startActivity(intent)
        }
    }

    override fun initData() {
        // The response is delivered through translateOrderDetailResult, whose observer was
        // registered in initView.
        viewModel.translateOrderDetail2(id)
    }

    /**
     * Puts all five tabs in the unselected style: indicator hidden, 14sp text and the default
     * typeface. Callers then highlight a single tab on top of this.
     */
    private fun UpdateView() {
        binding.ivTab1!!.visibility = View.GONE
        binding.ivTab2!!.visibility = View.GONE
        binding.ivTab3!!.visibility = View.GONE
        binding.ivTab4!!.visibility = View.GONE
        binding.ivTab5!!.visibility = View.GONE
        binding.tvTab1!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        binding.tvTab2!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        binding.tvTab3!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        binding.tvTab4!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        binding.tvTab5!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        binding.tvTab1!!.paint.typeface = Typeface.DEFAULT
        binding.tvTab2!!.paint.typeface = Typeface.DEFAULT
        binding.tvTab3!!.paint.typeface = Typeface.DEFAULT
        binding.tvTab4!!.paint.typeface = Typeface.DEFAULT
        binding.tvTab5!!.paint.typeface = Typeface.DEFAULT
    }


    private val mOnPageChangeListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}

            // After the reset, only the matching tab gets bold 16sp text and a visible indicator.
            // A position outside 0 to 4 leaves every tab unselected.
            override fun onPageSelected(position: Int) {
                UpdateView()
                if (position == 0) {
                    binding.tvTab1!!.paint.typeface = Typeface.DEFAULT_BOLD
                    binding.tvTab1!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    binding.ivTab1!!.visibility = View.VISIBLE
                } else if (position == 1) {
                    binding.tvTab2!!.paint.typeface = Typeface.DEFAULT_BOLD
                    binding.tvTab2!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    binding.ivTab2!!.visibility = View.VISIBLE
                } else if (position == 2) {
                    binding.tvTab3!!.paint.typeface = Typeface.DEFAULT_BOLD
                    binding.tvTab3!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    binding.ivTab3!!.visibility = View.VISIBLE
                } else if (position == 3) {
                    binding.tvTab4!!.paint.typeface = Typeface.DEFAULT_BOLD
                    binding.tvTab4!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    binding.ivTab4!!.visibility = View.VISIBLE
                } else if (position == 4) {
                    binding.tvTab5!!.paint.typeface = Typeface.DEFAULT_BOLD
                    binding.tvTab5!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    binding.ivTab5!!.visibility = View.VISIBLE
                }
            }

            override fun onPageScrollStateChanged(i: Int) {}
        }
}

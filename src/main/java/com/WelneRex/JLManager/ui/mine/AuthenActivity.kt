/*
 * Runs a two-path application form in one activity. The user picks a personal or an organization
 * path, fills in fields that are checked in order, and submits a JSON map through
 * MineViewModel.translateStartApply. The integer field type is the step state shared by all click
 * handlers: 1 is the personal contact step, 3 is the questionnaire reached only after step 1
 * passes its checks, and 2 is the single organization step. Address and list picker dialogs write
 * into shared fields and views that the submit handler later reads. A successful submit swaps the
 * layout to a summary panel and then asks HomeViewModel for extended info, which is stored through
 * UserUtis.
 */
package com.WelneRex.JLManager.ui.mine

import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.databinding.ActivityAuthentypeBinding
import com.WelneRex.JLManager.ui.home.HomeViewModel
import com.WelneRex.JLManager.utils.DialogUtils
import com.WelneRex.JLManager.utils.OnClickListener
import com.WelneRex.JLManager.utils.OnSelectedListener
import com.alibaba.fastjson.JSONObject
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.braletro.network.UserUtis
import unnamed.BaseActivity

/**
 * One layout holds every step, and views are shown or hidden instead of being replaced. initView
 * reads binding, so getLayout must have run first, because reading a lateinit property before it
 * is set throws.
 */
class AuthenActivity : BaseActivity() {


    lateinit var binding: ActivityAuthentypeBinding
    /**
     * Filled from a successful submit response. The detail dialogs behind tvMore read it, so it
     * stays null until the server has accepted an application.
     */
    var info: StartApplyInfo.Data? = null
    /**
     * Step state read by tvBtn and by the result observer. It is 0 until a tab is picked, and no
     * when branch matches 0, so tvBtn does nothing before then.
     */
    var type: Int = 0
    private val viewModel: MineViewModel by viewModels()
    /**
     * Sent as sideline in the questionnaire map. It starts at 1, and the radio group sets 0 for
     * rb_options1 or 1 for rb_options2.
     */
    var check_fy: Int = 1
    /**
     * Province, city and district from the last address pick. Both address pickers write the same
     * three fields, so whichever dialog was used last supplies the values sent.
     */
    var First: String = "";
    var Second: String = "";
    var Third: String = "";
    var address: String = "";
    /**
     * Labels for the work-year and income pickers. The picked label string itself is submitted,
     * not its index.
     */
    var ageList: ArrayList<String> = arrayListOf()
    var moneyList: ArrayList<String> = arrayListOf()
    private val homeviewModel: HomeViewModel by viewModels()

    override fun getLayout() {
        binding = ActivityAuthentypeBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).transparentStatusBar()
            .statusBarDarkFont(true).init()
        binding.tvLogin.setOnClickListener { finish() }
        binding.topBack.setOnClickListener { finish() }
        // Clearing first keeps the lists from doubling their entries if initView runs again on
        // this instance.
        ageList.clear()
        moneyList.clear()
        ageList.add("1-3年");
        ageList.add("3-6年");
        ageList.add("6-9年");
        ageList.add("9-12年");
        ageList.add("12年以上");
        moneyList.add("15万以下");
        moneyList.add("15-30万");
        moneyList.add("30万-100万");
        moneyList.add("100万-500万");
        moneyList.add("500-1000万");
        moneyList.add("1000万-5000万");
        moneyList.add("5000万以上");
        // Personal tab: hides the chooser and the organization panel, then shows the step-1 panel
        // with the button labelled as a next step.
        binding.ivTab1.setOnClickListener {
            type = 1
            binding.llHome.visibility = View.GONE
            binding.llJg.visibility = View.GONE
            binding.rlT1.visibility = View.VISIBLE
            binding.rlT2.visibility = View.VISIBLE
            binding.llBz1.visibility = View.VISIBLE
            binding.tvBtn.visibility = View.VISIBLE
            binding.tvBtn.text = "下一步"
        }
        // The organization path has only one step, so the button reads as submit right away.
        binding.ivTab2.setOnClickListener {
            type = 2
            binding.llHome.visibility = View.GONE
            binding.llJg.visibility = View.VISIBLE
            binding.tvBtn.visibility = View.VISIBLE
            binding.tvBtn.text = "提交"
        }
        binding.tvBtn.setOnClickListener {
            when (type) {
                1 -> { //个人
                    // Checks stop at the first failing field and show one toast for it. "请选择" is
                    // the placeholder text of an unpicked selector, so a match means nothing has
                    // been chosen yet.
                    if (binding.editName.text.toString() == "") {
                        Toast.makeText(
                            this@AuthenActivity,
                            "请输入您的姓名",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (binding.editPhone.text.toString() == "") {
                        Toast.makeText(
                            this@AuthenActivity,
                            "请输入您的联系电话",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (binding.tvAddress.text.toString() == "请选择") {
                        Toast.makeText(
                            this@AuthenActivity,
                            "请选择您的所在地区地址",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // Passing step 1 does not submit. It swaps to the questionnaire panel,
                        // flips the step indicator images and moves type to 3, so the next tap
                        // runs the questionnaire branch.
                        binding.llBz1.visibility = View.GONE
                        binding.llBz2.visibility = View.VISIBLE
                        binding.ivBz1.setImageResource(R.mipmap.bz_f1)
                        binding.ivBz2.setImageResource(R.mipmap.bz_t2)
                        binding.tvBtn.text = "提交"
                        type = 3
                    }
                }
                2 -> {  //机构
                    if (binding.editJg.text.toString() == "") {
                        Toast.makeText(
                            this@AuthenActivity,
                            "请输入您的机构名称",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (binding.editAddress2.text.toString() == "") {
                        Toast.makeText(
                            this@AuthenActivity,
                            "请选择所在地区地址",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (binding.editLxr.text.toString() == "") {
                        Toast.makeText(
                            this@AuthenActivity,
                            "请输入联系人姓名",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (binding.editJgPhone.text.toString() == "") {
                        Toast.makeText(
                            this@AuthenActivity,
                            "请输入您的联系电话",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // The organization request sends type 1 in the body, while this screen's
                        // own step value is 2. A filled form sends type 1, title, contact name,
                        // the three address parts and phone.
                        val map = JSONObject()
                        map["type"] = 1
                        map["title"] = binding.editJg.text.toString()
                        map["name"] = binding.editLxr.text.toString()
                        map["province"] = First
                        map["city"] = Second
                        map["district"] = Third
                        map["phone"] = binding.editJgPhone.text.toString()
                        viewModel.translateStartApply(map)

                    }
                }
                3 -> {  //问卷
                    if (binding.editHy.text.toString() == "") {
                        Toast.makeText(
                            this@AuthenActivity,
                            "请输入您目前所在行业",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (binding.editYear.text.toString() == "请选择") {
                        Toast.makeText(
                            this@AuthenActivity,
                            "请选择您的工作年限",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (binding.editOccupation.text.toString() == "") {
                        Toast.makeText(
                            this@AuthenActivity,
                            "请输入您的上一份职业",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // Body type 0 marks a personal application. It combines the step-1 fields,
                        // still held in their hidden views, with the questionnaire fields.
                        val map = JSONObject()
                        map["type"] = 0
                        map["name"] = binding.editName.text.toString()
                        map["phone"] = binding.editPhone.text.toString()
                        map["province"] = First
                        map["city"] = Second
                        map["district"] = Third
                        // age and interest are sent only when non-empty. income is sent only when
                        // a value was picked rather than the placeholder still showing.
                        if (binding.tvAge.text.toString() != "") {
                            map["age"] = binding.tvAge.text.toString()
                        }
                        if (binding.tvLike.text.toString() != "") {
                            map["interest"] = binding.tvLike.text.toString()
                        }
                        map["currentTrade"] = binding.editHy.text.toString()
                        map["workYear"] = binding.editYear.text.toString()
                        map["lastWork"] = binding.editOccupation.text.toString()
                            if (binding.editMoney.text.toString() != "请选择") {
                                map["income"] = binding.editMoney.text.toString()
                            }
                        map["sideline"] = check_fy

                        viewModel.translateStartApply(map)
                    }
                }
            }
        }
        binding.tvAddress.setOnClickListener {
            DialogUtils.AddressDialog(
                this@AuthenActivity,
                object : OnSelectedListener {
                    override fun onSelected(archives_item: ArrayList<String>?) {
                        // Reads indices 0 to 2, so it needs at least three entries. The display
                        // joins them with no separator, so parts A, B and C show as ABC.
                        address = archives_item!![0] + archives_item[1] + archives_item[2]
                        First = archives_item[0]
                        Second = archives_item[1]
                        Third = archives_item[2]
                        binding.tvAddress.text = address
                    }
                })

        }
        binding.editYear.setOnClickListener {
            DialogUtils.PopuListDialog(
                this@AuthenActivity,
                ageList,
                object : OnClickListener {
                    override fun onSelected(pos: Int) {
                        // pos indexes ageList directly, so the dialog must report a position
                        // within the list it was given.
                        binding.editYear.text = ageList.get(pos)
                    }
                })

        }
        binding.editMoney.setOnClickListener {
            DialogUtils.PopuListDialog(
                this@AuthenActivity,
                moneyList,
                object : OnClickListener {
                    override fun onSelected(pos: Int) {
                        // Same pattern as the work-year picker, but for moneyList; the shown label
                        // is later compared with the placeholder to decide whether income is sent.
                        binding.editMoney.text = moneyList.get(pos)
                    }
                })

        }
        binding.editAddress2.setOnClickListener {
            DialogUtils.AddressDialog(
                this@AuthenActivity,
                object : OnSelectedListener {
                    override fun onSelected(archives_item: ArrayList<String>?) {
                        address = archives_item!![0] + archives_item[1] + archives_item[2]
                        First = archives_item[0]
                        Second = archives_item[1]
                        Third = archives_item[2]
                        // Writes the same shared address fields as the personal picker, but shows
                        // the result in the organization address view.
                        binding.editAddress2.text = address
                    }
                })
        }

        binding.radiogroupText.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_options1 -> {
                    check_fy = 0;
                }
                R.id.rb_options2 -> {
                    check_fy = 1;
                }
            }
        }

        // Handles the extended-info request issued from the submit observer. Only a 200 status
        // with non-null data updates the grades, position and auth flag cached by UserUtis.
        homeviewModel.translateStewardExtendInfoResult.observe(this) {
            if (it.status == 200) {
                if (it.data != null) {
                    UserUtis.setPartnerGrade(it.data.partnerGrade)
                    UserUtis.setStewardGrade(it.data.stewardGrade)
                    UserUtis.setStewardPosition(it.data.stewardPosition)
                    UserUtis.setIsAuth(it.data.isAuth)
                }

            }

        }


        // On status 200, every form panel and the button are hidden and only the summary panel
        // stays visible. Any other status only shows the server message, and the form stays as it
        // was.
        viewModel.translateStartApplyResult.observe(this) {
            if (it.status == 200) {
                info = it.data
                binding.rlT1.visibility = View.GONE
                binding.rlT2.visibility = View.GONE
                binding.llBz1.visibility = View.GONE
                binding.llBz2.visibility = View.GONE
                binding.llJg.visibility = View.GONE
                binding.llHome.visibility = View.GONE
                binding.llBz3.visibility = View.VISIBLE
                binding.tvBtn.visibility = View.GONE
                // type still holds 2 for organization or 3 for personal here, so the else branch
                // covers the personal path.
                if (type == 2) {
                    binding.tvN1.text = "机构名称"
                    binding.tvName2.text = it.data.title
                    binding.tvPhone2.text = it.data.phone
                } else {
                    binding.tvN1.text = "姓名"
                    binding.tvName2.text = it.data.name
                    binding.tvPhone2.text = it.data.phone
                }
                // Asks for the user's extended info after the application, so the values cached in
                // UserUtis reflect the new state.
                val id = UserUtis.getId()
                homeviewModel.transStewardExtendInfo(id)

            } else {
                Toast.makeText(
                    this@AuthenActivity,
                    it.msg,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // Picks the organization or personal detail dialog by the same type check, passing the
        // response stored by the submit observer.
        binding.tvMore.setOnClickListener {
            if (type == 2) {
                DialogUtils.GetAuthenAialogShow2(this, info!!)
            } else {
                DialogUtils.GetAuthenAialogShow(this, info!!)

            }
        }
        binding.tvBack.setOnClickListener {
            finish()
        }
        binding.topBack.setOnClickListener {
            finish()
        }
    }


    /**
     * Nothing is loaded here. All data arrives through the submit and extended-info observers
     * registered in initView.
     */
    override fun initData() {

    }
}

/*
 * Builds the profile screen: it shows the user's header, counters and earnings, and routes taps to
 * other screens based on cached login and auth state. onCreateView inflates the binding and calls
 * initView, which registers LiveData observers on HomeViewModel and sets every click handler.
 * onResume reads cached fields from UserUtis to redraw the header, then asks the view model for
 * extended info, statistics and counters. The extended-info observer writes grades, position and
 * auth state back into UserUtis, where the click handlers read them at once and the header reads
 * them on the next onResume.
 */
package com.WelneRex.JLManager.ui.notifications

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.databinding.FragmentMineBinding
import com.WelneRex.JLManager.ui.home.BusinesscardAddActivity
import com.WelneRex.JLManager.ui.home.CardActivity
import com.WelneRex.JLManager.ui.home.HomeViewModel
import com.WelneRex.JLManager.ui.mine.AboutActivity
import com.WelneRex.JLManager.ui.mine.AuthenActivity
import com.WelneRex.JLManager.ui.mine.HelpActivity
import com.WelneRex.JLManager.ui.mine.LoginPhoneActivity
import com.WelneRex.JLManager.ui.mine.MineAchievementActivity
import com.WelneRex.JLManager.ui.mine.MineApprovalActivity
import com.WelneRex.JLManager.ui.mine.MineCollectionActivity
import com.WelneRex.JLManager.ui.mine.MineOrderActivity
import com.WelneRex.JLManager.ui.mine.MineShareActivity
import com.WelneRex.JLManager.ui.mine.MineTeamActivity
import com.WelneRex.JLManager.ui.mine.SetActivity
import com.WelneRex.JLManager.ui.mine.SharepartherhuioActivity
import com.WelneRex.JLManager.utils.Apputils
import com.WelneRex.JLManager.utils.DialogUtils
import com.WelneRex.JLManager.utils.OnClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.braletro.network.UserUtis

class MineFragment : Fragment() {

    /**
     * Backing field for the binding, assigned in onCreateView and set back to null in
     * onDestroyView so the fragment does not keep the destroyed view hierarchy.
     */
    private var _binding: FragmentMineBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment by viewModels(), so the fragment gets its own instance; its results
     * arrive through the LiveData fields observed in initView.
     */
    private val viewModel: HomeViewModel by viewModels()



    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentMineBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // Runs after the binding is set, since initView dereferences binding; observers are bound
        // to viewLifecycleOwner, so they are removed with the view and a recreated view registers
        // fresh ones.
        initView()
        return root
    }

    fun initView() {
        // Only a 200 status updates the four counters; any other status leaves the text from the
        // previous successful response.
        viewModel.translateNumInfoResult.observe(viewLifecycleOwner, {
            if (it.status == 200) {
                binding.tvNumSc.text = it.data.collection.value.toString()
                binding.tvNumShare.text = it.data.shared.value.toString()
                binding.tvNumJf.text = it.data.approval.value.toString()
                binding.tvNumDd.text = it.data.order.value.toString()

            }


        })

        // Shows achievement through Apputils.toMoney with a yen sign, and the team count with the
        // person suffix.
        viewModel.translateMyStatisticsResult.observe(viewLifecycleOwner, {
            if (it.status == 200) {
                binding.tvMoney.text = "¥${Apputils.toMoney(it.data.achievement)}"
                binding.tvTd.text = "${it.data.num}人"
            }


        })
        // An empty token means logged out, and the tap opens the login screen; when logged in, the
        // tap does nothing.
        binding.tvName.setOnClickListener {
            if (UserUtis.getToken().equals("")) {
                startActivity(Intent(context, LoginPhoneActivity::class.java))
            }
        }
        binding.tvTitle.setOnClickListener {
            if (UserUtis.getToken().equals("")) {
                startActivity(Intent(context, LoginPhoneActivity::class.java))
            }
        }
        binding.tvName.setOnClickListener {
            if (UserUtis.getToken().equals("")) {
                startActivity(Intent(context, LoginPhoneActivity::class.java))
            }
        }
        binding.llSet.setOnClickListener {
            if (UserUtis.getToken().equals("")) {
                startActivity(Intent(context, LoginPhoneActivity::class.java))
            } else {
                startActivity(Intent(context, SetActivity::class.java))
            }
        }
        // Access gate shared by the order, earnings, team, approval and share entries: logged out
        // opens login, isAuth 0 offers authentication, isAuth 1 shows the register dialog, and any
        // other value opens the target. For example, a non-empty token with isAuth 2 opens
        // MineOrderActivity.
        binding.llDd.setOnClickListener {
            if (UserUtis.getToken().equals("")) {
                startActivity(Intent(context, LoginPhoneActivity::class.java))
            } else {
                if (UserUtis.getIsAuth() == 0) {
                    // Only a callback type of 0 opens AuthenActivity; any other type does nothing
                    // here.
                    DialogUtils.SetAuthenAialogShow(requireActivity(), object : OnClickListener {
                        override fun onSelected(type: Int) {
                            if (type == 0) {
                                val intent = Intent(context, AuthenActivity::class.java)
                                startActivity(intent)
                            }
                        }

                    })
                } else if (UserUtis.getIsAuth() == 1) {
                    // isAuth 1 shows this dialog instead of navigating, so the target stays closed
                    // until the cached auth value changes.
                    DialogUtils.RegisterAialogShow(requireActivity())

                } else
                    startActivity(Intent(context, MineOrderActivity::class.java))

            }


        }
        // Same gate as the order entry, leading to the achievement screen.
        binding.rlMoney.setOnClickListener {
            if (UserUtis.getToken().equals("")) {
                startActivity(Intent(context, LoginPhoneActivity::class.java))
            } else {
                if (UserUtis.getIsAuth() == 0) {
                    DialogUtils.SetAuthenAialogShow(requireActivity(), object : OnClickListener {
                        override fun onSelected(type: Int) {
                            if (type == 0) {
                                val intent = Intent(context, AuthenActivity::class.java)
                                startActivity(intent)
                            }
                        }

                    })
                } else if (UserUtis.getIsAuth() == 1) {
                    DialogUtils.RegisterAialogShow(requireActivity())

                } else
                    startActivity(Intent(context, MineAchievementActivity::class.java))

            }


        }
        // Same gate, leading to the team screen.
        binding.rlTeam.setOnClickListener {
            if (UserUtis.getToken().equals("")) {
                startActivity(Intent(context, LoginPhoneActivity::class.java))
            } else {
                if (UserUtis.getIsAuth() == 0) {
                    DialogUtils.SetAuthenAialogShow(requireActivity(), object : OnClickListener {
                        override fun onSelected(type: Int) {
                            if (type == 0) {
                                val intent = Intent(context, AuthenActivity::class.java)
                                startActivity(intent)
                            }
                        }

                    })
                } else if (UserUtis.getIsAuth() == 1) {
                    DialogUtils.RegisterAialogShow(requireActivity())

                } else
                    startActivity(Intent(context, MineTeamActivity::class.java))

            }


        }

        // Same gate, leading to the approval screen.
        binding.llSp.setOnClickListener {
            if (UserUtis.getToken().equals("")) {
                startActivity(Intent(context, LoginPhoneActivity::class.java))
            } else {
                if (UserUtis.getIsAuth() == 0) {
                    DialogUtils.SetAuthenAialogShow(requireActivity(), object : OnClickListener {
                        override fun onSelected(type: Int) {
                            if (type == 0) {
                                val intent = Intent(context, AuthenActivity::class.java)
                                startActivity(intent)
                            }
                        }

                    })
                } else if (UserUtis.getIsAuth() == 1) {
                    DialogUtils.RegisterAialogShow(requireActivity())

                } else
                    startActivity(Intent(context, MineApprovalActivity::class.java))

            }


        }
        binding.itemMineshare.setOnClickListener {
            if (UserUtis.getToken().equals("")) {
                startActivity(Intent(context, LoginPhoneActivity::class.java))
            } else {
                if (UserUtis.getIsAuth() == 0) {
                    DialogUtils.SetAuthenAialogShow(requireActivity(), object : OnClickListener {
                        override fun onSelected(type: Int) {
                            if (type == 0) {
                                val intent = Intent(context, AuthenActivity::class.java)
                                startActivity(intent)
                            }
                        }

                    })
                } else if (UserUtis.getIsAuth() == 1) {
                    DialogUtils.RegisterAialogShow(requireActivity())

                } else {
                    // Inviting needs a steward grade above 1 and a partner grade below 3. For
                    // example, steward 2 with partner 1 opens the invite screen, while steward 1
                    // or partner 3 shows the "no invitation permission" toast.
                    if (UserUtis.getStewardGrade() <= 1 || UserUtis.getPartnerGrade() >= 3) {
                        Toast.makeText(context, "暂无邀请权限", Toast.LENGTH_SHORT).show()
                    } else
                        startActivity(Intent(context, SharepartherhuioActivity::class.java))

                }
            }
        }
        // Help needs a login but not the auth check.
        binding.itemHelp.setOnClickListener {
            if (UserUtis.getToken().equals("")) {
                startActivity(Intent(context, LoginPhoneActivity::class.java))
            } else {

                startActivity(Intent(context, HelpActivity::class.java))

            }
        }
        binding.itemLx.setOnClickListener {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call,
            // so no call permission is needed.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:400-000-0000")
            startActivity(intent)
        }
        // Opens without any login or auth check.
        binding.itemMine.setOnClickListener {
            startActivity(Intent(context, AboutActivity::class.java))
        }
        binding.tvSc.setOnClickListener {
            if (UserUtis.getToken().equals("")) {
                // When logged out, this shows AuthenticationAialogShow with argument 2 instead of
                // opening the login screen directly.
                DialogUtils.AuthenticationAialogShow(requireContext(), 2)
            } else
                startActivity(Intent(context, MineCollectionActivity::class.java))
        }
        binding.tvShare.setOnClickListener {
            if (UserUtis.getToken().equals("")) {
                DialogUtils.AuthenticationAialogShow(requireContext(), 2)
            } else
                startActivity(Intent(context, MineShareActivity::class.java))
        }
        // Writes only when the status is 200 and data is non-null, and touches no views. Click
        // handlers see the new grades and auth state right away, but the header shows them only on
        // the next onResume.
        viewModel.translateStewardExtendInfoResult.observe(viewLifecycleOwner, {
            if (it.status == 200) {
                if (it.data != null) {
                    UserUtis.setPartnerGrade(it.data.partnerGrade)
                    UserUtis.setStewardGrade(it.data.stewardGrade)
                    UserUtis.setStewardPosition(it.data.stewardPosition)
                    UserUtis.setIsAuth(it.data.isAuth)
                }
            }


        })
        // Does nothing when logged out. Past the auth gate, getCheckCard decides between viewing
        // the card and adding one; both screens get type 0.
        binding.rlUser.setOnClickListener {
            if (!UserUtis.getToken().equals("")) {
                if (UserUtis.getIsAuth() == 0) {
                    DialogUtils.SetAuthenAialogShow(requireActivity(), object : OnClickListener {
                        override fun onSelected(type: Int) {
                            if (type == 0) {
                                val intent = Intent(context, AuthenActivity::class.java)
                                startActivity(intent)
                            }
                        }

                    })
                } else if (UserUtis.getIsAuth() == 1) {
                    DialogUtils.RegisterAialogShow(requireActivity())

                } else {
                    if (UserUtis.getCheckCard()) {
                        val intent = Intent(context, CardActivity::class.java)
                        intent.putExtra("type", 0)
                        startActivity(intent)
                    } else {  val intent = Intent(context, BusinesscardAddActivity::class.java)
                        intent.putExtra("type", 0)
                        startActivity(intent)}
                }



            }
        }
        // Shown only when logged in, as set in onResume. Past the auth gate it always opens the
        // add screen with type 0.
        binding.tvCard.setOnClickListener {
            if (!UserUtis.getToken().equals("")) {
                if (UserUtis.getIsAuth() == 0) {
                    DialogUtils.SetAuthenAialogShow(requireActivity(), object : OnClickListener {
                        override fun onSelected(type: Int) {
                            if (type == 0) {
                                val intent = Intent(context, AuthenActivity::class.java)
                                startActivity(intent)
                            }
                        }

                    })
                } else if (UserUtis.getIsAuth() == 1) {
                    DialogUtils.RegisterAialogShow(requireActivity())

                } else {
                    val intent = Intent(context, BusinesscardAddActivity::class.java)
                    intent.putExtra("type", 0)
                    startActivity(intent)
                }


            }
        }


    }

    /**
     * Runs each time the fragment comes back into view, so returning from login or settings
     * redraws the header from the current UserUtis values.
     */
    override fun onResume() {
        super.onResume()
        // The logged-out branch resets every header view, because the views still hold values from
        // an earlier logged-in resume.
        if (UserUtis.getToken().equals("")) {
            binding.tvName.text = "注册/登录"
            binding.tvTitle.text = "点击登录 享受更多权益"
            binding.ivUser.setImageResource(R.mipmap.bq)
            binding.tvCard.visibility = View.GONE
            binding.tvTitle.visibility = View.VISIBLE
            binding.ivBs.visibility = View.GONE
            binding.ivBs2.visibility = View.GONE
            binding.tvSf.text = ""
        } else {
            binding.tvCard.visibility = View.VISIBLE
            binding.tvName.text = UserUtis.getUserName()
            binding.tvTitle.visibility = View.GONE
            binding.ivBs.visibility = View.VISIBLE
            // The request is asynchronous, so the position and grade read below come from values
            // cached by an earlier response through the observer.
            viewModel.transStewardExtendInfo(UserUtis.getId())
            if (UserUtis.getStewardPosition() != "") {
                binding.ivBs2.visibility = View.VISIBLE
                binding.tvSf.text = UserUtis.getStewardPosition()
            } else {
                binding.ivBs2.visibility = View.GONE
                binding.tvSf.text = ""
            }

            // A grade outside 1 to 3 leaves bsImg and bsTxt as they were. The labels read
            // registered user, trainee partner and full partner.
            when (UserUtis.getStewardGrade()) {
                1 -> {
                    binding.bsImg.setImageResource(R.mipmap.xz_1)
                    binding.bsTxt.text = "注册用户"
                }
                2 -> {
                    binding.bsImg.setImageResource(R.mipmap.xz_2)
                    binding.bsTxt.text = "见习合伙人"
                }
                3 -> {
                    binding.bsImg.setImageResource(R.mipmap.xz_3)

                    binding.bsTxt.text = "正式合伙人"
                }
            }
            // The result is delivered to the translateMyStatisticsResult observer, which fills the
            // money and team views.
            viewModel.transtransMyStatistics()

            // A non-empty icon URL is loaded by Glide, center-cropped with a corner radius of 120
            // pixels; an empty one falls back to the bq default image.
            if(UserUtis.getIcon()!="")
                Glide.with(requireContext()).load(UserUtis.getIcon())
                    .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(120)))
                    .into(
                        binding.ivUser
                    )
            else   binding.ivUser.setImageResource(R.mipmap.bq)
        }
        // Keyed on getUserId rather than the token, so this runs whenever a user id is cached,
        // even in the logged-out branch.
        if (UserUtis.getUserId() != "")
            viewModel.translateNum(UserUtis.getUserId())


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter throws, so nothing may touch binding once the view is
        // gone; the view-bound observers have already stopped by then.
        _binding = null
    }


}

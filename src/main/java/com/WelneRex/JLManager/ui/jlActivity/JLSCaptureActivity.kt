/*
 * Scans a QR code, reads its text as a URI with mobile and activityId query parameters, and drives
 * a sign-in through the view model. The two scanned values are kept in fields that later observers
 * read. The steps run in order: staff check, sign detail lookup, a confirmation dialog, then the
 * sign request. Most outcomes open a DialogUtils dialog, and choosing type 1 in any of them
 * resumes preview and decoding.
 */
package com.WelneRex.JLManager.ui.jlActivity

import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import com.WelneRex.JLManager.utils.DialogUtils
import com.WelneRex.JLManager.utils.OnClickListener
import com.alibaba.fastjson.JSONObject
import com.google.zxing.Result
import com.braletro.network.UserUtis

class JLSCaptureActivity: JlCaptureActivity() {
    private val viewModel: ActivityViewModel by viewModels()
    /**
     * These hold the most recent scan, and the confirmation dialog reads them only when clicked,
     * so a newer scan replaces what a pending sign request sends.
     */
    private var activityId = ""
    private var mobile = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    fun initView() {
        // This is the result of the staff check started in handleDecode. Only status 200 is acted
        // on, and data true moves on to the detail lookup with both scanned values.
        viewModel.translateStaffResult.observe(this){
            when(it.status){
                200 ->{
                    if (it.data){
                        viewModel.translatSignDetail(activityId.toString(),mobile.toString())
                    }else{
                        // A false check shows dialog type 2, and scanning resumes only if the user
                        // picks type 1, as in every dialog here.
                        DialogUtils.ActivitySweepDialogShow(this,2,object :OnClickListener{
                            override fun onSelected(type: Int) {
                                if (type==1){
                                    restartCamera()
                                }
                            }
                        })
                    }
                }
            }

        }
        // This is the outcome of the sign request sent from the confirmation dialog. Status 200
        // shows dialog type 0, and any other status chooses a dialog by the exact message text.
        viewModel.translateSignResult.observe(this){
            when(it.status){
                200 ->{
                    DialogUtils.ActivitySweepDialogShow(this,0,object :OnClickListener{
                        override fun onSelected(type: Int) {
                            if (type==1){
                                restartCamera()
                            }
                        }
                    })
                }
                else ->{
                    // Server messages are matched to the dialog type to show
                    when(it.msg){
                        "该用户已签到"->{
                            // Both already-signed messages share dialog type 1, so the text must
                            // match one of them exactly.
                            DialogUtils.ActivitySweepDialogShow(this,1,object :OnClickListener{
                                override fun onSelected(type: Int) {
                                    if (type==1){
                                        restartCamera()
                                    }
                                }
                            })
                        }
                        "该活动已取消"->{
                            DialogUtils.ActivitySweepDialogShow(this,3,object :OnClickListener{
                                override fun onSelected(type: Int) {
                                    if (type==1){
                                        restartCamera()
                                    }
                                }
                            })
                        }
                        "未在签到时间内,无法签到!!!"->{
                            DialogUtils.ActivitySweepDialogShow(this,4,object :OnClickListener{
                                override fun onSelected(type: Int) {
                                    if (type==1){
                                        restartCamera()
                                    }
                                }
                            })
                        }
                        "已签到,无需重复签到"->{
                            DialogUtils.ActivitySweepDialogShow(this,1,object :OnClickListener{
                                override fun onSelected(type: Int) {
                                    if (type==1){
                                        restartCamera()
                                    }
                                }
                            })
                        }
                        "当前活动不在可签到范围内，无法进行签到"->{
                            DialogUtils.ActivitySweepDialogShow(this,6,object :OnClickListener{
                                override fun onSelected(type: Int) {
                                    if (type==1){
                                        restartCamera()
                                    }
                                }
                            })
                        }
                        else ->{
                            // No dialog is shown for other messages, so scanning resumes here.
                            restartCamera()
                        }
                    }
                }
            }
        }

        viewModel.translateSignUserResult.observe(this){
            when(it.status){
                200 ->{
                    // The whole sign detail result goes to the confirmation dialog, and picking
                    // type 1 there sends the sign request.
                    DialogUtils.SignUserDialogShow(this,it,object :OnClickListener{
                        override fun onSelected(type: Int) {
                            if (type == 1){
                                // The body uses the mobile and activityId from the last scan and
                                // the id from UserUtis.getUserId(). signType is fixed at 0.
                                val jsonObject = JSONObject()
                                jsonObject["customerMobile"] = mobile
                                jsonObject["activityId"] = activityId
                                jsonObject["customerUnionId"] = UserUtis.getUserId()
                                jsonObject["signType"] = 0
                                viewModel.translatSign(jsonObject)
                            }
                        }
                    })
                }
            }
        }
    }

    private fun restartCamera() {
        // handler comes from the base capture class and may be null, in which case nothing
        // resumes.
        if (handler != null){
            handler.restartPreviewAndDecode()
        }
    }

    override fun handleDecode(rawResult: Result?) {
        super.handleDecode(rawResult)
        // The !! throws on a null result. For example, text with query ?mobile=138&activityId=5
        // yields mobile "138" and activityId "5".
        val url = Uri.parse(rawResult!!.text)
        // A missing parameter makes getQueryParameter return null, and toString turns that into
        // the text "null", which is then sent on.
        mobile = url.getQueryParameter("mobile").toString()
        activityId = url.getQueryParameter("activityId").toString()
        // Only activityId goes to the staff check, while mobile waits in its field for the detail
        // lookup.
        viewModel.translatStaff(activityId)
    }
}

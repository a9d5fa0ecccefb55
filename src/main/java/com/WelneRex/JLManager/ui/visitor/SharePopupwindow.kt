/*
 * Shows a share QR code in a centred popup. ShowQrCodeAlt builds the card share page address from
 * the signed-in user's id, name and avatar and passes it to ShowQRCode, which draws the code into
 * a padded white ImageView inside a focusable PopupWindow.
 */
package com.WelneRex.JLManager.ui.visitor

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import com.WelneRex.JLManager.utils.Apputils
import com.WelneRex.JLManager.utils.QRCodeUtil
import com.braletro.network.UserUtis

/**
 * 分享二维码弹窗
 */
object SharePopupwindow {

    /**
     * The QR code of the card share page; type 3 is the about page, isOpen adds the card.
     */
    fun ShowQrCodeAlt(activity: Activity, shareId: String, type: Int, isOpen: Boolean) {
        // The card parameter is sent as 1 or 0; isOpen also appends isCard=1.
        val card = if (isOpen) 1 else 0
        var url = ""
        if (type == 3) {
            // Name and avatar are URI-encoded so spaces or symbols cannot break the query; the
            // user id goes in twice, as suid and fuid.
            url = "https://h5.cardshare.example/mdsh5/pagesA/pages/about/about?suid=${UserUtis.getUserId()}&actionType=2&shareSource=BUSINESS_CARD&source=6&name=${Uri.encode(UserUtis.getName())}&avatar=${Uri.encode(UserUtis.getIcon())}&card=${card}&fx=${shareId}" + (if (isOpen) "&isCard=1" else "") + "&fuid=${UserUtis.getUserId()}"
        }
        ShowQRCode(activity, url)
    }

    /**
     * Shows the QR code of url in the middle of the screen; a tap closes it.
     */
    fun ShowQRCode(activity: Activity, url: String) {
        val size = Apputils.dip2px(activity, 220f)
        val image = ImageView(activity)
        image.setBackgroundColor(Color.WHITE)
        // The white padding leaves a light border round the code so scanners can find its edges.
        val padding = Apputils.dip2px(activity, 15f)
        image.setPadding(padding, padding, padding, padding)
        image.setImageBitmap(QRCodeUtil.createQRCode2(url, size))
        // Focusable, with a background set, so the back key or a touch outside closes it as well
        // as a tap on the image.
        val popup = PopupWindow(image, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popup.isOutsideTouchable = true
        image.setOnClickListener { popup.dismiss() }
        popup.showAtLocation(activity.window.decorView, Gravity.CENTER, 0, 0)
    }
}

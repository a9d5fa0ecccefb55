package com.WelneRex.JLManager.utils

import android.content.Context
import com.WelneRex.JLManager.ui.share.NewsInfo

/**
 * Moments share of an article or video; creating it sends the share (see PyqDialogUtils.shareToFx).
 */
class Dahuabei_Dialog_ShareFx(mContext: Context, info: NewsInfo.Data.ListInfo, type: Int) {
    init {
        PyqDialogUtils.shareToFx(mContext, info, type)
    }
}

/*
 * On selection type 1, captures the detail screen's container view as a bitmap, which is also kept
 * in the activity's bmp field. It saves that bitmap to the media store and uploads the saved file
 * as a multipart request through the activity's MineviewModel; other selection types do nothing.
 */
package com.WelneRex.JLManager.ui.jlActivity

import android.net.Uri
import android.provider.MediaStore
import com.WelneRex.JLManager.utils.Apputils
import com.WelneRex.JLManager.utils.OnClickListener
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ShareImageListener constructor(
    private val activity: DetailActivity
) : OnClickListener {
    override fun onSelected(type: Int) {
        if (type == 1) {
            //生成分享图片并上传
            activity.bmp = Apputils.getBitmapFromView(activity.binding.container)
            // insertImage returns null when saving fails, and the handler then returns before
            // building any upload.
            val url =
                MediaStore.Images.Media.insertImage(
                    activity.contentResolver,
                    activity.bmp,
                    "分享图片",
                    null
                ) ?: return
            val requestFile: RequestBody =
                RequestBody.create(
                    MediaType.parse("multipart/form-data"),
                    File(Apputils.getPath(activity, Uri.parse(url)))
                )


            val map = HashMap<String, RequestBody>()
            // Besides the part named file, two extra text parts are sent under the keys fileType
            // and fileName.
            map["fileType"] = RequestBody.create(MediaType.parse("image/jpg"), "commonH5")
            map["fileName"] = RequestBody.create(MediaType.parse("image/jpg"), "ShareChrdImage")
            val body2: MultipartBody.Part =
                MultipartBody.Part.createFormData(
                    "file",
                    File(Apputils.getPath(activity, Uri.parse(url))).name,
                    requestFile
                )
            activity.MineviewModel.translatePutFile(map, body2)

        }
    }
}

/*
 * Uploads a shared card image when option 1 is selected; any other type does nothing. The bitmap
 * is saved to MediaStore and its file path is resolved through Apputils. A multipart request
 * carrying the fileType and fileName parts is then sent through the activity's mineviewModel.
 */
package com.WelneRex.JLManager.ui.home

import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore

import com.WelneRex.JLManager.utils.Apputils
import com.WelneRex.JLManager.utils.OnClickListener

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import java.util.HashMap

// The bitmap is read when the option is selected, not when the listener is created
class ShareImageClickListener(var activity:CardActivity,var bitmap: () -> Bitmap?) : OnClickListener {
    override fun onSelected(type: Int) {
        if (type == 1){
            // A null URI from insertImage ends the handler before any request body is built.
            val uri = Uri.parse(MediaStore.Images.Media.insertImage(activity.contentResolver,
                bitmap(), "分享图片", null) ?: return)
            val fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), File(Apputils.getPath(activity,uri)))
            //文件类型
            val header = HashMap<String,RequestBody>()
            val filetype = RequestBody.create(MediaType.parse("image/jpg"),"commonH5")
            header["fileType"]=filetype
            //文件名
            val filename = RequestBody.create(MediaType.parse("image/jpg"),"ShareChrdImage")
            header["fileName"]=filename
            //图片
            val file = MultipartBody.Part.createFormData("file", File(Apputils.getPath(activity,uri)).name, fileBody)

            activity.mineviewModel.translatePutFile(header,file)

        }
    }
}

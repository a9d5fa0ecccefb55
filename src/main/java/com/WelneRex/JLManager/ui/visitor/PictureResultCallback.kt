package com.WelneRex.JLManager.ui.visitor

import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.WelneRex.JLManager.ui.mine.MineViewModel
import com.WelneRex.JLManager.utils.Apputils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

// The picked images are uploaded one by one; H5WebActivity hands each url to its page
class PictureResultCallback(var activity: H5WebActivity) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: List<LocalMedia>?) {
        if (result != null) {
            // The same view model instance as the activity's own "by viewModels()"
            val viewModel = ViewModelProvider(activity).get(MineViewModel::class.java)
            for (media in result) {
                // The compressed copy is uploaded, as compress(true) is set on the selector
                val uri = Uri.fromFile(File(media.compressPath))
                val path = File(Apputils.getPath(activity, uri))
                val fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), path)
                val params = HashMap<String, RequestBody>()
                params["fileType"] = RequestBody.create(MediaType.parse("image/jpg"), "good")
                params["fileName"] = RequestBody.create(MediaType.parse("image/jpg"), path.name)
                val file = MultipartBody.Part.createFormData("file", path.name, fileBody)
                viewModel.translatePutFile(params, file)
            }
        }
    }

    override fun onCancel() {
    }
}

package unnamed

import android.net.Uri

/**
 * 修改图片事件
 */
class CropMessageEvent(val pos: Int, val file: String, val uri: Uri)

/*
 * Base for QR-only scanning screens. A full-screen SurfaceView takes the camera when its surface
 * is created and frees it when the surface is destroyed. CaptureHandler asks for one preview frame
 * at a time. decode wraps each frame as a luminance source for the shared reader, and a miss
 * requests the next frame. Bitmaps go through the same private decode.
 */
package com.WelneRex.JLManager.ui.jlActivity

import android.graphics.Bitmap
import android.hardware.Camera
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.appcompat.app.AppCompatActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer

/**
 * 扫码页面基类：相机预览，一帧一帧解码，解出后交给 handleDecode，
 * 再次扫码调用 handler.restartPreviewAndDecode()
 */
open class JlCaptureActivity : AppCompatActivity(), SurfaceHolder.Callback {
    val handler = CaptureHandler()
    /**
     * Null before the surface exists, after it is destroyed, or when opening failed; every use
     * goes through ?.
     */
    private var camera: Camera? = null
    /**
     * The hints limit the reader to QR codes, and decodeWithState keeps them for every call.
     */
    private val reader = MultiFormatReader().apply {
        setHints(mapOf(DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        val surfaceView = SurfaceView(this)
        setContentView(surfaceView)
        surfaceView.holder.addCallback(this)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        try {
            camera = Camera.open()
            // Rotates only the on-screen preview for portrait; the frames given to onPreviewFrame
            // keep the sensor's orientation.
            camera?.setDisplayOrientation(90)
            camera?.setPreviewDisplay(holder)
            camera?.startPreview()
            handler.restartPreviewAndDecode()
        } catch (e: Exception) {
            // No camera or no permission: nothing to scan
            e.printStackTrace()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        camera?.stopPreview()
        camera?.release()
        // Clearing the field turns a later restartPreviewAndDecode into a no-op instead of a call
        // on a released camera.
        camera = null
    }

    /**
     * Called with each code read; decoding stops until restartPreviewAndDecode().
     */
    open fun handleDecode(rawResult: Result?) {
    }

    /**
     * Decodes a preview frame (NV21); a code found goes to handleDecode.
     */
    fun decode(data: ByteArray, width: Int, height: Int): Result? {
        // The crop covers the whole frame, from 0,0 at full width and height, unmirrored.
        return decode(PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false))
    }

    /**
     * Decodes a picture; a code found goes to handleDecode.
     */
    fun decode(bitmap: Bitmap): Result? {
        // One ARGB int per pixel, row by row: a 640 x 480 picture needs 307200 entries.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return decode(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))
    }

    private fun decode(source: LuminanceSource): Result? {
        val result = try {
            reader.decodeWithState(BinaryBitmap(HybridBinarizer(source)))
        } catch (e: ReaderException) {
            null
        } finally {
            // Runs on a hit and a miss alike, so state from one frame never carries into the next.
            reader.reset()
        }
        if (result != null) {
            // handleDecode runs on whichever thread called decode.
            handleDecode(result)
        }
        return result
    }

    inner class CaptureHandler : Camera.PreviewCallback {
        // Asks the camera for the next frame
        fun restartPreviewAndDecode() {
            // A one-shot callback fires for a single frame, so each frame that yields nothing must
            // ask again.
            camera?.setOneShotPreviewCallback(this)
        }

        override fun onPreviewFrame(data: ByteArray?, cam: Camera) {
            val size = cam.parameters.previewSize
            // No code in this frame: try the next one
            if (data == null || decode(data, size.width, size.height) == null) {
                restartPreviewAndDecode()
            }
        }
    }
}

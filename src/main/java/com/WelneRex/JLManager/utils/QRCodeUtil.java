/*
 * Renders text as QR code bitmaps with ZXing: each public method encodes the string as UTF-8 into
 * a square BitMatrix, copies every module into an ARGB pixel array and wraps it in a Bitmap. The
 * two encoders differ in background, border and failure handling, and a private helper can overlay
 * a centred logo on a finished code.
 */
package com.WelneRex.JLManager.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Hashtable;
import java.util.Map;

public class QRCodeUtil {

    /**
     * Opaque ARGB colours used by createQRCode2 for dark and light modules.
     */
    private static final int BLACK = 0xff000000;
    private static final int WHITE = 0xFFFFFFFF;

    /**
     * Light modules stay at the array's default 0, which is fully transparent in ARGB_8888, so
     * only dark modules are painted; encoding errors propagate to the caller.
     */
    public static Bitmap createQRCode(String content, int heightPix) throws WriterException {
        // 编码参数，传给encode
        Map<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        BitMatrix bit = new MultiFormatWriter().encode(content,
                BarcodeFormat.QR_CODE, heightPix, heightPix, hints);
        // Sizes are read back from the matrix because ZXing returns a larger matrix than requested
        // when heightPix is too small for the data.
        int width = bit.getWidth();
        int height = bit.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (bit.get(x, y))
                    pixels[y * width + x] = 0xff000000;
            }
        }
        Bitmap qrcodeBitmap = Bitmap
                .createBitmap(width, height, Bitmap.Config.ARGB_8888);
        qrcodeBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return qrcodeBitmap;
    }

    /**
     * Returns null for null input or any encoding failure instead of throwing; MARGIN 0 drops the
     * quiet-zone border around the modules.
     */
    public static Bitmap createQRCode2(String str, int widthPix) throws WriterException {
        if (str == null)
            return null;

        EnumMap<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.MARGIN, 0);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");

        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        BitMatrix bm;
        try {
            // 参数顺序分别为：编码内容，编码类型，生成图片宽度，生成图片高度，设置参数
            bm = multiFormatWriter.encode(str,BarcodeFormat.QR_CODE, widthPix,widthPix, hints);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        int w = bm.getWidth();
        int h = bm.getHeight();
        int[] pixels = new int[w * h];

        for (int y = 0; y < h; y++) {
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                // Every pixel is written, so light modules come out opaque white rather than
                // transparent.
                pixels[offset + x] = bm.get(x, y)?BLACK:WHITE;

            }
        }

        Bitmap qrcodeBitmap = Bitmap.createBitmap(w, h,Bitmap.Config.ARGB_8888);
        qrcodeBitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return qrcodeBitmap;
    }


    /**
     * 添加Logo到Bitmap中
     * @param src Bitmap来源
     * @param logo Bitmap Logo
     */
    private static Bitmap addLogo(Bitmap src, Bitmap logo) {

        // Returns null for a null or zero-sized src or on a drawing error, and src itself when
        // logo is null or empty.
        Bitmap bitmap = null;
        if (src == null) {
            return null;
        }

        if (src != null && logo != null) {

            int srcWidth = src.getWidth();
            int srcHeight = src.getHeight();

            int logoWidth = logo.getWidth();
            int logoHeight = logo.getHeight();

            if (srcWidth == 0 || srcHeight == 0) {
                return null;
            }

            if (logoWidth == 0 || logoHeight == 0) {
                return src;
            }

            // Scales the logo to a fifth of the source width: a 500 px source and a 200 px logo
            // give 500 / 5 / 200 = 0.5, so the logo is drawn 100 px wide.
            float scaleFactor = srcWidth * 1.0f / 5 / logoWidth;

            bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);

            try {
                Canvas canvas = new Canvas(bitmap);
                canvas.drawBitmap(src, 0, 0, null);
                // Pivoting the scale on the centre keeps the logo, positioned centred in unscaled
                // coordinates, centred after scaling.
                canvas.scale(scaleFactor, scaleFactor, srcWidth / 2, srcHeight / 2);
                canvas.drawBitmap(logo, (srcWidth - logoWidth) / 2, (srcHeight - logoHeight) / 2, null);

                canvas.save();
                canvas.restore();
            }catch (Exception e) {
                bitmap = null;
                e.getStackTrace();
            }

            return bitmap;
        }

        return src;

    }
}

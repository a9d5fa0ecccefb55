/*
 * Checks the capture activity's decode step under Robolectric with real ZXing encoding. The nested
 * subclass records whatever reaches handleDecode and skips the activity's own handling. The qr
 * helper renders text into a bitmap. The single test first decodes that bitmap, then a plain white
 * one, checking both the return value and what was recorded.
 */
package com.WelneRex.JLManager.ui.jlActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.Result;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The scanner's decode path: a picture of a voucher QR code reaches handleDecode with its text,
 * a picture without one reaches nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JlCaptureActivityTest {

    /**
     * Overrides handleDecode without calling super, so a successful decode only stores the Result.
     * The test can then compare it with what decode returned.
     */
    public static class Scanner extends JlCaptureActivity {
        Result decoded;

        @Override
        public void handleDecode(Result rawResult) {
            decoded = rawResult;
        }
    }

    /**
     * Renders a 300x300 QR code. Each true module becomes black and each false one white. Pixels
     * are written row-major, so index y*300+x lines up with setPixels' stride of 300.
     */
    private static Bitmap qr(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        int[] pixels = new int[300 * 300];
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                pixels[y * 300 + x] = m.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        bitmap.setPixels(pixels, 0, 300, 0, 0, 300, 300);
        return bitmap;
    }

    @Test
    public void decodedCodeGoesToHandleDecode() throws Exception {
        Scanner scanner = Robolectric.buildActivity(Scanner.class).setup().get();
        String text = "https://h5.example/sign?mobile=13800000000&activityId=42";

        assertEquals(text, scanner.decode(qr(text)).getText());
        assertEquals(text, scanner.decoded.getText());

        // Clearing the field is needed because the earlier decode left a result there. Without it,
        // the final assertNull would fail even if the blank image never reached handleDecode.
        scanner.decoded = null;
        Bitmap blank = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        // A uniformly white image has no finder patterns, so decode is expected to return null.
        blank.eraseColor(Color.WHITE);
        assertNull(scanner.decode(blank));
        assertNull(scanner.decoded);
    }
}

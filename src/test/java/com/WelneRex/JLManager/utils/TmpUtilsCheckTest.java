package com.WelneRex.JLManager.utils;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;
import android.widget.ScrollView;
import android.widget.LinearLayout;
import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TmpUtilsCheckTest {
    @Test
    public void all() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        ScrollView sv = new ScrollView(a);
        LinearLayout ll = new LinearLayout(a);
        TextView tv = new TextView(a); tv.setText("hello"); ll.addView(tv, 300, 2000);
        sv.addView(ll);
        a.setContentView(sv);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Bitmap b2 = Apputils.getBitmapFromView(tv);
        final String[] p = new String[1];
        Apputils.saveImage(a, b2, path -> p[0] = path);
        System.out.println("path " + p[0] + " exists " + new File(p[0]).exists());
        Apputils.saveImage(a, b2);
        System.out.println("toast " + ShadowToast.getTextOfLatestToast());
        System.out.println("uri " + Apputils.getFileUri(a, new File(p[0])));
        System.out.println("getPath " + Apputils.getPath(a, Uri.fromFile(new File(p[0]))));
        System.out.println("bytes " + Apputils.bitmap2Bytes(b2, 128).length + " " + Apputils.bmpToByteArrays(Bitmap.createBitmap(b2), true).length);
        CopyLinkTextHelper.getInstance(a).CopyText("abc");
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        System.out.println("clip " + cm.getPrimaryClip().getItemAt(0).getText() + " toast " + ShadowToast.getTextOfLatestToast());
        final boolean[] ok = {false};
        PermissionUtils.checkAndRequestMorePermissions(a, new String[]{android.Manifest.permission.CAMERA}, 5, () -> ok[0] = true);
        System.out.println("perm granted? " + ok[0] + " requested " + (shadowOf(a).getLastRequestedPermission() != null));
        MapUtil.openGaoDeNavi(a, 30.1, 120.2, "", 30.3, 120.4, "dest");
        Intent i = shadowOf(a).getNextStartedActivity();
        System.out.println("map " + i.getData() + " pkg " + i.getPackage());
        System.out.println("gd installed " + MapUtil.isGdMapInstalled(a));
        System.out.println("city2 " + Apputils.getOriginalFundData2(a).length() + " city " + Apputils.getOriginalFundData(a).length());
        System.out.println("html " + Apputils.getHtmlData("<p>x</p>").length() + " ver " + Apputils.getVerName(a) + " ch " + Apputils.getChannel(a) + " chinese " + Apputils.isChinese("成d") + Apputils.isChinese("cd"));
        System.out.println("loc " + Apputils.getLastKnownLocation(a) + " valid " + Apputils.checkVersionValid(a));
        Density.setDensity(a.getApplication(), 375f);
        System.out.println("density " + a.getApplication().getResources().getDisplayMetrics().density);
    }
}

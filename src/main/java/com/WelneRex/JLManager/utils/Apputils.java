package com.WelneRex.JLManager.utils;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.WelneRex.JLManager.BuildConfig;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Shared helpers: dates, bitmaps, files, sizes, text and app facts.
 */
public class Apputils {

    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * The current time in format, e.g. getDate("yyyy") gives "2024".
     */
    public static String getDate(String format) {
        return new SimpleDateFormat(format).format(new Date());
    }

    /**
     * Millis of a day "yyyy-MM-dd" at midnight; anything after the date, like a time, is ignored.
     */
    public static long dateToStamp(String s) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd").parse(s).getTime();
    }

    /**
     * Millis of "yyyy-MM-dd HH:mm:ss".
     */
    public static long dateToStamp2(String s) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s).getTime();
    }

    /**
     * Millis of "yyyy-MM-dd HH:mm:ss", used for a day with a fixed time appended.
     */
    public static long dateToStamp3(String s) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s).getTime();
    }

    /**
     * Formats millis with format.
     */
    public static String getCustonFormatTime(long time, String format) {
        return new SimpleDateFormat(format).format(new Date(time));
    }

    /**
     * Weekday (星期一 .. 星期日) of a day written "yyyy-MM-dd" or "yyyy/MM/dd"; "" if it can't be read.
     */
    public static String getWeek(String date) {
        return week(date.replace('/', '-'), "yyyy-MM-dd");
    }

    /**
     * Weekday of a time "yyyy-MM-dd HH:mm:ss"; "" if it can't be read.
     */
    public static String getWeek2(String time) {
        return week(time, "yyyy-MM-dd HH:mm:ss");
    }

    private static String week(String s, String format) {
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat(format).parse(s));
            return WEEK_DAYS[c.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Draws view at its laid-out size.
     */
    public static Bitmap getBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Draws a scroll view with all of its content, also the part scrolled out of sight, on white.
     */
    public static Bitmap getBitmapByView(ViewGroup scrollView) {
        int h = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * Saves bmp to the gallery and shows 已保存到相册.
     */
    public static void saveImage(Context context, Bitmap bmp) {
        if (saveBitmap(context, bmp) == null) {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(context, "已保存到相册", Toast.LENGTH_SHORT).show();
    }

    /**
     * Saves bmp to the gallery and hands the file path to listener, with no message.
     */
    public static void saveImage(Context context, Bitmap bmp, OnCheckListener listener) {
        listener.onSelected(saveBitmap(context, bmp));
    }

    /**
     * Saves bmp to the gallery with the current millis as its name and returns the file path, or
     * null if it could not be written.
     */
    public static String saveBitmap(Context context, Bitmap bmp) {
        return saveToGallery(context, bmp, String.valueOf(System.currentTimeMillis()), 100);
    }

    /**
     * Writes name.jpg into the app's picture folder, adds it to the media store and returns its
     * path, or null if the file could not be written.
     */
    static String saveToGallery(Context context, Bitmap bmp, String name, int quality) {
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, fos);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bmp, name, null);
        return file.getAbsolutePath();
    }

    /**
     * JPEG bytes of bitmap, quality lowered in steps of 10 until they fit maxkb kilobytes (or
     * quality reaches 10).
     */
    public static byte[] bitmap2Bytes(Bitmap bitmap, int maxkb) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
        while (output.toByteArray().length > maxkb * 1024 && quality > 10) {
            output.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
        }
        return output.toByteArray();
    }

    /**
     * PNG bytes of bmp; bmp is recycled afterwards when needRecycle.
     */
    public static byte[] bmpToByteArrays(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }

    /**
     * File path behind a file:// or content:// uri (media store and documents), or null.
     */
    public static String getPath(Context context, Uri uri) {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String[] split = docId.split(":");
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                long id;
                try {
                    id = Long.parseLong(docId);
                } catch (NumberFormatException e) {
                    return null;
                }
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), id);
                return getDataColumn(context, contentUri, null, null);
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                Uri contentUri = null;
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        }
        return null;
    }

    /**
     * content:// uri of file from the app's FileProvider, readable by WeChat.
     */
    public static String getFileUri(Context context, File file) {
        Uri contentUri = FileProvider.getUriForFile(context, "com.WelneRex.JLManager.fileprovider", file);
        context.grantUriPermission("com.tencent.mm", contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return contentUri.toString();
    }

    /**
     * Android 7.0 or later, where file paths can't be handed to other apps.
     */
    public static boolean checkAndroidNotBelowN() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /**
     * The installed WeChat takes FileProvider uris (its API level 0x27000D00 or later).
     */
    public static boolean checkVersionValid(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, Constants.APP_ID);
        return api.getWXAppSupportAPI() >= 0x27000D00;
    }

    /**
     * Rounds to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        return TextViewUtils.dip2px(context, dpValue);
    }

    /**
     * Rounds to the nearest dp.
     */
    public static int px2dip(Context context, int pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Wraps an HTML fragment in a page that fits the screen width, images included.
     */
    public static String getHtmlData(String bodyHTML) {
        String head = "<head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
                + "<style>img{max-width: 100%; width:auto; height:auto;}</style>"
                + "</head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }

    /**
     * Money with thousands separators and two decimals, rounded half up on the decimal form:
     * 1234567.891 gives "1,234,567.89" and 2.675 gives "2.68".
     */
    public static String toMoney(double money) {
        DecimalFormat format = new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.CHINA));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(new BigDecimal(Double.toString(money)));
    }

    /**
     * Null, empty or only whitespace.
     */
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /**
     * Holds at least one Chinese character.
     */
    public static boolean isChinese(String s) {
        for (char c : s.toCharArray()) {
            if (c >= '\u4e00' && c <= '\u9fa5') {
                return true;
            }
        }
        return false;
    }

    /**
     * The build flavour, used as the distribution channel.
     */
    public static String getChannel(Context context) {
        return BuildConfig.FLAVOR;
    }

    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * From an 18-digit ID number: "birthday" (yyyy-MM-dd), "age" in full years today and "sex"
     * ("男" for an odd 17th digit, else "女").
     */
    public static Map<String, String> getBirthdayAgeSex(String idCard) {
        Map<String, String> map = new HashMap<>();
        int year = Integer.parseInt(idCard.substring(6, 10));
        int month = Integer.parseInt(idCard.substring(10, 12));
        int day = Integer.parseInt(idCard.substring(12, 14));
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - year;
        int nowMonth = now.get(Calendar.MONTH) + 1;
        if (nowMonth < month || (nowMonth == month && now.get(Calendar.DAY_OF_MONTH) < day)) {
            age--;
        }
        map.put("birthday", idCard.substring(6, 10) + "-" + idCard.substring(10, 12) + "-" + idCard.substring(12, 14));
        map.put("age", String.valueOf(age));
        map.put("sex", Integer.parseInt(idCard.substring(16, 17)) % 2 == 1 ? "男" : "女");
        return map;
    }

    /**
     * assets/city.json: provinces with their cities and districts.
     */
    public static String getOriginalFundData(Context context) {
        return readAsset(context, "city.json");
    }

    /**
     * assets/city_initial.json: cities grouped by initial letter.
     */
    public static String getOriginalFundData2(Context context) {
        return readAsset(context, "city_initial.json");
    }

    private static String readAsset(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The most accurate last known location of any enabled provider, or null.
     */
    @SuppressLint("MissingPermission")
    public static Location getLastKnownLocation(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : lm.getProviders(true)) {
            Location l = lm.getLastKnownLocation(provider);
            if (l != null && (best == null || l.getAccuracy() < best.getAccuracy())) {
                best = l;
            }
        }
        return best;
    }
}

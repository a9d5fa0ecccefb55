/*
 * Shows an update dialog, downloads an APK from a URL into the app's internal files directory on a
 * background thread, and opens the system installer on the saved file. The dialog's download
 * button only switches to the progress area and posts a MainMessageEvent with code "100010" on
 * EventBus. The download itself starts when downloadAPK is called. The download thread reports
 * progress, completion and failure to a Handler, which updates the bar and percentage text, shows
 * a toast, or posts code "100011". The close icon and the download loop share interceptFlag.
 */
package com.WelneRex.JLManager.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.WelneRex.JLManager.R;
import com.WelneRex.JLManager.views.BarPercentView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;

/*
 * 弹出更新对话框，下载并安装apk
 */
public class UpdateUnit {

    private final String ROOT; // 应用自己的文件夹，别的应用改不了里面的apk
    private final String savePath; // 用于保存apk文件
    /**
     * The constructor builds this once as the files directory, a slash, the version name and
     * ".apk", so a name of "2.1" gives <filesDir>/2.1.apk. Both the download and installAPK use
     * this path, and a new download with the same name overwrites the file.
     */
    private String saveFilePath;
    
    private static final int DOWN_UPDATE = 0; // 更新进度条
    private static final int DOWN_OVER = 1; // 下载结束
    private static final int DOWN_FAIL = 2;// 下载失败
    
    private Context context;
    private BarPercentView progressBar;
    private Thread downloadThread;
    
    private TextView bt_down;//下载更新按钮
    /**
     * Only the close icon sets this, on the UI thread. The download thread reads it after each
     * written chunk, and nothing in this class sets it back to false.
     */
    private boolean interceptFlag = false;// 用户取消下载
    
    private TextView tv_v1;
    private String Name="";
    private TextView tv_bfb;//百分比
    private String Content="";//内容
    /**
     * When true, the dialog has no close icon and cannot be dismissed with back or by touching
     * outside it.
     */
    private Boolean isUpdate=false;//是否强制更新
    /**
     * The download thread writes this whole percent and the Handler reads it later, so a
     * DOWN_UPDATE message shows the value current when it is handled, not when it was sent.
     */
    private int  progress;//下载进度
    AlertDialog dia= null;
    private String url;//更新url
    
    
    /**
     * Only stores the arguments and derives the save paths; nothing is shown until updateInfo is
     * called.
     */
    public UpdateUnit(Context context,String name,String content,Boolean IsUpdate,String Url) {
        this.context = context;
        this.url=Url;
        this.Name=name;
        this.Content=content;
        this.isUpdate=IsUpdate;
        ROOT = context.getFilesDir().getPath();
        savePath = ROOT + "/";
        saveFilePath=savePath+Name+".apk";
    }
    
    /**
     * 外部接口，弹出更新对话框
     */
    public void updateInfo() {
        showdownDialog();
    }
    
    /*
     * 对话框通知用户更新程序 
     */
    private void showdownDialog() {
        // 构建对话框 
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // 给下载对话框增加进度条 
        final LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_update, null);
        progressBar = (BarPercentView) v.findViewById(R.id.dialog_br);
        tv_bfb= (TextView) v.findViewById(R.id.tv_bfb);
        TextView name= (TextView)v.findViewById(R.id.tv_name);
        TextView content= (TextView)v.findViewById(R.id.tv_content);
        ImageView iv_cancel = (ImageView) v.findViewById(R.id.iv_cancle);
        RelativeLayout rl_txt= (RelativeLayout) v.findViewById(R.id.rl_txt);
        RelativeLayout rl_pro= (RelativeLayout) v.findViewById(R.id.rl_pro);
        name.setText(Name+"版本来啦");
        // Content is rendered as HTML, so markup in the release notes is formatted rather than
        // shown as text.
        content.setText(Html.fromHtml(Content));
        bt_down = (TextView) v.findViewById(R.id.tv_btn);
    
        builder.setView(v);
         
        if(isUpdate){
            iv_cancel.setVisibility(View.GONE);
            builder.setCancelable(false);
        }else{
            iv_cancel.setVisibility(View.VISIBLE);
            builder.setCancelable(true);
        }
        bt_down.setOnClickListener(new View.OnClickListener() {
    
            @Override
            public void onClick(View view) {
                // The text area is replaced by the progress area at once, before any chunk has
                // been reported.
                rl_txt .setVisibility(View.GONE);
                rl_pro.setVisibility(View.VISIBLE);
                MainMessageEvent updatAPK=new MainMessageEvent("100010","");
                EventBus.getDefault().post(updatAPK);
            }
        });
        builder.create();
        dia = builder.show();
        // The decor view's own background and padding are cleared so only the inflated layout is
        // visible.
        dia.getWindow().getDecorView().setBackgroundColor(context.getResources().getColor(R.color.transparent));
        dia.getWindow().getDecorView().setPadding(0,0,0,0);
         //点击右上角进行取消更新
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dia.dismiss();
                // Dismissing does not stop the thread directly. The flag makes the loop exit after
                // its current chunk, and the partly written file stays on disk.
                interceptFlag = true;
            }
        });
        
    }
    
    /*
     * 下载apk，通过线程下载
     */
    public void downloadAPK() {
        // Each call creates and starts a new thread running downAPKRunnable. updateInfo must have
        // run first, because DOWN_UPDATE uses tv_bfb and progressBar, which are found only when
        // the dialog is built.
        downloadThread = new Thread(downAPKRunnable);
        downloadThread.start();
    }
    
    /*
     * 下载文件的线程
     */
    private Runnable downAPKRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                URL url1 = new URL(url);
                //创建连接
              Log.i("testtest",url);
                HttpURLConnection conn = (HttpURLConnection) url1.openConnection();
                conn.connect();
                // 获取文件大小
                int length = conn.getContentLength();
                InputStream is = conn.getInputStream();
                
                File file = new File(savePath);
                if (!file.exists()) {
                    // mkdir creates only the last directory level, not missing parents.
                    file.mkdir();
                }
                
                File apkFile = new File(saveFilePath);
                FileOutputStream fos = new FileOutputStream(apkFile);
                int count = 0;
                // Reads in 1024-byte chunks and sends one DOWN_UPDATE per chunk. For example, with
                // length 2048000, after 500 chunks count is 512000 and progress is
                // 512000/2048000*100 = 25.
                byte[] buf = new byte[1024];
                
                // 写入到文件中 
                while (true) {
                    int numread = is.read(buf);
                    count += numread;
                    // 计算进度条的当前位置 
                    progress = (int) (((float) count / length) * 100);
                    // 更新进度条 
                    handler.sendEmptyMessage(DOWN_UPDATE);
                    
                    // read returns -1 at end of stream; this sends DOWN_OVER and leaves the loop
                    // before anything is written for that read.
                    if (numread <= 0) {
                        // 下载完成通知安装 
                        handler.sendEmptyMessage(DOWN_OVER);
                        break;
                    }
                    
                    fos.write(buf, 0, numread);
                    
                    // 取消下载 
                    if (interceptFlag) {
                        // A cancelled download leaves without DOWN_OVER, so no install event is
                        // posted.
                        break;
                    }
                }
                
                fos.close();
                is.close();
            } catch (Exception ex) {
                Log.i("testtest",ex.toString());
                // Any failure, from a malformed URL to an I/O error partway through, ends up here
                // and is shown as a toast.
                handler.sendEmptyMessage(DOWN_FAIL);
                ex.printStackTrace();
            }
        }
    };
    
    /**
     * The no-argument constructor binds this Handler to the Looper of the thread that constructs
     * UpdateUnit, so the download thread's messages are handled there and can touch the views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWN_UPDATE:
                    tv_bfb.setText(progress+"%");
                    progressBar.setPercentage(progress);
                    break;
                case DOWN_OVER:
                    // Completion is announced on EventBus rather than by calling installAPK
                    // directly.
                    MainMessageEvent installAPK=new MainMessageEvent("100011","");
                    EventBus.getDefault().post(installAPK);
                    break;
                case DOWN_FAIL:
                    Toast.makeText(context, "文件下载失败！", Toast.LENGTH_LONG).show();
                    break;
                default:
                    break;
            }
        }
    };
    
    /*
     * 安装apk 
     */
    public void installAPK() {
        // dia is null if updateInfo was never called, so the check lets installAPK run without a
        // dialog.
        if(dia !=null){
            dia.dismiss();
        }
        
        File apkFile = new File(saveFilePath);
        try{
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK lets startActivity work when context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                context.getApplicationContext().getPackageName();
                Uri contentUri = FileProvider.getUriForFile(context,"com.WelneRex.JLManager.fileprovider",apkFile);
                intent.setDataAndType(contentUri,"application/vnd.android.package-archive");
            }else {
                apkFile.setReadable(true, false); // 旧系统的安装器只能凭文件权限读取
                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            }
            // Failures such as no matching installer, or a file outside the provider's configured
            // paths, are caught and only printed.
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
        
    
    }
}

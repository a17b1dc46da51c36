/*
 * Shows a web page in an embedded WebView, loading the URL passed in the starting Intent and
 * finishing at once when that URL is empty. A WebViewClient keeps URLs with two particular
 * prefixes inside the view and hands every other URL to the system as an Intent. A WebChromeClient
 * routes the page's file-upload requests through a system chooser, whose result comes back in
 * onActivityResult and is passed to the stored callback. Long-pressing an image offers to decode
 * its inline base64 data and write it as a JPEG. The kind extra, read once in initViews, decides
 * whether each analytics event is logged, including the stay measured from onCreate to onDestroy.
 */
package dalvora;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.bytedance.sdk.openadsdk.R;
import com.miletix.guard.StringFog;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ralritro.Analytics;
import ralritro.BaseActivity2;
import ralritro.FornaxBridge;
import ralritro.ToastUtils;

public class WebPageActivity extends BaseActivity2 implements View.OnClickListener {

    private static final String TAG = StringFog.decrypt(""); // 定义日志标签
    public static final String EXTRA_URL = StringFog.decrypt(""); // 传递URL的Intent键
    public static final String KIND_FIRST = StringFog.decrypt(""); // 第一种种类
    public static final String KIND_SECOND = StringFog.decrypt(""); // 第二种种类
    /**
     * Read from the starting Intent in initViews and stays null when that extra is absent; every
     * comparison is written constant-first, so a null kind just skips the analytics and icon
     * branches.
     */
    public String kind; // 当前活动的种类
    public ImageView closeButton, actionIcon; // 关闭按钮和操作图标
    public WebView webView; // WebView控件
    /**
     * Single-URI upload callback, answered and cleared in onActivityResult only when
     * filePathCallback is null.
     */
    public ValueCallback<Uri> uploadCallback; // 上传回调
    /**
     * Pending callback from the page's file chooser, held between onShowFileChooser and
     * handleFileChooserResult, which calls it once and nulls it so a later result can't answer it
     * twice.
     */
    public ValueCallback<Uri[]> filePathCallback; // 多文件上传回调
    /**
     * Taken from elapsedRealtime, so the duration logged in onDestroy does not change when the
     * wall clock is adjusted.
     */
    public long startTime; // 记录活动开始时间

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_webpage); // 设置布局
        setStatusBarColor(getResources().getColor(R.color.white)); // 设置状态栏颜色
        setStatusBarLightMode(true); // 设置状态栏模式
        // Recorded before initViews, so the logged stay includes the initial page load; onDestroy
        // reads this even when initViews finishes the activity at once.
        startTime = SystemClock.elapsedRealtime(); // 记录开始时间
        initViews(); // 初始化视图
    }

    public final void initViews() {
        webView = findViewById(R.id.web_view); // 获取WebView控件
        closeButton = findViewById(R.id.close_button); // 获取关闭按钮
        actionIcon = findViewById(R.id.close_button); // 获取操作图标
        closeButton.setOnClickListener(this); // 设置关闭按钮点击事件
        actionIcon.setOnClickListener(this); // 设置操作图标点击事件
        // Settings are applied before the clients are attached and before loadUrl, so the first
        // load already uses them.
        configureWebSettings(); // 配置WebView设置
        webView.setWebViewClient(new WebViewClient() { // 设置WebView客户端
            @Override
            public void onPageStarted(WebView view, String url, Bitmap bitmap) {
                if (url.startsWith(StringFog.decrypt(""))) { // 检查URL前缀
                    try {
                        if (StringFog.decrypt("").equals(kind) ||
                                StringFog.decrypt("").equals(kind)) {
                            Analytics.logEvent(StringFog.decrypt(""), "", StringFog.decrypt("")); // 记录事件
                        }
                        Intent intent = new Intent(); // 创建Intent
                        intent.setAction(StringFog.decrypt("")); // 设置Action
                        intent.setData(Uri.parse(url)); // 解析URL并设置数据
                        startActivity(intent); // 启动新的活动
                    } catch (Exception e) {
                        ToastUtils.showToastRes(R.string.app_not_exists, 0); // 显示错误消息
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith(StringFog.decrypt("")) ||
                        url.startsWith(StringFog.decrypt(""))) { // 检查URL前缀
                    return false; // 交由WebView加载
                } else {
                    try {
                        Intent intent = new Intent(StringFog.decrypt(""), Uri.parse(url)); // 解析其他URL
                        startActivity(intent); // 启动新的活动
                    } catch (Exception e) {
                        Log.e(TAG, StringFog.decrypt("") + e); // 记录错误日志
                    }
                    return true; // 表示处理了URL
                }
            }
        });

        // 设置WebChromeClient
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // Stored before the chooser starts so onActivityResult can find it; returning true
                // tells the WebView this callback will be answered here.
                WebPageActivity.this.filePathCallback = filePathCallback; // 设置文件路径回调
                startFileChooser(); // 启动文件选择器
                if (StringFog.decrypt("").equals(kind) ||
                        StringFog.decrypt("").equals(kind)) {
                    Analytics.logEvent(StringFog.decrypt(""), "", StringFog.decrypt("")); // 记录上传事件
                }
                return true; // 返回true表示处理了文件选择
            }
        });

        if (getIntent() != null) {
            String url = getIntent().getStringExtra(EXTRA_URL); // 从Intent获取URL
            // kind is assigned only after loadUrl has been called.
            kind = getIntent().getStringExtra(StringFog.decrypt("")); // 获取种类
            // A missing or empty URL ends the activity, but the icon setup below still runs.
            if (!TextUtils.isEmpty(url)) {
                webView.loadUrl(url); // 加载URL
            } else {
                finish(); // 结束活动
            }
            if (KIND_SECOND.equals(kind) || KIND_FIRST.equals(kind)) {
                actionIcon.setImageResource(R.drawable.img_chongzhi); // 设置操作图标
            }
        }
    }

    // 启动文件选择器
    public final void startFileChooser() {
        try {
            // The chooser is started with request code 1, the code onActivityResult and
            // handleFileChooserResult match on. If launching throws, the exception is only printed
            // and filePathCallback stays pending.
            Intent i = new Intent(StringFog.decrypt("")); // 创建Intent
            i.addCategory(StringFog.decrypt("")); // 添加类别
            i.setType(StringFog.decrypt("")); // 设置类型
            // 创建选择器
            startActivityForResult(Intent.createChooser(i, StringFog.decrypt("")),
                    1); // 启动选择器
            if (KIND_SECOND.equals(kind) || KIND_FIRST.equals(kind)) {
                Analytics.logEvent(StringFog.decrypt(""), "",
                        StringFog.decrypt("")); // 记录文件选择事件
            }
        } catch (Exception e) {
            e.printStackTrace(); // 打印异常
        }
    }

    // 配置WebView设置
    @SuppressLint("SetJavaScriptEnabled")
    public final void configureWebSettings() {
        WebSettings websettings = webView.getSettings(); // 获取WebSettings对象
        websettings.setJavaScriptEnabled(true); // 启用JavaScript
        websettings.setRenderPriority(WebSettings.RenderPriority.HIGH); // 设置渲染优先级
        websettings.setGeolocationEnabled(false); // 禁用地理位置
        websettings.setSupportZoom(false); // 禁用缩放支持
        websettings.setLoadWithOverviewMode(true); // 加载概览模式
        websettings.setBuiltInZoomControls(true); // 启用内置缩放控制
        websettings.setUseWideViewPort(true); // 使用宽视图端口
        websettings.supportMultipleWindows(); // 支持多窗口
        websettings.setAllowFileAccess(false); // 禁止文件访问
        websettings.setPluginState(WebSettings.PluginState.ON); // 启用插件
        websettings.setJavaScriptCanOpenWindowsAutomatically(true); // 允许JavaScript自动打开窗口
        websettings.setAllowContentAccess(false); // 禁止内容访问
        websettings.setTextZoom(100); // 设置文本缩放
        websettings.setCacheMode(WebSettings.LOAD_DEFAULT); // 设置缓存模式
        websettings.setDatabaseEnabled(true); // 启用数据库
        websettings.setDomStorageEnabled(true); // 启用DOM存储
        websettings.setAppCacheEnabled(true); // 启用应用缓存
        websettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING); // 设置布局算法

        // Level 17 is excluded, so the gesture requirement is set only from level 18 up.
        if (android.os.Build.VERSION.SDK_INT > 17) {
            websettings.setMediaPlaybackRequiresUserGesture(true); // 需要用户手势以播放媒体
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            websettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW); // 允许混合内容
        }

        // Called last, so configuring the settings also installs the long-press listener.
        setupLongClickSave(); // 设置长按保存功能
    }

    // 设置长按保存图片功能
    public final void setupLongClickSave() {
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The hit test describes the element under the last touch; its extra is the string
                // later passed to decodeBase64Image.
                final WebView.HitTestResult hitTestResult = webView.getHitTestResult(); // 获取点击结果
                if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                        hitTestResult.getType() == 8) { // 检查是否为图片类型
                    new AlertDialog.Builder(WebPageActivity.this)
                            .setItems(new String[]{getString(R.string.save_image)},
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            final String extra = hitTestResult.getExtra(); // 获取图片的Base64数据
                                            // The dialog has a single item, so index 0 is the save
                                            // choice.
                                            if (which == 0) { // 保存图片
                                                runOnUiThread(new Runnable() { // 在UI线程上运行
                                                    @Override
                                                    public void run() {
                                                        saveBase64Image(extra); // 保存图片
                                                    }
                                                });
                                            }
                                        }
                                    })
                            .show();
                    return true; // 返回true表示已处理
                }
                return false; // 未处理长按事件
            }
        });
    }

    // 保存Base64图片
    public void saveBase64Image(String base64Data) {
        try {
            // A null bitmap or an SDK below N leads to the failure toast; a malformed string makes
            // decodeBase64Image throw, and the catch shows the same toast.
            Bitmap bitmap = decodeBase64Image(base64Data); // 解码Base64图片
            if (bitmap != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // 检查SDK版本
                String timeStamp = new SimpleDateFormat(StringFog.decrypt(""),
                        Locale.getDefault()).format(new Date()); // 生成时间戳
                // The name is the current time in a decoded pattern plus a decoded suffix, built
                // on each save.
                String fileName = timeStamp + StringFog.decrypt(""); // 生成文件名
                saveBitmapToGallery(bitmap, fileName); // 保存位图到相册
            } else {
                ToastUtils.showToastSafe(getString(R.string.image_save_failed), 0); // 显示保存失败消息
            }
        } catch (Exception e) {
            ToastUtils.showToastSafe(getString(R.string.image_save_failed), 0); // 显示保存失败消息
            e.printStackTrace(); // 打印异常
        }
    }

    // 解码Base64图片
    public Bitmap decodeBase64Image(String base64Data) {
        // Takes the piece after the separator. With no separator, split returns one element and
        // index 1 throws ArrayIndexOutOfBoundsException; bad base64 throws
        // IllegalArgumentException; decodeByteArray returns null for bytes it can't read.
        byte[] imageAsBytes = Base64.decode(base64Data.split(StringFog.decrypt(""))[1], Base64.DEFAULT); // 解码Base64数据
        return BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length); // 解码为位图
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Code 1 is the one startFileChooser uses; other results are ignored here.
        if (requestCode == 1) {
            if (null == uploadCallback && null == filePathCallback) return; // 检查回调是否为空
            // Null when the user cancelled or no data came back; used only on the single-URI path.
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData(); // 获取返回结果
            // The multi-file callback takes precedence when both callbacks are set.
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, intent); // 处理文件选择结果
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(result); // 返回单个文件结果
                uploadCallback = null; // 清空回调
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView history first; only on the first page does it log and leave.
        if (webView != null && webView.canGoBack()) {
            webView.goBack(); // 如果可以返回，则返回上一页
        } else {
            if (KIND_SECOND.equals(kind) || KIND_FIRST.equals(kind)) {
                Analytics.logEvent(StringFog.decrypt(""), "",
                        StringFog.decrypt("")); // 记录返回事件
            }
            super.onBackPressed(); // 处理返回按钮点击
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close_button) {
            if (KIND_SECOND.equals(kind) || KIND_FIRST.equals(kind)) {
                Analytics.logEvent(StringFog.decrypt(""), "",
                        StringFog.decrypt("")); // 记录关闭事件
            }
            finish(); // 关闭活动
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent, stopped, cleared and destroyed before
        // super.onDestroy.
        if (webView != null) {
            ViewParent viewParent = webView.getParent(); // 获取WebView的父视图
            if (viewParent != null) {
                ((ViewGroup) viewParent).removeView(webView); // 从父视图中移除WebView
            }
            webView.stopLoading(); // 停止加载
            webView.getSettings().setJavaScriptEnabled(false); // 禁用JavaScript
            webView.clearHistory(); // 清除历史记录
            webView.clearView(); // 清除视图
            webView.removeAllViews(); // 移除所有子视图
            webView.destroy(); // 销毁WebView
        }
        // Time since onCreate; a zero result is not logged.
        long duration = SystemClock.elapsedRealtime() - startTime; // 计算停留时间
        if (KIND_SECOND.equals(kind) || KIND_FIRST.equals(kind)) {
            if (duration > 0L) {
                Analytics.logEventDuration(StringFog.decrypt(""), "",
                        StringFog.decrypt(""), duration); // 记录停留时间
            }
        }
        super.onDestroy();
    }

    // 处理文件选择结果
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        // A wrong request code or no pending callback returns without touching any callback.
        if (requestCode != 1 || filePathCallback == null) {
            return;
        }
        Uri[] results = null;
        // On cancel or missing data, results stays null and null is still sent, telling the
        // WebView the chooser closed with nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();
            // Multiple selections arrive as ClipData, one URI per item.
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()]; // 获取选中的文件数量
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i); // 获取文件项
                    results[i] = item.getUri(); // 获取文件URI
                }
            }
            // A data string, when present, replaces the ClipData array: three clip items plus a
            // data string yield a one-element array.
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)}; // 解析文件URI
            }
        }
        filePathCallback.onReceiveValue(results); // 返回结果
        filePathCallback = null; // 清空回调
    }

    // 保存位图到相册
    public final void saveBitmapToGallery(Bitmap bitmap, String fileName) {
        // When FornaxBridge.instance.isReady() returns true, the method returns with no file
        // written and no toast.
        if (FornaxBridge.instance.isReady()) {
            return; // 如果准备就绪，则不执行保存
        }
        // Written to the public DCIM directory; FileOutputStream replaces any existing file with
        // the same name.
        File file = new File(android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_DCIM), fileName); // 创建文件对象
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file); // 打开输出流
            // Quality 100 is the highest JPEG quality Bitmap.compress accepts.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out); // 压缩并写入文件
            out.flush(); // 刷新输出流
            out.close(); // 关闭输出流

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Sends a broadcast carrying the saved file's URI, then shows the absolute
                    // path in a toast.
                    sendBroadcast(
                            new Intent(StringFog.decrypt(""),
                                    Uri.fromFile(file))); // 发送广播
                    ToastUtils.showToastSafe(getString(R.string.image_saved_at) +
                            file.getAbsolutePath(), 0); // 显示保存成功消息
                }
            });

        } catch (Exception e) {
            ToastUtils.showToastSafe(getString(R.string.image_save_failed), 0); // 显示保存失败消息
            e.printStackTrace(); // 打印异常
        } finally {
            try {
                // Closing again after the close in try is harmless for a file stream; any
                // exception here is ignored.
                out.close(); // 确保输出流关闭
            } catch (Exception ignored) {
            }
        }
    }
}

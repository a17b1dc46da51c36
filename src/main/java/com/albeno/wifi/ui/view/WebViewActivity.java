package com.albeno.wifi.ui.view;

import android.annotation.TargetApi;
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
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.miletix.guard.StringFog;
import com.didiglobal.booster.instrument.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ralritro.Analytics;
import ralritro.BaseActivity2;
import ralritro.ColorResources;
import ralritro.DrawableIds5;
import ralritro.LayoutResources;
import ralritro.StringResources;
import ralritro.ToastUtils;
import ralritro.ViewIds2;

public class WebViewActivity extends BaseActivity2 implements View.OnClickListener {

    public static final String EXTRA_URL = StringFog.decode("");
    public WebView webView;
    public ImageView backButton;
    public ValueCallback<Uri> uploadMessage;
    public ValueCallback<Uri[]> filePathCallback;
    public long startTimeMillis;
    public ImageView closeButton;
    public static final String TYPE_TRACKED_B = StringFog.decode("");
    public static final String TYPE_TRACKED_A = StringFog.decode("");
    private static final String TAG = StringFog.decode("");
    private static final String EXTRA_TRACK_TYPE = StringFog.decode("");

    public String trackType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activity_web);
        setStatusBarColor(getResources().getColor(ColorResources.color_white));
        setLightStatusBar(true);

        startTimeMillis = SystemClock.elapsedRealtime();
        initViews();
    }

    public void configureWebSettings() {
        WebSettings settings = webView.getSettings();

        // Essential Core Browsing Features
        settings.setJavaScriptEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setGeolocationEnabled(false);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);

        // User Interaction & Interface
        settings.setSupportZoom(false);
        settings.setTextZoom(100);
        settings.setBuiltInZoomControls(true);

        // Window Management
        settings.setSupportMultipleWindows(true);
        settings.supportMultipleWindows();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // File, content and plugin access
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(true);
        settings.setPluginState(WebSettings.PluginState.ON);

        // Storage & Caching
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);

        // Require a user gesture for media playback
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
            settings.setMediaPlaybackRequiresUserGesture(true);
        }

        // Mixed content handling
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        setupLongPressSave();
    }

    public void initViews() {
        webView = findViewById(ViewIds2.webview);
        backButton = findViewById(ViewIds2.iv_back);
        closeButton = findViewById(ViewIds2.iv_back);
        backButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        configureWebSettings();

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (url.startsWith(StringFog.decode(""))) {
                    try {
                        if (StringFog.decode("").equals(trackType)
                                || StringFog.decode("").equals(trackType)) {
                            Analytics.logEvent(StringFog.decode(""), "", StringFog.decode(""));
                        }
                        Intent intent2 = new Intent();
                        intent2.setAction(StringFog.decode(""));
                        intent2.setData(Uri.parse(url));
                        startActivity(intent2);
                    } catch (Exception e) {
                        ShadowToast.show(Toast.makeText(WebViewActivity.this, StringResources.active_wechat_pay_fail, Toast.LENGTH_SHORT));
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith(StringFog.decode(""))
                        || url.startsWith(StringFog.decode(""))) {
                    return false;
                }
                // Otherwise allow the OS to handle it
                try {
                    Intent intent = new Intent(StringFog.decode(""), Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    Log.e(TAG, StringFog.decode("") + e);
                }
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                WebViewActivity.this.filePathCallback = filePathCallback;

                WebViewActivity.this.openFileChooser();
                if (StringFog.decode("").equals(trackType) || StringFog.decode("").equals(trackType)) {
                    Analytics.logEvent(StringFog.decode(""), "", StringFog.decode(""));
                }
                return true;
            }
        });

        if (getIntent() != null) {
            String url = getIntent().getStringExtra(EXTRA_URL);
            trackType = getIntent().getStringExtra(EXTRA_TRACK_TYPE);
            if (!TextUtils.isEmpty(url)) {
                webView.loadUrl(url);
            } else {
                finish();
            }
            if (TYPE_TRACKED_A.equals(trackType) || TYPE_TRACKED_B.equals(trackType)) {
                closeButton.setImageResource(DrawableIds5.ic_close_web);
            }
        }
    }

    public void setupLongPressSave() {
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                final WebView.HitTestResult hitTestResult = webView.getHitTestResult();

                if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                        hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {

                    String[] options = {getString(StringResources.save_picture_to_local)};

                    new AlertDialog.Builder(WebViewActivity.this)
                            .setItems(options, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    String imageUrl = hitTestResult.getExtra();
                                    if (which == 0) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                saveBase64Image(imageUrl);
                                            }
                                        });
                                    }
                                }
                            }).show();
                    return true;
                }
                return false;
            }
        });
    }

    public Bitmap decodeBase64Bitmap(String dataURI) {
        String base64 = dataURI.split(StringFog.decode(""))[1];
        byte[] decodedString = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
    }

    public void saveBase64Image(String base64ImageData) {
        try {
            Bitmap bitmap = decodeBase64Bitmap(base64ImageData);

            if (bitmap != null) {
                SimpleDateFormat dateFormat = new SimpleDateFormat(
                        StringFog.decode(""), Locale.getDefault());
                String fileName = dateFormat.format(new Date()) + StringFog.decode("");
                saveBitmapToGallery(bitmap, fileName);
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ShadowToast.show(Toast.makeText(WebViewActivity.this, StringResources.save_fail, Toast.LENGTH_SHORT));
                    }
                });
            }
        } catch (Exception e) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ShadowToast.show(Toast.makeText(WebViewActivity.this, StringResources.save_fail, Toast.LENGTH_SHORT));
                }
            });
            e.printStackTrace();
        }
    }

    public void saveBitmapToGallery(Bitmap bitmap, String fileName) {
        File file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM), fileName);

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    sendBroadcast(new Intent(StringFog.decode(""),
                            Uri.fromFile(file)));
                    ShadowToast.show(Toast.makeText(WebViewActivity.this, getString(StringResources.has_saved_to) + file.getAbsolutePath(), Toast.LENGTH_SHORT));
                }
            });
        } catch (Exception e) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ShadowToast.show(Toast.makeText(WebViewActivity.this, StringResources.save_fail, Toast.LENGTH_SHORT));
                }
            });
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) fos.close();
            } catch (Exception e) {
            }
        }
    }

    public void openFileChooser() {
        try {
            Intent i = new Intent(StringFog.decode(""));
            i.addCategory(StringFog.decode(""));
            i.setType(StringFog.decode(""));
            startActivityForResult(Intent.createChooser(i, StringFog.decode("")), 1);
            if (TYPE_TRACKED_A.equals(trackType) || TYPE_TRACKED_B.equals(trackType)) {
                Analytics.logEvent(StringFog.decode(""), "", StringFog.decode(""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode != 1) {
            return;
        }
        if (uploadMessage == null && filePathCallback == null) {
            return;
        }
        Uri result = null;
        if (intent != null && resultCode == RESULT_OK) {
            result = intent.getData();
        }

        if (filePathCallback != null) {
            handleFileChooserResult(requestCode, resultCode, intent);
        } else if (uploadMessage != null) {
            uploadMessage.onReceiveValue(result);
            uploadMessage = null;
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 1 && filePathCallback != null) {
            Uri[] result = null;
            if (resultCode == RESULT_OK && intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    result = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        result[i] = item.getUri();
                    }
                }
                if (dataString != null) {
                    result = new Uri[]{Uri.parse(dataString)};
                }
            }
            filePathCallback.onReceiveValue(result);
            filePathCallback = null;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds2.iv_back) {
            if (TYPE_TRACKED_A.equals(trackType) || TYPE_TRACKED_B.equals(trackType)) {
                Analytics.logEvent(StringFog.decode(""), "", StringFog.decode(""));
            }
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            if (TYPE_TRACKED_A.equals(trackType) || TYPE_TRACKED_B.equals(trackType)) {
                Analytics.logEvent(StringFog.decode(""), "", StringFog.decode(""));
            }
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }

        long webviewViewTimeMillis = SystemClock.elapsedRealtime() - startTimeMillis;
        if ((TYPE_TRACKED_A.equals(trackType) || TYPE_TRACKED_B.equals(trackType)) && webviewViewTimeMillis > 0) {
            Analytics.logEvent(StringFog.decode(""), "", StringFog.decode(""), webviewViewTimeMillis);
        }
        super.onDestroy();
    }

}

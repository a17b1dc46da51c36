/*
 * Hosts a WebView in a fragment: onViewCreated finds the view and calls setupWebView, which
 * configures settings, installs chrome and view clients, enables third-party cookies, exposes a
 * JsBridge to page scripts and loads the URL from the fragment arguments. The view client answers
 * requests whose URL contains a marker string with files from the app's assets, and it finishes
 * the host activity when the renderer crashes. Bridge calls come in on a WebView background
 * thread, so they post their work to mainHandler before touching the activity. A status bar colour
 * moves from the bridge into statusBarColor and then onto the window. onDestroy drops pending
 * posts, then detaches and destroys the WebView.
 */
package ralritro;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.miletix.guard.StringFog;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

public final class WebPageFragment extends Fragment implements View.OnClickListener {
    /**
     * Tag for the log line written when the renderer process goes away.
     */
    private static final String TAG = StringFog.brteqbvgw("");
    public WebView webView;
    public String url;

    public int statusBarColor;
    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * Bound to the main looper, so posted runnables run on the UI thread; onDestroy empties its
     * queue.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Returns an empty string when there are no arguments, but a bundle without the key gives null
     * from getString, which setupWebView then passes to ObjectUtils.requireNonNull before loading.
     */
    public final String readUrlArgument() {
        Bundle args = getArguments();
        if (args != null) {
            String keyUrl = StringFog.brteqbvgw("");
            return args.getString(keyUrl);
        }
        return "";
    }

    public final void setupWebView() {
        WebView currentView = this.webView;
        // Returns early when called before onViewCreated has assigned webView.
        if (currentView == null) {
            return;
        }
        WebView target = currentView;
        WebSettings it = currentView.getSettings();
        it.setJavaScriptEnabled(true);
        it.setGeolocationEnabled(false);
        it.setSupportZoom(false);
        it.setLoadWithOverviewMode(true);
        it.setBuiltInZoomControls(true);
        it.setUseWideViewPort(true);
        it.setSupportMultipleWindows(true);
        it.supportMultipleWindows();
        it.setAllowFileAccess(true);
        it.setJavaScriptCanOpenWindowsAutomatically(true);
        it.setAllowContentAccess(true);
        it.setTextZoom(100);
        // -1 equals WebSettings.LOAD_DEFAULT, so the cache follows normal HTTP caching rules.
        it.setCacheMode(-1);
        it.setDatabaseEnabled(true);
        it.setDomStorageEnabled(true);
        it.setAppCacheEnabled(true);
        it.setMediaPlaybackRequiresUserGesture(true);
        // 0 equals WebSettings.MIXED_CONTENT_ALWAYS_ALLOW.
        it.setMixedContentMode(0);
        EventDispatcher2.register(target);
        WebChromeClient chromeClient = new WebChromeClient() {
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Passes each page title to onTitleChanged, whose body is empty here.
                WebPageFragment.this.onTitleChanged(title);
            }
        };
        target.setWebChromeClient(chromeClient);
        WebViewClient viewClient = new WebViewClient() {
            // Set in onPageStarted and read in onPageFinished on the same client instance.
            private long pageStartTime;
            private final String marker = StringFog.brteqbvgw("");

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                StringFog.brteqbvgw("");
                StringFog.brteqbvgw("");
                this.pageStartTime = SystemClock.elapsedRealtime();
            }

            public void onPageFinished(WebView view, String url) {
                StringFog.brteqbvgw("");
                StringFog.brteqbvgw("");
                // Whole seconds between start and finish, truncated, so 2500 ms gives 2.
                long pageSpan = (SystemClock.elapsedRealtime() - this.pageStartTime) / (long) 1000;
            }

            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                Log.d(WebPageFragment.TAG, StringFog.brteqbvgw("") + view + StringFog.brteqbvgw("") + detail);
                int SDK_INT = Build.VERSION.SDK_INT;
                if (SDK_INT >= 26) {
                    // didCrash exists only from API 26; below that nothing is finished, but the
                    // loss is still reported as handled.
                    boolean crashed = detail != null && true == detail.didCrash();
                    if (crashed) {
                        Activity activity = WebPageFragment.this.getActivity();
                        if (activity != null && !activity.isFinishing()) {
                            activity.finish();
                        }
                    }
                }
                // Returning true tells WebView that the app handled the renderer loss, so the app
                // process keeps running, though this WebView can no longer be used.
                return true;
            }

            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                StringFog.brteqbvgw("");
                StringFog.brteqbvgw("");
                Uri requestUri = request.getUrl();
                if (requestUri != null) {
                    Uri requestUrl = requestUri;
                    String urlString = requestUrl.toString();
                    StringFog.brteqbvgw("");
                    // Requests containing the marker are answered from the app's assets.
                    if (StringSplitter.contains((CharSequence) urlString, (CharSequence) this.marker, false, 2, (Object) null)) {
                        try {
                            // The path is everything after the first occurrence of the marker: a
                            // URL ending in the marker followed by web/index.html gives
                            // web/index.html.
                            int index = StringSplitter.indexOf((CharSequence) urlString, this.marker, 0, false, 6, (Object) null) + this.marker.length();
                            String path = urlString.substring(index, urlString.length());
                            StringFog.brteqbvgw("");
                            String mimeType = StringFog.brteqbvgw("");
                            String encoding = StringFog.brteqbvgw("");
                            Context context = WebPageFragment.this.getContext();
                            ObjectUtils.requireNonNull(context);
                            Context c = context;
                            // Any exception in this block, such as open failing for a missing
                            // asset, is caught, and the request falls through to the superclass.
                            InputStream is = c.getAssets().open(path);
                            return new WebResourceResponse(mimeType, encoding, is);
                        } catch (Exception e) {
                        }
                    }
                }
                return super.shouldInterceptRequest(view, request);
            }
        };
        target.setWebViewClient(viewClient);
        CookieSyncManager.createInstance(this.getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        // Third-party cookies are enabled for this WebView only.
        cookieManager.setAcceptThirdPartyCookies(this.webView, true);
        this.url = this.readUrlArgument();
        JsBridge jsBridge = this.createJsBridge();
        if (jsBridge != null) {
            JsBridge bridge = jsBridge;
            // Page scripts reach the bridge under the name returned by getInterfaceName.
            target.addJavascriptInterface(bridge, bridge.getInterfaceName());
        }
        // Loading happens after both clients are installed, so the first request already goes
        // through the interception above.
        WebView view = this.webView;
        if (view != null) {
            String pageUrl = this.url;
            ObjectUtils.requireNonNull(pageUrl);
            String url = pageUrl;
            view.loadUrl(url);
        }
    }

    public final int getStatusBarColor() {
        return this.statusBarColor;
    }

    public final void setStatusBarColor(int color) {
        this.statusBarColor = color;
    }

    public JsBridge createJsBridge() {
        return new JsBridge();
    }

    /**
     * Posts rather than running inline, so the block runs later even when called on the main
     * thread.
     */
    public final void runOnMain(Runnable block) {
        StringFog.brteqbvgw("");
        this.mainHandler.post(block);
    }

    /**
     * The colour is stored first, so getStatusBarColor returns it even when no activity or window
     * is attached.
     */
    public void applyStatusBarColor(int color) {
        this.statusBarColor = color;

        Activity activity = this.getActivity();

        Window window = activity == null ? null : activity.getWindow();
        if (window != null) {
            window.setStatusBarColor(this.statusBarColor);
        }

        this.onColorChanged(color);
    }

    public void finishHost() {
        Activity activity = this.getActivity();
        // Does nothing when detached or already finishing, so repeated close requests finish the
        // activity at most once.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }

    }

    public void onColorChanged(int color) {
    }

    public void onTitleChanged(String title) {
    }

    @Override
    public void onClick(View v) {
        ObjectUtils.requireNonNull(v);
        // Only the back_image view closes the page; clicks from other views are ignored.
        if (v.getId() == R.id.back_image) {
            this.finishHost();
        }

    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StringFog.brteqbvgw("");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_web_page, container, false);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        StringFog.brteqbvgw("");
        super.onViewCreated(view, savedInstanceState);
        // webView must be assigned before setupWebView, which otherwise returns without loading
        // anything.
        this.webView = (WebView) view.findViewById(R.id.web_view);
        this.setupWebView();
    }

    public void onPause() {
        super.onPause();
        WebView it = this.webView;
        if (it != null) {
            // Forwards the fragment's pause so the WebView suspends its work while the page is not
            // in front.
            it.onPause();
        }

    }

    public void onResume() {
        super.onResume();

        if (webView != null) {
            webView.onResume();
        }

    }

    public void onDestroy() {
        super.onDestroy();
        // Drops runnables still queued by the bridge, so none of them runs against the fragment
        // after it is destroyed.
        this.mainHandler.removeCallbacksAndMessages((Object) null);
        WebView webView = this.webView;
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView((View) webView);
            }

            webView.stopLoading();
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied with the view, so no entries outlive the views they point to.
        clearViewCache();
    }

    /**
     * Inner class bound to one fragment; methods annotated with JavascriptInterface are callable
     * from page scripts and run off the main thread, which is why each posts its work.
     */
    public class JsBridge {
        public JsBridge() {
            StringFog.brteqbvgw("");
        }

        public final String getInterfaceName() {
            return StringFog.brteqbvgw("");
        }

        @JavascriptInterface
        public final void closePage() {
            final WebPageFragment fragment = WebPageFragment.this;

            fragment.runOnMain(() -> finishHostActivity(fragment));
        }

        public static final void finishHostActivity(WebPageFragment fragment) {
            StringFog.brteqbvgw("");
            fragment.finishHost();
        }

        @JavascriptInterface
        public final void setPageStatus(String color) {
            StringFog.brteqbvgw("");
            // The one-argument form is the same as passing status true with the given colour.
            setPageStatus(true, color);
        }

        @JavascriptInterface
        public final void setPageStatus(boolean status, String color) {
            StringFog.brteqbvgw("");
            Handler handler = WebPageFragment.this.mainHandler;
            WebPageFragment fragment = WebPageFragment.this;

            // status and color are captured when the script calls and applied later on the main
            // thread.
            handler.post(() -> applyPageStatus(status, color, fragment));
        }

        public static final void applyPageStatus(boolean status, String color, WebPageFragment fragment) {
            StringFog.brteqbvgw("");
            StringFog.brteqbvgw("");
            Activity activity = fragment.getActivity();
            // Skips the update when the fragment is detached or its activity is finishing.
            if (activity != null && !activity.isFinishing()) {
                if (status) {
                    // Resets to 0 first, so a failed parse leaves 0 (transparent) rather than the
                    // previous colour.
                    fragment.setStatusBarColor(0);

                    // "#FF0000" parses to opaque red, while an unparseable string such as
                    // "not-a-colour" throws and is ignored, keeping 0.
                    try {
                        fragment.setStatusBarColor(Color.parseColor(color));
                    } catch (Exception e) {
                    }
                } else {
                    fragment.setStatusBarColor(0);
                }
                // Applies the stored value to the window and passes it to onColorChanged, whose
                // body is empty here.
                fragment.applyStatusBarColor(fragment.getStatusBarColor());
            }
        }
    }
}

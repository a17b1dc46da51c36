/*
 * Hosts a WebView refund page and connects it to IapViewModel through a JSBuilder. onCreate sets
 * the layout. init attaches WebView and Chrome clients that show and hide the rl_bar loading bar.
 * loadHome registers the JS action listener, loads homeUrl and starts observing the view model.
 * Actions from the page (first-page reload, refund submit, back, load more, copy) arrive in
 * handleJsAction. View model updates go back to the page as custom actions carrying the order
 * list, the app name or the refund state. orderList keeps the orders received so far, so a
 * submitted orderId can be matched to a full VipOrder.
 */
package com.iap.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.os.HandlerThread
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout

import androidx.activity.viewModels

import com.chaos.engine.js.builder.JSBuilder
import com.chaos.library.CallbackContext
import com.chaos.library.PluginResult
import com.miletix.guard.R
import com.google.gson.Gson
import com.iap.api.VipOrder

import java.net.URL

import org.alex.alexplugin.AlexChaosPlugin
import org.json.JSONObject

import ralritro.BaseActivity2
import ralritro.FornaxBridge
import ralritro.IapViewModel
import ralritro.ServerTimeSync
import ralritro.ToastUtil
import ralritro.WebViewUtils

class IapH5Activity : BaseActivity2() {
    private var jsBuilder: JSBuilder? = null
    private var currentUrl: String? = null
    private var pageLoading: Boolean = false
    private var loadError: Boolean = false
    private var homeUrl: String = "https://refund.app.example/"

    /**
     * Orders received from the view model across pages. It is null until the first emission and is
     * the only list submitRefund searches.
     */
    private var orderList:MutableList<VipOrder>? = null
    private val actionOrderList = "action_to_js_order_list"
    private val actionAppName = "action_to_js_app_name"
    private val actionRefundState = "action_to_js_refund_state"

    private val initSuccessTask = "init_success_task"
    private val jsSubmit = "js_submit"
    private val onBack = "on_back"
    private val copywrite = "copywrite"
    private val onLoadMore = "on_loadmore"

    private var pageStartTime = 0L

    private val viewModel: IapViewModel by viewModels()

    private fun observeViewModel(){
        viewModel.orderList.observe(this){
            // Appends only when earlier orders exist and page is not 1, and replaces otherwise.
            // Example: with 10 orders held and page 2, an emission of 10 more gives 20 held, while
            // an emission on page 1 leaves only the new ones.
            if (orderList?.isNotEmpty()==true&&viewModel.page !=1)
                orderList?.addAll(it)
            else orderList = it.toMutableList()
            // Only the newly emitted batch is serialized and sent, not the accumulated orderList,
            // so the page receives each batch separately.
            val jsonOrders = Gson().toJson(it)
            jsBuilder?.callJsCustomAction(actionOrderList, JSONObject().put("orderList",jsonOrders), ::onOrderListResult)
        }
        viewModel.refundState.observe(this){
            // A true refund state triggers a forced server time sync before the page is told.
            if (it){
                ServerTimeSync.instance.requestSync(true)
            }
            // The flag is sent under the key refund as the string "true" or "false".
            jsBuilder?.callJsCustomAction(actionRefundState, JSONObject().put("refund",it.toString()), ::onRefundResult)
        }
    }

    private fun onRefundResult(result: String?) {
    }

    private fun onOrderListResult(result: String?) {
    }

    /**
     * 提供app name 让H5作逻辑处理
     */
    private fun sendAppName() {
        jsBuilder?.callJsCustomAction(actionAppName, JSONObject().put("app_name",resources.getString(R.string.app_name)), ::onAppNameResult)
    }

    /**
     *  接收h5 app name处理回调
     *
     * @param result 处理结果
     */
    private fun onAppNameResult(result: String?) {

    }

    fun init() {
        HandlerThread("download").start()
        val gson = Gson()
        // jsBuilder is created only here. If init has not run, setupJsBridge and every
        // callJsCustomAction do nothing through the safe calls.
        jsBuilder = JSBuilder()
        val webViewClient: WebViewClient = object : WebViewClient() {
            //页面加载完成
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                findViewById<RelativeLayout>(R.id.rl_bar)?.visibility =
                    View.GONE
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Each new load marks loading and clears the error flag, so errors from an earlier
                // page do not carry over. pageStartTime records when this load began.
                pageLoading = true
                loadError = false
                pageStartTime = System.currentTimeMillis()
                findViewById<RelativeLayout>(R.id.rl_bar)?.visibility =
                    View.VISIBLE
            }

            //加载错误
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?,
            ) {
                super.onReceivedError(view, request, error)
                loadError = true
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?,
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                loadError = true
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?,
            ) {
                super.onReceivedSslError(view, handler, error)
                loadError = true
            }

            //点击链接
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Records the clicked URL, falling back to homeUrl when the WebView passes null.
                // Returning the default result leaves navigation to the WebView.
                this@IapH5Activity.currentUrl = url ?: homeUrl
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
        val webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The pageLoading check hides the bar once per load. Later reports of 100 do
                // nothing until onPageStarted sets the flag again.
                if (newProgress >= 100 && pageLoading) {
                    pageLoading = false
                    findViewById<RelativeLayout>(R.id.rl_bar)?.visibility =
                        View.GONE
                }
            }
        }

        jsBuilder?.setWebViewClient(webViewClient)
        jsBuilder?.setWebViewChrome(webChromeClient)
    }

    /**
     * 刷新页面
     *
     */
    fun loadHome() {
        // set listen js invoke staff.
        setupJsBridge()
        // WebViewUtils configures the WebView before loadUrl, so its settings apply to the first
        // load of homeUrl.
        findViewById<WebView>(R.id.webview)?.let { WebViewUtils.configure(it) }
        findViewById<WebView>(R.id.webview)?.loadUrl(homeUrl)
        sendAppName()
        observeViewModel()
    }

    override fun onBackPressed() {
        // H5页面拦截返回, 适配手机自带返回手势&返回键
        if (findViewById<WebView>(R.id.webview)?.canGoBack() == true) {
            findViewById<WebView>(R.id.webview)?.goBack()
        } else {
            try {
                // With no history, back leaves the activity only if the current URL path is "/".
                // Any other path swallows the back press, as does a null or malformed URL that
                // makes URL() throw.
                val page = URL(findViewById<WebView>(R.id.webview)?.url).path
                if (arrayOf("/").contains(page)) {
                    super.onBackPressed()
                }
            } catch (ignored: Exception) {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_iap_h5)
        applyImmersive(true)
        // init must come before loadHome because loadHome relies on the jsBuilder that init
        // creates, and both need the layout set above.
        init()
        loadHome()
    }

    private fun setupJsBridge() {
        findViewById<WebView>(R.id.webview)?.let {
            // Binds jsBuilder to the WebView and this activity, registers AlexChaosPlugin under
            // the name Alex and routes custom actions to handleJsAction. Nothing is built if the
            // layout has no webview.
            jsBuilder?.setWebView(it)?.setActivity(this)?.registerChaosPlugIn(
                "Alex",
                AlexChaosPlugin::class.java
            )?.addCustomActionListener(::handleJsAction)
                ?.buider()
        }
    }

    private fun handleJsAction(
        action: String?,
        paramsJson: JSONObject,
        context: CallbackContext?,
    ): String {
        // Work that touches views or the WebView is posted with runOnUiThread, while onLoadMore
        // only increments viewModel.page on the calling thread. Unknown or null actions fall
        // through with no effect.
        when(action){
            initSuccessTask  ->{
                runOnUiThread { reloadFirstPage() }
            }
            jsSubmit -> {
                runOnUiThread { submitRefund(paramsJson) }
            }
            onBack ->{
                runOnUiThread { finishIfNoHistory() }
            }
            onLoadMore -> {
                viewModel.page++
            }
            copywrite ->{
                runOnUiThread { copyOrderIdFromJs(paramsJson) }
            }
        }
        // 同步回调写法
        context?.sendPluginResult(PluginResult(PluginResult.Status.OK, "callback result"))
        // Whatever the action, the context has already received an OK result above. This fixed
        // string is the synchronous return value.
        return "sync result js use promise read"
    }

    private fun copyOrderIdFromJs(paramsJson: JSONObject) {
        // getJSONObject throws JSONException if params is absent, while optString yields an empty
        // string when orderId is missing.
        val orderId = paramsJson.getJSONObject("params").optString("orderId")
        copyToClipboard(this,orderId)
    }

    private fun finishIfNoHistory(){
        // Only a WebView with no back history closes the activity. A missing WebView gives null
        // rather than false, so nothing happens.
        if (findViewById<WebView>(R.id.webview)?.canGoBack()== false){
            finish()
        }
    }

    /**
     * 复制到剪贴板
     *
     * @param copyText 需要复制的
     */
    fun copyToClipboard(context: Context, copyText: String?) {
        // Returns without copying or showing the toast while FornaxBridge.instance.isReady is
        // true.
        if(FornaxBridge.instance.isReady){
            return
        }
        val cmb = context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("id", copyText)
        cmb.setPrimaryClip(clip)
        ToastUtil.show("复制成功")
    }

    private fun reloadFirstPage(){
        // Resetting page to 1 makes the next order list emission replace orderList instead of
        // appending to it.
        viewModel.page = 1
        sendAppName()
    }

    private fun submitRefund(paramsJson: JSONObject) {
        val params = paramsJson.getJSONObject("params")
        val orderId = params.optString("orderId")
        val phone = params.optString("phone")
        val userName = params.optString("userName")
        // Missing fields fall back to optString's empty string and optInt's 0 rather than
        // throwing. Only a missing params object throws.
        val reason = params.optInt("reason")
        val productName = params.optString("productName")
        val suggest = params.optString("suggest")
        var selectedOrder:VipOrder? = null
        orderList?.let {
            // Linear search for the first order whose orderId matches. If none matches or
            // orderList is still null, no refund is submitted.
            for (order in it){
                if (order.orderId == orderId){
                    selectedOrder = order
                    break
                }
            }
        }
        selectedOrder?.let { viewModel.submitRefund(it, userName, phone, productName, reason, suggest) }
    }
}

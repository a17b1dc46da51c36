/*
 * Runs app and file scans on the thread of the given looper, choosing the work in handleMessage
 * from each message's code. newRequest checks a request and stores it in the synchronized requests
 * map under its id. Each handler removes that entry just before it passes a result code and list
 * to the request's callback. The request's stopped flag is checked between items, so a scan can
 * end early with partial results. Cloud queries and report posts are handed to coroutines on
 * Dispatchers.Default under a SupervisorJob, which WHAT_EXIT cancels before it ends the process.
 */
package ralritro

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.DeadObjectException
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Base64
import bravidex.engine.AveScanner
import java.io.File
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlin.coroutines.CoroutineContext
import kotlin.system.exitProcess
import org.json.JSONObject

/**
 * 扫描线程
 */
class ScanRecordStore(private val context: Context, looper: Looper) : Handler(looper), CoroutineScope {

    /**
     * Message codes used by handleMessage. WHAT_EXIT (99) is also the result code given to
     * onScanResults when a request was stopped.
     */
    private val WHAT_LAUNCH = 1
    private val WHAT_INIT = 2
    private val WHAT_SCAN_APPS = 3
    private val WHAT_SCAN_APP_INFO = 4
    private val WHAT_SCAN_FILE = 5
    private val WHAT_CLOUD_QUERY = 6
    private val WHAT_POST_REPORT = 8
    private val WHAT_EXIT = 99

    /**
     * 请求表
     */
    val requests = Collections.synchronizedMap(HashMap<Long, ScanRequest>())

    /**
     * Scans of all apps, one app and files run one after another on this looper. Cloud queries and
     * report posts only read their message here and then continue in coroutines, so the looper is
     * free again at once.
     */
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            WHAT_LAUNCH -> {
                FileTaskHelper.launch(context, "ave-1.0")
            }
            WHAT_INIT -> {
                //初始化引擎
                val encoded = msg.obj.toString()
                try {
                    // The obj string is Base64-decoded with flags 0 and passed to the engine.
                    // CacheDatabase.prepare runs only when init returns 0. Any throwable is
                    // swallowed, so a bad payload cannot stop the looper.
                    if (AveScanner.INSTANCE.init(Base64.decode(encoded, 0)) == 0) {
                        CacheDatabase.prepare(context)
                    }
                } catch (t: Throwable) {
                }
            }
            // The request comes from the "stt" bundle key. If it is missing, the code returns from
            // handleMessage at once, and super.handleMessage is not reached.
            WHAT_SCAN_APPS -> {
                //扫描所有应用
                val request = msg.data.getParcelable<ScanRequest>("stt") ?: return
                val callback = request.callback?.get()
                // From API 28, GET_SIGNING_CERTIFICATES is requested along with the older
                // GET_SIGNATURES. Earlier releases know only GET_SIGNATURES.
                val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                    PackageManager.GET_SIGNING_CERTIFICATES or PackageManager.GET_SIGNATURES
                else
                    PackageManager.GET_SIGNATURES
                //证书ID
                val sid = SignatureHelper.instance.getInstalledSignatureId(context)
                //计算结果保存列表
                val results = ArrayList<AppInfo>()
                try {
                    //扫描数据库
                    val cacheDb = CacheDatabase(context)
                    //扫描所有应用
                    try {
                        for (pi in context.packageManager.getInstalledPackages(flags)) {
                            //应用对象
                            val appInfo = AppInfo.fromPackageInfo(context, pi, true, sid)
                            //扫描
                            AveScanner.INSTANCE.scanWithHashes(cacheDb, appInfo)
                            // The app is added to results before the callback is told, so an app
                            // that was scanned stays in the list even if the callback fails.
                            results.add(appInfo)
                            if (callback != null) {
                                try {
                                    //回调扫描得包名
                                    callback.onScanItem(pi.packageName)
                                } catch (e: DeadObjectException) {
                                    // DeadObjectException means the callback's process is gone.
                                    // Scanning stops, but the code below still removes the
                                    // request.
                                    break
                                } catch (t: Throwable) {
                                }
                            }
                            // The stop flag is read only after each package has been scanned and
                            // reported, so a stop takes effect one package late at most.
                            if (request.stopped) break
                        }
                    } catch (e: Exception) {
                    }
                    //关闭数据库
                    cacheDb.close2()
                } catch (e: Exception) {
                }

                // This sits outside the earlier try blocks, so the request is always removed and
                // whatever was collected is reported. The code is 99 if stopped, otherwise 0.
                try {
                    //移出扫描任务
                    removeRequest(request.id)
                    //回调
                    callback?.onScanResults(if (request.stopped) WHAT_EXIT else 0, results)
                } catch (e: Throwable) {
                }
            }
            WHAT_SCAN_APP_INFO -> {
                //扫描一个应用
                val request = msg.data.getParcelable<ScanRequest>("stt")
                val packageName = request?.packageName
                if (request != null && !packageName.isNullOrEmpty()) {
                    val callback = request.callback?.get()
                    val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                        PackageManager.GET_SIGNING_CERTIFICATES or PackageManager.GET_SIGNATURES
                    else
                        PackageManager.GET_SIGNATURES
                    //证书ID
                    val sid = SignatureHelper.instance.getInstalledSignatureId(context)
                    try {
                        val cacheDb = CacheDatabase(context)
                        val appInfos = ArrayList<AppInfo>()

                        // getPackageInfo throws for a package that is not installed. The catch
                        // below then reports code -2 with a null list.
                        try {
                            //包信息
                            val pi = context.packageManager.getPackageInfo(packageName, flags)
                            //应用对象
                            val appInfo = AppInfo.fromPackageInfo(context, pi, true, sid)
                            //扫描
                            AveScanner.INSTANCE.scanWithHashes(cacheDb, appInfo)
                            appInfos.add(appInfo)
                            // On success the callback gets code 0 and a list holding one AppInfo.
                            try {
                                //移出扫描任务
                                removeRequest(request.id)
                                //回调
                                callback?.onScanResults(0, appInfos)
                            } catch (e: Throwable) {
                            }
                        } catch (e: Exception) {
                            try {
                                //移出扫描任务
                                removeRequest(request.id)
                                //回调
                                callback?.onScanResults(-2, null)
                            } catch (e: Throwable) {
                            }
                        }
                        // Both callback paths catch their own errors, so the database is closed
                        // after either outcome.
                        cacheDb.close2()
                    } catch (t: Throwable) {
                    }
                }
            }
            WHAT_SCAN_FILE -> {
                //扫描文件
                val request = msg.data.getParcelable<ScanRequest>("stt")
                // A missing or empty path is ignored. scanPath then runs the whole scan
                // synchronously on the looper.
                if (request != null && !request.path.isNullOrEmpty()) {
                    scanPath(request)
                }
            }
            WHAT_CLOUD_QUERY -> {
                //云查
                val request = msg.data.getParcelable<ScanRequest>("stt") ?: return
                val apps = request.apps
                val callback = request.callback?.get()

                // Launched in this scope on Dispatchers.Default. The returned Deferred is not
                // kept, and request and callback are captured for later use.
                async {
                    // A null or empty app list is reported at once with code -1 and a null list.
                    if (apps.isNullOrEmpty()) {
                        try {
                            //移出扫描任务
                            removeRequest(request.id)
                            //回调
                            callback?.onScanResults(-1, null)
                        } catch (e: Throwable) {
                        }
                        return@async
                    }

                    // The stop flag is checked before and after the cloud query. For example, if
                    // postScanQuery returns 2 and the request is still running, doDeepScan's
                    // return value becomes the result, and its lambda lets it poll for a stop. Any
                    // other score is reported as it is.
                    var result = if (request.stopped) WHAT_EXIT else {
                        //实例化
                        val scanner = CloudScanner(context, this@ScanRecordStore)
                        //请求云查
                        val score = scanner.postScanQuery(0, apps)
                        //停止
                        if (request.stopped) WHAT_EXIT
                        //深扫
                        else if (score == 2) scanner.doDeepScan(apps) { request.stopped }
                        //云查得结果
                        else score
                    }

                    // The callback gets the same apps list that was sent to the scanner.
                    try {
                        //移出扫描任务
                        removeRequest(request.id)
                        //回调
                        callback?.onScanResults(result, apps)
                    } catch (e: Throwable) {
                    }
                }
            }
            WHAT_POST_REPORT -> {
                //提交报告
                val url = msg.data.getString("ul") ?: ""

                // A missing or empty "ul" value drops the message without posting anything.
                if (!TextUtils.isEmpty(url)) {
                    val data = msg.data.getByteArray("dt")
                    val sign = msg.data.getByteArray("sn")
                    val ch = msg.data.getString("ch") ?: ""
                    val nr = msg.data.getBoolean("nr", false)
                    val ru = ScanReportUploader(context, this@ScanRecordStore)
                    // A non-empty "ch" is read as a JSON object and copied into an
                    // insertion-ordered map using each value's toString. For example, {"a":1}
                    // gives a→"1". If parsing fails the map stays empty; an empty "ch" gives null.
                    val h = if (TextUtils.isEmpty(ch)) null else {
                        val hh = linkedMapOf<String, String>()
                        try {
                            val jsonObject = JSONObject(ch)
                            val keys = jsonObject.keys()
                            while (keys.hasNext()) {
                                val key = keys.next()
                                hh[key] = jsonObject[key].toString()
                            }
                        } catch (t: Throwable) {
                        }
                        hh
                    }
                    // The post runs off the looper. uploadReport is called only when nr is true
                    // and the post returned a non-null value.
                    async {
                        val rt = CloudClient.post(url, data, h, StreamToBytes(url))
                        if (nr && rt != null)
                            ru.uploadReport(rt, sign)
                    }
                }
            }
            WHAT_EXIT -> {
                //退出
                job.cancel()
                exitProcess(0)
            }
        }
        super.handleMessage(msg)
    }

    /**
     * 文件名为[.apk]得文件
     */
    private val apkFileFilter: (File) -> Boolean = { file ->
        file.isFile && file.canRead() && "apk".compareTo(file.extension, true) == 0
    }

    /**
     * 创建扫描任务
     * @param type 扫描类型 1 单个应用，2 文件或目录，3 应用集合
     * @param packageName 应用包名
     * @param path 路径
     * @param apps 应用集合
     * @param callback 回调
     */
    fun newRequest(type: Int, packageName: String?, path: String?, apps: List<AppInfo>?, flags: Int, callback: IScanCallback?): ScanRequest {
        // The id is the current time in milliseconds, read while holding this object's monitor.
        val id = synchronized(this) { System.currentTimeMillis() }
        //对象创建
        val builder = ScanRequest.Builder(id, callback, type)
        //参数
        builder.packageName = packageName
        builder.apps = apps
        builder.path = path
        val request = ScanRequest().apply {
            this.id = builder.id
            this.callback = builder.callback
            this.type = builder.type
            this.stopped = false
        }
        // Each type needs its own field: 1 needs packageName, 2 needs path, 3 needs apps. Other
        // types are not checked. A throw here happens before anything is stored, so the requests
        // map is left unchanged.
        when (builder.type) {
            1 -> {
                if (builder.packageName.isNullOrEmpty()) throw Exception("packageName 不能为空")
            }
            2 -> {
                if (builder.path.isNullOrEmpty()) throw Exception("scanFile 不能为空")
            }
            3 -> {
                if (builder.apps.isNullOrEmpty()) throw Exception("scanApps 不能为空")
            }
        }
        //扫描参数
        request.packageName = builder.packageName
        request.path = builder.path
        request.apps = builder.apps
        //保存
        requests[request.id] = request
        // The request is already in the requests map when returned. The matching handler removes
        // it when it reports.
        return request
    }

    /**
     * 扫描指定文件
     * @param request [ScanRequest]
     */
    fun scanPath(request: ScanRequest) {
        // A null path returns without removing the request or calling the callback.
        val path = request.path ?: return
        val callback = request.callback?.get()
        try {
            val cacheDb = CacheDatabase(context)
            try {
                val scanFile = File(path)
                // A directory is walked. A path ending in ".apk" (case-sensitive here, unlike
                // apkFileFilter) is scanned as one file. Anything else is reported with code -1.
                if (scanFile.isDirectory) {
                    //目录
                    val results = ArrayList<AppInfo>()
                    //扫描目录文件
                    val enough = scanDirectory(request, scanFile, cacheDb, callback, results)
                    // If the cap was passed, the code is 1, even when a stop was also requested.
                    try {
                        //移出扫描任务
                        removeRequest(request.id)
                        //回调
                        callback?.onScanResults(when {
                            //超过扫描数量
                            enough -> 1
                            //取消扫描
                            request.stopped -> WHAT_EXIT
                            //正常扫描
                            else -> 0
                        }, results)
                    } catch (e: Throwable) {
                    }
                } else if (path.endsWith(".apk")) {
                    //文件
                    val ai = scanApk(path, cacheDb)
                    // A single file always gives code 0. The list is empty when scanApk could not
                    // parse the archive.
                    try {
                        //移出扫描任务
                        removeRequest(request.id)
                        if (callback != null) {
                            //回调
                            val results = mutableListOf<AppInfo>()
                            if (ai != null) results.add(ai)
                            callback.onScanResults(0, results)
                        }
                    } catch (e: Throwable) {
                    }
                } else {
                    //无效
                    try {
                        //移出扫描任务
                        removeRequest(request.id)
                        callback?.onScanResults(-1, null)
                    } catch (e: Throwable) {
                    }
                }
            } catch (e: Exception) {
            }
            // Closed after each branch; the inner catch keeps a failure from skipping this.
            cacheDb.close2()
        } catch (e: Exception) {
        }
    }

    /**
     * 扫描目录
     * @param request [ScanRequest]
     * @param scan 目标目录
     * @param cacheDb [CacheDatabase]
     * @param callback 回调
     * @param results 结果集合
     * @return 是否超过扫描数量
     */
    fun scanDirectory(request: ScanRequest, scan: File, cacheDb: CacheDatabase, callback: IScanCallback?, results: ArrayList<AppInfo>): Boolean {
        // The check is size > cap, so the walk ends once the 1001st result is added. The walk goes
        // at most 10 levels below the start directory. The returns inside forEach exit
        // scanDirectory itself, because forEach is inline.
        val cap = 1000
        //扫描所有文件
        scan.walkTopDown().maxDepth(10).filter(apkFileFilter).forEach { file ->
            //apk文件
            val ai = scanApk(file.absolutePath, cacheDb)
            // The callback is told about every matching file, including ones scanApk could not
            // parse.
            if (callback != null) {
                try {
                    //回调
                    callback.onScanItem(file.absolutePath)
                } catch (e: DeadObjectException) {
                    //回调方已断开
                    return false
                } catch (t: Throwable) {
                }
            }
            if (ai != null) results.add(ai)
            if (results.size > cap) {
                //超过扫描数量
                return true
            }
            //停止
            if (request.stopped) return false
        }
        return false
    }

    /**
     * 扫描apk
     * @param path 路径
     * @param cacheDb [CacheDatabase]
     */
    fun scanApk(path: String, cacheDb: CacheDatabase): AppInfo? {
        //包信息
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            // Same flag choice as for installed packages.
            PackageManager.GET_SIGNING_CERTIFICATES or PackageManager.GET_SIGNATURES
        else
            PackageManager.GET_SIGNATURES
        try {
            // getPackageArchiveInfo parses the file without installing it and returns null if it
            // cannot.
            val pi = context.packageManager.getPackageArchiveInfo(path, flags)
            if (pi?.applicationInfo != null) {
                // Archive parsing does not set the source path, so it is set to the file's path
                // before AppInfo is built.
                @Suppress("DEPRECATION")
                pi.applicationInfo!!.publicSourceDir = path
                //应用对象
                val ai = AppInfo.fromPackageInfo(context, pi, false, null)
                //扫描
                AveScanner.INSTANCE.scanWithHashes(cacheDb, ai)
                return ai
            }
        } catch (t: Throwable) {
        }
        // Parse or scan failures end here and give null instead of an exception.
        return null
    }

    /**
     * 移出扫描任务
     */
    private fun removeRequest(id: Long?) {
        // A null id does nothing.
        id?.let { requests.remove(it) }
    }

    /**
     * 提交扫描结果
     * @param url 服务器
     * @param data 数据
     * @param sign 签名
     */
    fun postScanResult(url: String, data: ByteArray?, sign: ByteArray?, ch: String?, nr: Boolean) {
        // Posts to this handler, so the work happens in the WHAT_POST_REPORT branch of
        // handleMessage. Null arguments are stored as null bundle entries.
        obtainMessage(WHAT_POST_REPORT).apply {
            this.data = Bundle().apply {
                putString("ul", url)
                putByteArray("dt", data)
                putByteArray("sn", sign)
                putString("ch", ch)
                putBoolean("nr", nr)
            }
            sendToTarget()
        }
    }

    /**
     * With a SupervisorJob, one failing coroutine does not cancel the others. The job is cancelled
     * only by WHAT_EXIT.
     */
    val job = SupervisorJob()
    /**
     * The getter gives every async call here Dispatchers.Default combined with the shared job.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.Default + job

}

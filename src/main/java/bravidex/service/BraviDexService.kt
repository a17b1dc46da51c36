/*
 * Runs an Android bound service that passes scan requests from IPC clients to a background handler
 * thread. onCreate starts that thread, builds a ScanRecordStore on its looper and posts message 1.
 * Most binder methods then build a request with newRequest, put it under the key "stt" in a
 * message Bundle, send it to the store and return the request id. Rejected input returns -1.
 * Cancelling sets stopped on entries in the store's requests map and leaves them in place.
 * onDestroy and shutdown both post message 99 after ten seconds.
 */
package bravidex.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.HandlerThread
import android.os.IBinder
import android.text.TextUtils
import com.didiglobal.booster.instrument.ShadowHandlerThread
import com.didiglobal.booster.instrument.ShadowThread
import java.io.File
import ralritro.AppInfo
import ralritro.CacheDatabase
import ralritro.DeviceInfoProvider
import ralritro.IBraviDex
import ralritro.IScanCallback
import ralritro.ScanRecordStore
import ralritro.TimedLabel

class BraviDexService : Service() {

    /**
     * Built on the scan thread's looper, so every message the binder methods send is handled on
     * that one thread, not on the calling binder thread.
     */
    lateinit var mScanHandler: ScanRecordStore

    private val scanThread: HandlerThread

    lateinit var mContext: Context

    init {
        // Created with the service object but started only in onCreate, because its looper has to
        // exist before the store can be built.
        scanThread = ShadowHandlerThread("ave-a", "\u200baveengine.service.BraviDexService")
    }

    override fun onCreate() {
        super.onCreate()
        this.mContext = applicationContext
        ShadowThread.setThreadName(scanThread, "\u200baveengine.service.BraviDexService")
        // Must run before the looper is read on the next line, since a HandlerThread that has not
        // been started gives no looper.
        scanThread.start()
        mScanHandler = ScanRecordStore(mContext, scanThread.looper)
        mScanHandler.sendEmptyMessage(1)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ten-second delay means message 99 reaches the store well after the service has been
        // torn down.
        mScanHandler.sendEmptyMessageDelayed(99, 10000)
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    private val binder = EngineBinder()

    //对外提供的 Binder 接口
    inner class EngineBinder : IBraviDex.IBraviDexStub() {
        // Null or empty lists report -1 to the callback when one is given.
        override fun scheduleTasks(appInfos: List<AppInfo>?, timestamp: Int, callback: IScanCallback?): Long {
            //不能传入null列表或空列表来触发扫描。
            if (appInfos.isNullOrEmpty()) {
                if (callback == null) {
                    return -1
                }
                try {
                    callback.onScanResults(-1, null)
                    return -1
                } catch (e: Throwable) {
                }
            }
            val scanHandler = mScanHandler
            //为扫描任务创建一个新消息。
            val message = scanHandler.obtainMessage(6, callback)
            // The cast only succeeds when the list arrives as an ArrayList; the timestamp goes
            // both into the request and into arg1.
            val sstData = scanHandler.newRequest(3, null, null, appInfos as ArrayList<AppInfo>, timestamp, callback)
            message.arg1 = timestamp
            message.data = Bundle()
            message.data.putParcelable("stt", sstData)
            //将序列化的任务发送给处理程序线程。
            message.sendToTarget()
            // Callers can pass this id to removeTask later to cancel the request.
            return sstData.id
        }

        override fun restartService() {
            //取消所有扫描任务
            val tasks = mScanHandler.requests.values
            for (task in tasks) {
                // Marks every tracked request as stopped; nothing is removed from the map here.
                task.stopped = true
            }
        }

        override fun getState(): Int {
            // Returns the constant 3 whatever state the thread or its requests are in.
            return 3
        }

        override fun removeTask(scanID: Long): Boolean {
            //通过取消它来删除已安排的任务
            val result = mScanHandler.requests.containsKey(scanID)
            if (result) {
                val tobeRemoved = mScanHandler.requests[scanID]
                // The safe call guards against a key that is present but mapped to null.
                tobeRemoved?.stopped = true
            }
            return result
        }

        override fun shutdown() {
            mScanHandler.sendEmptyMessageDelayed(99, 10000)
        }

        override fun setConfig(lgi: String?, lgt: String?) {
            val editor = DeviceInfoProvider.getInstance(mContext)
            // apply writes both values to "ave_pref" asynchronously, and null values are stored as
            // given.
            val sharedPreferences = editor.context.getSharedPreferences("ave_pref", MODE_PRIVATE).edit()
            sharedPreferences.putString("lgi", lgi)
            sharedPreferences.putString("lgt", lgt)
            sharedPreferences.apply()
        }

        override fun getReport(): TimedLabel? {
            return CacheDatabase.Companion.loadReport(mContext)
        }

        override fun registerListener(pkg: String?, callback: IScanCallback?): Long {
            pkg?.let {
                val scanHandler = mScanHandler
                val message = scanHandler.obtainMessage(4)
                // Type 1 carries only the package name; a null package posts nothing.
                val sstData = scanHandler.newRequest(1, it, null, null, 0, callback)
                message.data = Bundle()
                message.data.putParcelable("stt", sstData)
                message.sendToTarget()
                return sstData.id
            }
            callback?.let {
                try {
                    it.onScanResults(-1, null)
                    return -1
                } catch (e: Throwable) {
                }
            }
            return -1
        }

        override fun startScan(path: String?, callback: IScanCallback?): Long {
            //处理空路径
            if (TextUtils.isEmpty(path)) {
                callback?.let {
                    try {
                        it.onScanResults(-1, null)
                    } catch (e: Throwable) {
                    }
                }
                return -1
            }
            val file = File(path!!)
            //如果没有读取权限，则出错
            if (!file.canRead()) {
                callback?.let {
                    try {
                        it.onScanResults(-1, null)
                    } catch (e: Throwable) {
                    }
                }
                return -1
            }
            val scanHandler = mScanHandler
            //为扫描任务创建一个新消息。
            val message = scanHandler.obtainMessage(5)
            val odstData = scanHandler.newRequest(2, null, path, null, 0, callback)
            message.data = Bundle()
            //将序列化的任务发送给处理程序线程。
            message.data.putParcelable("stt", odstData)
            message.sendToTarget()
            return odstData.id
        }

        override fun isPackageWhitelisted(lgi: String?, lgt: String?): Boolean {
            val editor = DeviceInfoProvider.getInstance(mContext)
            editor.put("cd", lgi)
            editor.put("ck", lgt)
            // Stores both values under "cd" and "ck", then posts lgt as message 2; the method
            // returns true whatever happens.
            mScanHandler.obtainMessage(2, lgt).sendToTarget()
            return true
        }

        override fun attachListener(callback: IScanCallback?): Long {
            val scanHandler = mScanHandler
            // Type 0 carries no target, and the request only registers the callback with the
            // store.
            val generatedScanTaskData = scanHandler.newRequest(0, null, null, null, 0, callback)
            val message = scanHandler.obtainMessage(3)
            message.data = Bundle()
            message.data.putParcelable("stt", generatedScanTaskData)
            message.sendToTarget()
            return generatedScanTaskData.id
        }
    }
}

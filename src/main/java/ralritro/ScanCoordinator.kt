/*
 * Runs an automatic junk clean in two phases. startScan loads the saved cleaning groups, registers
 * a listener and starts a RubbishScanner scan; while task 1000 is enabled, each non-empty result
 * the listener receives is merged into those groups by mergeResult. When the scan finishes,
 * cleanAll sets the running flag and, on a background thread, reportResults has cleanAllItems
 * queue the collected nodes with CleanupScheduler, then records one AutoTaskEntity per group
 * through TaskManager2. A UI-thread continuation then posts a ScanEvent and clears the flag, and
 * cleanLeftoverAsync follows the same background-then-UI pattern for a single leftover record.
 */
package ralritro

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import bolts.Continuation
import bolts.Task
import java.util.ArrayList
import java.util.HashMap
import java.util.Random
import java.util.concurrent.Callable

/**
 * The private constructor and eager INSTANCE mean every caller shares one items list, one set of
 * size counters and one running flag.
 */
class ScanCoordinator private constructor() {

/**
 * Receives the scan callbacks for a startScan call and forwards merging and the final clean to the
 * coordinator it was given.
 */
private class CleanScanListener(private val context: Context?, private val coordinator: ScanCoordinator) : RubbishScanner.ScanListener() {

    override fun onResult(result: RubbishScanner.ScanResult2) {
        // Results with no reclaimable bytes, including negative sizes, are dropped before any
        // logging or merging.
        if (result.cleanSize <= 0L) {
            return
        }
        if (DEBUG) {
            Log.d("AutoCleanTask", "onDisplayTypeFinish......... type:" + result.type + " size:" + result.cleanSize)
        }
        // Merging happens only while task 1000 is enabled in AutoTaskScheduler; otherwise the
        // result is discarded, but onFinish still triggers cleanAll.
        if (AutoTaskScheduler.getInstance().isTaskEnabled(1000)) {
            // Type 1004 results pass through ThrottleState.applyQuota first, so what gets merged
            // for that type is whatever the quota step leaves in the result.
            if (1004 == result.type) {
                ThrottleState.applyQuota(result)
            }
            coordinator.dispatchResult(result)
        }
    }

    override fun onSummary(path: String?, type: Int, size: Long) {
        if (DEBUG) {
            Log.d("AutoCleanTask", "onScan.........: ")
        }
    }

    override fun onFinish() {
        if (DEBUG) {
            Log.d("AutoTask", "  '自动清理' 扫描结束....")
        }
        // The end of the scan is what starts the cleaning phase.
        coordinator.cleanAll()
    }
}

/**
 * Groups loaded at the start of each scan; mergeResult fills and extends them, and reportResults
 * and cleanAllItems read them once the scan is over.
 */
private var items: MutableList<CleanGroup>? = null

/**
 * Byte total summed by cleanAllItems for the record store; that method resets it to 0 after it has
 * walked the items list.
 */
private var pendingSize: Long = 0L

/**
 * Sum of the sizes returned by mergeResult; it is only ever added to in this class.
 */
private var cleanedSize: Long = 0L

private var listener: RubbishScanner.ScanListener? = null

/**
 * True from cleanAll until finishClean runs on the UI thread; while it is set, both startScan and
 * a second cleanAll return early.
 */
private var running: Boolean = false

    fun startScan(context: Context?) {
        if (DEBUG) {
            Log.d("AutoTask", "  '自动清理' 任务开始执行")
        }
        if (running) {
            if (DEBUG) {
                Log.d("AutoTask", "AutoCleanTask in Running return ")
            }
            return
        }
        // Reloading replaces any groups merged during an earlier scan.
        items = CleanGroup.loadGroups(context)
        listener = CleanScanListener(context, this)
        RubbishScanner.getInstance().addListener(listener!!)
        // A cached group list left by an earlier scan is cleared before the new scan starts.
        if (RubbishScanner.getCachedGroups() != null) {
            RubbishScanner.clearCache()
        }
        if (DEBUG) {
            Log.d("AutoTask", "  '自动清理' 开始扫描....")
        }
        RubbishScanner.getInstance().startScan()
    }

    private fun dispatchResult(result: RubbishScanner.ScanResult2?) {
        cleanedSize += mergeResult(result, items)
    }

    fun cleanLeftoverAsync(packageNames: String?) {
        // cleanLeftover runs on a background thread; onSuccess runs onCleanCompleted on the UI
        // thread only when that call completes without failing.
        Task.callInBackground(Callable { return@Callable cleanLeftover(packageNames) }).onSuccess(Continuation<Long?, Any?> { return@Continuation onCleanCompleted(it) }, Task.UI_THREAD_EXECUTOR)
    }

    private fun finishClean(task: Task<Any?>): Any? {
        if (DEBUG) {
            Log.d("AutoTask", "  '自动清理' 任务执行结束....")
        }
        EventBus2.getInstance().post(ScanEvent())
        // Cleared after the event is posted, which lets the next startScan proceed.
        running = false
        return null
    }

    private fun cleanAll() {
        if (DEBUG) {
            Log.d("AutoTask", "  '自动清理' 开始清理....")
        }
        if (running) return
        running = true
        Task.callInBackground(Callable { return@Callable reportResults(this) }).onSuccess(Continuation<Any?, Any?> { return@Continuation finishClean(it) }, Task.UI_THREAD_EXECUTOR)
    }

    private fun onCleanCompleted(task: Task<Long?>): Any? {
        EventBus2.getInstance().post(ScanEvent())
        return null
    }

/**
 * 合并结果到清理项目中
 */
fun mergeResult(result: RubbishScanner.ScanResult2?, items: MutableList<CleanGroup>?): Long {
    // Null results, results without groups and zero-size results contribute nothing to the total.
    if (result == null) return 0
    val nodes = result.groups
    if (nodes == null || nodes.size < 1 || result.cleanSize == 0L) return 0
    when (result.type) {
        // 这些类型不参与自动清理
        1006, 1008, 1009, 1010, 1011, 1012, 1013, 1014, 1015, 1016, 1017, 1018 -> {
            return 0
        }
        else -> {
            if (items != null) {
                var hasNode = false
                for (item in items) {
                    // Every group is marked selected, whether or not its type matches this result.
                    item.selected = true
                    // A matching group takes the result's size, node list and state 101; if
                    // several groups share the type, each of them takes the same list.
                    if (result.type == item.type) {
                        item.state = 101
                        item.size = result.cleanSize
                        item.items = nodes
                        // This removes zero-size nodes from the result's own list, which
                        // item.items also refers to; a group created below keeps them and gets no
                        // parent links.
                        val iterator = nodes.iterator()
                        while (iterator.hasNext()) {
                            val next = iterator.next() as JunkNode
                            if (next.size == 0.toLong()) {
                                iterator.remove()
                                continue
                            }
                            next.rootParent = item
                        }
                        item.updateState()
                        hasNode = true
                    }
                }
                // When no group has this type, a new one is appended with the result's size and
                // nodes.
                if (!hasNode) {
                    val group = CleanGroup()
                    group.type = result.type
                    group.state = 101
                    group.size = result.cleanSize
                    group.items = nodes
                    items.add(group)
                }
            }
            // The full result size is returned even when items is null, so dispatchResult still
            // counts it.
            return result.cleanSize;
        }
    }
}

private fun cleanAllItems(context: Context?, mItems: List<CleanGroup?>?): Pair<MutableMap<Int, Long>, MutableMap<String, Long>>? {
    // Returns null without queuing any cleanup when FornaxBridge reports ready; pendingSize is
    // left untouched on that path.
    if (FornaxBridge.instance.isReady()) return null
    if (mItems != null) {
        val typeRecordMap = HashMap<Int, Long>()
        val processCacheMap = HashMap<String, Long>()
        val forCleans = ArrayList<JunkNode>()
        val iterator = mItems.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item != null) {
                val nodes = item.items
                // Type 1005 groups and groups without nodes are left out of both the clean list
                // and the records.
                if (nodes != null && item.type != 1005) {
                    forCleans.addAll(nodes)
                    pendingSize += item.size
                    // One entry per type, so a later group of the same type overwrites the earlier
                    // size.
                    typeRecordMap[Integer.valueOf(item.type)] = item.size
                    // For type 1001, each node's path is treated as a package name and mapped to
                    // that node's size; empty paths are skipped and a repeated path keeps the last
                    // size.
                    if (item.type == 1001) {
                        val iterator1 = item.items!!.iterator()
                        while (iterator1.hasNext()) {
                            val node = iterator1.next()
                            val packageName = node!!.path
                            if (!TextUtils.isEmpty(packageName)) {
                                processCacheMap[packageName!!] = node.size
                            }
                        }
                    }
                }
            }
        }
        // All collected nodes are queued in one batch before cleanup starts; the summed size is
        // then added to the record store and the scan time is saved.
        CleanupScheduler.enqueue(AppFacade.getContext(), forCleans)
        CleanupScheduler.startCleanup(AppFacade.getContext())
        CleanRecordStore.addCleanedSize(AppFacade.getApplication(), pendingSize)
        RubbishScanner.saveScanTime(context, false)
        if (DEBUG) {
            Log.i("AutoTask", "cleanAll:" + forCleans.size)
        }
        pendingSize = 0
        return Pair(typeRecordMap, processCacheMap)
    }
    pendingSize = 0
    return null
}

/**
 * Runs on the background thread started by cleanAll: it cleans first, then builds one
 * AutoTaskEntity per group with nodes, using the same type 1005 filter as cleanAllItems.
 */
private fun reportResults(scanCoordinator: ScanCoordinator): Any? {
    scanCoordinator.cleanAllItems(AppFacade.getApplication(), scanCoordinator.items)
    if (scanCoordinator.items != null) {
        val iterator = scanCoordinator.items!!.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            val nodes = item.items
            if (nodes != null && item.type != 1005) {
                val node = AutoTaskEntity()
                node.type = 1
                val sb = StringBuilder()
                val iterator1 = nodes.iterator()
                while (iterator1.hasNext()) {
                    val next = iterator1.next()
                    val packageName = next!!.path
                    // Nodes with empty paths still add their size to the entity. For paths a and b
                    // the builder holds a|b|, and the trailing bar is trimmed to give a|b.
                    if (!TextUtils.isEmpty(packageName)) sb.append(packageName).append("|")
                    node.size = node.size + next.size
                }
                if(sb.isNotEmpty() && sb.lastIndexOf("|") == sb.length - 1) {
                    sb.deleteCharAt(sb.length - 1)
                }
                node.packageNames = sb.toString()
                // Group types map to subtypes as follows: 1004 gives 1, 1002 gives 2, 1001 gives
                // 3, 1007 gives 4 and 1003 gives 5. Any other type keeps the entity's default
                // subType.
                if(item.type == 1004) {
                    node.subType = 1
                    if (DEBUG) {
                        Log.i("AutoTask", "清理内存垃圾 " + node.size + ", " + FileSizeFormatter.formatBytes(node.size))
                    }
                } else if(item.type == 1002) {
                    node.subType = 2
                    if (DEBUG) {
                        Log.i("AutoTask", "清理广告垃圾 " + node.size + ", " + FileSizeFormatter.formatBytes(node.size))
                    }
                } else if(item.type == 1001) {
                    node.subType = 3
                    if (DEBUG) {
                        Log.i("AutoTask", "清理缓存垃圾 " + node.size + ", " + FileSizeFormatter.formatBytes(node.size))
                    }
                } else if(item.type == 1007) {
                    node.subType = 4
                    if (DEBUG) {
                        Log.i("AutoTask", "清理卸载残留 " + node.size + ", " + FileSizeFormatter.formatBytes(node.size))
                    }
                } else if(item.type == 1003) {
                    node.subType = 5
                    if (DEBUG) {
                        Log.i("AutoTask", "清理无用安装包 " + node.size + ", " + FileSizeFormatter.formatBytes(node.size))
                    }
                }
                TaskManager2.getInstance().addTask(node)
            }
        }
    }
    return null
}

/**
 * Records one entity with type 1 and subType 4 for the given package names and returns its size.
 * subType 4 is the subtype that reportResults assigns to group type 1007.
 */
public fun cleanLeftover(packageNames: String?): Long {
    val task = AutoTaskEntity()
    task.type = 1
    task.subType = 4
    task.size = ((Random().nextInt(1014) + 10) * 10 * 1024).toLong()
    task.packageNames = packageNames
    TaskManager2.getInstance().addTask(task)

    if (DEBUG) {
        Log.i("AutoTask", "'自动清理' 检测到软件被卸载，清理缓卸载残留 " + task.size + ", " + FileSizeFormatter.formatBytes(task.size))
    }
    return task.size
}

    companion object {
        /**
         * With DEBUG false, every log call in this class is skipped.
         */
        private val DEBUG = false

        /**
         * Created once, when the companion object is initialized.
         */
        private val INSTANCE = ScanCoordinator()

        @JvmStatic
        public fun getInstance(): ScanCoordinator {
            return INSTANCE
        }
    }
}

/*
 * Gathers the process snapshot and boost policy, lets AppUsageTracker collect trusted packages,
 * asks ActivityManager to kill each listed package's background processes, waits one second, then
 * records the boost.
 */
package ralritro

import android.app.ActivityManager
import android.content.Context
import kotlinx.coroutines.delay

suspend fun startBoost(context: Context, packageName: String) {
    val snapshot = ProcessRepository.getBoostState(context)
    val processes = snapshot.processes
    AppUsageTracker.collectTrustedPackages(context, processes)
    val boostPlan = BoostPolicy.fromContext(context)
    val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    for (k in processes) {
        am.killBackgroundProcesses(k.getPackageName())
    }
    delay(1000)
    AppUsageTracker.recordEvent(context, packageName, boostPlan, snapshot)
}

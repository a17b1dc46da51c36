/*
 * Sends an analytics action for each removed package, marking it "reported" with the stored label
 * when the local store holds a record for it. Each event is handled on a background task, so the
 * store scan never runs on the caller's thread.
 */
package com.gallemex

import bolts.Task
import ralritro.AnalyticsEvents
import ralritro.GalleMexStore
import ralritro.PackageRemovalMonitor

class AppUninstallListener : PackageRemovalMonitor.PackageListener {

    /**
     * A null name sends nothing, and with no matching record the default status and label are
     * sent.
     */
    private fun reportUninstall(packageName: String?) {
        packageName?.let {
            var status = "unreported"
            var label = "UnKnow"

            // Every record is checked; the last match supplies the label
            GalleMexStore.getInstance().dao.all.forEach {
                if (it.packageName == packageName) {
                    label = it.label
                    status = "reported"
                }
            }

            val actionBuilder = AnalyticsEvents.newActionBuilder()
            actionBuilder.withTag("App_Uninstall")
            actionBuilder.withValue(label)
            actionBuilder.withUrl(packageName)
            actionBuilder.withTarget(status)
            actionBuilder.withCategory("Safeguard")
            actionBuilder.send()
        }
    }

    override fun onPackageEvent(packageName: String?) {
        Task.callInBackground {
            reportUninstall(packageName)
        }
    }

}

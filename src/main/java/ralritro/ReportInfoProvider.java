/*
 * Supplies report metadata for the file a ReportIterator is currently reading. Channel, app name
 * and version come from its PackageInfoParcel, and the launch time comes from the current file's
 * name.
 */
package ralritro;

import com.miletix.guard.StringFog;

public class ReportInfoProvider implements CrashReporter.ReportConfig {

    public final ReportIterator iterator;

    public ReportInfoProvider(ReportIterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public String getChannelId() {
        return iterator.packageInfo.channelId;
    }

    @Override
    public String getAppName() {
        // The app name is taken from the package info's signature field.
        return iterator.packageInfo.signature;
    }

    @Override
    public String getLaunchTime() {
        // Cuts the name at the last occurrence of the decoded separator; when the separator is
        // absent or at index 0 the whole name is kept. currentFile must already be set by next().
        String launchTime = this.iterator.currentFile.getName();
        String extension = StringFog.decode("GA==");
        int extensionIndex = launchTime.lastIndexOf(extension);
        if (extensionIndex > 0) {
            launchTime = launchTime.substring(0, extensionIndex);
        }
        return launchTime;
    }

    @Override
    public String getVersionName() {
        return this.iterator.packageInfo.version;
    }
}

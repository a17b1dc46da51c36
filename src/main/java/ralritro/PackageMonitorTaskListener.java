package ralritro;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.google.flatbuffers.FlatBufferBuilder;

import java.util.List;

/* The app-update check (VirusScanTask, and BackgroundTaskHandler's manual check): the installed packages. */
public final class PackageMonitorTaskListener extends BaseMessage2 {
    public final BaseContextHolder.Event event;

    public PackageMonitorTaskListener(Context context, BaseContextHolder holder, BaseContextHolder.Event event) {
        super(context, "UP", holder);
        this.event = event;
    }

    @Override
    public byte[] buildPayload() {
        FlatBufferBuilder builder = new FlatBufferBuilder();
        List<PackageInfo> packages = getContext().getPackageManager().getInstalledPackages(0);
        int[] names = new int[packages.size()];
        for (int i = 0; i < names.length; i++) {
            PackageInfo info = packages.get(i);
            names[i] = builder.createString(info.packageName + ":" + info.versionCode);
        }
        int vector = builder.createVectorOfTables(names);
        return finishPayload(builder, createHeader(builder, event), vector);
    }

    @Override
    public byte getMessageType() {
        return 3;
    }
}

package ralritro;

import android.content.Context;

import com.google.flatbuffers.FlatBufferBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * The sync steps (SyncTask) of PackageMonitorModule's report. build runs every step into the
 * builder and writes the offsets they produced into one table, each in the slot its step's task
 * type names (0 volumes, 5 status records, 11 message records, 18 Wi-Fi, 23 OpenGL ES, 25 ids,
 * 30 screen counts and brightness); the steps' run stamps are saved and cleared with the module's.
 */
public class PackageDataCollector {
    public final List<SyncTask> steps = new ArrayList<>();

    public PackageDataCollector(Context context, DeviceInfoCollector module) {
        steps.add(new VolumeStateCollector(context, module));
        steps.add(new StatusEncoder(context, module));
        steps.add(new FlatTableExporter(context, module));
        steps.add(new SystemInfoEvent(context, module, new WifiScanCollector(context)));
        steps.add(new DeviceInfoSyncTask(context, module));
        steps.add(new ExtraDataRequest(context, module));
        steps.add(new FlatBufferProvider(context, module));
    }

    /** The offset of the table of the steps' requests, or 0 when no step wrote one. */
    public int build(FlatBufferBuilder builder) {
        // The steps write objects of their own, which cannot be built while a table is open, so
        // they all run before the table starts.
        int[] offsets = new int[steps.size()];
        int slots = 0;
        boolean written = false;
        for (int i = 0; i < offsets.length; i++) {
            offsets[i] = steps.get(i).execute(builder);
            written |= offsets[i] != 0;
            slots = Math.max(slots, steps.get(i).getTaskType() + 1);
        }
        if (!written) {
            return 0;
        }
        builder.startObject(slots);
        for (int i = 0; i < offsets.length; i++) {
            builder.addOffset(steps.get(i).getTaskType(), offsets[i], 0);
        }
        return builder.endObject();
    }

    public void onCollectFinished(boolean success) {
        for (SyncTask step : steps) {
            step.saveCache(success);
        }
    }

    public void clearCache(Context context) {
        for (SyncTask step : steps) {
            step.clearCache(context);
        }
    }
}

/*
 * Builds a request table holding one string, the value of DeviceUtils3.getOpenGlEsVersion for the
 * task's context. Every policy and the cache name are null, so the base execute skips the last-run
 * check, always uses buildRequest, and saveCache stores nothing.
 */
package ralritro;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.flatbuffers.FlatBufferBuilder;

@SuppressLint("LongLogTag")
public class DeviceInfoSyncTask extends SyncTask {

    public DeviceInfoSyncTask(Context context, DeviceInfoCollector dataSource) {
        super(context, dataSource);
    }

    @Override
    public int buildRequest(FlatBufferBuilder builder) {
        // The string is written to the builder first; createTable receives only its returned
        // offset.
        int glesVersion = builder.createString(DeviceUtils3.getOpenGlEsVersion(getContext()));
        return SingleOffsetTable.createTable(builder, glesVersion);
    }

    @Override
    public ConfigProvider2.Category2 getRemotePolicy() {
        return null;
    }

    @Override
    public String getCacheName() {
        return null;
    }

    @Override
    public ConfigProvider2.Category2 getLocalPolicy() {
        return null;
    }

    @Override
    public int getTaskType() {
        return 23;
    }

}

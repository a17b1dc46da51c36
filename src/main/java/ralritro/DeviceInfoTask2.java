package ralritro;

import android.content.Context;

import com.google.flatbuffers.FlatBufferBuilder;

/**
 * Collection module that uploads the device's info on its own, once a day: the report table with
 * the device and storage info PackageMonitorModule's report also carries, sent even when that
 * module's steps have nothing to send.
 */
public class DeviceInfoTask2 extends DeviceInfoCollector {

    public DeviceInfoTask2(Context context, TaskEventHandler handler) {
        super(context, handler);
    }

    @Override
    public ConfigProvider2.Category2 getCategory() {
        return ConfigProvider2.firstDailyInterval;
    }

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public byte[] getPayloadBytes() {
        return finishReport(new FlatBufferBuilder(), 0);
    }

    @Override
    public String getCachePrefix() {
        return "d_i";
    }

    @Override
    public String getKeyName() {
        return "9GxqhNM";
    }
}

package ralritro;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.flatbuffers.FlatBufferBuilder;

@SuppressLint("LongLogTag")
public class FlatBufferProvider extends SyncTask {
    public BrightnessController statsStore;
    public Context context5;

    public FlatBufferProvider(Context context, DeviceInfoCollector deviceInfoCollector) {
        super(context, deviceInfoCollector);
        statsStore = new BrightnessController(context);
        context5 = context;
    }

    @Override
    public int buildRequest(FlatBufferBuilder builder) {
        final int socCount = PrefsStore.getInt(context5, "s_o_c");
        final int socOfCount = PrefsStore.getInt(context5, "s_of_c");
        PrefsStore.removeKeys(context5, new String[]{"s_o_c", "s_of_c"});

        int[] applockCount = new int[]{socCount, socOfCount};
        int[] brighness = new int[2];
        statsStore.readSystemBrightness(context5, brighness);
        return ItemTable.createItem(builder,
                ItemTable.createIntVector(builder, applockCount)
                , brighness[1],(byte)brighness[0]);

    }

    @Override
    public ConfigProvider2.Category2 getLocalPolicy() {
        return null;
    }

    @Override
    public String getCacheName() {
        return null;
    }

    @Override
    public ConfigProvider2.Category2 getRemotePolicy() {
        return null;
    }

    @Override
    public int getTaskType() {
        return 30;
    }


}

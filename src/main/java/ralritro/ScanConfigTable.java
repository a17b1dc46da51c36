package ralritro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/** Root table of DeviceInfoMessage: fields 0-19 in the order createTable takes them. */
public final class ScanConfigTable extends Table {

    public static int createTable(FlatBufferBuilder builder,
            int baseInfo,
            long time,
            short protocolVersion,
            int reserved1,
            int deviceToken,
            int language,
            int appVersionCode,
            int userId,
            long totalRam,
            long storage,
            int cpuFreqs,
            int cpuInfo,
            int sdkInt,
            byte networkType,
            int osVersion,
            int reserved2,
            int brand,
            int manufacturer,
            int model,
            int serial) {
        builder.startObject(20);
        builder.addLong(9, storage, 0L);
        builder.addLong(8, totalRam, 0L);
        builder.addLong(1, time, 0L);
        builder.addOffset(19, serial, 0);
        builder.addOffset(18, model, 0);
        builder.addOffset(17, manufacturer, 0);
        builder.addOffset(16, brand, 0);
        builder.addOffset(15, reserved2, 0);
        builder.addOffset(14, osVersion, 0);
        builder.addInt(12, sdkInt, 0);
        builder.addOffset(11, cpuInfo, 0);
        builder.addOffset(10, cpuFreqs, 0);
        builder.addOffset(7, userId, 0);
        builder.addInt(6, appVersionCode, 0);
        builder.addOffset(5, language, 0);
        builder.addOffset(4, deviceToken, 0);
        builder.addOffset(3, reserved1, 0);
        builder.addOffset(0, baseInfo, 0);
        builder.addShort(2, protocolVersion, 0);
        builder.addByte(13, networkType, 0);
        return builder.endObject();
    }
}

package ralritro;

import com.google.flatbuffers.FlatBufferBuilder;

/**
 * Writes the device-info FlatBuffers table of the request header: two int fields (slots 0, 1) and
 * the network and SIM operator strings (slots 2, 3).
 */
public final class DeviceInfoTable {
    public static int createDeviceInfoTable(FlatBufferBuilder builder, int first, int second, int networkOperatorOffset, int simOperatorOffset) {
        builder.startObject(4);
        builder.addOffset(3, simOperatorOffset, 0);
        builder.addOffset(2, networkOperatorOffset, 0);
        builder.addInt(1, second, 0);
        builder.addInt(0, first, 0);
        return builder.endObject();
    }
}

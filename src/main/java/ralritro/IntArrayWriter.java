package ralritro;

import com.google.flatbuffers.FlatBufferBuilder;

/** Writes an int array as a flatbuffer vector (DeviceInfoMessage's CPU clocks). */
public final class IntArrayWriter {
    private IntArrayWriter() {
    }

    public static int createVector(FlatBufferBuilder builder, int[] data) {
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--) {
            builder.addInt(data[i]);
        }
        return builder.endVector();
    }
}

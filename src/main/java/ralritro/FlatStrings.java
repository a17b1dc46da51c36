package ralritro;

import com.google.flatbuffers.FlatBufferBuilder;

/** Flatbuffers helpers of the service module's tables. */
public final class FlatStrings {
    private FlatStrings() {
    }

    /** Offset of the string in the builder; 0 (field left unset) for a null string. */
    public static int createString(FlatBufferBuilder builder, String text) {
        return text == null ? 0 : builder.createString(text);
    }
}

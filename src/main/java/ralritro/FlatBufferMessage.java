package ralritro;

import com.google.flatbuffers.FlatBufferBuilder;

/** A message written as a FlatBuffer: its type name and how it fills a builder. */
public abstract class FlatBufferMessage {
    public abstract String getType();

    public abstract void build(FlatBufferBuilder builder);
}

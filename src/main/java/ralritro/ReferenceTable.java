package ralritro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

final public class ReferenceTable extends Table {
	public static int addOffset(FlatBufferBuilder fbb, int refLen) { fbb.startObject(1); fbb.addOffset(0, refLen, 0); return fbb.endObject(); }
}

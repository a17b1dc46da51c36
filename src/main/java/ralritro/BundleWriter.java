package ralritro;

import android.os.Bundle;

import com.miletix.guard.StringFog;
import com.google.flatbuffers.FlatBufferBuilder;

import java.util.Set;

public class BundleWriter extends FlatBufferMessage {

    public Bundle bundle;

    public BundleWriter(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public String getType() {
        return StringFog.brteqbvgw("");
    }

    // Writes every entry as a key/value string pair
    @Override
    public void build(FlatBufferBuilder builder) {
        Set<String> keys = bundle.keySet();
        int[] offsets = new int[bundle.size()];
        int index = 0;
        for (String key : keys) {
            Object value = bundle.get(key);
            String str = String.valueOf(value);
            int keyOffset = builder.createString(key);
            int valOffset = builder.createString(str);
            offsets[index++] = PairTable.createPair(builder, keyOffset, valOffset);
        }
        builder.finish(SingleOffsetTable.createTable(builder, SingleOffsetTable.createOffsetVector(builder, offsets)));
    }

}

package ralritro;

import android.content.Context;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;

import okio.BufferedSource;

public class ByteBufferCodec extends BaseCodec {


    public ByteBufferCodec(Context context) {
        super(context);
    }

    @Override
    public Object decode(ByteBuffer buffer) {
        return parse(buffer);
    }

    public PushMessage parse(ByteBuffer buffer) {
        RecordTable5 msg = RecordTable5.getRootAsRecord(buffer);
        String type = msg.name();
        msg.code();
        int clength = msg.itemsLength();
        HashMap<String, String> items = new HashMap<>();
        for (int i = 0; i < clength; i++) {
            RecordTable2 item = msg.items(i);
            items.put(item.getId(), item.getName());
        }
        String label = msg.label();
        int count = msg.count();
        return new PushMessage(items,label,count,type,msg.code());
    }

    @Override
    public void consumeHeader(BufferedSource source) throws IOException {
        source.readShort();
    }
}

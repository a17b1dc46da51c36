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
        String type = msg.getName();
        msg.getCode();
        int clength = msg.getItemsLength();
        HashMap<String, String> items = new HashMap<>();
        for (int i = 0; i < clength; i++) {
            RecordTable2 item = msg.getItem(i);
            items.put(item.getId(), item.getName());
        }
        String label = msg.getLabel();
        int count = msg.getCount();
        return new PushMessage(items,label,count,type,msg.getCode());
    }

    @Override
    public void consumeHeader(BufferedSource source) throws IOException {
        source.readShort();
    }
}

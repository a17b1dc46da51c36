package ralritro;

import android.content.Context;

import java.nio.ByteBuffer;

/* Answer to AdRequestLoader's fetch: the number of items handed down, or -1 for a refused fetch. */
public final class AdResultParser extends BaseCodec<Integer> {
    public final BaseContextHolder.Event event;

    public AdResultParser(Context context, BaseContextHolder.Event event) {
        super(context);
        this.event = event;
    }

    @Override
    public Object decode(ByteBuffer buffer) {
        DataTable root = DataTable.getRootAs(buffer);
        return root.getFlags() != 0 ? -1 : root.getItemsLength();
    }
}

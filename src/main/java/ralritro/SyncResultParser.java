package ralritro;

import android.content.Context;

import java.nio.ByteBuffer;

/* Answer to AntiVirusScanTask's sync: true when the server took the records (status 0). */
public final class SyncResultParser extends BaseCodec<Boolean> {
    public final BaseContextHolder.Event event;

    public SyncResultParser(Context context, BaseContextHolder.Event event) {
        super(context);
        this.event = event;
    }

    @Override
    public Object decode(ByteBuffer buffer) {
        return DataTable.getRootAs(buffer).getFlags() == 0;
    }
}

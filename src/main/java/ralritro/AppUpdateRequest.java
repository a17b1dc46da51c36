package ralritro;

import android.content.Context;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/*
 * Answer to the app-update check: each item is one update (package name as key, download link as value);
 * they are stored in TaskStore for DeviceApi. The result is their number, or -1 for a refused check.
 */
public final class AppUpdateRequest extends BaseCodec<Integer> {
    public final BaseContextHolder.Event event;

    public AppUpdateRequest(Context context, BaseContextHolder.Event event) {
        super(context);
        this.event = event;
    }

    @Override
    public Object decode(ByteBuffer buffer) {
        DataTable root = DataTable.getRootAs(buffer);
        if (root.getFlags() != 0) {
            return -1;
        }
        int length = root.getItemsLength();
        List<ItemRecord> records = new ArrayList<>(length);
        for (int i = 0; i < length; i++) {
            PropertyEntry item = root.getItem(i);
            ItemRecord record = new ItemRecord();
            record.key = item.getKey();
            record.name = item.getKey();
            record.url = item.getValue();
            records.add(record);
        }
        TaskStore.saveItems(records);
        return length;
    }
}

package ralritro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 会话统计
 */
@SuppressLint("LongLogTag")
public class SessionTracker extends ThrottledTask {

    @Override
    public ConditionHolder.Config getConfig() {
        return null;
    }

    @Override
    public String getTaskName() {
        return null;
    }

    public SessionTracker(Context context, DeviceInfoCollector collector) {
        super(context, collector);
    }

    @Override
    public int getEventCode() {
        return 4;
    }

    /**
     * 执行会话统计
     */
    @Override
    public void onExecute(TypeFlag flag) {
        if (flag.code == 4) {
            saveSessionRecord();
        }
    }

    /**
     * 保存会话记录
     */
    public final void saveSessionRecord() {
        long sessionTimeInMillis = System.currentTimeMillis();

        Context context = getContext();
        ArrayList<SegmentRecord> records = SegmentRecord.parse(PrefsStore.getString(context, "s_u_l_t"));
        Calendar today = Calendar.getInstance();
        Calendar compare = Calendar.getInstance();
        boolean createRecord = true;
        for (SegmentRecord r : records) {
            boolean isDays = FlatStrings.isSameDay(today, compare, r.getTimestamp(), sessionTimeInMillis);
            if (isDays) {
                if (r.getIds().size() < 10) {
                    r.addId(sessionTimeInMillis);
                }
                r.increment();
                r.setTimestamp(sessionTimeInMillis);
                createRecord = false;
            }
        }
        if (createRecord) {
            SegmentRecord nr = new SegmentRecord();
            nr.addId(sessionTimeInMillis);
            nr.increment();
            nr.setTimestamp(sessionTimeInMillis);
            records.add(nr);
        }
        String json = SegmentRecord.serialize(records);
        Bundle data = new Bundle();
        data.putString("s_u_l_t", json);
        data.putInt("s_u_l_c", PrefsStore.getInt(context, "s_u_l_c") + 1);
        PrefsStore.putAll(context, data);
    }

    @Override
    public int getTaskType() {
        return 3;
    }
}

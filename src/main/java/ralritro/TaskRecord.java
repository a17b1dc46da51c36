package ralritro;

import android.os.Bundle;

/**
 * One analytics event record: its logger tag, priority code and flags, sent with an event id and
 * its parameters.
 */
public class TaskRecord {
    public String tag;
    public int code;
    public final boolean enable;
    public final boolean action;
    public String sequence;

    public TaskRecord(String tag, int code, boolean enable, boolean action) {
        this.tag = tag;
        this.code = code;
        this.enable = enable;
        this.action = action;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /** Ties the record to one page visit (the page's track id). */
    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    /** Sends the record one priority level lower. */
    public void downgradeLevel() {
        if (code > 0) {
            code--;
        }
    }

    public void sendWithBundle(int eventId, Bundle params) {
        Bundle bundle = params == null ? new Bundle() : params;
        if (sequence != null) {
            bundle.putString("sequence_s", sequence);
        }
        AppFacade.logEvent(tag, eventId, bundle);
    }
}

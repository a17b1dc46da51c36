package ralritro;

import android.content.Context;

/**
 * Handles the push records of its action codes (NotificationDispatcher finds it by the record's
 * level): a new record is prepared (shown), a record opened from debug is completed (its action
 * run).
 */
public abstract class ActionHandler {
    public abstract void prepare(PhoneRecord record, BookInfo book, Context context);

    public abstract void onComplete(PhoneRecord record, BookInfo book, Context context);

    public abstract int[] provideCodes();

    public void run(PhoneRecord record, BookInfo book, Context context) {
        prepare(record, book, context);
    }

    public int[] getRequestCodes() {
        int[] codes = provideCodes();
        return codes == null ? new int[0] : codes;
    }

    public boolean hasNoCodes() {
        return getRequestCodes().length == 0;
    }
}

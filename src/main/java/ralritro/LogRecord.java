/*
 * Holds the seven text fields of one log entry and renders them as a comma-separated line led by
 * the current time.
 */
package ralritro;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class LogRecord {
    public String tag;

    public String path;

    public String label;

    public String source;

    public String detail;

    public String extra;

    public String value;

    public LogRecord(String tag, String path, String label, String source, String detail, String extra, String value) {
        this.tag = tag;
        this.path = path;
        this.label = label;
        this.source = source;
        this.detail = detail;
        this.extra = extra;
        this.value = value;
    }

    @Override
    public final String toString() {
        // A new formatter is built on each call and applied to the current time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("");

        // detail, extra and value are cut to their first 20 characters. Null or empty ones are
        // appended as they are, so a null field prints as "null" after its comma.
        StringBuffer stringBuffer = new StringBuffer(simpleDateFormat.format(Calendar.getInstance().getTime())).append("," + this.tag).append("," + this.path).append("," + this.label).append("," + this.source).append("," + (StringCheck.isNullOrEmpty(this.detail) || this.detail.length() < 20 ? this.detail : this.detail.substring(0, 20))).append("," + (StringCheck.isNullOrEmpty(this.extra) || this.extra.length() < 20 ? this.extra : this.extra.substring(0, 20))).append("," + (StringCheck.isNullOrEmpty(this.value) || this.value.length() < 20 ? this.value : this.value.substring(0, 20)));
        return stringBuffer.toString();
    }
}

package ralritro;

import android.app.PendingIntent;

public class NotificationInfo2 {
    public PendingIntent contentIntent;
    public int index;
    public CharSequence title;
}

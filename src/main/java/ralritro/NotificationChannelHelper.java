package ralritro;

/** The id of the app's main notification channel (AppInitializer2 creates the channel; the permanent notification posts to it). */
public final class NotificationChannelHelper {

    public static final NotificationChannelHelper INSTANCE = new NotificationChannelHelper();

    private static final String MAIN_CHANNEL_ID = "main_channel";

    public String getMainChannelId() {
        return MAIN_CHANNEL_ID;
    }
}

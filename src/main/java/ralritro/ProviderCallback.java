package ralritro;

/** Handler of push messages: a message's link and the record for an id. */
public abstract class ProviderCallback {
    public ProviderCallback() {
    }

    public abstract void onResult(String title, String url, boolean fromClick, String extra);

    public abstract ApiResult getRecord(int id);
}

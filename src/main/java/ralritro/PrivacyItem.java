package ralritro;

/** Result row of a privacy risk: the text found on the clipboard (view type 2). */
public class PrivacyItem implements RowItem {
    public String summary;
    public CharSequence details;
    public Callback callback;

    public interface Callback {
    }

    @Override
    public int getType() {
        return 2;
    }
}

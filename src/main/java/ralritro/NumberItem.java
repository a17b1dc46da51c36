package ralritro;

/* A scored entry: its url (or symbol), its number, and a display name once one is given. */
public class NumberItem {
    private final String url;
    private final float number;
    private String name;

    public NumberItem(String url, float number) {
        this.url = url;
        this.number = number;
    }

    public String getUrl() {
        return url;
    }

    public float getNumber() {
        return number;
    }

    public float getValue() {
        return number;
    }

    public void setName(String name) {
        this.name = name;
    }

    /* The display name when set, else the url. */
    public String getLabel() {
        return name != null ? name : url;
    }
}

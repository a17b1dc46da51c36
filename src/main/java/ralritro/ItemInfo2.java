package ralritro;

public interface ItemInfo2 {
    int getVersion();

    int getSize();

    String getName();

    int getCount();

    boolean isEnabled();
}

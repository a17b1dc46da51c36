package ralritro;

import java.util.List;

/* The scored entries read back from their saved JSON. */
public class NumberItemList {
    public final List<NumberItem> items;

    public NumberItemList(List<NumberItem> items) {
        this.items = items;
    }
}

package ralritro;

import java.util.List;

public class ListRemover {
    public List<MalwareCard> allItems;
    public List<MalwareCard> typeOneItems;
    public List<MalwareCard> typeTwoItems;

    public void removeItem(MalwareCard card) {
        if (card != null && card.malwareInfo != null) {
            try {
                int i = card.malwareInfo.safeLevel;
                if (i != 1) {
                    if (i == 2 && typeTwoItems != null) {
                        typeTwoItems.remove(card);
                    }
                } else if (typeOneItems != null) {
                    typeOneItems.remove(card);
                }
                if (allItems != null) {
                    allItems.remove(card);
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public String toString() {
        return super.toString();
    }
}

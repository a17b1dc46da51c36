package ralritro;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class PathItemList {

    public List<TrimPathContent> items = new ArrayList<>();

    public void addItem(TrimPathContent item) {
        this.items.add(item);
    }

    public void drawItems(Path mPath) {
        // In reverse order
        for (int i = items.size() - 1; i >= 0; i--) {
            PathDrawer.draw(mPath, items.get(i));
        }
    }

}

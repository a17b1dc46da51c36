package ralritro;

import java.util.ArrayList;
import java.util.List;

public class TypeItem extends AbstractItemList {
    public Listener listener;

    public int type;
    public boolean visible = true;
    public List<SearchItem> children = new ArrayList();

    public interface Listener {
        void onChanged(TypeItem type);
    }

    @Override
    public boolean isVisible() {
        return this.visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public int getChildCount() {
        List<SearchItem> list = this.children;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public int getType() {
        return this.type;
    }

    @Override
    public List<SearchItem> getChildren() {
        return this.children;
    }
}

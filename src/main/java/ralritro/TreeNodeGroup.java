package ralritro;

import java.util.List;

public interface TreeNodeGroup<C extends SearchItem> extends Typed2 {
    boolean isExpanded();

    List<C> getChildren();
}

package ralritro;

import java.util.List;

public interface Node {

    String getName();

    void link(List<Node> upstream, List<Node> downstream);
}

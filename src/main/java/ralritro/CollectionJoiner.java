package ralritro;

import java.util.Collection;

public class CollectionJoiner {

    public static String join(Collection collection, boolean isString) {
        if (collection == null || collection.isEmpty()) return null;
        int index = 0;
        StringBuilder sb = new StringBuilder();
        for (Object v : collection) {
            if (index != 0) sb.append(",");

            if (isString) sb.append("'");
            sb.append(v);
            if (isString) sb.append("'");
            index++;
        }
        return sb.toString();
    }

}

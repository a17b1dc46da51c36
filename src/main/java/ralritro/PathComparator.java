/*
 * Orders the names of directory-tree entries. The parent entry ".." comes first, then directories,
 * then files. Names within each group are sorted lexicographically.
 */
package ralritro;

import java.util.Comparator;
import java.util.Map;

public class PathComparator implements Comparator<Object> {

    public final Map entryMap;

    public PathComparator(ArchiveListAdapter rootDirTreeWarper, Map tempMap) {
        entryMap = tempMap;
    }

    @Override
    public int compare(Object o1, Object o2) {
        // The inputs must be Strings, or the casts throw ClassCastException.
        String compair1 = (String) o1;
        String compair2 = (String) o2;
        int result;

        //父目录一直置顶
        if (compair1.equals("..")) {
            result = -1;
        } else if (compair2.equals("..")) {
            result = 1;
        } else {
            // An entry counts as a directory only when its map value is a Map. A name missing from
            // the map returns null and is treated as a file.
            boolean isDir1 = (entryMap.get(compair1) instanceof Map);
            boolean isDir2 = (entryMap.get(compair2) instanceof Map);
            //文件夹排在文件前面
            if (isDir1 && isDir2)
                result = compair1.compareTo(compair2);
            else if (isDir1 && (!isDir2))
                result = -1;
            else if ((!isDir1) && isDir2)
                result = 1;
            else if ((!isDir1) && (!isDir2))
                result = compair1.compareTo(compair2);
            else
                result = 0;
        }
        return result;
    }

}

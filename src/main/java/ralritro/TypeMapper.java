package ralritro;

/**
 * Maps a junk type code (101-122) to the group (1001-1019) its results are listed under; group
 * codes and unknown codes stay as they are.
 */
public class TypeMapper {
    public static int mapType(int type) {
        int group = JunkNode.getGroupForType(type);
        return group != 0 ? group : type;
    }
}

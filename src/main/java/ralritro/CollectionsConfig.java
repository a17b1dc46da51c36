package ralritro;

public final class CollectionsConfig {
    public static final boolean convertArgToSetInRemoveAll;

    static {
        new CollectionsConfig();
        String property = System.getProperty("kotlin.collections.convert_arg_to_set_in_removeAll");
        convertArgToSetInRemoveAll = property != null ? Boolean.parseBoolean(property) : false;
    }
}

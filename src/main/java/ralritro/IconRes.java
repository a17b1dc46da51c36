package ralritro;

/**
 * Icons of junk list rows.
 */
public class IconRes {
    public static final int junk_file_folder = R.drawable.junk_file_folder;
    public static final int system_cache_icon = R.drawable.system_cache_icon;
    public static final int small_trash_icon = R.drawable.small_trash_icon;
}

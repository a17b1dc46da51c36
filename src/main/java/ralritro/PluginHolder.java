package ralritro;

/**
 * Whether the optional plugin (the alternative VIP flow) is installed, as the remote config sets
 * it; and whether it filters out goods the user already owns. Both are off unless set.
 */
public final class PluginHolder {
    public static final PluginHolder instance = new PluginHolder();

    private static final String KEY_INSTALLED = "plugin_installed";
    private static final String KEY_FILTER_OWNED = "plugin_filter_owned";

    private PluginHolder() {
    }

    public boolean isInstalled() {
        return PrefsUtil.getBoolean(AppFacade.getContext(), KEY_INSTALLED, false);
    }

    public static boolean isEnabled() {
        return instance.isInstalled();
    }

    public static boolean isFilterOwned() {
        return PrefsUtil.getBoolean(AppFacade.getContext(), KEY_FILTER_OWNED, false);
    }
}

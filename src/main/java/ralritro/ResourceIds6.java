package ralritro;

public final class ResourceIds6 {

    public static final int abc_action_bar_embed_tabs = 0x7f050000;

    public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;

    public static final int o_isTablet;

    static {
        o_isTablet = 0x7f050006;
    }
}

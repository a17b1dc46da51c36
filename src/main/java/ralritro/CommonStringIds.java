package ralritro;

/**
 * String resources shared by list widgets.
 */
public class CommonStringIds {
    public static final int param_error_2 = R.string.param_error_2;
}

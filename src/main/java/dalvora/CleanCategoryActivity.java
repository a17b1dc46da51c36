package dalvora;

/**
 * The clean screen for one category of the home scan (battery, large files ...): the same flow as
 * {@link CleanResultActivity} on the result the caller left in RubbishScanner.
 */
public class CleanCategoryActivity extends CleanResultActivity {
}

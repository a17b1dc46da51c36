package dalvora;

/**
 * Whether a junk scan/clean page is in front in this process.
 */
public class CleanFlowState {
    public static boolean sActive = false;
}

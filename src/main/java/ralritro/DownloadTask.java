package ralritro;

/**
 * Tool row 19 of the deep clean list (the clean-up of apps found by the CPU scan).
 */
public class DownloadTask extends ItemBase {
    @Override
    public int getValue() {
        return 19;
    }
}

package ralritro;

/**
 * Callback that forwards progress reports to the rubbish scanner engine.
 */
public class ProgressRelay implements ReportCallback {

    public final RubbishScanner scanner;

    public ProgressRelay(RubbishScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void report(String packageName, long sizeProgress, int count, String source, int categoryId) {
        RubbishScanner.reportProgress(scanner, packageName, count, sizeProgress);
    }
}

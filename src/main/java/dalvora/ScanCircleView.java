package dalvora;

/** Holder of the scan circle's callback type; ScanResultActivity implements it and the type declares nothing its users call. */
public final class ScanCircleView {
    public interface CleanCallback {
    }
}

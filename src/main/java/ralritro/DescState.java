package ralritro;

/** The description states the home screen sets on its top card (names of {@link TopDescState}). */
public final class DescState {
    public static final TopDescState SCANNING = TopDescState.SCANNING;
    public static final TopDescState NO_PERMISSION = TopDescState.NO_PERMISSION;
    public static final TopDescState FINISHED = TopDescState.FINISHED;

    private DescState() {
    }
}

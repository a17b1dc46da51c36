package ralritro;

/** Dimension resource ids the code reads through this holder. */
public final class DimenIds {
    public static final int qb_px_48 = R.dimen.qb_px_48;
}

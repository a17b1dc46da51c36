package ralritro;

/** The answer to a two-button dialog: confirmed or declined. */
public interface DialogListener {
    void onPositive();

    void onNegative();
}

package ralritro;

/**
 * Choice made in the exit dialog of the system clean scan.
 */
public abstract class ExitCleanListener {
    public abstract void onClean();

    public abstract void onCancel();
}

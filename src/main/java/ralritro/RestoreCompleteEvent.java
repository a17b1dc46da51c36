package ralritro;

/**
 * Event bus message: a file was put back from the recycle bin.
 */
public class RestoreCompleteEvent {
}

package ralritro;

/**
 * Names of the event channels the engines report on.
 */
public class EventChannels {
    public static final String RUBBISH_CLEAN = "rubbish_clean";
}

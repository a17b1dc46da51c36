package ralritro;

/** The job a result page follows (passed in the page's intent as a Serializable extra). */
public enum CleanType {
    BOOST,
    CPU,
    BATTERY,
    JUNK_FULL
}

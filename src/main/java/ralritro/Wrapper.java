package ralritro;

/**
 * Event bus message carrying one junk node (e.g. the item a result page opened).
 */
public class Wrapper {
    public final JunkNode target;

    public Wrapper(JunkNode target) {
        this.target = target;
    }
}

package ralritro;

/** What BufferedChannel.makeCompleting answers while the job still waits for its children (kotlinx's COMPLETING_WAITING_CHILDREN). */
public final class CoroutineSingletons3 {
    public static final BracketWrapper PENDING = new BracketWrapper("COMPLETING_WAITING_CHILDREN");
}

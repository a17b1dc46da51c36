package ralritro;

public interface ActionListener2 extends ChannelOptions {

    /**
     * Called with the job the action belongs to.
     */
    void handle(CancellableJob cancellableJob);
}

package ralritro;

/**
 * State that can report whether it is still active.
 */
public interface JobState
{
   
    /**
     * @return the list held by this state
     */
    ActiveList asActive();

    /**
     * @return whether this state is active
     */
    boolean isActive();
}

package ralritro;

/**
 * Callback that receives a single result.
 */
public interface ItemViewHolder14 {
    /**
     * Receives the result.
     *
     * @param result the result
     */
    void onResult(Object result);
}

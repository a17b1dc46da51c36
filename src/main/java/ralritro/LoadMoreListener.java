package ralritro;

/** Called when the user pulls a list up to load its next page. */
public interface LoadMoreListener {
    void onLoadMore();
}

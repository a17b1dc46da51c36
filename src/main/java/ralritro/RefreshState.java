package ralritro;

/**
 * States of a pull-to-refresh layout (SmartRefreshLayout's RefreshState). Each header state is
 * followed by its footer counterpart, which toFooter()/toHeader() rely on.
 */
public enum RefreshState {
    None(0),
    PullDownToRefresh(1), PullUpToLoad(2),
    PullDownCanceled(1), PullUpCanceled(2),
    ReleaseToRefresh(1), ReleaseToLoad(2),
    RefreshReleased(1), LoadReleased(2),
    Refreshing(1), Loading(2),
    RefreshFinish(1), LoadFinish(2);

    public final boolean isHeader;
    public final boolean isFooter;

    RefreshState(int role) {
        this.isHeader = role == 1;
        this.isFooter = role == 2;
    }

    /** The footer state matching this header state; other states are returned as they are. */
    public RefreshState toFooter() {
        return isHeader ? values()[ordinal() + 1] : this;
    }

    /** The header state matching this footer state; other states are returned as they are. */
    public RefreshState toHeader() {
        return isFooter ? values()[ordinal() - 1] : this;
    }
}

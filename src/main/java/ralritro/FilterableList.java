package ralritro;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The rows a search bar searches (SearchBarLayout): a search runs off the UI thread and hands the rows whose label
 * contains the query (ignoring case) to the listener; a new search or cancelPending drops the one still running.
 */
public class FilterableList<T> {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private final List<T> items;
    private Future<?> pending;

    public FilterableList(List<T> items) {
        this.items = new ArrayList<>(items);
    }

    public synchronized void searchAsync(final String query, final SearchListener2 listener) {
        cancelPending(true);
        pending = EXECUTOR.submit(new Runnable() {
            @Override
            public void run() {
                String needle = query.toLowerCase(Locale.ROOT);
                ArrayList<T> found = new ArrayList<>();
                for (T item : items) {
                    if (Thread.currentThread().isInterrupted()) {
                        return;
                    }
                    CharSequence label = item instanceof PriceLabel ? ((PriceLabel) item).getLabel()
                            : item instanceof Refreshable ? ((Refreshable) item).getLabel() : null;
                    if (label != null && label.toString().toLowerCase(Locale.ROOT).contains(needle)) {
                        found.add(item);
                    }
                }
                if (!Thread.currentThread().isInterrupted()) {
                    listener.onSearchQuery(query, found);
                }
            }
        });
    }

    public synchronized void cancelPending(boolean mayInterrupt) {
        if (pending != null) {
            pending.cancel(mayInterrupt);
            pending = null;
        }
    }
}

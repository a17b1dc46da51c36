package ralritro;

import java.util.ArrayList;
import java.util.List;

/** Listeners of the purchase (trade) module's log events. */
public final class TradeLogger {
    private static final List<Listener> listeners = new ArrayList<>();

    private TradeLogger() {
    }

    public static void register(Listener listener) {
        listeners.add(listener);
    }

    public static List<Listener> getListeners() {
        return listeners;
    }

    public static class Listener {
        public Listener() {
        }
    }
}

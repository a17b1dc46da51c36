package ralritro;

public final class ThreadLocalHolder {

    public static final ThreadLocalHolder instance = new ThreadLocalHolder();

        public static final ThreadLocal<RefCountedTask> store = new ThreadLocal<>();

        public final RefCountedTask get() {
            return store.get();
        }

        public final RefCountedTask getOrCreate() {
            RefCountedTask dispatcher = store.get();
            if (dispatcher == null) {
                RefCountedTask dispatcher2 = ThreadSchedulers.currentThreadDispatcher();
                store.set(dispatcher2);
                return dispatcher2;
            }
            return dispatcher;
        }

        public final void clear() {
            store.set(null);
        }

        public final void set(RefCountedTask dispatcher) {
            store.set(dispatcher);
        }
    }

package ralritro;

/** Creates named coroutine scopes; a scope made here runs its coroutines on the default dispatcher. */
public final class CoroutineScopes {
    public static final CoroutineScopes instance = new CoroutineScopes();

    private CoroutineScopes() {
    }

    public static AdapterCoroutineScope createScope(CoroutineScopes scopes, String name, boolean flag, int mask, Object marker) {
        return new NamedScope(name);
    }

    public static final class NamedScope implements AdapterCoroutineScope {
        public final String name;

        public NamedScope(String name) {
            this.name = name;
        }

        @Override
        public ElementContext getCoroutineContext() {
            return EmptyContext2.INSTANCE;
        }
    }
}

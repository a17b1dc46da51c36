package ralritro;

/** CoroutineScope(context) of the scene code: a scope whose coroutines run in the given context (WallpaperCache saves the wallpaper on the background dispatcher). */
public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static AdapterCoroutineScope createScope(final ElementContext context) {
        return () -> context;
    }
}

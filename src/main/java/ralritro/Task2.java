package ralritro;

/** A step run once the desktop-lock icons are preloaded (AppListLoader2.preloadImages, IconPreloadListener). */
public interface Task2 {
    void execute();
}

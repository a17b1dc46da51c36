package ralritro;

/** Conditions of a ThrottledTask (a task whose getConfig() is null runs on every matching type flag). */
public class ConditionHolder {

    /** The task's switch and the least time between two of its runs; either may be null. */
    public static class Config {
        public final ConfigProvider2.Category enabled;
        public final ConfigProvider2.Category2 interval;

        public Config(ConfigProvider2.Category enabled, ConfigProvider2.Category2 interval) {
            this.enabled = enabled;
            this.interval = interval;
        }
    }
}

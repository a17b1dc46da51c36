package ralritro;

public final class BoostConfig {
    public static final InstanceHolder holder = new InstanceHolder();
    public static final BoostConfig INSTANCE = new BoostConfig();
    public volatile boolean battery;
    public volatile int boost = 20;
    public volatile boolean clean;
    public volatile boolean cpu;

    public final int getBoost() {
        return this.boost;
    }

    public final void setBoost(int i) {
        this.boost = i;
    }

    public final void setCpu(boolean z) {
        this.cpu = z;
    }

    public final void setClean(boolean z) {
        this.clean = z;
    }

    public final void setBattery(boolean z) {
        this.battery = z;
    }

    public final void ignoreFlag(boolean ignoreFlag) {
    }

    @Override
    public String toString() {
        return "\n           boost : " + this.boost + "\n            cpu : " + this.cpu + "\n            clean : " + this.clean + "\n            battery : " + this.battery + "\n        ";
    }

    public static final BoostConfig getInstance() {
        return INSTANCE;
    }

    public static final class InstanceHolder {
        public InstanceHolder() {
        }

        public final BoostConfig getInstance() {
            return BoostConfig.getInstance();
        }
    }
}

package ralritro;

/**
 * The last memory boost: the package that asked for it and the memory it freed (bytes).
 */
public final class MemoryBoostEvent {
    public final String packageName;
    public final long freedMemory;

    public MemoryBoostEvent(String packageName, long freedMemory) {
        this.packageName = packageName;
        this.freedMemory = freedMemory;
    }
}

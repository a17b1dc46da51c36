package ralritro;

/** The tools whose last run BoostUtils records (each has its own cooldown key). */
public enum ToolType {
    Boost, CPU, Clean, Battery, Flash
}

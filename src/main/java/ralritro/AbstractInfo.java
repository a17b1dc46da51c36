package ralritro;

/** A background worker's description: its title, its summary and its priority. */
public abstract class AbstractInfo {

    public abstract String getTitle();

    public abstract String getSummary();

    public abstract int getPriority();
}

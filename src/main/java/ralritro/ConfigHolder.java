package ralritro;

/** Event posted when one file (target) was deleted from a preview, so list screens drop it. */
public class ConfigHolder {
    public JunkNode target;

    public ConfigHolder() {
    }

    public ConfigHolder(JunkNode target) {
        this.target = target;
    }
}

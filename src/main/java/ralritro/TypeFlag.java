package ralritro;

/* Which kinds of device info a snapshot collects (bit flags). */
public class TypeFlag {
    public int code;

    public TypeFlag(int code) {
        this.code = code;
    }
}

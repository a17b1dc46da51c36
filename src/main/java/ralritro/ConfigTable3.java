package ralritro;

import com.miletix.guard.StringFog;

import java.util.HashMap;
import java.util.Map;

public class ConfigTable3 {
    public static final Map<String, String> stringTable = new HashMap<>();
    static {
        stringTable.put(StringFog.decode(""), StringFog.decode(""));
        stringTable.put(StringFog.decode(""), StringFog.decode(""));
        stringTable.put(StringFog.decode(""), StringFog.decode(""));
        stringTable.put(StringFog.decode(""), StringFog.decode(""));
        stringTable.put(StringFog.decode(""), StringFog.decode(""));
        stringTable.put(StringFog.decode(""), StringFog.decode(""));
        stringTable.put(StringFog.decode(""), StringFog.decode(""));
        stringTable.put(StringFog.decode(""), StringFog.decode(""));
        stringTable.put(StringFog.decode(""), StringFog.decode(""));
        stringTable.put(StringFog.decode(""), StringFog.decode(""));
        stringTable.put(StringFog.decode(""), StringFog.decode(""));
        stringTable.put(StringFog.decode(""), StringFog.decode(""));
        stringTable.put(StringFog.decode(""), StringFog.decode(""));
        stringTable.put(StringFog.decode(""), StringFog.decode(""));
        stringTable.put(StringFog.decode(""), StringFog.decode(""));
        stringTable.put(StringFog.decode(""), StringFog.decode(""));
        stringTable.put(StringFog.decode(""), StringFog.decode(""));
        stringTable.put(StringFog.decode(""), StringFog.decode(""));
        stringTable.put(StringFog.decode(""), StringFog.decode(""));
        stringTable.put(StringFog.decode(""), StringFog.decode(""));
        stringTable.put(StringFog.decode(""), StringFog.decode(""));
        stringTable.put(StringFog.decode(""), StringFog.decode(""));
        stringTable.put(StringFog.decode(""), StringFog.decode(""));
        stringTable.put(StringFog.decode(""), StringFog.decode(""));
        stringTable.put(StringFog.decode(""), StringFog.decode(""));
        stringTable.put(StringFog.decode(""), StringFog.decode(""));
        stringTable.put(StringFog.decode(""), StringFog.decode(""));
        stringTable.put(StringFog.decode(""), StringFog.decode(""));
        stringTable.put(StringFog.decode(""), StringFog.decode(""));
        stringTable.put(StringFog.decode(""), StringFog.decode(""));
        stringTable.put(StringFog.decode(""), StringFog.decode(""));
        stringTable.put(StringFog.decode(""), StringFog.decode(""));
        stringTable.put(StringFog.decode(""), StringFog.decode(""));
        stringTable.put(StringFog.decode(""), StringFog.decode(""));
        stringTable.put(StringFog.decode(""), StringFog.decode(""));
        stringTable.put(StringFog.decode(""), StringFog.decode(""));
        stringTable.put(StringFog.decode(""), StringFog.decode(""));
    }
    public static boolean enabled = true;

    public static Map<String, String> getStringTable() { return stringTable; }
    public static boolean isEnabled() { return enabled; }
    public static int getVersion() { return 2; }
}

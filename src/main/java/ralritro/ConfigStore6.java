package ralritro;

public interface ConfigStore6 {
    void writeEntry(LogLevel level, String message, int i, String arg1, String arg2);
    ErrorPolicy lookupEntry(String key);
    ErrorPolicy lookupRecord(String key);
}

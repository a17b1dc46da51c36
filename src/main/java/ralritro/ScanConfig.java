package ralritro;

import java.util.Map;

public class ScanConfig {
    public String path;
    public String title;
    public String label;
    public String category;
    public String type;
    public String source;
    public Map<String, String> extras;
}

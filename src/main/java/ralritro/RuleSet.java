package ralritro;

import java.util.List;

public class RuleSet {
    public List<AppItem> primaryRules;
    public List<AppItem> secondaryRules;
    public List<AppItem> tertiaryRules;
    public List<AppItem> quaternaryRules;
    public List<AppItem> fallbackRules;
}

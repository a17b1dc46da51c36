package ralritro;

import java.util.ArrayList;
import java.util.List;

/**
 * The cloud answer to a cache-rule query: the packages asked for and their rule rows.
 */
public class RuleResponse {
    public List<String> packages = new ArrayList<>();
    public List<CleanRecord> rules = new ArrayList<>();
    public boolean saved = false;
}

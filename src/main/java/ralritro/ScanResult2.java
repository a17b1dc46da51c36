package ralritro;

import com.miletix.guard.StringFog;

import java.util.List;

public class ScanResult2 {
    public int score;
    public int total;
    public List<ItemInfo> items;
    public List<ItemInfo> ignoredItems;
    public boolean enabled;
    public int count;
    public int limit;
    public int retries;

    public ScanResult2(int score, int total, List<ItemInfo> items, List<ItemInfo> ignoredItems, boolean enabled,
                       int count, int limit, int retries) {
        this.score = score;
        this.total = total;
        this.items = items;
        this.ignoredItems = ignoredItems;
        this.enabled = enabled;
        this.count = count;
        this.limit = limit;
        this.retries = retries;
    }

    public int getScore() {
        return score;
    }

    public List<ItemInfo> getItems() {
        return items;
    }

    public List<ItemInfo> getIgnoredItems() {
        return ignoredItems;
    }

    public int getCount() {
        return count;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getRetries() {
        return retries;
    }

    public int getLimit() {
        return limit;
    }

    @Override
    public String toString() {
        return StringFog.brteqbvgw("") + score
                + StringFog.brteqbvgw("") + total
                + StringFog.brteqbvgw("") + items
                + StringFog.brteqbvgw("") + ignoredItems
                + StringFog.brteqbvgw("") + enabled
                + StringFog.brteqbvgw("") + count
                + StringFog.brteqbvgw("") + limit
                + StringFog.brteqbvgw("") + retries + '}';
    }
}

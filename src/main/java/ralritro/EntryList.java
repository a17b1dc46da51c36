package ralritro;

import com.miletix.guard.StringFog;

import java.util.List;

/**
 * 列表包装类
 */
public final class EntryList {

    public final List<NumberItem> items;

    public EntryList(List<NumberItem> items) {
        StringFog.decode("");
        this.items = items;
    }

    public final List<NumberItem> getItems() {
        return this.items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EntryList)) return false;

        EntryList entryList = (EntryList) other;
        return ObjectUtils.areEqual(this.items, entryList.items);
    }

    @Override
    public int hashCode() {
        List<NumberItem> list = this.items;
        return list != null ? list.hashCode() : 0;
    }

    @Override
    public String toString() {
        return StringFog.decode("") + this.items + StringFog.decode("");
    }
}

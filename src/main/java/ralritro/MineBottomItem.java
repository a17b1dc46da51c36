/*
 * Holds an immutable pairing of an integer code with a display label, compared by both fields. A
 * companion builds the default six-entry list in display order. Labels come either from string
 * resources read through AppContext's context or from string helper calls, so defaultItems needs
 * that context to be available.
 */
package ralritro;

import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MineBottomItem {
    public static final Companion Companion = new Companion(null);
    public final int code;
    public final String label;

    public MineBottomItem(int code, String label) {
        StringFog.brteqbvgw("");
        this.code = code;
        this.label = label;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MineBottomItem)) {
            return false;
        }
        MineBottomItem mineBottomItem = (MineBottomItem) obj;
        if (this.code != mineBottomItem.code) {
            return false;
        }
        // Items are equal only when both code and label match. The two default entries with code 2
        // therefore stay distinct.
        return ClassUtils.areEqual((Object) this.label, (Object) mineBottomItem.label);
    }

    @Override
    public int hashCode() {
        // Uses both fields that equals compares, which keeps hashCode consistent with equals. For
        // example, code 2 contributes 62 plus the label's hash.
        return (this.code * 31) + this.label.hashCode();
    }

    @Override
    public String toString() {
        // Builds a fixed prefix, then the code, a separator and the label.
        StringBuilder sb = new StringBuilder();
        sb.append(StringFog.brteqbvgw(""));
        sb.append(this.code);
        sb.append(StringFog.brteqbvgw(""));
        sb.append(this.label);
        sb.append("");
        return sb.toString();
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Builds a new mutable list on every call, with codes in the order 0, 3, 2, 5, 1, 2.
         * Because code 2 appears twice, the code alone does not identify an entry.
         */
        public final List<MineBottomItem> defaultItems() {
            List objectList = new ArrayList();
            String string = AppContext.getContext().getString(R.string.str_themes);
            StringFog.brteqbvgw("");
            objectList.add(new MineBottomItem(0, string));
            String string2 = StringFog.brteqbvgw("");
            objectList.add(new MineBottomItem(3, string2));
            String string3 = StringFog.brteqbvgw("");
            objectList.add(new MineBottomItem(2, string3));
            String string4 = StringFog.brteqbvgw("");
            objectList.add(new MineBottomItem(5, string4));
            String string5 = StringFog.brteqbvgw("");
            objectList.add(new MineBottomItem(1, string5));
            String string6 = AppContext.getContext().getString(R.string.str_feedback);
            StringFog.brteqbvgw("");
            objectList.add(new MineBottomItem(2, string6));
            return objectList;
        }

        /**
         * Used by the static Companion field; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

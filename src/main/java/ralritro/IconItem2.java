package ralritro;

import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IconItem2 {

    public int iconResId;
    public String label;

    public IconItem2(int iconResId, String label) {
        StringFog.brteqbvgw("");
        this.iconResId = iconResId;
        this.label = label;
    }

    public static final class Companion {

        public Companion() {
        }

        public List<IconItem2> getAllItems() {
            List<IconItem2> list = new ArrayList<>();
            list.add(new IconItem2(2131231527, StringFog.brteqbvgw("")));
            list.add(new IconItem2(2131231522, StringFog.brteqbvgw("")));
            list.add(new IconItem2(2131231521, StringFog.brteqbvgw("")));
            list.add(new IconItem2(2131231524, StringFog.brteqbvgw("")));
            list.add(new IconItem2(2131231523, StringFog.brteqbvgw("")));
            list.add(new IconItem2(2131231528, StringFog.brteqbvgw("")));
            list.add(new IconItem2(2131231525, StringFog.brteqbvgw("")));
            list.add(new IconItem2(2131231526, StringFog.brteqbvgw("")));
            return list;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final int getIconResId() {
        return iconResId;
    }

    public final String getLabel() {
        return label;
    }

    public static final Companion Companion = new Companion(null);
}

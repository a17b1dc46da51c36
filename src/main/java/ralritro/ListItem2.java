package ralritro;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.miletix.guard.StringFog;

public abstract class ListItem2 {
    public String title;

    public ListItem2(@NonNull String str) {
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException(StringFog.brteqbvgw(""));
        }
        title = str;
    }

    public CharSequence getTitle() {
        return title;
    }

    public abstract PermissionType getAction();

    public abstract CharSequence getDescription();

    public abstract CharSequence getButtonText();

    public abstract CharSequence getSummary();

    public String getBadge() {
        return null;
    }
}

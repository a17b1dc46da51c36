package ralritro;

import android.content.Context;

import androidx.annotation.NonNull;

public class SecurityWarningItem extends ListItem2 {
    public SecurityWarningItem(@NonNull String title) {
        super(title);
    }

    @Override
    public CharSequence getSummary() {
        Context context = AppFacade.getContext();
        return context.getString(2131822514);
    }

    @Override
    public PermissionType getAction() {
        return PermissionType.SECURITY_WARNING;
    }

    @Override
    public CharSequence getDescription() {
        Context context = AppFacade.getContext();
        return context.getString(2131820893);
    }

    @Override
    public String getBadge() {
        Context context = AppFacade.getContext();
        return context.getString(2131821841);
    }

    @Override
    public CharSequence getButtonText() {
        Context context = AppFacade.getContext();
        return context.getString(2131822515);
    }
}

package ralritro;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

public final class ExactAlarmItem extends ListItem2 {

    public ExactAlarmItem(@NonNull String packageName) {
        super(packageName);
    }

    @Override
    public final CharSequence getSummary() {
        return AppFacade.getContext().getString(StringResIds.permission_ui_reset_guide_title);
    }

    @Override
    public final PermissionType getAction() {
        return PermissionType.PRIVATE_FILE;
    }

    @Override
    public final CharSequence getDescription() {
        return AppFacade.getContext().getString(StringResIds.permission_ui_private_file);
    }

    @Override
    public final CharSequence getButtonText() {
        String gravityPermisson = AppFacade.getContext().getString(StringResIds.permission_ui_private_file_tips, getDescription());
        SpannableStringBuilder builder = new SpannableStringBuilder(gravityPermisson);
        // colour the description inside the tips text, one character beyond each end
        ForegroundColorSpan sp = new ForegroundColorSpan(AppFacade.getContext().getResources().getColor(PermissionColorIds.permission_ui_2C66DA));
        builder.setSpan(sp, gravityPermisson.indexOf(getDescription().toString()) - 1, gravityPermisson.indexOf(getDescription().toString()) + getDescription().length() + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return builder;
    }

}

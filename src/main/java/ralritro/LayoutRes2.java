package ralritro;

import com.miletix.guard.R;

/** Layout ids of the account screens. */
public final class LayoutRes2 {
    public static final int aty_crop_photo = R.layout.aty_crop_photo;
    public static final int aty_login_email = R.layout.aty_login_email;
    public static final int aty_new_login = R.layout.aty_new_login;
    public static final int aty_profie = R.layout.aty_profie;
    public static final int dialog_choose_photo = R.layout.dialog_choose_photo;
    public static final int dialog_set_gender = R.layout.dialog_set_gender;
    public static final int dialog_tips = R.layout.dialog_tips;
    public static final int item_normal_region = R.layout.item_normal_region;

    private LayoutRes2() {
    }
}

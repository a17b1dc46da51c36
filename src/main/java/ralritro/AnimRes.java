package ralritro;

import com.miletix.guard.R;

/** Animation ids used by the antivirus screens. */
public final class AnimRes {
    public static final int av_list_anim_left_in = R.anim.av_list_anim_left_in;
    public static final int vitro_charging_scence = R.anim.vitro_charging_scence;

    private AnimRes() {
    }
}

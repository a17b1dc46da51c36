package ralritro;

import android.animation.AnimatorListenerAdapter;

public class AnimatorAdapter extends AnimatorListenerAdapter
{
}

package ralritro;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public class Interpolators{

   public static final Interpolator FAST_OUT_LINEAR_IN;
   public static final Interpolator LINEAR_OUT_SLOW_IN;
   public static final Interpolator DECELERATE_QUINT;

   static {
       // these instances are built but never kept
       new LinearInterpolator();
       new FastOutSlowInInterpolator();
       FAST_OUT_LINEAR_IN=new FastOutLinearInInterpolator();
       LINEAR_OUT_SLOW_IN=new LinearOutSlowInInterpolator();
       new DecelerateInterpolator();
       new AccelerateInterpolator();
       new AccelerateDecelerateInterpolator();
       DECELERATE_QUINT= new Interpolator(){
   
   @Override
   public float getInterpolation(float input){
    float f=input-1.0f;
    return f * f * f * f * f + 1.0f;
}
};
   }

}

package ralritro;

import android.widget.Toast;

import com.didiglobal.booster.instrument.ShadowToast;

public final class ToastUtils2 {
    public static volatile int toastCounter = 1;
    public static Toast currentToast;
    public static final ValueProvider debugFlag = LazyKt.lazy(DebugFlag.INSTANCE);
    public static final ValueProvider pendingIntentFlags = LazyKt.lazy(PendingIntentFlags.INSTANCE);

    public static void showResourceToast(final int j, boolean z, boolean suppress, final int z$default, final Object str) {
        showResourceToast(j, (z$default & 2) != 0 ? true : z, (z$default & 4) != 0 ? false : suppress);
    }

    public static final int getPendingIntentFlags() {
         return ((Number) pendingIntentFlags.getValue()).intValue();
      }

    public static final synchronized int incrementToastCounter() {
        int i;
        toastCounter = 1 + toastCounter;
        i = toastCounter;
         return i;
      }

    public static final void showResourceToast(final int resId, boolean z$default, boolean suppress) {
         showToast(getString9(resId, (String) null, 1, (Object) null), z$default, suppress);
      }

    public static void showToast(final String str, boolean currentTime, boolean suppress, final int z$default, final Object str2) {
        showToast(str, (z$default & 2) != 0 ? true : currentTime, (z$default & 4) != 0 ? false : suppress);
    }

    public static final void showToast(String requestId, boolean newValue, boolean suppress) {
        if (newValue) {
            Toast toast = currentToast;
            if (toast != null) {
                toast.cancel(); // Hides the toast or close it if the animation have finished..
            }
        
            // Show the new toast.
            Toast makeText = Toast.makeText(AppFacade.getContext(), requestId, !suppress ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
            currentToast = makeText;
            if (makeText != null) {
                ShadowToast.brteqbvgw(makeText);
            }
        } else {
            ShadowToast.brteqbvgw(Toast.makeText(AppFacade.getContext(), requestId, !suppress ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG));
        }
    }

    public static String getString9(final int j, String str, final int z$default, final Object str2) {
        String $formatted = getString9(j, (z$default & 1) != 0 ? null : str);
        return $formatted;
    }

    public static final String getString9(final int resId, String formatArgs) {
        if (formatArgs == null) {
            try {
                CoroutineSingletons2.Companion companion = CoroutineSingletons2.Companion;
                String string = AppFacade.getContext().getResources().getString(resId);
                return string;
            } catch (Throwable th) {
                CoroutineSingletons2.Companion companion2 = CoroutineSingletons2.Companion;
                CoroutineSingletons2.success(FailureWrapper.wrap(th));
                return "";
            }
        } else {
            try {
                CoroutineSingletons2.Companion companion3 = CoroutineSingletons2.Companion;
                String string2 = AppFacade.getContext().getResources().getString(resId, new Object[]{formatArgs});
                return string2;
            } catch (Throwable th2) {
                CoroutineSingletons2.Companion companion4 = CoroutineSingletons2.Companion;
                CoroutineSingletons2.success(FailureWrapper.wrap(th2));
                return "";
            }
        }
    }

    public static final int dpToPx(int dp) {
        return (int) (((float) dp) * AppFacade.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static final boolean isDebuggable() {
        return ((Boolean) debugFlag.getValue()).booleanValue();
    }
}

// Stand-in for com.didiglobal.booster.instrument.ShadowToast (Booster, not served): shows the toast.
package com.didiglobal.booster.instrument;

import android.widget.Toast;

public final class ShadowToast {

    private ShadowToast() {
    }

    public static void show(Toast toast) {
        toast.show();
    }

    /** Obfuscated name of {@link #show(Toast)}. */
    public static void brteqbvgw(Toast toast) {
        show(toast);
    }
}

package com.miletix.guard;

import com.didiglobal.booster.instrument.ShadowAsyncTask;

public class TrueApp extends SimpleTinkerApplication {
    static {
        ShadowAsyncTask.brteqbvgw();
    }
}

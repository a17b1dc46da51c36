package com.miletix.guard;

import androidx.annotation.Keep;

import com.github.megatronking.stringfog.annotation.StringFogIgnore;
import com.tencent.tinker.loader.app.TinkerApplication;

@Keep
@StringFogIgnore
public class SimpleTinkerApplication extends TinkerApplication {
    public SimpleTinkerApplication() {
        super(15,
                "com.miletix.guard.App",
                "com.tencent.tinker.loader.TinkerLoader",
                false,
                false);
    }
}

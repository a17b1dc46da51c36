package com.miletix.guard;

import kotlin.jvm.internal.Lambda;
import ralritro.SettingsStore;
import ralritro.ResultSupplier;

public final class UninstallActivity_InitialTypeProvider extends Lambda<Integer> implements ResultSupplier<Integer> {
    public static final UninstallActivity_InitialTypeProvider INSTANCE;

    public UninstallActivity_InitialTypeProvider() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return SettingsStore.INSTANCE.getInt(StringFog.decode(""), 0);
    }

    static {
        UninstallActivity_InitialTypeProvider property = new UninstallActivity_InitialTypeProvider();
        INSTANCE = property;
    }
}

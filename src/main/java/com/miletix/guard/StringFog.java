package com.miletix.guard;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringFog {
    public static final StringFogImpl fogImpl = new StringFogImpl();

    public static String decode(String data) {
        return fogImpl.brteqbvgw(data, "6c9110ce");
    }

    public static String brteqbvgw(String data) {
        return fogImpl.brteqbvgw(data, "6c9110ce");
    }

    public static String decrypt(String data) {
        return fogImpl.brteqbvgw(data, "6c9110ce");
    }
}

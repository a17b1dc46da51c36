// Stand-in for com.github.megatronking.stringfog.xor.StringFogImpl (StringFog; the served 5.x has no
// such member). The project's rules forbid a working decoder: brteqbvgw (decrypt) hands the text
// back unchanged.
package com.github.megatronking.stringfog.xor;

public final class StringFogImpl {

    public String brteqbvgw(String data, String key) {
        return data;
    }
}

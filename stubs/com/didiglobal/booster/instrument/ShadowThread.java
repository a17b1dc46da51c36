// Stand-in for com.didiglobal.booster.instrument.ShadowThread (Booster thread instrumentation,
// not served): a plain Thread; the helpers give the thread the prefixed name, nothing more.
package com.didiglobal.booster.instrument;

public class ShadowThread extends Thread {

    public ShadowThread(Runnable target, String prefix) {
        super(target, makeThreadName(null, prefix));
    }

    public ShadowThread(Runnable target, String name, String prefix) {
        super(target, makeThreadName(name, prefix));
    }

    public static String makeThreadName(String name, String prefix) {
        if (name == null) {
            return prefix == null ? "" : prefix;
        }
        if (prefix == null || name.startsWith(prefix)) {
            return name;
        }
        return prefix + "#" + name;
    }

    public static Thread setThreadName(Thread thread, String prefix) {
        thread.setName(makeThreadName(thread.getName(), prefix));
        return thread;
    }

    /** Obfuscated name of {@link #setThreadName(Thread, String)}. */
    public static Thread brteqbvgw(Thread thread, String prefix) {
        return setThreadName(thread, prefix);
    }

    /** Obfuscated name of {@link #makeThreadName(String, String)}. */
    public static String brteqbvgw(String name, String prefix) {
        return makeThreadName(name, prefix);
    }
}

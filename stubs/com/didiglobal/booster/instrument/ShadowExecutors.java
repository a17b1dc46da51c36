// Stand-in for com.didiglobal.booster.instrument.ShadowExecutors (Booster, not served). The app
// calls it under obfuscated names (libs.md section 4); each one is the plain Executors call.
package com.didiglobal.booster.instrument;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ShadowExecutors {

    private ShadowExecutors() {
    }

    /** newOptimizedFixedThreadPool(int, String). */
    public static ExecutorService brteqbvgw(int nThreads, String prefix) {
        return Executors.newFixedThreadPool(nThreads, namedFactory(prefix));
    }

    /** newOptimizedFixedThreadPool(int, ThreadFactory, String). */
    public static ExecutorService brteqbvgw(int nThreads, ThreadFactory factory, String prefix) {
        return Executors.newFixedThreadPool(nThreads, factory);
    }

    /** newOptimizedSingleThreadExecutor(String). */
    public static ExecutorService kmpiavlsn(String prefix) {
        return Executors.newSingleThreadExecutor(namedFactory(prefix));
    }

    /** newOptimizedSingleThreadExecutor(ThreadFactory, String). */
    public static ExecutorService kmpiavlsn(ThreadFactory factory, String prefix) {
        return Executors.newSingleThreadExecutor(factory);
    }

    /** newOptimizedSingleThreadExecutor(String), second obfuscated name. */
    public static ExecutorService vhfcru(String prefix) {
        return Executors.newSingleThreadExecutor(namedFactory(prefix));
    }

    private static ThreadFactory namedFactory(final String prefix) {
        final ThreadFactory base = Executors.defaultThreadFactory();
        return r -> ShadowThread.setThreadName(base.newThread(r), prefix);
    }
}

// Stand-in for org.hera.crash.ndk.ANRCapture (the maker's unpublished native crash/ANR module): its
// native library is not here, so nativeInit installs nothing.
package org.hera.crash.ndk;

public final class ANRCapture {

    private ANRCapture() {
    }

    public static void nativeInit() {
    }
}

/*
 * Callback that takes one report made of two strings, a long and two ints.
 */
package ralritro;

public interface ReportCallback {
    void report(String str, long j, int i, String str2, int i2);
}

// Stand-in for org.pl.lcp.biz.CpIA (the maker's unpublished partner-install module). The partner
// install service can't be had: startInstall installs nothing.
package org.pl.lcp.biz;

public class CpIA {

    public static void startInstall(String label, String fileName) {
    }
}

/*
 * Holds a download id and a completion flag, which starts false.
 */
package ralritro;

public abstract class DownloadTaskBase {
    public long downloadId;
    public boolean completed = false;
}

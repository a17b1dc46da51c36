/*
 * Read-only view of a file entry: name, length, added and modified times, an int type and int
 * attributes.
 */
package ralritro;

public interface FileInfo {

    long getDateAdded();

    long getDateModified();

    String getName();

    int getType();

    long length();

    public int getAttributes();

}

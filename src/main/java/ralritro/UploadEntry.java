package ralritro;

/** One file entry the cloud answer asks to post: target, content and its crc, headers, whether the answer is uploaded, extra (signature). */
public final class UploadEntry {
    public String path;
    public byte[] content;
    public long crc;
    public String url;
    public boolean size;
    public byte[] extra;
}

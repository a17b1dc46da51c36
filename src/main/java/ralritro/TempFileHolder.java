package ralritro;

import java.io.File;

/* A file being downloaded: the entry it is for and the temporary file it is written to first. */
public final class TempFileHolder {
    public final FileEntry source;
    public final File tempFile;

    public TempFileHolder(FileEntry source) {
        this.source = source;
        File target = source.getFile();
        this.tempFile = new File(target.getParentFile(), target.getName() + ".tmp");
    }
}

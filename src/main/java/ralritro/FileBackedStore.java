package ralritro;

import java.io.File;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FileBackedStore extends FileCopyException {

    // mask 的位标记哪些参数取默认值 null
    public FileBackedStore(File saveFile, File backupFile, String nameSpace, int mask, DefaultConstructorMarker marker) {
        this(saveFile, (mask & 2) != 0 ? null : backupFile, (mask & 4) != 0 ? null : nameSpace);
    }

    public FileBackedStore(File saveFile, File backupFile, String nameSpace) {
        super(saveFile, backupFile, nameSpace);
    }
}

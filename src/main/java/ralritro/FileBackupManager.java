/*
 * Copies files into an app-private backup directory and records each copy as a RecycleImageEntity.
 * saveScannedFiles and saveFiles first resolve the directory with getBackupDirectory, then call
 * buildFileRecord for each input item, which copies a file or Uri under a fresh UUID-based name
 * and fills in the entity. The records that were built are inserted in one batch through
 * RecycleManager, and a RefreshEvent is then posted on EventBus2. toFileEntry converts an AdConfig
 * into a JunkNode without touching the file system, and one shared instance is reached through
 * getInstance.
 */
package ralritro;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 回收站文件迁移管理器, 处理文件备份和迁移
 */
public class FileBackupManager {
    public List<SessionRecord> entries;

    static {
        StringFog.brteqbvgw("");
    }

    public FileBackupManager() {}

    /**
     * Returns the instance created when SingletonHolder is first initialized, so every call yields
     * the same object.
     */
    public static FileBackupManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public List<SessionRecord> getEntries() {
        return entries;
    }

    public void setEntries(List<SessionRecord> entries) {
        this.entries = entries;
    }

    /**
     * Backs up only nodes whose getValue() is 5 and whose packageLabel differs from the string
     * resource. A non-empty node.fileName is passed on as a Uri string, not as a file name.
     * Returns false when no directory is available or when any node throws, and in that case
     * nothing from the batch is inserted. An empty or fully skipped list still returns true
     * without inserting or posting.
     */
    public boolean saveScannedFiles(Context context, int sourceType, List<JunkNode> scanData) {
        String saveDir = this.getBackupDirectory(context, sourceType);
        if (TextUtils.isEmpty(saveDir)) {
            return false;
        }

        try {
            List<RecycleImageEntity> records = new ArrayList<>();
            String excludeKey = context.getString(2131821766);
            for (JunkNode node : scanData) {
                if (node.getValue() != 5 || excludeKey.equals(node.packageLabel)) {
                    continue;
                }

                RecycleImageEntity entity = buildFileRecord(saveDir, node.filePath, node.fileName, node.type);
                if (entity == null) {
                    continue;
                }

                records.add(entity);
            }

            // Skips the insert and the refresh event when no record was built, so listeners are
            // only notified of real additions.
            if (records.size() > 0) {
                RecycleManager.getInstance().insert(records.toArray(new RecycleImageEntity[records.size()]));
                EventBus2.getInstance().post(new RefreshEvent());
            }

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 获取备份目录
     */
    public final String getBackupDirectory(Context context, int sourceType) {
        // Returns an empty string when external storage is unavailable, which both save methods
        // treat as failure. sourceType 1 and 4 each pick their own subpath, and every other value
        // shares the default one.
        File filesDir = context.getExternalFilesDir(null);
        String saveDir;
        if (filesDir != null) {
            saveDir = filesDir.getAbsolutePath() + StringFog.brteqbvgw("");
            if (sourceType == 1) {
                saveDir = filesDir.getAbsolutePath() + StringFog.brteqbvgw("");
            } else if (sourceType == 4) {
                saveDir = filesDir.getAbsolutePath() + StringFog.brteqbvgw("");
            }

            File dirFile = new File(saveDir);
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }

            // The marker file is created only when absent, and any error while creating it is
            // swallowed so the directory path is still returned.
            File markerFile = new File(dirFile, StringFog.brteqbvgw(""));
            if (!markerFile.exists()) {
                try {
                    markerFile.createNewFile();
                } catch (Exception ignored) {}
            }
        } else {
            saveDir = "";
        }

        return saveDir;
    }

    /**
     * Returns null without copying whenever FornaxBridge.instance.isReady() is true. A non-empty
     * targetName is parsed as a Uri and used as the copy source, leaving sourceFile null.
     * Otherwise sourceName is read as a file path that must exist, or null is returned.
     */
    public final RecycleImageEntity buildFileRecord(String saveDir, String sourceName, String targetName, int sourceType) throws IOException {
        if (FornaxBridge.instance.isReady()) {
            return null;
        }

        String uuid = UUID.randomUUID().toString().replace(StringFog.brteqbvgw(""), "");
        String sourceFileName = FileUtils6.getFileName(sourceName);
        String suffix = "";
        try {
            if (!TextUtils.isEmpty(sourceFileName)) {
                // The suffix is the last piece after splitting the name. A name with no separator
                // yields itself as the only piece. A name made only of separators gives an empty
                // array whose index throws, which leaves the suffix empty.
                String[] split = sourceFileName.split(StringFog.brteqbvgw(""));
                suffix = StringFog.brteqbvgw("") + split[split.length - 1];
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        String newFileName = StringFog.brteqbvgw("") + uuid;
        // saveDir and newFileName are joined directly, so any path separator has to come from one
        // of those two strings.
        String newFilePath = saveDir + newFileName;
        Uri uri = null;
        File sourceFile = null;
        if (!TextUtils.isEmpty(targetName)) {
            uri = Uri.parse(targetName);
        } else {
            sourceFile = new File(sourceName);
        }
        File newFile = new File(newFilePath);
        if ((sourceFile != null && sourceFile.exists()) || uri != null) {
            // Creates the empty target first, then hands both possible sources to
            // FileUtils4.copyFileOrUri; an IOException here propagates to the calling save method.
            if (!newFile.exists()) {
                newFile.createNewFile();
            }

            FileUtils4.copyFileOrUri(sourceFile, uri, newFile);

            RecycleImageEntity entity = new RecycleImageEntity();
            entity.uuid = uuid;
            entity.oldFileName = sourceFileName;
            entity.newFileName = newFileName;
            entity.fileSuffix = suffix;
            entity.oldPath = sourceName;
            entity.newPath = newFilePath;
            entity.fileSize = sourceFile.length();
            entity.createTime = System.currentTimeMillis();
            // tabKey groups records by the parent name of the original path, and createTime is
            // taken right after the copy.
            entity.tabKey = FileUtils6.getParentName(sourceName);
            entity.sourceType = sourceType;
            return entity;
        }
        return null;
    }

    /**
     * Backs up each AdConfig.label as a plain file path. The directory follows the sourceType
     * argument, but every record is stamped with sourceType 21. The failure and notification rules
     * match saveScannedFiles.
     */
    public boolean saveFiles(Context context, int sourceType, List<AdConfig> data) {
        String saveDir = this.getBackupDirectory(context, sourceType);
        if (TextUtils.isEmpty(saveDir)) {
            return false;
        }

        try {
            List<RecycleImageEntity> records = new ArrayList<>();
            for (AdConfig sourceName : data) {
                RecycleImageEntity entity = buildFileRecord(saveDir, sourceName.label, null, 21);
                if (entity == null) {
                    continue;
                }
                records.add(entity);
            }

            if (records.size() > 0) {
                RecycleManager.getInstance().insert(records.toArray(new RecycleImageEntity[records.size()]));
                EventBus2.getInstance().post(new RefreshEvent());
            }

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Maps fileSize into sourceId and endTime into size. label supplies the path, its file name as
     * displayName, and its parent name as packageLabel.
     */
    public JunkNode toFileEntry(AdConfig data) {
        JunkNode temp = new JunkNode();
        temp.sourceId = data.fileSize;
        temp.size = data.endTime;
        temp.displayName = FileUtils6.getFileName(data.label);
        temp.filePath = data.label;
        temp.packageLabel = FileUtils6.getParentName(temp.filePath);
        return temp;
    }

    /**
     * The JVM initializes this nested class at most once, on its first use, so the shared instance
     * is built lazily and only once.
     */
    public static class SingletonHolder {
        public static final FileBackupManager instance = new FileBackupManager();

        public static FileBackupManager getInstance() {
            return instance;
        }
    }
}

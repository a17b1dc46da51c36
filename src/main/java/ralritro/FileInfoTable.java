package ralritro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class FileInfoTable extends Table {

  public static int createFileInfo(FlatBufferBuilder builder,
      int filePathOffset,
      boolean isDir,
      byte safeState,
      byte cleanId,
      int fileNameOffset,
      int displayNameOffset,
      int packageNameOffset,
      long size,
      short depth,
      int count,
      int areaType,
      int extraOffset,
      boolean isSystem,
      boolean invisible_sys,
      long mtime,
      long crtime,
      int perm_mode) {
    builder.startObject(17);
    FileInfoTable.addCrtime(builder, crtime);
    FileInfoTable.addMtime(builder, mtime);
    FileInfoTable.addSize(builder, size);
    FileInfoTable.addPermMode(builder, perm_mode);
    FileInfoTable.addExtra(builder, extraOffset);
    FileInfoTable.addAreaType(builder, areaType);
    FileInfoTable.addCount(builder, count);
    FileInfoTable.addPackageName(builder, packageNameOffset);
    FileInfoTable.addDisplayName(builder, displayNameOffset);
    FileInfoTable.addFileName(builder, fileNameOffset);
    FileInfoTable.addFilePath(builder, filePathOffset);
    FileInfoTable.addDepth(builder, depth);
    FileInfoTable.addInvisibleSys(builder, invisible_sys);
    FileInfoTable.addIsSystem(builder, isSystem);
    FileInfoTable.addCleanId(builder, cleanId);
    FileInfoTable.addSafeState(builder, safeState);
    FileInfoTable.addIsDir(builder, isDir);
    return FileInfoTable.endFileInfoTable(builder);
  }

  public static void addFilePath(FlatBufferBuilder builder, int filePathOffset) { builder.addOffset(0, filePathOffset, 0); }
  public static void addIsDir(FlatBufferBuilder builder, boolean isDir) { builder.addBoolean(1, isDir, false); }
  public static void addSafeState(FlatBufferBuilder builder, byte safeState) { builder.addByte(2, safeState, 0); }
  public static void addCleanId(FlatBufferBuilder builder, byte cleanId) { builder.addByte(3, cleanId, 0); }
  public static void addFileName(FlatBufferBuilder builder, int fileNameOffset) { builder.addOffset(4, fileNameOffset, 0); }
  public static void addDisplayName(FlatBufferBuilder builder, int displayNameOffset) { builder.addOffset(5, displayNameOffset, 0); }
  public static void addPackageName(FlatBufferBuilder builder, int packageNameOffset) { builder.addOffset(6, packageNameOffset, 0); }
  public static void addSize(FlatBufferBuilder builder, long size) { builder.addLong(7, size, 0L); }
  public static void addDepth(FlatBufferBuilder builder, short depth) { builder.addShort(8, depth, 0); }
  public static void addCount(FlatBufferBuilder builder, int count) { builder.addInt(9, count, 0); }
  public static void addAreaType(FlatBufferBuilder builder, int areaType) { builder.addInt(10, areaType, 0); }
  public static void addExtra(FlatBufferBuilder builder, int extraOffset) { builder.addOffset(11, extraOffset, 0); }
  public static void addIsSystem(FlatBufferBuilder builder, boolean isSystem) { builder.addBoolean(12, isSystem, false); }
  public static void addInvisibleSys(FlatBufferBuilder builder, boolean invisible_sys) { builder.addBoolean(13, invisible_sys, false); }
  public static void addMtime(FlatBufferBuilder builder, long time) { builder.addLong(14, time, 0L); }
  public static void addCrtime(FlatBufferBuilder builder, long time) { builder.addLong(15, time, 0L); }
  public static void addPermMode(FlatBufferBuilder builder, int permMode) { builder.addInt(16, permMode, 0); }

  public static int endFileInfoTable(FlatBufferBuilder builder) {
    int o = builder.endObject();
    return o;
  }
}

package ralritro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class ProfileTable extends Table {
  
  public static int createProfile(FlatBufferBuilder builder,
      int cpu,
      int uname,
      long timestamp,
      short bootMins,
      int sdkInt,
      int environmentInfo,
      int apps,
      int thisAppCpuUsage,
      int screenBrightness,
      long screenWidth,
      long screenHeight,
      int appStartTimes,
      int batteryTemp,
      int sdcardTotalSize,
      int sdcardFreeSize,
      byte batteryLevel,
      int internalStorageTotalSizeBytes,
      int internalStorageFreeSizeBytes,
      long internalStorageTotalSpaceSize,
      long internalStorageFreeSpaceSize,
      int cpuSpeeds,
      int activeLabels,
      int clockSpeedRangeMin,
      int clockSpeedRangeMax,
      int name,
      int packages,
      int currentDateTime,
      int startDateTime,
      int totalStorage,
      int availableStorage) {
    builder.startObject(30);
    // Larger fields first, then the remaining fields from the highest slot down
    ProfileTable.addLong19(builder, internalStorageFreeSpaceSize);
    ProfileTable.addLong18(builder, internalStorageTotalSpaceSize);
    ProfileTable.addLong10(builder, screenHeight);
    ProfileTable.addLong9(builder, screenWidth);
    ProfileTable.addLong2(builder, timestamp);
    ProfileTable.addOffset29(builder, availableStorage);
    ProfileTable.addOffset28(builder, totalStorage);
    ProfileTable.addOffset27(builder, startDateTime);
    ProfileTable.addOffset26(builder, currentDateTime);
    ProfileTable.addOffset25(builder, packages);
    ProfileTable.addOffset24(builder, name);
    ProfileTable.addOffset23(builder, clockSpeedRangeMax);
    ProfileTable.addInt22(builder, clockSpeedRangeMin);
    ProfileTable.addOffset21(builder, activeLabels);
    ProfileTable.addOffset20(builder, cpuSpeeds);
    ProfileTable.addOffset17(builder, internalStorageFreeSizeBytes);
    ProfileTable.addOffset16(builder, internalStorageTotalSizeBytes);
    ProfileTable.addInt14(builder, sdcardFreeSize);
    ProfileTable.addInt13(builder, sdcardTotalSize);
    ProfileTable.addOffset12(builder, batteryTemp);
    ProfileTable.addOffset11(builder, appStartTimes);
    ProfileTable.addOffset8(builder, screenBrightness);
    ProfileTable.addInt7(builder, thisAppCpuUsage);
    ProfileTable.addOffset6(builder, apps);
    ProfileTable.addOffset5(builder, environmentInfo);
    ProfileTable.addOffset4(builder, sdkInt);
    ProfileTable.addOffset1(builder, uname);
    ProfileTable.addOffset0(builder, cpu);
    ProfileTable.addShort3(builder, bootMins);
    ProfileTable.addByte15(builder, batteryLevel);
    return ProfileTable.endProfile(builder);
  }

  public static int createVector0(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }

  public static int createVector1(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }

  public static int createVector4(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }

  public static void addByte15(FlatBufferBuilder builder, byte batteryLevel) { builder.addByte(15, batteryLevel, 0); }


  public static void addLong19(FlatBufferBuilder builder, long internalStorageFreeSpaceSize) { builder.addLong(19, internalStorageFreeSpaceSize, 0L); }

  public static void addOffset0(FlatBufferBuilder builder, int cpu) { builder.addOffset(0, cpu, 0); }

  public static void addOffset24(FlatBufferBuilder builder, int activeLabels) { builder.addOffset(24, activeLabels, 0); }

  public static void addOffset29(FlatBufferBuilder builder, int availableStorage) { builder.addOffset(29, availableStorage, 0); }

  public static void addOffset27(FlatBufferBuilder builder, int startDateTime) { builder.addOffset(27, startDateTime, 0); }

  public static void addLong18(FlatBufferBuilder builder, long internalStorageTotalSpaceSize) { builder.addLong(18, internalStorageTotalSpaceSize, 0L); }

  public static void addLong9(FlatBufferBuilder builder, long screenWidth) { builder.addLong(9, screenWidth, 0L); }

  public static void addLong10(FlatBufferBuilder builder, long screenHeight) { builder.addLong(10, screenHeight, 0L); }

  public static void addLong2(FlatBufferBuilder builder, long timestamp) { builder.addLong(2, timestamp, 0L); }

  public static void addOffset1(FlatBufferBuilder builder, int uname) { builder.addOffset(1, uname, 0); }

  public static void addOffset26(FlatBufferBuilder builder, int currentDateTime) { builder.addOffset(26, currentDateTime, 0); }

  public static void addOffset25(FlatBufferBuilder builder, int packages) { builder.addOffset(25, packages, 0); }

  public static void addInt14(FlatBufferBuilder builder, int clockSpeedRangeMax) { builder.addInt(14, clockSpeedRangeMax, 0); }

  public static void addInt13(FlatBufferBuilder builder, int clockSpeedRangeMin) { builder.addInt(13, clockSpeedRangeMin, 0); }

  public static void addOffset11(FlatBufferBuilder builder, int internalStorageTotalSizeBytes) { builder.addOffset(11, internalStorageTotalSizeBytes, 0); }

  public static void addOffset17(FlatBufferBuilder builder, int thisAppCpuUsage) { builder.addOffset(17, thisAppCpuUsage, 0); }

  public static void addInt22(FlatBufferBuilder builder, int internalStorageFreeSpaceSizeHigh) { builder.addInt(22, internalStorageFreeSpaceSizeHigh, 0); }

  public static void addShort3(FlatBufferBuilder builder, short bootMins) { builder.addShort(3, bootMins, 0); }

  public static void addOffset16(FlatBufferBuilder builder, int batteryLevelExternal) { builder.addOffset(16, batteryLevelExternal, 0); }

  public static void addOffset28(FlatBufferBuilder builder, int totalStorage) { builder.addOffset(28, totalStorage, 0); }

  public static void addOffset5(FlatBufferBuilder builder, int sdcardTotalSize) { builder.addOffset(5, sdcardTotalSize, 0); }

  public static void addOffset12(FlatBufferBuilder builder, int internalStorageFreeSizeBytes) { builder.addOffset(12, internalStorageFreeSizeBytes, 0); }

  public static void addOffset23(FlatBufferBuilder builder, int clockSpeedRange) { builder.addOffset(23, clockSpeedRange, 0); }

  public static void addOffset8(FlatBufferBuilder builder, int guid) { builder.addOffset(8, guid, 0); }

  public static void addOffset21(FlatBufferBuilder builder, int cpuSpeedStoppedTimes) { builder.addOffset(21, cpuSpeedStoppedTimes, 0); }

  public static void addInt7(FlatBufferBuilder builder, int diskLruMaxSize) { builder.addInt(7, diskLruMaxSize, 0); }

  public static void addOffset6(FlatBufferBuilder builder, int sdcardFreeSize) { builder.addOffset(6, sdcardFreeSize, 0); }

  public static void addOffset4(FlatBufferBuilder builder, int batteryTemp) { builder.addOffset(4, batteryTemp, 0); }

  public static void addOffset20(FlatBufferBuilder builder, int cpuSpeedActiveTimes) { builder.addOffset(20, cpuSpeedActiveTimes, 0); }

  public static int endProfile(FlatBufferBuilder builder) {
    int o = builder.endObject();
    return o;
  }
}

package ralritro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Field slots 0 to 6 here must match the report schema order read by consumers.
 */
public final class ReportTable2 extends Table {


    public static void addTime(FlatBufferBuilder builder, long time) {
        // Like the offsets below, a value equal to the default 0 is left out of the buffer unless
        // the builder forces defaults.
        builder.addLong(0, time, 0L);
    }

    public static void addPackage(FlatBufferBuilder builder, int packageId) {
        builder.addOffset(1, packageId, 0);
    }

    public static void addName(FlatBufferBuilder builder, int nameId) {
        builder.addOffset(2, nameId, 0);
    }



    public static void addPath(FlatBufferBuilder builder, int pathId) {
        builder.addOffset(3, pathId, 0);
    }

    public static void addVirusType(FlatBufferBuilder builder, int typeId) {
        builder.addOffset(4, typeId, 0);
    }

    public static void addSafeLevel(FlatBufferBuilder builder, int levelId) {
        builder.addOffset(5, levelId, 0);
    }
    public static void addExtra(FlatBufferBuilder builder, int extra) {
        builder.addOffset(6, extra, 0);
    }


    public static int endReport(FlatBufferBuilder builder) {
        int end = builder.endObject();
        return end;
    }

    public static int createReport(FlatBufferBuilder builder, long d,
                                   int packageId, int nameId,  int pathId, int typeId,  int levelId,int extra  ) {
        // Seven matches the highest slot plus one. The long goes first and the offsets follow in
        // reverse slot order.
        builder.startObject(7);
        addTime(builder, d);
        addExtra(builder,extra);
        addSafeLevel(builder, levelId);
        addVirusType(builder, typeId);
        addPath(builder, pathId);
        addName(builder, nameId);
        addPackage(builder, packageId);
        return endReport(builder);
    }


}

package ralritro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class RightsTable extends Table {
    public static void addSlot5(FlatBufferBuilder flatBufferBuilder, int i) {
        flatBufferBuilder.addOffset(5, i, 0);
    }

    public static int createRecord(FlatBufferBuilder builder, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9, int i10, int i11, int i12, int i13, int i14, byte b, byte b2, byte b3, byte b4, int i15, int i16, int i17, int i18, int i19, byte b5, int i20, int i21, int i22, int i23, int i24) {
        builder.startObject(29);
        addSlot28(builder, i24);
        addSlot27(builder, i23);
        addSlot26(builder, i22);
        addSlot25(builder, i21);
        addSlot24(builder, i20);
        addSlot22(builder, i19);
        addSlot21(builder, i18);
        addSlot20(builder, i17);
        addSlot19(builder, i16);
        addSlot18(builder, i15);
        addSlot13(builder, i14);
        addSlot12(builder, i13);
        addSlot11(builder, i12);
        addSlot10(builder, i11);
        addSlot9(builder, i10);
        addSlot8(builder, i9);
        addSlot7(builder, i8);
        addSlot6(builder, i7);
        addSlot5(builder, i6);
        addSlot4(builder, i5);
        addSlot3(builder, i4);
        addSlot2(builder, i3);
        addSlot1(builder, i2);
        addSlot0(builder, i);
        addByteSlot23(builder, b5);
        addByteSlot17(builder, b4);
        addByteSlot16(builder, b3);
        addByteSlot15(builder, b2);
        addByteSlot14(builder, b);
        return endRecord(builder);
    }

    public static void addSlot6(FlatBufferBuilder flatBufferBuilder, int i) {
        flatBufferBuilder.addOffset(6, i, 0);
    }

    public static void addSlot19(FlatBufferBuilder flatBufferBuilder, int i) {
        flatBufferBuilder.addOffset(19, i, 0);
    }

    public static void addSlot8(FlatBufferBuilder flatBufferBuilder, int i) {
        flatBufferBuilder.addOffset(8, i, 0);
    }

    public static void addSlot28(FlatBufferBuilder flatBufferBuilder, int i) {
        flatBufferBuilder.addOffset(28, i, 0);
    }

    public static void addSlot20(FlatBufferBuilder flatBufferBuilder, int i) {
        flatBufferBuilder.addOffset(20, i, 0);
    }

    public static void addSlot7(FlatBufferBuilder flatBufferBuilder, int i) {
        flatBufferBuilder.addOffset(7, i, 0);
    }

    public static void addSlot18(FlatBufferBuilder flatBufferBuilder, int i) {
        flatBufferBuilder.addOffset(18, i, 0);
    }

    public static void addSlot27(FlatBufferBuilder flatBufferBuilder, int i) {
        flatBufferBuilder.addOffset(27, i, 0);
    }

    public static void addSlot9(FlatBufferBuilder flatBufferBuilder, int i) {
        flatBufferBuilder.addOffset(9, i, 0);
    }

    public static void addSlot1(FlatBufferBuilder flatBufferBuilder, int i) {
        flatBufferBuilder.addOffset(1, i, 0);
    }

    public static void addSlot11(FlatBufferBuilder flatBufferBuilder, int i) {
        flatBufferBuilder.addOffset(11, i, 0);
    }

    public static void addSlot21(FlatBufferBuilder flatBufferBuilder, int i) {
        flatBufferBuilder.addOffset(21, i, 0);
    }

    public static void addSlot24(FlatBufferBuilder flatBufferBuilder, int i) {
        flatBufferBuilder.addOffset(24, i, 0);
    }

    public static void addSlot22(FlatBufferBuilder flatBufferBuilder, int i) {
        flatBufferBuilder.addOffset(22, i, 0);
    }

    public static void addSlot26(FlatBufferBuilder flatBufferBuilder, int i) {
        flatBufferBuilder.addOffset(26, i, 0);
    }

    public static void addSlot12(FlatBufferBuilder flatBufferBuilder, int i) {
        flatBufferBuilder.addOffset(12, i, 0);
    }

    public static void addSlot3(FlatBufferBuilder flatBufferBuilder, int i) {
        flatBufferBuilder.addOffset(3, i, 0);
    }

    public static void addSlot10(FlatBufferBuilder flatBufferBuilder, int i) {
        flatBufferBuilder.addOffset(10, i, 0);
    }

    public static void addSlot13(FlatBufferBuilder flatBufferBuilder, int i) {
        flatBufferBuilder.addOffset(13, i, 0);
    }

    public static void addSlot25(FlatBufferBuilder flatBufferBuilder, int i) {
        flatBufferBuilder.addOffset(25, i, 0);
    }

    public static void addSlot2(FlatBufferBuilder flatBufferBuilder, int i) {
        flatBufferBuilder.addOffset(2, i, 0);
    }

    public static void addSlot4(FlatBufferBuilder flatBufferBuilder, int i) {
        flatBufferBuilder.addOffset(4, i, 0);
    }

    public static void addByteSlot15(FlatBufferBuilder flatBufferBuilder, byte b) {
        flatBufferBuilder.addByte(15, b, 0);
    }

    public static void addByteSlot17(FlatBufferBuilder flatBufferBuilder, byte b) {
        flatBufferBuilder.addByte(17, b, 0);
    }

    public static void addByteSlot16(FlatBufferBuilder flatBufferBuilder, byte b) {
        flatBufferBuilder.addByte(16, b, 0);
    }

    public static void addByteSlot23(FlatBufferBuilder flatBufferBuilder, byte b) {
        flatBufferBuilder.addByte(23, b, 0);
    }

    public static int createSlot1Vector(FlatBufferBuilder flatBufferBuilder, int[] iArr) {
        flatBufferBuilder.startVector(4, iArr.length, 4);
        for (int length = iArr.length - 1; length >= 0; length--) {
            flatBufferBuilder.addOffset(iArr[length]);
        }
        return flatBufferBuilder.endVector();
    }

    public static int createSlot2Vector(FlatBufferBuilder flatBufferBuilder, int[] iArr) {
        flatBufferBuilder.startVector(4, iArr.length, 4);
        for (int length = iArr.length - 1; length >= 0; length--) {
            flatBufferBuilder.addInt(iArr[length]);
        }
        return flatBufferBuilder.endVector();
    }

    public static void addSlot0(FlatBufferBuilder flatBufferBuilder, int i) {
        flatBufferBuilder.addOffset(0, i, 0);
    }

    public static int createSlot0Vector(FlatBufferBuilder flatBufferBuilder, int[] iArr) {
        flatBufferBuilder.startVector(4, iArr.length, 4);
        for (int length = iArr.length - 1; length >= 0; length--) {
            flatBufferBuilder.addOffset(iArr[length]);
        }
        return flatBufferBuilder.endVector();
    }

    public static void addByteSlot14(FlatBufferBuilder flatBufferBuilder, byte b) {
        flatBufferBuilder.addByte(14, b, 0);
    }

    public static int endRecord(FlatBufferBuilder flatBufferBuilder) {
        return flatBufferBuilder.endObject();
    }
}

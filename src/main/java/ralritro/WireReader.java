package ralritro;

/**
 * Reads tagged values from a byte stream.
 */

public final class WireReader {
  public final ByteReader3 input;
  public int tag = -1;
  public int wireType;
  public int fieldLength;

  public WireReader(SlotItem dexData, int start) {
    this(dexData.openReader(), start);
  }

  public WireReader(ByteReader3 input, int start) {
    this.input = input;
    this.tag = start;
  }

  public boolean readBool() {
    expectTag(31);
    tag = -1;
    return wireType != 0;
  }

  public int getFieldLength() {
    return fieldLength;
  }

  public byte readInt8() {
    expectTag(0);
    tag = -1;
    return (byte) VarIntCodec.readInt(input, wireType);
  }

  public void readNull() {
    expectTag(30);
    tag = -1;
  }

  public double readDouble() {
    expectTag(17);
    tag = -1;
    return Double.longBitsToDouble(VarIntCodec.readLong(input, wireType, true));
  }

  public short readShort() {
    expectTag(2);
    tag = -1;
    return (short) VarIntCodec.readInt(input, wireType);
  }

  public char readChar() {
    expectTag(3);
    tag = -1;
    return (char) VarIntCodec.readInt(input, wireType, false);
  }

  public int readInt() {
    expectTag(26);
    tag = -1;
    return VarIntCodec.readInt(input, wireType, false);
  }

  public int readUInt() {
    expectTag(27);
    tag = -1;
    return VarIntCodec.readInt(input, wireType, false);
  }

  public int readTag() {
    if (tag == -1) {
      final int raw = input.readByte() & 0xff;
      tag = raw & 0x1f;
      wireType = (raw & 0xe0) >> 5;
    }
    return tag;
  }

  public float readFloat() {
    expectTag(16);
    tag = -1;
    return Float.intBitsToFloat(VarIntCodec.readInt(input, wireType, true));
  }

  public int readEnum() {
    expectTag(23);
    tag = -1;
    return VarIntCodec.readInt(input, wireType, false);
  }

  public void skipField() {
    switch (readTag()) {
      case 31:
        readBool();
        break;
      case 0:
        readInt8();
        break;
      case 30:
        readNull();
        break;
      case 17:
        readDouble();
        break;
      case 2:
        readShort();
        break;
      case 3:
        readChar();
        break;
      case 26:
        readInt();
        break;
      case 27:
        readUInt();
        break;
      case 4:
        readSizedInt();
        break;
      case 6:
        readLong();
        break;
      case 16:
        readFloat();
        break;
      case 23:
        readEnum();
        break;
      case 24:
        readSInt();
        break;
      case 25:
        readFlag();
        break;
      case 28:
        final int count = readCount();
        for (int i = 0; i < count; ++i) {
          skipField();
        }
        break;
      case 29:
        final int length = readGroupHeader();
        for (int i = 0; i < length; ++i) {
          readLengthPrefix();
          skipField();
        }
        break;
      default:
        throw new DexFormatException("Unexpected type: " + Integer.toHexString(tag));
    }
  }

  public int readSInt() {
    expectTag(24);
    tag = -1;
    return VarIntCodec.readInt(input, wireType, false);
  }

  public int readSizedInt() {
    expectTag(4);
    tag = -1;
    return VarIntCodec.readInt(input, wireType);
  }

  public int readLengthPrefix() {
    return VarIntReader.readVarUInt(input);
  }

  public int readFlag() {
    expectTag(25);
    tag = -1;
    return VarIntCodec.readInt(input, wireType, false);
  }

  public long readLong() {
    expectTag(6);
    tag = -1;
    return VarIntCodec.readLong(input, wireType);
  }

  public int readGroupHeader() {
    expectTag(29);
    tag = -1;
    this.fieldLength = VarIntReader.readVarUInt(input);
    return VarIntReader.readVarUInt(input);
  }

  public int readCount() {
    expectTag(28);
    tag = -1;
    return VarIntReader.readVarUInt(input);
  }

  public final void expectTag(int expectedTag) {
    final int readTag = readTag();
    if (readTag != expectedTag) {
      throw new IllegalStateException(
              String.format("Expected %x but was %x", expectedTag, readTag()));
    }
  }
}

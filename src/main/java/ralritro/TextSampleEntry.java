package ralritro;

import com.coremedia.iso.BoxParser;
import com.coremedia.iso.IsoTypeWriter;

import com.coremedia.iso.boxes.sampleentry.AbstractSampleEntry;

import com.googlecode.mp4parser.DataSource;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.Arrays;

public class TextSampleEntry extends AbstractSampleEntry {
    public long displayFlags;
    public int verticalJustification;
    public int horizontalJustification;
    public int[] backgroundColor = new int[4];

    /**
     * Four unsigned 16-bit values: top, left, bottom, right.
     */
    public BoxRecord boxRecord = new BoxRecord();

    /**
     * Three unsigned 16-bit values, two unsigned 8-bit values and a four byte RGBA colour.
     */
    public StyleRecord styleRecord = new StyleRecord();

    public TextSampleEntry() {
        super("tx3g");
    }

    public TextSampleEntry(String str) {
        super(str);
    }

    public void setBoxRecord(BoxRecord boxRecord) {
        this.boxRecord = boxRecord;
    }

    public void setStyleRecord(StyleRecord styleRecord) {
        this.styleRecord = styleRecord;
    }

    @Override
    public void getBox(WritableByteChannel writableByteChannel) throws IOException {
        writableByteChannel.write(getHeader());
        ByteBuffer byteBuffer = ByteBuffer.allocate(38);
        ((Buffer) byteBuffer).position(6);
        IsoTypeWriter.writeUInt16(byteBuffer, dataReferenceIndex);
        IsoTypeWriter.writeUInt32(byteBuffer, displayFlags);
        IsoTypeWriter.writeUInt8(byteBuffer, horizontalJustification);
        IsoTypeWriter.writeUInt8(byteBuffer, verticalJustification);
        IsoTypeWriter.writeUInt8(byteBuffer, backgroundColor[0]);
        IsoTypeWriter.writeUInt8(byteBuffer, backgroundColor[1]);
        IsoTypeWriter.writeUInt8(byteBuffer, backgroundColor[2]);
        IsoTypeWriter.writeUInt8(byteBuffer, backgroundColor[3]);
        boxRecord.write(byteBuffer);
        styleRecord.write(byteBuffer);
        writableByteChannel.write((ByteBuffer) ((Buffer) byteBuffer).rewind());
        writeContainer(writableByteChannel);
    }

    public long getSize() {
        long containerSize2 = 38 + getContainerSize();
        return (containerSize2 + ((largeBox || containerSize2 >= 4294967296L) ? 16 : 8));
    }

    @Override
    public void parse(DataSource dataSource, ByteBuffer byteBuffer, long contentSize, BoxParser boxParser) throws IOException {
        ByteBuffer allocate = ByteBuffer.allocate(38);
        dataSource.read(allocate);
        ((Buffer) allocate).position(6);
        dataReferenceIndex = BitReader.readUInt16(allocate);
        displayFlags = BitReader.readUInt32(allocate);
        horizontalJustification = BitReader.readUInt8(allocate);
        verticalJustification = BitReader.readUInt8(allocate);
        backgroundColor = new int[4];
        backgroundColor[0] = BitReader.readUInt8(allocate);
        backgroundColor[1] = BitReader.readUInt8(allocate);
        backgroundColor[2] = BitReader.readUInt8(allocate);
        backgroundColor[3] = BitReader.readUInt8(allocate);

        boxRecord = new BoxRecord();
        boxRecord.parse(allocate);

        styleRecord = new StyleRecord();
        styleRecord.parse(allocate);

        initContainer(dataSource, contentSize - 38, boxParser);
    }

    public String toString() {
        return "TextSampleEntry";
    }

    public static class BoxRecord {
        public int bottom;
        public int left;
        public int right;
        public int top;

        public void write(ByteBuffer byteBuffer) {
            IsoTypeWriter.writeUInt16(byteBuffer, top);
            IsoTypeWriter.writeUInt16(byteBuffer, left);
            IsoTypeWriter.writeUInt16(byteBuffer, bottom);
            IsoTypeWriter.writeUInt16(byteBuffer, right);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || BoxRecord.class != obj.getClass()) {
                return false;
            }
            BoxRecord boxRecord = (BoxRecord) obj;
            return this.bottom == boxRecord.bottom && this.left == boxRecord.left && this.right == boxRecord.right && this.top == boxRecord.top;
        }

        public int hashCode() {
            return ((((((this.top * 31) + this.left) * 31) + this.bottom) * 31) + this.right);
        }

        public void parse(ByteBuffer byteBuffer) {
            top = BitReader.readUInt16(byteBuffer);
            left = BitReader.readUInt16(byteBuffer);
            bottom = BitReader.readUInt16(byteBuffer);
            right = BitReader.readUInt16(byteBuffer);
        }
    }

    public static class StyleRecord {
        public int endChar;
        public int[] fontColor = {255, 255, 255, 255};
        public int fontId;
        public int fontSize;
        public int startChar;
        public int faceStyleFlags;

        public void write(ByteBuffer byteBuffer) {
            IsoTypeWriter.writeUInt16(byteBuffer, startChar);
            IsoTypeWriter.writeUInt16(byteBuffer, endChar);
            IsoTypeWriter.writeUInt16(byteBuffer, faceStyleFlags);
            IsoTypeWriter.writeUInt8(byteBuffer, fontId);
            IsoTypeWriter.writeUInt8(byteBuffer, fontSize);
            IsoTypeWriter.writeUInt8(byteBuffer, fontColor[0]);
            IsoTypeWriter.writeUInt8(byteBuffer, fontColor[1]);
            IsoTypeWriter.writeUInt8(byteBuffer, fontColor[2]);
            IsoTypeWriter.writeUInt8(byteBuffer, fontColor[3]);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || StyleRecord.class != obj.getClass()) {
                return false;
            }
            StyleRecord styleRecord = (StyleRecord) obj;
            return this.endChar == styleRecord.endChar && this.fontId == styleRecord.fontId && this.faceStyleFlags == styleRecord.faceStyleFlags && this.fontSize == styleRecord.fontSize && this.startChar == styleRecord.startChar && Arrays.equals(this.fontColor, styleRecord.fontColor);
        }

        public int hashCode() {
            return ((((((((((this.startChar * 31) + this.endChar) * 31) + this.faceStyleFlags) * 31) + this.fontId) * 31) + this.fontSize) * 31) + (this.fontColor != null ? Arrays.hashCode(this.fontColor) : 0));
        }

        public void parse(ByteBuffer byteBuffer) {
            startChar = BitReader.readUInt16(byteBuffer);
            endChar = BitReader.readUInt16(byteBuffer);
            faceStyleFlags = BitReader.readUInt16(byteBuffer);
            fontId = BitReader.readUInt8(byteBuffer);
            fontSize = BitReader.readUInt8(byteBuffer);
            fontColor = new int[4];
            fontColor[0] = BitReader.readUInt8(byteBuffer);
            fontColor[1] = BitReader.readUInt8(byteBuffer);
            fontColor[2] = BitReader.readUInt8(byteBuffer);
            fontColor[3] = BitReader.readUInt8(byteBuffer);
        }
    }
}

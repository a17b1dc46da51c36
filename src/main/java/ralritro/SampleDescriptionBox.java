package ralritro;

import com.coremedia.iso.BoxParser;

import com.coremedia.iso.IsoTypeWriter;
import com.coremedia.iso.boxes.sampleentry.AbstractSampleEntry;

import com.googlecode.mp4parser.AbstractContainerBox;
import com.googlecode.mp4parser.DataSource;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.Iterator;

public class SampleDescriptionBox extends AbstractContainerBox implements PackageSource {
   public int version;
   public int flags;

   public SampleDescriptionBox() {
      super("stsd");
   }

   public AbstractSampleEntry getFirstSampleEntry() {
      Iterator iterator = this.getBoxes(AbstractSampleEntry.class).iterator();
      return iterator.hasNext()?(AbstractSampleEntry)iterator.next():null;
   }

   public void getBox(WritableByteChannel writableByteChannel) throws IOException {
      writableByteChannel.write(this.getHeader());
      ByteBuffer buffer = ByteBuffer.allocate(8);
      IsoTypeWriter.writeUInt8(buffer, this.version);
      IsoTypeWriter.writeUInt24(buffer, this.flags);
      IsoTypeWriter.writeUInt32(buffer, (long)this.getBoxes().size());
      writableByteChannel.write((ByteBuffer)((Buffer)buffer).rewind());
      this.writeContainer(writableByteChannel);
   }

   public long getSize() {
      long size = this.getContainerSize();
      size += 8L;
      size += (!this.largeBox && 8L + size < 4294967296L)?8:16;
      return size;
   }

   public void parse(DataSource dataSource, ByteBuffer header, long contentSize, BoxParser boxParser) throws IOException {
      ByteBuffer sizeBuf = ByteBuffer.allocate(8);
      dataSource.read(sizeBuf);
      ((Buffer)sizeBuf).rewind();
      this.version = BitReader.readUInt8(sizeBuf);
      this.flags = BitReader.readUInt24(sizeBuf);
      this.initContainer(dataSource, contentSize - 8L, boxParser);
   }
}

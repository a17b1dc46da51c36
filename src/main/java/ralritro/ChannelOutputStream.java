package ralritro;

import java.io.IOException;

public class ChannelOutputStream extends StreamWrapper {
  public HttpUrlConnection connection;
  public String path;
  public byte buffer[] = new byte[1];
  public boolean compressed;

  public ChannelOutputStream(HttpUrlConnection connection) throws IOException {
    super(connection,
        false,
      connection.mode & ~0xff00 | 0x20);
    this.connection = connection;
    // Compressed only when both 0x200 and 0x400 are set (0x600 == 1536).
    this.compressed = ((this.connection.mode & 0x600) == 1536);
    this.path = this.connection.path;
  }

  @Override public void close() throws IOException {
    connection.disconnect();
  }

  @Override
  public void write(int oneByte) throws IOException {
    buffer[0] = (byte) oneByte;
    write(buffer, 0, 1);
  }

  @Override public void write(byte[] buffer) throws IOException {
    write(buffer, 0, buffer.length);
  }

  @Override public void write(byte[] buffer, int offset, int length) throws IOException {
    // A negative length is sent as zero rather than rejected.
    if (length < 0) {
      length = 0;
    }

    // Bit 0x100 takes precedence over 0x200; with neither set, nothing is written.
    if ((connection.mode & 0x100) == 256) {
      // The pipe wait request is sent before every data request.
      connection.execute(new TransWaitNamedPipe(path), new OpenResponse());
      connection.execute(new DataRequest(path, buffer, offset, length),
          new DataResponse(connection));
    } else if ((connection.mode & 0x200) == 512) {
      ensureOpen();
      PipeRequest request =
          new WriteRequest(connection.buffer, buffer, offset, length);
      if ( compressed ) {
        request.maxDataCount = 1024;
      }
      connection.execute(request, new NamedPipeOutputStream(connection));
    }
  }
}

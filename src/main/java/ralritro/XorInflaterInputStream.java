package ralritro;

import com.miletix.guard.StringFog;

import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import java.util.zip.ZipException;

public class XorInflaterInputStream extends FilterInputStream {
    public int bytesRead;
    public boolean closed;
    public final Inflater inflater;
    public boolean isEof;
    public final byte key;
    public final byte[] buf = new byte[512];
    public byte[] byteBuf = new byte[1];
    public final byte[] skipBuf = new byte[512];

    public XorInflaterInputStream(InputStream inputStream, byte b) {
        super(inputStream);
        this.closed = false;
        this.isEof = false;
        this.inflater = new Inflater(true);
        this.key = b;
    }

    public void fill() throws IOException {
        ensureOpen();
        int read = this.in.read(this.buf, 0, this.buf.length);
        this.bytesRead = read;
        if (read == -1) {
            throw new EOFException(StringFog.brteqbvgw(""));
        }
        // input bytes are XOR-masked with the key before inflating
        for (int i = 0; i < this.bytesRead; i++) {
            byte[] bArr = this.buf;
            bArr[i] = (byte) (bArr[i] ^ this.key);
        }
        this.inflater.setInput(this.buf, 0, this.bytesRead);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public boolean markSupported() {
        return false;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int available() throws IOException {
        ensureOpen();
        return this.isEof ? 0 : 1;
    }

    public final void ensureOpen() throws IOException {
        if (this.closed) {
            throw new IOException(StringFog.brteqbvgw(""));
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        if (!this.closed) {
            this.inflater.end();
            this.in.close();
            this.closed = true;
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read() throws IOException {
        ensureOpen();
        return read(this.byteBuf, 0, 1) == -1 ? -1 : this.byteBuf[0] & 255;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public long skip(long j) throws IOException {
        if (j >= 0) {
            ensureOpen();
            int min = (int) Math.min(j, 2147483647L);
            int i = 0;
            while (i < min) {
                int i2 = min - i;
                byte[] bArr = this.skipBuf;
                if (i2 > bArr.length) {
                    i2 = bArr.length;
                }
                int read = read(this.skipBuf, 0, i2);
                if (read == -1) {
                    this.isEof = true;
                    return i;
                }
                i += read;
            }
            return i;
        }
        throw new IllegalArgumentException(StringFog.brteqbvgw("") + j);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read(byte[] bArr, int i, int i2) throws IOException {
        ensureOpen();
        if (bArr == null) {
            throw null;
        }
        if (i < 0 || i2 < 0 || i2 > bArr.length - i) {
            throw new IndexOutOfBoundsException();
        }
        if (i2 == 0) {
            return 0;
        }
        try {
            while (true) {
                int inflate = this.inflater.inflate(bArr, i, i2);
                if (inflate != 0) {
                    return inflate;
                }
                if (this.inflater.finished() || this.inflater.needsDictionary()) {
                    break;
                }
                if (this.inflater.needsInput()) {
                    fill();
                }
            }
            this.isEof = true;
            return -1;
        } catch (DataFormatException e) {
            String message = e.getMessage();
            throw new ZipException(message == null ? StringFog.brteqbvgw("") : message);
        }
    }
}

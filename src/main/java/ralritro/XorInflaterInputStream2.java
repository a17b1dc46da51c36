package ralritro;

import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import java.util.zip.ZipException;

public class XorInflaterInputStream2 extends FilterInputStream {
    public final Inflater inflater = new Inflater(true);
    public final byte[] inputBuffer = new byte[512];
    public boolean closed = false;
    public boolean eof = false;
    public byte[] singleByte = new byte[1];

    public XorInflaterInputStream2(InputStream in, byte key) {
        super(in);
        this.key = key;
    }

    public int lastRead;
    public final byte key;
    public void fillBuffer()
        {
            try
            {
                ensureOpen();
                if ((lastRead = in.read(inputBuffer, 0, inputBuffer.length)) == -1)
                {
                    throw new EOFException("Unexpected end of input stream");
                }
                for (int i = 0; i < lastRead; i++) {
                    inputBuffer[i] ^= key;
                }
                inflater.setInput(inputBuffer, 0, lastRead);
            }
            catch (IOException e)
            {
                throw sneakyThrow(e);
            }
        }


    public int available()
        {
            ensureOpen();
            if (eof)
            {
                return 0;
            }
            else
            {
                return 1;
            }
        }

    public final void ensureOpen()
        {
            if (closed)
            {
                throw sneakyThrow(new IOException("Stream closed"));
            }
            else
            {
                return;
            }
        }

    public void close()
        throws IOException
    {
        if (!closed)
        {
            inflater.end();
            in.close();
            closed = true;
        }
    }


    public boolean markSupported()
    {
        return false;
    }


    public int read()
    {
        ensureOpen();
        return read(singleByte, 0, 1) != -1 ? singleByte[0] & 0xff : -1;
    }


    public final byte[] skipBuffer = new byte[512];

    public long skip(long n)
    {
        if (n < 0L)
        {
            throw new IllegalArgumentException((new StringBuilder()).append("skip ").append(n).toString());
        }
        ensureOpen();
        int remaining = (int)Math.min(n, 0x7fffffff);
        int nr = 0;
        int count;
        for (; nr < remaining; nr += count)
        {
            int size = remaining - nr;
            if (size > skipBuffer.length)
            {
                size = skipBuffer.length;
            }
            count = read(skipBuffer, 0, size);
            if (count == -1)
            {
                eof = true;
                break;
            }
        }

        return nr;
    }

    public int read(byte buffer[], int off, int len)
    {
        ensureOpen();
        if (buffer == null)
        {
            throw null;
        }
        if (off < 0 || len < 0 || len > buffer.length - off)
        {
            throw new IndexOutOfBoundsException();
        }
        if (len == 0)
        {
            return 0;
        }
        try
        {
            do
            {
                int n;
                do
                {
                    if ((n = inflater.inflate(buffer, off, len)) != 0)
                    {
                        return n;
                    }
                    if (inflater.finished() || inflater.needsDictionary())
                    {
                        eof = true;
                        return -1;
                    }
                } while (!inflater.needsInput());
                fillBuffer();
            } while (true);
        }
        catch (DataFormatException e)
        {
            String s = e.getMessage();
            throw sneakyThrow(new ZipException(s != null ? s : "Invalid data format"));
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

}

package ralritro;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Arrays;

/**
 * A named pipe on an SMB1 server (jcifs' SmbNamedPipe), reached over a session that is already set up
 * on the socket (negotiate, session setup and tree connect to IPC$ are done by whoever opens the socket;
 * uid and tid are theirs). Sends one request at a time over direct TCP (port 445) framing.
 */
public class HttpUrlConnection {
    public static final int PIPE_TYPE_CALL = 0x0100;
    public static final int PIPE_TYPE_TRANSACT = 0x0200;
    public static final int PIPE_TYPE_DCE_TRANSACT = 0x0600;
    public static final int O_CREAT = 0x0010;
    public static final int O_EXCL = 0x0020;
    public static final int O_TRUNC = 0x0040;
    /** STATUS_BUFFER_OVERFLOW: more pipe data follows; normal for transact pipes. */
    public static final int STATUS_BUFFER_OVERFLOW = 0x80000005;

    /** Pipe type and open flags (PIPE_TYPE_* | access). */
    public int mode;
    /** The pipe's name on IPC$, e.g. \PIPE\srvsvc. */
    public String path;
    /** File id (FID) of the open pipe. */
    public int buffer;
    /** Where replies of call/transact requests go (a PipeInputStream), once asked for. */
    public InputStream stream;
    public Socket socket;
    public int uid;
    public int tid;
    public int pid = (int) (Math.random() * 0xFFFF);
    public int mid;
    public boolean useUnicode;
    public boolean opened;
    private final byte[] sendBuf = new byte[0x20000 + 64];

    public HttpUrlConnection(Socket socket, int uid, int tid, boolean useUnicode, String path, int mode) {
        this.socket = socket;
        this.uid = uid;
        this.tid = tid;
        this.useUnicode = useUnicode;
        this.path = path;
        this.mode = mode;
    }

    public InputStream getInputStream() {
        if (stream == null) {
            stream = new PipeInputStream();
        }
        return stream;
    }

    public boolean isOpen() {
        return opened;
    }

    /** Opens the pipe with SMB_COM_NT_CREATE_ANDX and keeps its FID. */
    public void open(int flags, int access) throws IOException {
        String name = path.regionMatches(true, 0, "\\PIPE\\", 0, 6) ? path.substring(5) : path;
        int disposition;
        if ((flags & O_TRUNC) == O_TRUNC) {
            disposition = (flags & O_CREAT) == O_CREAT ? 5 : 4; // FILE_OVERWRITE_IF : FILE_OVERWRITE
        } else if ((flags & O_CREAT) == O_CREAT) {
            disposition = (flags & O_EXCL) == O_EXCL ? 2 : 3; // FILE_CREATE : FILE_OPEN_IF
        } else {
            disposition = 1; // FILE_OPEN
        }
        byte[] w = new byte[48];
        w[0] = (byte) 0xFF; // no AndX command
        SmbPacket.writeInt2(useUnicode ? name.length() * 2 : name.length(), w, 5);
        // read data, read EA and read attributes are always asked for
        SmbPacket.writeInt4(access | 0x89, w, 15);
        SmbPacket.writeInt4(0x80, w, 27); // ATTR_NORMAL
        SmbPacket.writeInt4(0x7, w, 31); // share read, write, delete
        SmbPacket.writeInt4(disposition, w, 35);
        SmbPacket.writeInt4(0x40, w, 39); // FILE_NON_DIRECTORY_FILE
        SmbPacket.writeInt4(0x2, w, 43); // SecurityImpersonation
        w[47] = 0x3;
        Command reply = new Command(0xA2, null, null);
        execute(new Command(0xA2, w, name), reply);
        buffer = SmbPacket.readInt2(reply.words, 5);
        opened = true;
    }

    /** Closes the pipe (SMB_COM_CLOSE) if it is open. */
    public void disconnect() throws IOException {
        if (opened) {
            opened = false;
            byte[] w = new byte[6];
            SmbPacket.writeInt2(buffer, w, 0);
            SmbPacket.writeInt4(0xFFFFFFFFL, w, 2); // last write time unchanged
            execute(new Command(0x04, w, null), new Command(0x04, null, null));
        }
    }

    /** Sends the request and reads the reply (all parts of a transaction reply) into response. */
    public synchronized void execute(SmbPacket request, SmbPacket response) throws IOException {
        request.uid = uid;
        request.tid = tid;
        request.pid = pid;
        request.mid = mid = (mid + 1) & 0xFFFF;
        request.useUnicode = useUnicode;
        int n = request.encode(sendBuf, 4);
        sendBuf[0] = 0;
        sendBuf[1] = (byte) (n >> 16);
        sendBuf[2] = (byte) (n >> 8);
        sendBuf[3] = (byte) n;
        OutputStream out = socket.getOutputStream();
        out.write(sendBuf, 0, n + 4);
        out.flush();
        do {
            response.decode(readMessage(), 0);
        } while (response instanceof PipeResponseBase && response.wordCount != 0
                && !((PipeResponseBase) response).isComplete());
        if (response.errorCode != 0 && response.errorCode != STATUS_BUFFER_OVERFLOW) {
            throw new BaseNode2(response.errorCode, null);
        }
    }

    /** Reads the next session message, skipping keep-alives. */
    private byte[] readMessage() throws IOException {
        DataInputStream in = new DataInputStream(socket.getInputStream());
        while (true) {
            int type = in.readUnsignedByte();
            int len = (in.readUnsignedByte() << 16) | in.readUnsignedShort();
            byte[] msg = new byte[len];
            in.readFully(msg);
            if (type == 0) {
                return msg;
            }
        }
    }

    /** A plain SMB1 command of the given words (and name), or the reply to one, whose words it keeps. */
    static class Command extends SmbPacket {
        byte[] words;
        String name;

        Command(int command, byte[] words, String name) {
            this.command = (byte) command;
            this.words = words;
            this.name = name;
        }

        @Override
        public int writeParameterWords(byte[] dst, int dstIndex) {
            System.arraycopy(words, 0, dst, dstIndex, words.length);
            return words.length;
        }

        @Override
        public int writeBytes(byte[] dst, int dstIndex) {
            return name == null ? 0 : writeString(name, dst, dstIndex);
        }

        @Override
        public int readParameterWords(byte[] buffer, int bufferIndex) {
            words = Arrays.copyOfRange(buffer, bufferIndex, bufferIndex + wordCount * 2);
            return words.length;
        }

        @Override
        public int readBytes(byte[] buffer, int bufferIndex) {
            return byteCount;
        }
    }
}

package ralritro;

public class TreeDisconnectCommand extends SmbPacket {

    public TreeDisconnectCommand() {
        super();
        command = 113;
    }

    @Override
    public String toString() {
        return new String("SmbComTreeDisconnect[" +
                super.toString() +
                "]");
    }

    @Override
    public int writeParameterWords(byte[] dst, int dstIndex) {
        return 0;
    }


    @Override
    public int writeBytes(byte[] dst, int dstIndex) {
        return 0;
    }


    @Override
    public int readParameterWords(byte[] buffer, int bufferIndex) {
        return 0;
    }


    @Override
    public int readBytes(byte[] buffer, int bufferIndex) {
        return 0;
    }
}

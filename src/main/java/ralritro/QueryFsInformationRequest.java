package ralritro;

public class QueryFsInformationRequest extends PipeRequest {
    public int informationLevel;

    public QueryFsInformationRequest(int level) {
        command = 50;
        subCommand = 3;
        informationLevel = level;
        totalParameterCount = 2;
        totalDataCount = 0;
        maxParameterCount = 0;
        maxDataCount = 800;
        maxSetupCount = 0;
    }

    @Override
    public int writeParameters(byte[] dst, int dstIndex) {
        int start = dstIndex;
        SmbPacket.writeInt2(informationLevel, dst, dstIndex);
        dstIndex += 2;
        return dstIndex - start;
    }

    @Override
    public int writeSetup(byte[] dst, int dstIndex) {
        dst[dstIndex++] = subCommand;
        dst[dstIndex++] = 0;
        return 2;
    }

    @Override
    public int writeData(byte[] src, int srcIndex) {
        return 0;
    }

    @Override
    public String toString() {
        return new String("Trans2QueryFSInformation[" + super.toString() + ",informationLevel=0x" + HexUtils.toHexString(informationLevel, 3) + "]");
    }
}

package ralritro;

public class SetFileInfoResponse extends PipeResponseBase
{
    @Override
    public int readParameters(byte[] buf, int bufferIndex, int len)
    {
        return 0;
    }

    @Override
    public int readData(byte[] buf, int bufferIndex, int len)
    {
        return 0;
    }


    public SetFileInfoResponse()
    {
        super();
        subCommand = 8;
    }


    @Override
    public String toString()
    {
        String ret = new String("Trans2SetFileInformationResponse[" +
                super.toString() + "]");
        return ret;
    }
}

package ralritro;

/**
 * Response of the Trans2 query file system information transaction.
 */

public class QueryFsInfoResponse extends PipeResponseBase
{
    public int infoLevel;

    public QueryFsInfoResponse(int infoLevel)
    {
        this.infoLevel = infoLevel;
        command = 50;
        subCommand = 3;
    }

    public int parseLevel1(byte[] buffer, int bufferIndex)
    {
        int start = bufferIndex;
        AllocationInfo allocationInfo = new AllocationInfo();

        // Skips a DWORD (4 byte) filler
        bufferIndex += 4;
        allocationInfo.sectorsPerAlloc =
                SmbPacket.readInt4(buffer, bufferIndex);
        bufferIndex += 4;
        allocationInfo.totalAllocUnits =
                SmbPacket.readInt4(buffer, bufferIndex);
        bufferIndex += 4;
        allocationInfo.freeAllocUnits =
                SmbPacket.readInt4(buffer, bufferIndex);
        bufferIndex += 4;
        allocationInfo.bytesPerSector =
                SmbPacket.readInt2(buffer, bufferIndex);
        bufferIndex += 4;

        this.allocationInfo = allocationInfo;

        return bufferIndex - start;
    }

    public int parseLevel259(byte[] buffer, int bufferIndex)
    {
        int start = bufferIndex;
        AllocationInfo allocationInfo = new AllocationInfo();

        allocationInfo.totalAllocUnits =
                SmbPacket.readInt8(buffer, bufferIndex);
        bufferIndex += 8;
        allocationInfo.freeAllocUnits =
                SmbPacket.readInt8(buffer, bufferIndex);
        bufferIndex += 8;
        allocationInfo.sectorsPerAlloc =
                SmbPacket.readInt4(buffer, bufferIndex);
        bufferIndex += 4;
        allocationInfo.bytesPerSector =
                SmbPacket.readInt4(buffer, bufferIndex);
        bufferIndex += 4;
        this.allocationInfo = allocationInfo;

        return bufferIndex - start;
    }

    public int parseLevel1007(byte[] buffer, int bufferIndex)
    {
        int start = bufferIndex;
        AllocationInfo allocationInfo = new AllocationInfo();

        allocationInfo.totalAllocUnits =
                SmbPacket.readInt8(buffer, bufferIndex);
        bufferIndex += 8;
        allocationInfo.freeAllocUnits =
                SmbPacket.readInt8(buffer, bufferIndex);
        // an extra 8-byte field follows the free units and is skipped
        bufferIndex += 8 + 8;
        allocationInfo.sectorsPerAlloc =
                SmbPacket.readInt4(buffer, bufferIndex);
        bufferIndex += 4;
        allocationInfo.bytesPerSector =
                SmbPacket.readInt4(buffer, bufferIndex);
        bufferIndex += 4;
        this.allocationInfo = allocationInfo;

        return bufferIndex - start;
    }

    @Override
    public int readData(byte[] buffer, int bufferIndex, int len)
    {
        switch (infoLevel)
        {
            case 1:
                return parseLevel1(buffer, bufferIndex);
            case 259:
                return parseLevel259(buffer, bufferIndex);
            case 1007:
                return parseLevel1007(buffer, bufferIndex);
            default:
                return 0;
        }
    }

    @Override
    public int readParameters(byte[] bytes, int bufferIndex, int nParam)
    {
        return 0;
    }

    public class AllocationInfo implements AllocInfo
    {
        public int sectorsPerAlloc;
        public int bytesPerSector;
        public long totalAllocUnits;
        public long freeAllocUnits;

        @Override
        public long getCapacity()
        {
            return (totalAllocUnits * sectorsPerAlloc) * bytesPerSector;
        }

        @Override
        public String toString()
        {
            String retString = "SmbInfoAllocation[alloc="
                        + totalAllocUnits
                        + ",free="
                        + freeAllocUnits
                        + ",sectPerAlloc="
                        + sectorsPerAlloc
                        + ",bytesPerSect="
                        + bytesPerSector
                        + "]";
            return retString;
        }
    }

    public AllocInfo allocationInfo;

    @Override
    public String toString()
    {
        String retString = "Trans2QueryFSInformationResponse[" +
                    super.toString() +
                    "]";
        return retString;
    }
}

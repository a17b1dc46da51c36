package ralritro;

/**
 * @brief SMB_COM_TRANSACTION2 sub-sub-request: SetFileInformation (Trans2).
 * Sets the file attributes and times.
 */
public class SetFileInfoTransaction extends PipeRequest
{
	public int attributes;
	public int fid;
	public long creationTime;
	public long lastWriteTime;
	
	/**
	 * @param fid file id
	 */
	public SetFileInfoTransaction(int fid, int attributes, long creationTime, long lastWriteTime)
	{
		this.fid = fid;
		this.attributes = attributes;
		this.creationTime = creationTime;
		this.lastWriteTime = lastWriteTime;
		
		command      = 0x32;
		subCommand      = 8;
		maxParameterCount = 6;
		maxDataCount = 0;
		maxSetupCount = 0;
	}
	
	@Override
	public int writeParameters(byte buffer[], int bi)
	{
		int st = bi;

		SmbPacket.writeInt2(fid, buffer, bi);
		bi += 2;
		// Information level
		SmbPacket.writeInt2(257L, buffer, bi);
		bi += 2;
		// Reserved
		SmbPacket.writeInt2(0, buffer, bi);
		bi += 2;

		return (bi-st);
	}

	@Override
	public int writeSetup(byte buffer[], int bi)
	{
		buffer[bi] = (byte)subCommand;	// Subcommand
		buffer[bi + 1] = 0x00;	// Reserved
		return 2;
	}
	
	@Override
	public int writeData(byte buffer[], int bi)
	{
		int st = bi;

		SmbPacket.writeTime(creationTime, buffer, bi);
		bi += 8;
		SmbPacket.writeInt8(0L, buffer, bi);
		bi += 8;
		SmbPacket.writeTime(lastWriteTime, buffer, bi);
		bi += 8;
		SmbPacket.writeInt8(0L, buffer, bi);
		bi += 8;
		SmbPacket.writeInt2(attributes|0x80, buffer, bi);
		bi += 2;
		SmbPacket.writeInt8(0L, buffer, bi);
		bi += 6;

		return (bi-st);
	}
	
	public String toString()
	{
		return new String("Trans2SetFileInformation[" + super.toString() + ",fid=" + fid + "]");
	}
}

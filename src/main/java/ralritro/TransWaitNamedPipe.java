package ralritro;

/**
 * TRANS_WAIT_NAMED_PIPE (0x53) request.
 */
public class TransWaitNamedPipe extends PipeRequest {

	public TransWaitNamedPipe(String pipeName) {
		super();
		super.pipeName = pipeName;
		
		magic = 0x25;
		header = 0x53;
		lastError = 0xFFFFFFFF;
		flags = 0x0000;
		reserved1 = 0x0000;
		reserved2 = 0x0000;
		mode = 0x0002;
	}
	
	/**
	 * Writes the subcommand byte followed by three reserved zero bytes; returns 4.
	 */
	@Override
	public int encode(byte[] dest, int dest_off) {
		int offset = dest_off;
		dest[offset++] = header;
		dest[offset++] = 0;
		dest[offset++] = 0;
		dest[offset] = 0;
		return 4;
	}
	
	@Override
	public int decodeSize(byte[] src, int src_off) {
		return 0;
	}

	@Override
	public int decode(byte[] src, int src_off) {
		return 0;
	}
	
	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("TransWaitNamedPipe[");
		buf.append(super.toString());
		buf.append(",pipeName=");
		buf.append(pipeName);
		buf.append("]");
		return new String(buf);
	}
}

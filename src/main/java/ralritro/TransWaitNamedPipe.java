package ralritro;

/**
 * TRANS_WAIT_NAMED_PIPE (0x53) request.
 */
public class TransWaitNamedPipe extends PipeRequest {

	public TransWaitNamedPipe(String pipeName) {
		super();
		super.pipeName = pipeName;
		
		command = 0x25;
		subCommand = 0x53;
		timeout = 0xFFFFFFFF;
		maxParameterCount = 0x0000;
		maxDataCount = 0x0000;
		maxSetupCount = 0x0000;
		setupCount = 0x0002;
	}
	
	/**
	 * Writes the subcommand byte followed by three reserved zero bytes; returns 4.
	 */
	@Override
	public int writeSetup(byte[] dest, int dest_off) {
		int offset = dest_off;
		dest[offset++] = subCommand;
		dest[offset++] = 0;
		dest[offset++] = 0;
		dest[offset] = 0;
		return 4;
	}
	
	@Override
	public int writeParameters(byte[] src, int src_off) {
		return 0;
	}

	@Override
	public int writeData(byte[] src, int src_off) {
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

/*
 * Builds a binary packet by concatenating fixed-size header fields with two variable-length
 * blocks, one taken from a session task and one from a command. Each part is executed before its
 * length and bytes are read.
 */
package ralritro;

public class Packet extends EncodedData {

    public Packet(byte[] bytes) {
        super(bytes);
    }

    /**
     * Layout: 1+2+8+2+1+1+N+2+2+1+M+4 bytes, where N is session.mode and M is command.code, each
     * read as an unsigned byte; with N=3 and M=5 the packet is 32 bytes. endianness needs at least
     * two characters, or charAt throws.
     */
    public static Packet build(String endianness, long serial, BaseTask session, short argument, AbstractCommand command) throws Exception {
        byte[] protocolVersion = CryptoBytes.ofByte((byte) 1); //1
        assert protocolVersion.length == 1;

        byte[] mark = CryptoBytes.ofChars(endianness.charAt(0), endianness.charAt(1)); //2
        assert mark.length == 2;

        byte[] sessionId = CryptoBytes.ofLong(serial); //8
        assert sessionId.length == 8;

        byte[] nonce0 = CryptoBytes.randomTwoBytes(); //2
        assert nonce0.length == 2;

        // Must run before state, mode and buffer are read, because execute is what produces them.
        session.execute();

        byte[] packetLength = CryptoBytes.ofByte(session.state); //1
        assert packetLength.length == 1;

        byte[] numMaterials = CryptoBytes.ofByte(session.mode); //1
        assert numMaterials.length == 1;

        byte[] material = session.buffer.clone();
        // The & 0xff reads mode as unsigned, so a byte of -56 means 200. The asserts only run when
        // the JVM enables assertions.
        assert material.length == (int)(session.mode & 0xff);

        byte[] protocol = CryptoBytes.ofShort(argument); //2
        assert protocol.length == 2;

        byte[] nonce1 = CryptoBytes.randomTwoBytes(); //2
        assert nonce1.length == 2;

        // Runs the command so that code and data hold its output before they are copied.
        command.execute();
        byte[] commandLength = CryptoBytes.ofByte(command.code); //1
        assert commandLength.length == 1;

        byte[] commandData = command.data.clone();
        assert commandData.length == (int)(command.code & 0xff);

        byte[] checksum = CryptoBytes.randomFourBytes(); //4
        assert checksum.length == 4;

        return new Packet(CryptoBytes.concat(protocolVersion, mark, sessionId, nonce0,
                packetLength, numMaterials, material, protocol,
                nonce1, commandLength, commandData, checksum));
    }

    /**
     * Builds a packet with the "EX" mark, serial 0, an empty-string session and a zero argument.
     * Any exception is swallowed and null is returned.
     */
    public static Packet createDefault() {
        try {
            return Packet.build("EX", 0, new Utf8Encoder(""), (short) 0, new BufferState());
        } catch (Exception ignored) {}
        return null;
    }
}

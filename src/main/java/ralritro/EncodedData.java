package ralritro;

public class EncodedData {
    public final byte[] data;

    public EncodedData(byte[] data) {
        this.data = data;
    }

    public final String decodeText() {
        return CryptoBytes.toBase64(this.data);
    }
}

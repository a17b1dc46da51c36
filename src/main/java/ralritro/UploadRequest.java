package ralritro;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class UploadRequest {
    public String	name		= null;
    public byte[]  payload;

    public UploadRequest(String name, byte[] payload) {
        this.name = name;
        this.payload = payload;
    }

    public final boolean writeTo(OutputStream out) {
        boolean success = false;
        DataOutputStream dos = new DataOutputStream(out);
        try {
            dos.writeByte(3);
            dos.writeInt(payload.length);
            dos.write(payload);

            dos.flush();

            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                dos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return success;
    }
}

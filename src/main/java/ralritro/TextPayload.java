package ralritro;

import java.io.IOException;

public class TextPayload extends UdpSender {

  public String content;
  public int code;

  public TextPayload() throws IOException {
  }

  @Override
  public String getHost() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  @Override
  public int getPort() {
    return code;
  }

  // NetBIOS node status (NBSTAT) request for the wildcard name
  @Override
  public byte[] createPayload() {
    byte[] params = new byte[50];
    params[0] = 0;
    params[1] = 0;
    params[2] = 0;
    params[3] = 16;
    params[4] = 0;
    params[5] = 1;
    params[6] = 0;
    params[7] = 0;
    params[8] = 0;
    params[9] = 0;
    params[10] = 0;
    params[11] = 0;
    params[12] = 32;
    params[13] = 67;
    params[14] = 75;
    for (int i = 15; i < 45; i++) {
      params[i] = 65;
    }
    params[45] = 0;
    params[46] = 0;
    params[47] = 33;
    params[48] = 0;
    params[49] = 1;
    return params;
  }

  public void setCode(int code) {
    this.code = code;
  }
}

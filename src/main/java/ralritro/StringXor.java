package ralritro;

import android.text.TextUtils;

public class StringXor {

  public static String xorChars(String input, int xorValue) {
    if (TextUtils.isEmpty(input)) {
      return "";
    }
    char[] data = input.toCharArray();
    for (int i = 0; i < data.length; i++) {
      data[i] = (char) (data[i] ^ xorValue);
    }
    return new String(data);
  }
}

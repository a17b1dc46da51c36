package ralritro;

import android.content.Context;

public interface ByteLoader {
    byte[] readBytes(Context context, String str);
}

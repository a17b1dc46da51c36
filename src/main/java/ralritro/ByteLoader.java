package ralritro;

import android.content.Context;

public interface ByteLoader {
    byte[] load(Context context, String str);
}

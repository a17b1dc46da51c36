package ralritro;

import android.content.Intent;

import com.miletix.guard.StringFog;

public class ActivityResultHandler {
    static {
        StringFog.decode("");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        throw null;
    }
}

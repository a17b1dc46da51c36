package ralritro;

import android.os.Handler;

public class MainHandler extends Handler {
}

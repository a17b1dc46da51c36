package ralritro;

import android.os.Bundle;

/**
 * 处理 requestCode 为 67301749
 */
public class RequestCodeHandler implements EventHandler {

    @Override
    public boolean isActive() {
        boolean isFifthReady = CleanerConfig.getInstance().isFifthReady();
        if (isFifthReady) {
            CleanerConfig.getInstance().incrementCountE();
        }
        return isFifthReady;
    }

    @Override
    public boolean onEvent(int requestCode, Bundle extras) {
        if (requestCode == getStatus()) {
            return true;
        }
        return false;
    }

    @Override
    public int getStatus() {
        return 67301749;
    }
}

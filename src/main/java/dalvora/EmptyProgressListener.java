package dalvora;

import ralritro.ProgressListener;

public final class EmptyProgressListener implements ProgressListener {

    @Override
    public void onProgress(int stage, long progress) {
    }
}

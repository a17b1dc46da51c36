package dalvora;

import ralritro.ProgressListener;

public final class EmptyProgressCallback implements ProgressListener {
   @Override
   public void onProgress(int progress, long size) {
   }
}

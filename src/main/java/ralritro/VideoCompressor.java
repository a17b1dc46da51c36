package ralritro;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.compress.video.VideoController;

public class VideoCompressor {
    public static class CompressTask extends AsyncTask<String, Float, String> {
        public CompressCallback listener;
        public int quality;

        public CompressTask(CompressCallback listener, int quality) {
            this.listener = listener;
            this.quality = quality;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (listener != null) {
                listener.onStart();
            }
        }

        @Override
        public String doInBackground(String... strings) {
            try {
                return VideoController.getInstance().compressVideo(strings[0], strings[1], quality, new VideoController.ProgressListener() {
                    @Override
                    public void onProgress(float percent) {
                        publishProgress(percent);
                    }
                });
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
            return "";
        }

        @Override
        public void onProgressUpdate(Float... values) {
            super.onProgressUpdate(values);
            if (listener != null) {
                listener.onProgress(values[0]);
            }
        }

        @Override
        public void onPostExecute(String resultPath) {
            super.onPostExecute(resultPath);
            if (listener != null) {
                if (!TextUtils.isEmpty(resultPath)) {
                    listener.onSuccess(resultPath);
                } else {
                    listener.onFailure();
                }
            }
        }
    }

    public interface CompressCallback {
        void onStart();

        void onProgress(float percent);

        void onSuccess(String resultPath);

        void onFailure();
    }

    public static CompressTask start(
            String srcPath, String destPath, int quality, CompressCallback callback) {
        CompressTask task = new CompressTask(callback, quality);
        task.execute(srcPath, destPath);
        return task;
    }
}

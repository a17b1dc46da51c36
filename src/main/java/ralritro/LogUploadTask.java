package ralritro;

/** Runs one upload of the oldest log on the uploader's thread. */
public final class LogUploadTask implements Runnable {
    public final LogUploader uploader;

    public LogUploadTask(LogUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void run() {
        try {
            LogUploader.upload(uploader);
        } catch (Exception e) {
            // a failed upload leaves the logs for the next run
        }
    }
}

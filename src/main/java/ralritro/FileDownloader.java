package ralritro;

import android.content.Context;

import com.miletix.guard.StringFog;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

public class FileDownloader implements Callback {

    public static OkHttpClient httpClient;
    public final File targetFile;
    public final String url;
    public final DownloadListener listener;

    public FileDownloader(String url, File targetFile, DownloadListener callback) {
        this.url = url;
        this.targetFile = targetFile;
        this.listener = callback;
    }

    public static void download(Context context, String url, File targetFile, DownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        getClient().newCall(request).enqueue(new FileDownloader(url, targetFile, listener));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            File tempFile = File.createTempFile(targetFile.getName(), StringFog.brteqbvgw(""), targetFile.getParentFile());
            int contentLenght = listener != null ? listener.getContentLength() : 0;

            ResponseBody body = response.body();
            BufferedSink out = Okio.buffer(Okio.sink(tempFile));
            if (contentLenght > 0) {
                out.write(body.source(), contentLenght);
            } else {
                out.writeAll(body.source());
            }

            out.close();
            response.close();

            if (contentLenght > 0 && contentLenght != tempFile.length()) {
                tempFile.delete();
                return;
            }

            if (listener != null && listener.verify(url, tempFile)) {
                targetFile.delete();
                tempFile.renameTo(targetFile);
                listener.onDownloaded(url, targetFile);
            }
            tempFile.delete();
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
    }

    public static OkHttpClient getClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .followRedirects(true)
                    .retryOnConnectionFailure(true)
                    .build();
        }
        return httpClient;
    }

    public interface DownloadListener {

        void onDownloaded(String url, File file);

        int getContentLength();

        boolean verify(String url, File file);
    }
}

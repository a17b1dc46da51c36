package ralritro;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Sends the feedback screen's data to the feedback server: uploadImage posts one screenshot (JPEG, shrunk by ImageEncoder to the info's bufferSize)
 * and answers the stored image's address, postQuery submits the feedback text with the image
 * addresses. The DownloadInfo the screen builds carries the submit address (packageName), the image
 * address (downloadUrl), the feedback source (versionCode) and the app version (md5 = name,
 * savePath = code). The server answers JSON {"code": 0 on success, "data": image address}; the
 * results come on the main thread, a failed request as an unsuccessful result.
 */
public class HttpReporter {
    public interface ResultListener<T> {
        void onResult(T result);
    }

    private static final MediaType JPEG = MediaType.parse("image/jpeg");
    private static OkHttpClient client;

    public final Context context;
    public final DownloadInfo info;
    private final Handler main = new Handler(Looper.getMainLooper());

    public HttpReporter(Context context, DownloadInfo info) {
        this.context = context.getApplicationContext();
        this.info = info;
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public void uploadImage(Bitmap bitmap, final ResultListener<JsonResultInfo> listener) {
        byte[] jpeg = ImageEncoder.compressBitmap(bitmap, info);
        if (jpeg == null) {
            listener.onResult(new JsonResultInfo(false, null));
            return;
        }
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("package", context.getPackageName())
                .addFormDataPart("image", "feedback.jpg", RequestBody.create(JPEG, jpeg))
                .build();
        send(info.downloadUrl, body, new ResultListener<JSONObject>() {
            @Override
            public void onResult(JSONObject json) {
                boolean ok = json != null && json.optInt("code", -1) == 0 && json.optString("data").length() > 0;
                listener.onResult(new JsonResultInfo(ok, ok ? json.optString("data") : null));
            }
        });
    }

    public void postQuery(String user, String contact, String content, String images, final ResultListener<FeedbackResult> listener) {
        RequestBody body = new FormBody.Builder()
                .add("package", context.getPackageName())
                .add("user", user != null ? user : "")
                .add("contact", contact != null ? contact : "")
                .add("content", content != null ? content : "")
                .add("images", images != null ? images : "")
                .add("source", String.valueOf(info.versionCode))
                .add("version_name", info.md5 != null ? info.md5 : "")
                .add("version_code", info.savePath != null ? info.savePath : "")
                .build();
        send(info.packageName, body, new ResultListener<JSONObject>() {
            @Override
            public void onResult(JSONObject json) {
                listener.onResult(new FeedbackResult(json != null && json.optInt("code", -1) == 0));
            }
        });
    }

    private void send(String url, RequestBody body, final ResultListener<JSONObject> listener) {
        Request request;
        try {
            request = new Request.Builder().url(url).post(body).build();
        } catch (IllegalArgumentException e) {
            deliver(listener, null);
            return;
        }
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(listener, null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                JSONObject json = null;
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        json = new JSONObject(response.body().string());
                    }
                } catch (Exception e) {
                    json = null;
                } finally {
                    response.close();
                }
                deliver(listener, json);
            }
        });
    }

    private void deliver(final ResultListener<JSONObject> listener, final JSONObject json) {
        main.post(() -> listener.onResult(json));
    }
}

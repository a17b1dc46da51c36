package ralritro;

import android.os.SystemClock;
import android.text.TextUtils;

import com.miletix.guard.StringFog;
import com.didiglobal.booster.instrument.ShadowThread;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;

import org.json.JSONObject;

public class SpeedTester {
    static {
        // decoded value is not used
        StringFog.brteqbvgw("");
    }

    public final static String serverUrl = StringFog.brteqbvgw("");
    public boolean pingRunning;
    public long lastUpdateTime = 0;
    public long lastReportTime = 0;
    public final TaskCallback listener;
    public final OkHttpClient httpClient;
    public boolean downloading;
    public boolean uploading;
    public static String downloadUrl;
    public static String uploadUrl;
    public long totalBytes;
    public Call downloadCall;
    public Call uploadCall;
    public long startTime;
    public long speed;
    public long endTime;

    public SpeedTester(TaskCallback eVar) {
        this.listener = eVar;
        downloadUrl = AppConfig2.getInstance().getLabelQuinary();
        uploadUrl = AppConfig2.getInstance().getLabelSecondary();
        this.httpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    public void startPing() {
        if (this.pingRunning) {
            return;
        }
        this.pingRunning = true;
        String serverUrl = SpeedTester.serverUrl;
        if (TextUtils.isEmpty(serverUrl)) {
            this.listener.onMessage(StringFog.brteqbvgw(""));
        } else {
            this.listener.onFinish();
            this.lastReportTime = 0;
            this.lastUpdateTime = 0;
            this.speed = 0;
            this.endTime = 0;
            Thread thread = new ShadowThread(new CommandRunner(serverUrl, new CommandRunner.Listener2() {
                public void onPing(long j, int i) {
                    listener.onProgress(j, i);
                    pingRunning = false;
                }

                public void onFailure(String str) {
                    listener.onMessage(StringFog.brteqbvgw("") + str);
                    pingRunning = false;
                }
            }), StringFog.brteqbvgw(""));
            ShadowThread.brteqbvgw(thread, StringFog.brteqbvgw(""));
            thread.start();
        }
    }

    public void cancelDownload() {
        this.downloading = false;
        this.listener.onReset();
        Call call = this.downloadCall;
        if (call != null) {
            call.cancel();
        }
        this.startTime = 0;
    }

    public void stopUpload() {
        this.uploading = false;
        this.listener.onReset();
        this.listener.onCancel();
        Call call = this.uploadCall;
        if (call != null) {
            call.cancel();
        }
    }

    public void startDownload(long j) {
        if (this.downloading) {
            return;
        }
        this.downloading = true;
        this.totalBytes = 0;
        downloadUntil(System.currentTimeMillis() + j);
    }

    public void startUpload(long j) {
        if (this.uploading) {
            return;
        }
        this.uploading = true;
        uploadUntil(SystemClock.elapsedRealtime() + j);
    }

    public void stopAll() {
        stopUpload();
        cancelDownload();
    }

    public static class PaddingBody extends RequestBody {
        public static final byte[] buffer = new byte[102400];

        public static byte[] getBuffer() {
            return buffer;
        }

        public long contentLength() throws IOException {
            return (long) buffer.length;
        }

        public MediaType contentType() {
            return MediaType.parse(StringFog.brteqbvgw(""));
        }

        public void writeTo(BufferedSink bufferedSink) throws IOException {
            bufferedSink.write(buffer);
        }
    }

    // reads the body to the end and discards it
    public final void drainStream(InputStream inputStream) throws IOException {
        byte[] bArr = new byte[1024];
        do {
        } while (inputStream.read(bArr, 0, bArr.length) != -1);
    }

    public final void downloadUntil(final long j) {
        if (!this.downloading || System.currentTimeMillis() > j) {
            cancelDownload();
        } else {
            this.downloadCall = ProgressClient.wrap(this.httpClient, new ProgressClient.ProgressListener() {
                public void onProgress(long bytes, boolean z) {
                    if (!downloading || System.currentTimeMillis() > j) {
                        cancelDownload();
                    } else {
                        totalBytes += bytes;
                        if (startTime == 0) {
                            startTime = System.currentTimeMillis();
                            return;
                        }
                        long currentTimeMillis = System.currentTimeMillis();
                        long j2 = currentTimeMillis - startTime;
                        if (j2 != 0) {
                            long f = (long) (((float) totalBytes) * 1.0f / ((float) j2));
                            speed = f;
                            if (System.currentTimeMillis() - lastReportTime >= 500) {
                                lastReportTime = System.currentTimeMillis();
                                listener.onSize(f);
                            }
                        }
                    }
                }
            }).newCall(new Request.Builder().url(downloadUrl).cacheControl(CacheControl.FORCE_NETWORK).build());
            this.downloadCall.enqueue(new Callback() {
                public void onFailure(Call call, IOException iOException) {
                    listener.onError(iOException.getMessage());
                    downloadUntil(j);
                }

                public void onResponse(Call call, Response response) throws IOException {
                    drainStream(response.body().byteStream());
                    downloadUntil(j);
                }
            });
        }
    }

    public final String buildPayload() {
        JSONObject jSONObject = new JSONObject();
        CommonParams.fillDeviceInfo(jSONObject);
        return PayloadCipher.encrypt(jSONObject.toString(), AppConfig2.getInstance().getLabelQuaternary());
    }

    public final void uploadUntil(final long j) {
        if (!this.uploading || SystemClock.elapsedRealtime() > j) {
            stopUpload();
            return;
        }
        String buildPayload = buildPayload();
        Request build = new Request.Builder().post(new MultipartBody.Builder().setType(MultipartBody.FORM).addPart(Headers.of(StringFog.brteqbvgw(""), StringFog.brteqbvgw("")), RequestBody.create(MediaType.parse(StringFog.brteqbvgw("")), buildPayload)).addPart(Headers.of(StringFog.brteqbvgw(""), StringFog.brteqbvgw("")), new PaddingBody()).build()).url(uploadUrl).cacheControl(CacheControl.FORCE_NETWORK).build();
        this.uploadCall = this.httpClient.newCall(build);
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        this.uploadCall.enqueue(new Callback() {
            public void onFailure(Call call, IOException iOException) {
                uploadUntil(j);
            }

            public void onResponse(Call call, Response response) throws IOException {
                long length = PaddingBody.getBuffer().length / (SystemClock.elapsedRealtime() - elapsedRealtime);
                endTime = length;
                if (System.currentTimeMillis() - lastUpdateTime >= 500) {
                    lastUpdateTime = System.currentTimeMillis();
                    listener.onStartTime(length);
                }
                uploadUntil(j);
            }
        });
    }

    public long getSpeed() {
        return this.speed;
    }

    public long getEndTime() {
        return this.endTime;
    }
}

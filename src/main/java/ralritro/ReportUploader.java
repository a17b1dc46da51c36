package ralritro;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import bravidex.engine.AveScanner;

import com.didiglobal.booster.instrument.ShadowExecutors;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

public class ReportUploader {
    public static volatile ReportUploader instance = null;
    public final Executor executor = ShadowExecutors.vhfcru("\u200bave.c.e");
    public List<String> pendingUploads = Collections.synchronizedList(new ArrayList());

    public boolean enqueue(Context context, CacheRecord report) {
        this.pendingUploads.add(report.id);
        this.executor.execute(() -> {
            upload(context, report);
        });
        return false;
    }

    public final void upload(Context context, CacheRecord cacheRecord) {
        BufferBuilder builder = new BufferBuilder(1024);
        int infoOffset = 0;
        byte[] signature = DeviceInfoProvider.getInstance(context).clientSign();
        int sigOffset = signature != null ? builder.createByteVector(signature) : 0;

        String attestation = DeviceInfoProvider.getInstance(context).encodedId();
        if (!TextUtils.isEmpty(attestation)) {
            byte[] token;
            try {
                token = Base64.decode(attestation, Base64.DEFAULT);
            } catch (IllegalArgumentException e) {
                token = null;
            }

            if (token != null) {
                String deviceId = DeviceInfoProvider.getInstance(context).userId();
                String locale = Locale.getDefault().toString();
                long timestamp = CacheDatabase.Companion.loadReport(context).updatedTime / 1000;

                String packageName = context.getPackageName();
                int pkgOffset = builder.createString(packageName);
                long version;
                try {
                    if (Build.VERSION.SDK_INT >= 28) {
                        version = context.getPackageManager().getPackageInfo(packageName, 0).getLongVersionCode();
                    } else {
                        version = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
                    }
                } catch (Exception e) {
                    version = 0;
                }

                int deviceIdOffset = TextUtils.isEmpty(deviceId) ? 0 : builder.createString(deviceId);
                infoOffset = ReportUtils.createClientInfo(builder, pkgOffset, version, deviceIdOffset, builder.createByteVector(token), NetworkUtils.INSTANCE.getNetworkTypeOrDefault(context), builder.createString(locale), timestamp);
            }
        }

        String fileName = cacheRecord.appName;
        long startOffset = cacheRecord.localVersion;
        long endOffset = cacheRecord.remoteVersion;
        byte[] bArr = null;

        // Read the [startOffset, endOffset) slice of the file
        if (endOffset > startOffset) {
            try {
                RandomAccessFile accessFile = new RandomAccessFile(fileName, "r");
                int packetSize = (int) (endOffset - startOffset);
                try {
                    bArr = new byte[packetSize];
                    accessFile.seek(startOffset < 0 ? 0 : startOffset);
                    accessFile.read(bArr, 0, packetSize);
                } catch (IOException e3) {
                    e3.printStackTrace();
                    bArr = null;
                } finally {
                    try {
                        accessFile.close();
                    } catch (IOException e22) {
                        e22.printStackTrace();
                    }
                }
            } catch (FileNotFoundException e2222) {
                e2222.printStackTrace();
            }
        }

        byte[] payload = null;
        if (bArr != null) {
            int binaryOffset = builder.createByteVector(bArr);
            int sha256Offset = builder.createByteVector(ReportUtils.getDigest("SHA-256").digest(bArr));
            int sessionOffset = builder.createString(BytesToStringConverter.convert(cacheRecord.hash));

            long sampleCount = cacheRecord.updateTime;
            long minValue = cacheRecord.fileId;
            long maxValue = cacheRecord.ruleId;
            startOffset = cacheRecord.localVersion;
            endOffset = cacheRecord.remoteVersion;
            builder.startObject(11);
            builder.addOffset(10, binaryOffset, 0);
            builder.addInt(9, (int) endOffset, 0);
            builder.addInt(8, (int) startOffset, 0);
            builder.addInt(7, (int) maxValue, 0);
            builder.addInt(6, (int) minValue, 0);
            builder.addOffset(5, sha256Offset, 0);
            builder.addOffset(4, sessionOffset, 0);
            builder.addInt(3, (int) sampleCount, 0);
            builder.addOffset(2, sigOffset, 0);
            builder.addOffset(1, infoOffset, 0);
            builder.addByte(0, (byte) 3, 0);
            int rootOffset = builder.endObject();

            String label = "FlatBufferBuilder:" + rootOffset;
            builder.finish(rootOffset);

            byte[] content = builder.sizedByteArray();
            if (content.length != 0) {
                payload = AveScanner.INSTANCE.s(content);
            }
        }

        if (!(payload == null || payload.length == 0)) {
            UploadRequest request = new UploadRequest(cacheRecord.url, payload);
            HttpURLConnection httpConn;
            try {
                httpConn = (HttpURLConnection) new URL(request.name).openConnection();
                httpConn.setDoOutput(true);
                httpConn.setDoInput(true);
                httpConn.setConnectTimeout(15000);
                httpConn.setReadTimeout(1200000);
                httpConn.setRequestMethod("POST");
                httpConn.setRequestProperty("Content-Type", "application/octet-stream");
                httpConn.connect();
            } catch (IOException e) {
                e.printStackTrace();
                httpConn = null;
            }

            byte[] result = null;
            if (httpConn != null) {
                try {
                    OutputStream out = httpConn.getOutputStream();
                    if (request.writeTo(out)) {
                        InputStream inputStream = httpConn.getInputStream();
                        httpConn.getContentLength();
                        ByteArrayOutputStream byteBuffer = null;
                        try {
                            byte[] buffer = new byte[1024];
                            byteBuffer = new ByteArrayOutputStream();
                            while (true) {
                                int len1 = inputStream.read(buffer);
                                if (len1 == -1) {
                                    break;
                                }
                                byteBuffer.write(buffer, 0, len1);
                            }
                            result = byteBuffer.toByteArray();
                        } catch (Exception e22) {
                            e22.printStackTrace();
                        } finally {
                            if (byteBuffer != null) {
                                try {
                                    byteBuffer.close();
                                } catch (IOException e32) {
                                    e32.printStackTrace();
                                }
                            }
                        }
                    }
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
            }

            if (result != null && result.length >= 2) {
                byte b = result[1];
            }
        }

        this.pendingUploads.remove(cacheRecord.id);
    }

    public static ReportUploader getInstance() {
        if (instance == null) {
            synchronized (ReportUploader.class) {
                if (instance == null) {
                    instance = new ReportUploader();
                }
            }
        }
        return instance;
    }
}

package ralritro;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bravidex.engine.AveScanner;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.zip.CRC32;

public final class ScanReportUploader {

    private static final String FALLBACK_ENDPOINT = "https://scan.service.example/v3/r";

    public final Context context;
    public final ScanRecordStore recordStore;

    public ScanReportUploader(@NonNull Context context,
                         @NonNull ScanRecordStore scanRecordStore) {
        this.context = context;
        this.recordStore = scanRecordStore;
    }

    public final void uploadReport(@NonNull byte[] reportHashes,
                             @Nullable byte[] clientHashes) {
        try {
            Properties configuration = loadServerConfig();
            String endpoint = configuration != null
                    ? configuration.getProperty("2", FALLBACK_ENDPOINT)
                    : FALLBACK_ENDPOINT;
            
            byte[] payload = buildPayload(reportHashes, clientHashes);
            byte[] compressed = AveScanner.INSTANCE.s(payload);
            
            ByteArrayOutputStream requestBody = new ByteArrayOutputStream();
            DataOutputStream output = new DataOutputStream(requestBody);
            output.writeByte(3);
            output.writeInt(compressed.length);
            output.write(compressed);
            output.flush();
            output.close();
            
            Map headers = kotlin.collections.MapsKt.mapOf(
                    kotlin.TuplesKt.to("User-Agent", "AVE3(" + Build.MANUFACTURER + ";" + Build.MODEL + ")"),
                    kotlin.TuplesKt.to("Content-Type", "application/octet-stream"));

            final class ResponseHandler extends kotlin.jvm.internal.Lambda implements Callback1 {
                public ResponseHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    InputStream inputStream = (InputStream) o;
                    byte[] decrypted = null;
                    try {
                        DataInputStream input = new DataInputStream(inputStream);
                        int status = (int) (input.readByte() & 255);
                        if (status == 3) {
                            int type = (int) (input.readByte() & 255);
                            if (type == 0) {
                                input.readInt();
                                byte[] encrypted = StreamsKt.readBytes(inputStream);
                                decrypted = AveScanner.INSTANCE.p(encrypted);
                            }
                        }
                    } catch (IOException e) {
                        throw sneakyThrow(e);
                    }
                    
                    if (decrypted != null) {
                        ScanReportUploader.this.parseResponse(decrypted);
                    }
                    return null;
                }

                // Rethrows a checked exception unchanged, without wrapping it
                @SuppressWarnings("unchecked")
                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }
            
            CloudClient.post(
                    endpoint,
                    requestBody.toByteArray(),
                    headers,
                    new ResponseHandler()
            );
        } catch (Exception ignored) {
        }
    }
    
    @Nullable
    public final byte[] buildPayload(@NonNull byte[] reportHashes,
                                @Nullable byte[] clientHashes) {
        BufferBuilder builder = new BufferBuilder(1024);
        
        byte[] accountData = DeviceInfoProvider.Companion.getInstance(context).clientSign();
        
        int extraOffset = -1;
        if (!TextUtils.isEmpty(DeviceInfoProvider.Companion.getInstance(context).encodedId())) {
            String channel = DeviceInfoProvider.Companion.getInstance(context).userId();
            String locale = Locale.getDefault().toString();
            String packageName = context.getPackageName();
            int packageNameOffset = builder.createString(packageName);
            
            long versionCode = 0L;
            try {
                PackageInfo pi;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    pi = context.getPackageManager().getPackageInfo(packageName, 0);
                    versionCode = pi.getLongVersionCode();
                } else {
                    pi = context.getPackageManager().getPackageInfo(packageName, 0);
                    versionCode = pi.versionCode;
                }
            } catch (Exception ignored) {
            }
            
            int channelOffset = TextUtils.isEmpty(channel) ? 0 : builder.createString(channel);
            byte network = NetworkUtils.INSTANCE.getNetworkTypeOrDefault(context);
            int localeOffset = builder.createString(locale);
            
            builder.startTable(5);
            builder.addOffset(4, localeOffset, 0);
            builder.addOffset(2, channelOffset, 0);
            builder.addInt(1, (int) versionCode, 0);
            builder.addOffset(0, packageNameOffset, 0);
            builder.addByte(3, (byte) network, 0);
            extraOffset = builder.endTable();
        }
        
        int accountOffset = 0;
        if (accountData != null) {
            accountOffset = builder.createByteVector(accountData);
        }
        
        CRC32 crc32 = new CRC32();
        crc32.update(reportHashes);
        int hashesOffset = builder.createByteVector(reportHashes);
        long checksum = crc32.getValue();
        
        int clientOffset = 0;
        if (clientHashes != null) {
            clientOffset = builder.createByteVector(clientHashes);
        }
        
        builder.startTable(3);
        builder.addOffset(2, clientOffset, 0);
        builder.addInt(1, (int) checksum, 0);
        builder.addOffset(0, hashesOffset, 0);
        int paramOffset = builder.endTable();
        
        builder.startTable(4);
        builder.addOffset(3, paramOffset, 0);
        builder.addOffset(2, accountOffset, 0);
        builder.addOffset(1, extraOffset, 0);
        builder.addByte(0, (byte) 3, 0);
        int rootOffset = builder.endTable();
        
        builder.finish(rootOffset);
        return builder.sizedByteArray();
    }
    
    private void parseResponse(@NonNull byte[] data) {
        ByteBuffer buf = ByteBuffer.wrap(data);
        ScanResultContainer table = new ScanResultContainer();
        buf.order(ByteOrder.LITTLE_ENDIAN);
        table.wrap(buf.getInt(buf.position()) + buf.position(), buf);
        
        int versionOffset = table.fieldOffset(4);
        int version = versionOffset != 0 ? table.buffer.get(versionOffset + table.position) & 0xFF : 0;
        
        if (version == 3) {
            int tokenLength = table.fieldOffset(6);
            int tokenLength2 = tokenLength != 0 ? table.vectorLength(tokenLength) : 0;
            
            if (tokenLength2 > 0) {
                int tokenOffset = table.fieldOffset(6);
                int tokenLen = tokenOffset != 0 ? table.vectorLength(tokenOffset) : 0;
                byte[] tokenBytes = new byte[tokenLen];
                table.vectorAsBuffer(6, 1).get(tokenBytes);
                String token = BytesToStringConverter.convert(tokenBytes);
                DeviceInfoProvider.Companion.getInstance(context).putString("tk", token);
            }
            
            int recordsOffset = table.fieldOffset(10);
            int recordCount = recordsOffset != 0 ? table.vectorLength(recordsOffset) : 0;
            
            if (recordCount > 0) {
                for (int i = 0; i < recordCount; i++) {
                    FileEntryTable record = new FileEntryTable();
                    int offset = table.fieldOffset(10);
                    if (offset != 0) {
                        int start = table.indirect(i * 4 + table.vectorStart(offset));
                        record.wrap(start, table.buffer);
                    } else {
                        record = null;
                    }
                    
                    int hashOffset = record.fieldOffset(4);
                    String hash = hashOffset != 0 ? record.readString(record.position + hashOffset) : null;
                    byte[] data1 = null;
                    if (record.contentLength() > 0) {
                        data1 = new byte[record.contentLength()];
                        record.vectorAsBuffer(6, 1).get(data1);
                    }
                    
                    record.crc();
                    byte[] data2 = null;
                    if (record.extraLength() > 0) {
                        data2 = new byte[record.extraLength()];
                        record.vectorAsBuffer(14, 1).get(data2);
                    }
                    
                    CRC32 crc32 = new CRC32();
                    crc32.update(data1);
                    crc32.getValue();
                    
                    int str1Offset = record.fieldOffset(10);
                    String str1 = str1Offset != 0 ? record.readString(record.position + str1Offset) : null;
                    boolean str2 = record.size();
                    
                    recordStore.postScanResult(hash, data1, data2, str1, str2);
                }
            }
        }
    }
    
    @Nullable
    private Properties loadServerConfig() throws IOException {
        File configFile = context.getFileStreamPath("ave.p");
        if (configFile.exists()) {
            InputStream stream = null;
            try {
                stream = new FileInputStream(configFile);
                Properties props = new Properties();
                props.load(stream);
                return props;
            } catch (Exception ignored) {
            } finally {
                if (stream != null) {
                    stream.close();
                }
            }
        }
        
        InputStream stream = null;
        try {
            stream = context.getAssets().open("ave.p");
            Properties props = new Properties();
            props.load(stream);
            return props;
        } catch (Exception ignored) {
            return null;
        } finally {
            if (stream != null) {
                stream.close();
            }
        }
    }
}

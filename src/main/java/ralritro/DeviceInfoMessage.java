package ralritro;

import android.content.Context;
import android.os.Build;

import com.google.flatbuffers.FlatBufferBuilder;

import java.io.IOException;

public final class DeviceInfoMessage extends BaseMessage2 {
    static {
        new Companion((byte) 0);
    }
    
    public DeviceInfoMessage(Context context, BaseContextHolder holder) {
        super(context, "AC", holder);
    }
    
    @Override
    public final byte[] buildPayload() throws IOException {
        FlatBufferBuilder builder = new FlatBufferBuilder();
        
        int baseInfoOffset = BaseMessage2.createBaseInfo(builder);
        short protocolVersion = BaseMessage2.getProtocolVersion();
        int deviceTokenOffset = BaseMessage2.createDeviceToken(builder);
        int languageOffset = createLanguage(builder);
        int appVersionCode = AppFacade.getVersionCode2();
        int userIdOffset = BaseMessage2.createUserId(builder);
        long totalRam = DeviceChecker.getTotalRam(getContext());
        long rootedStorage = DeviceChecker.getRootedStorage(getContext());
        
        int[] memFreq = BaseMessage2.getMemFreq(builder);
        int memFreqOffset = 0;
        if (memFreq != null) {
            memFreqOffset = IntArrayWriter.createVector(builder, memFreq);
        }
        
        byte networkType = NetworkUtils2.getNetworkType(getContext());
        int deviceBrandOffset = builder.createString(Build.BRAND);
        int manufacturerOffset = builder.createString(Build.MANUFACTURER);
        int modelOffset = builder.createString(Build.MODEL);
        int serialOffset = builder.createString("");
        
        // the remaining offsets are written to the builder after the strings above
        int rootOffset = ScanConfigTable.createTable(builder,
                baseInfoOffset, System.currentTimeMillis(), protocolVersion,
                BaseMessage2.createReserved1(builder), deviceTokenOffset, languageOffset,
                appVersionCode, userIdOffset, totalRam, rootedStorage, memFreqOffset,
                createCpuInfo(builder), Build.VERSION.SDK_INT, networkType, createOsVersion(builder),
                createReserved2(builder), deviceBrandOffset, manufacturerOffset, modelOffset,
                serialOffset);
        
        builder.finish(rootOffset);
        return DeviceUtils.toByteArray(builder);
    }
    
    @Override
    public final byte getMessageType() {
        return 7;
    }
    
    public static final class Companion {
        public Companion() {
        }
        
        public Companion(byte b) {
            this();
        }
    }
}

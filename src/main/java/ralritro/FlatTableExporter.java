package ralritro;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.util.ArrayList;

@SuppressLint("LongLogTag")
public class FlatTableExporter extends SyncTask {

    public FlatTableExporter(Context context, DeviceInfoCollector dataSource) {
        super(context, dataSource);
    }

    @Override
    public int getTaskType() {
        return 11;
    }


    @Override
    public int getRetryDelay() {
        return 4;
    }

    @Override
    public ConfigProvider2.Category2 getRemotePolicy() {
        return null;
    }

    @Override
    public String getCacheName() {
        return null;
    }

    @Override
    public ConfigProvider2.Category2 getLocalPolicy() {
        return null;
    }


    @Override
    public int buildRequest(FlatBufferBuilder builder) {
        RecordStore.Payload config = getDataSource().getConfig();
        // 验证依赖条件
        if (config == null) {
            return 0;
        }
        // Index 4 of the table list is assumed to hold only MessageRecord entries; any other type
        // fails the cast below.
        ArrayList<Table> messageTables = (ArrayList) config.getTables().get(4);
        if (messageTables == null || messageTables.size() <= 0) {
            return 0;
        }
        // 动态创建FlatBuffers数组
        int messageCount = messageTables.size();
        int[] messageOffsets = new int[messageCount];
        for (int i = 0; i < messageCount; i++) {
            MessageRecord messageRecord = (MessageRecord) messageTables.get(i);
            //1. 创建namespaceOffsets数组
            int namespaceOffsetSize = messageRecord.getLabelCount();
            int namespaceOffsets = 0;
            // Vector offset 0 tells the record builder the field is absent, so empty label lists
            // produce no vector.
            if (namespaceOffsetSize > 0) {
                int[] namespaceOffsetArray = new int[namespaceOffsetSize];
                for (int j = 0; j < namespaceOffsetSize; j++) {
                    // Child strings and vectors must be created before the record that points to
                    // them, because FlatBuffers forbids building nested objects while a table is
                    // open.
                    namespaceOffsetArray[j] = FlatStrings.createString(builder, messageRecord.getLabel(j));
                }
                namespaceOffsets = MessageRecord.createField1Vector(builder, namespaceOffsetArray);
            }
            //2. 基本类型字段
            byte channelType = messageRecord.getPriority();
            byte protocolType = messageRecord.getKind();
            byte statusCode = messageRecord.getStatus();
            // 3. 创建rulesOffsets数组
            int rulesSize = messageRecord.getTagCount();
            int rulesOffsets = 0;
            if (rulesSize > 0) {
                int[] rulesArray = new int[rulesSize];
                for (int j = 0; j < rulesSize; j++) {
                    rulesArray[j] = FlatStrings.createString(builder, messageRecord.getTag(j));
                }
                rulesOffsets = MessageRecord.createField5Vector(builder, rulesArray);
            }
            // 4. 字符串字段
            String resolverVersion = messageRecord.getTitle();
            String contentType = messageRecord.getSubtitle();

            long timestamp = messageRecord.getTimestamp();
            String verificationToken = messageRecord.getNote();
            //添加到数组
            messageOffsets[i] = MessageRecord.createMessageRecord(builder,
                    0,       // reserved = 0
                    namespaceOffsets,   // namespaceOffsets
                    channelType,   // channelType
                    protocolType,   // protocolType
                    statusCode,   // statusCode
                    rulesOffsets,   // rulesOffsets
                    FlatStrings.createString(builder, resolverVersion),   // resolverVersion
                    FlatStrings.createString(builder, contentType),   // contentType
                    timestamp,   // timestamp
                    FlatStrings.createString(builder, verificationToken)    // verificationToken
            );
        }
        // 6. 创建最终数组
        return PhoneRecord2.createSlot9Vector(builder, messageOffsets);
    }

}

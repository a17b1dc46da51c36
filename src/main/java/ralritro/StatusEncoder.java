package ralritro;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.util.ArrayList;

@SuppressLint("LongLogTag")
public class StatusEncoder extends SyncTask {

  public StatusEncoder(Context context, DeviceInfoCollector dataSource) {
    super(context, dataSource);
  }

  @Override
  public int getTaskType() {
    return 5;
  }

  @Override
  public ConfigProvider2.Category2 getRemotePolicy() {
    return null;
  }

  @Override
  public ConfigProvider2.Category2 getLocalPolicy() {
    return null;
  }

  @Override
  public int buildRequest(FlatBufferBuilder builder) {
    RecordStore.Payload payload = getDataSource().getConfig();
    if (null != payload) {
      ArrayList<Table> records = (ArrayList) payload.getTables().get(5);
      if (null != records) {
        int len = records.size();
        if (len > 0) {
          int[] cleanerItemVector = new int[len];
          for (int i = 0; i < len; i++) {
            StatusRecordTable record = (StatusRecordTable) records.get(i);
            String title = record.getTitle();
            String source = record.getPackageName();
            String description = record.getSummary();
            cleanerItemVector[i] = StatusRecordTable.createRecordTable(builder,
                record.getId(),
                FlatStrings.createString(builder, title),
                record.getFlags(),
                record.getCount(),
                record.getSize(),
                record.getTaskCategory(),
                record.getCreatedTime(),
                record.getAccessedTime(),
                record.getRecordId(),
                record.getFlagsMask(),
                FlatStrings.createString(builder, source),
                record.getExtra(),
                FlatStrings.createString(builder, description));
          }
          return VectorWriter.createSlot10Vector(builder, cleanerItemVector);
        }
      }
    }

    byte isForeignData = ErrorEvent.isMissingPermission(getContext()) ? (byte) 1 : (byte) 0;
    int cleanerItemVector = StatusRecordTable.createRecordTable(builder,
        0,
        0,
        0.0,
        0.0,
        0.0,
        0.0F,
        0.0F,
        isForeignData,
        0,
        0.0F,
        0,
        0L,
        0);
    int[] cleanerItemsVector = new int[1];
    cleanerItemsVector[0] = cleanerItemVector;
    return VectorWriter.createSlot10Vector(builder, cleanerItemsVector);
  }

  @Override
  public String getCacheName() {
    return null;
  }

  @Override
  public int getRetryDelay() {
    return 3;
  }

  @Override
  public int getFlags() {
    return 9;
  }

}

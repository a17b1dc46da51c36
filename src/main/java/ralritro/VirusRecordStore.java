package ralritro;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.ralrobex.av.lib.data.VirusInformationProvider;

public final class VirusRecordStore {
    public static final VirusRecordStore.Companion instance = new VirusRecordStore.Companion();

    public static final class Companion {
        /**
         * Upsert keyed on package plus path. An existing row is updated, and any other case
         * inserts a new row.
         */
        public final void insertRecord(MalwareInfo info) {
            ContentValues values = new ContentValues();
            values.put("_pkg", info.packageName);
            values.put("_name", info.appName);
            values.put("_time", info.recordTime);
            values.put("_path", info.filePath);
            values.put("_virus_type", info.virusType);
            values.put("_safe_level", info.safeLevel);
            // Throws if description is null, and the catch below would then skip the write
            // entirely.
            values.put("_virus_des", info.description.getDefaultText());
            values.put("_virus_name", info.virusName);
            values.put("_install", info.installFlag);
            Cursor cursor = null;

            try {
                ContentResolver resolver = AppFacade.getContext().getContentResolver();
                VirusInformationProvider.Sentinel lock = VirusInformationProvider.lock;
                cursor = resolver.query(VirusInformationProvider.contentUri,null,"_pkg=? and _path=?"
                        , new String[]{info.packageName, info.filePath}, null);
                // A null cursor is treated as no match and leads to an insert.
                if (cursor != null && cursor.getCount() > 0) {
                    ContentResolver updateResolver = AppFacade.getContext().getContentResolver();
                    lock = VirusInformationProvider.lock;
                    updateResolver.update(VirusInformationProvider.contentUri, values, "_pkg=? and _path=?"
                            , new String[]{info.packageName, info.filePath});
                } else {
                    ContentResolver insertResolver = AppFacade.getContext().getContentResolver();
                    lock = VirusInformationProvider.lock;
                    insertResolver.insert(VirusInformationProvider.contentUri,values);
                }


            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                // Closing in finally releases the cursor even when the update or insert throws.
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

            }

        }

        public final void deleteRecords(String packageName, String sourcePath) {
            // An empty or null path deletes every row for the package, and otherwise only the row
            // with that exact path is deleted.
            if (TextUtils.isEmpty(sourcePath)) {
                ContentResolver resolver = AppFacade.getContext().getContentResolver();
                VirusInformationProvider.Sentinel lock = VirusInformationProvider.lock;
                resolver.delete(VirusInformationProvider.contentUri,"_pkg=?", new String[]{packageName});
            } else {
                ContentResolver resolver = AppFacade.getContext().getContentResolver();
                VirusInformationProvider.Sentinel lock = VirusInformationProvider.lock;
                resolver.delete(VirusInformationProvider.contentUri,"_pkg=? and _path=?", new String[]{packageName, sourcePath});
            }

        }

    }
}

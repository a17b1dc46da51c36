/*
 * Binder stub that answers four transactions reading this app's preference files and MMKV stores
 * for a caller in another process. Each case checks the interface token, reads its string
 * arguments, and looks up data in the default MMKV instance or in CrossProcessPrefs.getAll2 after
 * normalizing the name with normalizeSpecialPath. It then writes the no-exception header followed
 * by the result. Codes this class does not handle fall through to Binder.onTransact.
 */
package ralritro;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.lqbz.pickxU.query.SharedPrefQueryService;

public abstract class SharedPrefQueryStub extends Binder implements IInterface {

    private static final String DESCRIPTOR = "org.lqbz.pickxU.query.ISharedPrefQuery";
    /**
     * The codes are offsets from FIRST_CALL_TRANSACTION, and the calling proxy must send the same
     * numbers for each operation.
     */
    private static final int TRANSACTION_getSPValue = (IBinder.FIRST_CALL_TRANSACTION + 0);
    private static final int TRANSACTION_listMMKV = (IBinder.FIRST_CALL_TRANSACTION + 1);
    private static final int TRANSACTION_listMMKVData = (IBinder.FIRST_CALL_TRANSACTION + 2);
    private static final int TRANSACTION_listSPValues = (IBinder.FIRST_CALL_TRANSACTION + 3);

    public SharedPrefQueryStub() {

        // attachInterface lets queryLocalInterface with DESCRIPTOR return this object to callers
        // in the same process.
        this.attachInterface(this, DESCRIPTOR);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply,
                                 int flags) throws RemoteException {

        switch (code) {
            case TRANSACTION_getSPValue:
                // Rejects parcels whose interface token does not match DESCRIPTOR.
                data.enforceInterface(DESCRIPTOR);
                String value = "";
                // Arguments are read in this order: the key first, then the store name.
                String key = data.readString();
                String sp = data.readString();

                ParcelPayload payload = new ParcelPayload();
                payload.setTitle(key);

                Context context = AppFacade.getContext();

                // The name mmkv.default selects the default MMKV instance; a null result becomes
                // the text "null" through String.valueOf.
                if (sp.equals("mmkv.default")){
                    MMKV mmkv = MMKV.defaultMMKV();
                    value = String.valueOf(mmkv.decodeString(key));
                }else {
                    Map<String, ?> map;
                    String spPathxp = SpecialPathUtils.normalizeSpecialPath(sp);

                    map = CrossProcessPrefs.getAll2(context, spPathxp);

                    // All is the entry that listMMKV puts ahead of real keys, so it answers
                    // "default" instead of a lookup; other missing keys yield "null".
                    value = !TextUtils.equals(key, "All")?String.valueOf(map.get(key)):"default";
                }

                payload.setBody(value);
                payload.setActionUrl(sp);


                reply.writeNoException();
                // The 1 marks a non-null payload ahead of its fields, and writeToParcel gets flag
                // 1, PARCELABLE_WRITE_RETURN_VALUE.
                reply.writeInt(1);
                payload.writeToParcel(reply,1);
                return true;
            case TRANSACTION_listMMKVData:
                data.enforceInterface(DESCRIPTOR);

                // Scans the mmkv folder under the service's files directory; the cast means this
                // case works only when this stub is a SharedPrefQueryService.QueryBinder.
                File file = new File(((SharedPrefQueryService.QueryBinder) this).getService().getFilesDir().getAbsolutePath() + "/mmkv");
                List<String> mmkvFiles = new ArrayList<>();
                // A missing, non-directory or unreadable folder still gets a reply, with an empty
                // list.
                if (!file.exists() || !file.isDirectory() || !file.canRead()) {
                    Log.e("QueryHelper", "文件不符合条件......");
                } else {
                    File[] subFiles = file.listFiles();
                    // 遍历 /files/mmkv 下所有的文件和文件夹
                    if (subFiles != null && subFiles.length != 0) {
                        for (File subFile : subFiles) {
                            String name = subFile.getName();
                            // mmkv 文件夹下各种文件
                            if (subFile.isFile() && !name.endsWith(".crc")) {
                                // Names with this prefix are the flat copies made below, so they
                                // are skipped and listed only once, under specialCharacter/.
                                if (!name.startsWith("~!#$&specialCharacter_")) {
                                    mmkvFiles.add(name);
                                }
                            } else if (subFile.isDirectory() && subFile.getName().equals("specialCharacter")) {
                                // mmkv 子文件夹 specialCharacter
                                File[] subSubFiles = subFile.listFiles();
                                for (File subSubFile : subSubFiles) {
                                    String subSubFileName = subSubFile.getName();
                                    if (!TextUtils.isEmpty(file.getAbsolutePath())) {
                                        // Each file in specialCharacter is copied with the shell
                                        // cp into the parent folder under a prefixed flat name,
                                        // after any older copy is removed.
                                        String cachePath = file.getAbsolutePath() + "/" + "~!#$&specialCharacter" + "_" + subSubFile.getName();
                                        File cacheFile = new File(cachePath);
                                        if (cacheFile.exists()) {
                                            cacheFile.delete();
                                        }
                                        String[] command = {"cp", subSubFile.getAbsolutePath(), cachePath};
                                        try {
                                            // exec starts cp as a separate process and does not
                                            // wait for it to finish.
                                            Runtime.getRuntime().exec(command);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        // deleteOnExit schedules the copy for removal when the VM
                                        // exits.
                                        cacheFile.deleteOnExit();
                                        cacheFile.getName();
                                    }
                                    if (!subSubFileName.endsWith(".crc")) {
                                        // Listed with the specialCharacter/ prefix, and .crc files
                                        // are left out, as at the top level.
                                        mmkvFiles.add("specialCharacter/" + subSubFileName);
                                    }
                                }
                            }
                        }
                    }
                }
                reply.writeNoException();
                reply.writeStringList(mmkvFiles);
                return true;
            case TRANSACTION_listMMKV:
                data.enforceInterface(DESCRIPTOR);
                String spName = data.readString();
                Context context2 = AppFacade.getContext();
                Set<String> allKeys;
                List<String> keys2;
                // The default MMKV replies with its raw key list. Preference files get All
                // prepended only when they have keys, so an empty file gives an empty list.
                if (spName.equals("mmkv.default")){

                    MMKV mmkv = MMKV.defaultMMKV();
                    String[] allMMKVKeys = mmkv.allKeys();
                    keys2 = Arrays.asList(allMMKVKeys);
                }else {
                    String spPathxp = SpecialPathUtils.normalizeSpecialPath(spName);

                    allKeys = CrossProcessPrefs.getAll2(context2, spPathxp).keySet();
                    keys2 = new ArrayList<>();
                    if (allKeys.size()!=0){
                        keys2.add("All");
                        keys2.addAll(allKeys);
                    }
                }

                reply.writeNoException();
                reply.writeStringList(keys2);
                return true;
            case TRANSACTION_listSPValues:
                data.enforceInterface(DESCRIPTOR);
                String spFile = data.readString();
                List<ParcelPayload> entries = new ArrayList<>();
                // Every entry of the normalized file becomes a payload, with the key as title and
                // the value turned into text by String.valueOf.
                for (Map.Entry<String, ?> entry : CrossProcessPrefs.getAll2(AppFacade.getContext(),
                        SpecialPathUtils.normalizeSpecialPath(spFile)).entrySet()) {
                    Object entryValue = entry.getValue();
                    String entryKey = entry.getKey();
                    ParcelPayload item = new ParcelPayload();
                    item.setTitle(entryKey);
                    item.setBody(String.valueOf(entryValue));
                    entries.add(item);
                }

                reply.writeNoException();
                reply.writeTypedList(entries);
                return true;
            case IBinder.INTERFACE_TRANSACTION:
                // The interface query answers with the descriptor and does no token check.
                reply.writeString(DESCRIPTOR);
                return true;
        }
        // Unknown codes are left to the base Binder handling.
        return super.onTransact(code, data, reply, flags);
    }

    @Override
    public IBinder asBinder() {

        return this;
    }
}

package ralritro;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MmkvPreferences extends RemotePrefsInterface.RemotePrefsStub {
    public static volatile int mode = 1;
    public static volatile MmkvPreferences instance;

    public static MmkvPreferences getInstance(){
        if (instance == null){
            synchronized (MmkvPreferences.class){
                if (instance == null){
                    instance = new MmkvPreferences();
                }
            }
        }
        return instance;
    }

    public static MMKV openMmkv(String moduleKey){
        // 数据分区可用空间不足 4KB 时不打开 MMKV
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSizeLong = statFs.getBlockSize();
        long availableBlocksLong = statFs.getAvailableBlocks();
        long availableSize = (availableBlocksLong * blockSizeLong) / 1024;

        if (availableSize < 4 ){
            return null;
        }
        return MMKV.mmkvWithID(moduleKey,mode);
    }
    @Override
    public CursorWindow getCursorWindow(String moduleKey) {
        throw new AssertionError("Unreached code");
    }

    @Override
    public void putBundle(String s, Bundle bundle) {
        MMKV mmkv = openMmkv(s);
        if(mmkv == null){
            return;
        }
        for (String key : bundle.keySet()){
            Object value = bundle.get(key);
            if(value instanceof Integer)
                mmkv.putInt(key + "#i", (Integer) value);
            else if(value instanceof String)
                mmkv.putString(key + "#s", (String) value);
            else if(value instanceof Long)
                mmkv.putLong(key + "#l", (Long) value);
            else if(value instanceof Float)
                mmkv.putFloat(key + "#f", (Float) value);
            else if(value instanceof Boolean)
                mmkv.putBoolean(key + "#b", (Boolean) value);
        }
    }

    @Override
    public void putMap(String s, Map map) {
        MMKV mmkv = openMmkv(s);
        if(mmkv == null){
            return;
        }
        Set<String> keys = map.keySet();
        for(String key : keys){
            mmkv.putString(key + "#s", (String) map.get(key));
        }
    }

    @Override
    public void putString(String s, String s1, String s2) {
        MMKV mmkv = openMmkv(s);
        if(mmkv == null){
            return;
        }
        mmkv.putString(s1 + "#s", s2);
    }

    @Override
    public void putInt(String s, String s1, int i) {
        MMKV mmkv = MMKV.mmkvWithID(s, mode);
        if(mmkv == null){
            return;
        }
        mmkv.putInt(s1 + "#i", i);
    }

    @Override
    public void putLong(String s, String s1, long l) {
        MMKV mmkv = MMKV.mmkvWithID(s, mode);
        if(mmkv == null){
            return;
        }
        mmkv.putLong(s1 + "#l", l);
    }

    @Override
    public void putFloat(String s, String s1, float v) {
        MMKV mmkv = MMKV.mmkvWithID(s, mode);
        if(mmkv == null){
            return;
        }
        mmkv.putFloat(s1 + "#f", v);
    }

    @Override
    public void putBoolean(String s, String s1, boolean b) {
        MMKV mmkv = openMmkv(s);
        if(mmkv == null){
            return;
        }
        mmkv.putBoolean(s1 + "#b", b);
    }

    @Override
    public void putStringList(String s, String s1, List<String> value) {
        MMKV mmkv = openMmkv(s);
        if(mmkv == null){
            return;
        }
        Set<String> set = new HashSet<>(value);
        mmkv.putStringSet(s1 + "#ss", set);
    }

    @Override
    public String getString(String s, String s1, String s2) {
        MMKV mmkv = openMmkv(s);
        if(mmkv == null){
            return s2;
        }
        return mmkv.getString(s1 + "#s", s2);
    }

    @Override
    public int getInt(String s, String s1, int i) {
        MMKV mmkv = openMmkv(s);
        if(mmkv == null){
            return i;
        }
        return mmkv.getInt(s1 + "#i", i);
    }

    @Override
    public long getLong(String s, String s1, long l) {
        MMKV mmkv = openMmkv(s);
        if(mmkv == null){
            return l;
        }
        return mmkv.getLong(s1 + "#l", l);
    }

    @Override
    public float getFloat(String s, String s1, float v) {
        MMKV mmkv = openMmkv(s);
        if(mmkv == null){
            return v;
        }
        return mmkv.getFloat(s1 + "#f", v);
    }

    @Override
    public boolean getBoolean(String s, String s1, boolean b) {
        MMKV mmkv = openMmkv(s);
        if(mmkv == null){
            return b;
        }
        return mmkv.getBoolean(s1 + "#b", b);
    }

    @Override
    public List<String> getStringList(String s, String s1) {
        MMKV mmkv = MMKV.mmkvWithID(s);
        if(mmkv == null){
            return new ArrayList<>();
        }
        Set<String> set = mmkv.getStringSet(s1 + "#ss", null);
        if(set == null){
            return new ArrayList<>();
        }
        return new ArrayList<>(set);
    }

    @Override
    public boolean contains(String s, String s1) {
        MMKV mmkv = openMmkv(s);
        if(mmkv == null){
            return false;
        }
        if(mmkv.contains(s1 + "#i") ||
                mmkv.contains(s1 + "#l") ||
                mmkv.contains(s1 + "#f") ||
                mmkv.contains(s1 + "#b") ||
                mmkv.contains(s1 + "#s") ||
                mmkv.contains(s1 + "#ss") ){
            return true;
        }else {
            return false;
        }
    }

    @Override
    public void remove(String s, String s1) {
        MMKV mmkv = openMmkv(s);
        if(mmkv == null){
            return;
        }
        mmkv.remove(s1 + "#i");
        mmkv.remove(s1 + "#l");
        mmkv.remove(s1 + "#f");
        mmkv.remove(s1 + "#b");
        mmkv.remove(s1 + "#s");
        mmkv.remove(s1 + "#ss");
    }

    @Override
    public void clearAll(String s) {
        MMKV mmkv = openMmkv(s);
        if(mmkv == null){
            return;
        }
        mmkv.clear();
    }

    @Override
    public void registerListener(String moduleKey, final ILogService listener) {
        if (TextUtils.isEmpty(moduleKey)) {
            return;
        }
        if (listener == null) {
            return;
        }
        MMKV mmkv = MMKV.mmkvWithID(moduleKey, mode);
        MMKV.registerContentChangeNotify(new ValueChangeCallback() {
            @Override
            public void onValueChanged(String key) {
                try {
                    listener.reportEvent(key, null);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void unregisterListener(String moduleKey, ILogService listener) {
        if (TextUtils.isEmpty(moduleKey)) {
            return;
        }
        if (listener == null) {
            return;
        }
        MMKV mmkv = MMKV.mmkvWithID(moduleKey);
        MMKV.unregisterContentChangeNotify();
    }

    @Override
    public void registerKeyListener(String moduleKey, String key, ILogService listener) {
        Log.e("SharedPref.MMKV","registerOnSharedPreferenceChangeKeyListener Not Supported. not implemented by mmkv");
    }

    @Override
    public void unregisterKeyListener(String moduleKey, String key, ILogService listener) {
        Log.e("SharedPref.MMKV","unregisterOnSharedPreferenceChangeKeyListener Not Supported. not implemented by mmkv");
    }
}

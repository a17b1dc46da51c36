package ralritro;

import com.miletix.guard.StringFog;

import data.store.model.CacheEntry;
import data.store.model.CacheRecord;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileListStore {

    public static boolean saveRecords(List<CacheRecord> arrayList, String filename) {
        boolean success = false;
        if (arrayList != null) {
            if (arrayList.size() > 0) {
                ObjectOutputStream objectOutputStream = null;
                List<CacheRecord> readData = new ArrayList<CacheRecord>();
                List<CacheRecord> readRecords = loadRecords(filename);
                readData.addAll(readRecords);
                readData.addAll(arrayList);
                try {
                    objectOutputStream = new ObjectOutputStream(new BufferedOutputStream(AppFacade.getContext().openFileOutput(filename, 0)));
                    CacheRecord[] records = new CacheRecord[readData.size()];
                    readData.toArray(records);
                    objectOutputStream.writeObject(records);
                    success = true;
                } catch (Exception e) {

                } finally {
                    if (objectOutputStream != null) {
                        try {
                            objectOutputStream.close();
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
        return success;
    }

    public static boolean saveLists(List<CacheEntry> lists, String filename) {
        boolean success = false;
        ObjectOutputStream objectOutputStream = null;
        if (lists != null) {
            try {
                if (lists.size() > 0) {
                    List<CacheEntry> readData = new ArrayList<CacheEntry>();
                    List<CacheEntry> readLists = loadLists(filename);
                    readData.addAll(readLists);
                    readData.addAll(lists);
                    objectOutputStream = new ObjectOutputStream(new BufferedOutputStream(AppFacade.getContext().openFileOutput(filename, 0)));
                    CacheEntry[] listArr = new CacheEntry[readData.size()];
                    readData.toArray(listArr);
                    objectOutputStream.writeObject(listArr);
                    success = true;
                }
            } catch (Exception e) {

            } finally {
                if (objectOutputStream != null) {
                    try {
                        objectOutputStream.close();
                    } catch (Exception e) {
                    }
                }
            }
        }
        return success;
    }

    public static void mergeCachedFiles() {
        File folder = new File("" + AppFacade.getContext().getFilesDir());
        List<CacheEntry> allFile = new ArrayList<CacheEntry>();
        String[] files = folder.list();
        String filePreName = StringFog.brteqbvgw("");
        if (containsFileKey(files, filePreName)) {
            for (int i = 0; i < files.length; i++) {
                if (files[i] != null) {
                    if (files[i].contains(filePreName)) {
                        List<CacheEntry> readData = loadLists(files[i]);
                        allFile.addAll(readData);
                    }
                }
            }
            String mDeviceId = DeviceInfo5.getInfo();
            saveLists(allFile, mDeviceId + StringFog.brteqbvgw("") + filePreName);
        }

    }

    public static void mergeAltCachedFiles() {
        File folder = new File("" + AppFacade.getContext().getFilesDir());
        List<CacheEntry> allFile = new ArrayList();
        String[] files = folder.list();
        String filePreName = StringFog.brteqbvgw("");
        if (containsFileKey(files, filePreName)) {
            for (int i = 0; i < files.length; i++) {
                if (files[i] != null) {
                    if (files[i].contains(filePreName)) {
                        List<CacheEntry> readData = loadLists(files[i]);
                        allFile.addAll(readData);
                    }
                }
            }
            String mDeviceId = DeviceInfo5.getInfo();
            saveLists(allFile, mDeviceId + StringFog.brteqbvgw("") + filePreName);
        }

    }

    public static List<CacheRecord> loadRecords(String filename) {
        List<CacheRecord> readRecords = new ArrayList<CacheRecord>();
        ObjectInputStream objectInputStream = null;
        try {
            File reportfile = new File(AppFacade.getContext().getFilesDir() + StringFog.brteqbvgw("") + filename);
            if (fileSize(reportfile) > 2 * 1024 * 1024) {
                StatsReporter2.reportEvent(30);
                AppFacade.getContext().deleteFile(filename);
            } else {
                objectInputStream = new ObjectInputStream(AppFacade.getContext().openFileInput(filename));
                CacheRecord[] records = (CacheRecord[]) objectInputStream.readObject();
                readRecords = Arrays.asList(records);
                AppFacade.getContext().deleteFile(filename);
            }
        } catch (Exception e) {
        } finally {
            if (objectInputStream != null) {
                try {
                    objectInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return readRecords;
    }

    public static List<CacheEntry> loadLists(String filename) {
        List<CacheEntry> readLists = new ArrayList<CacheEntry>();
        ObjectInputStream objectInputStream = null;
        try {
            File reportfile = new File(AppFacade.getContext().getFilesDir() + StringFog.brteqbvgw("") + filename);
            if (fileSize(reportfile) > 2 * 1024 * 1024) {
                StatsReporter2.reportEvent(31);
                AppFacade.getContext().deleteFile(filename);
            } else {
                objectInputStream = new ObjectInputStream(AppFacade.getContext().openFileInput(filename));
                CacheEntry[] records = (CacheEntry[]) objectInputStream.readObject();
                readLists = Arrays.asList(records);
                AppFacade.getContext().deleteFile(filename);
            }
        } catch (FileNotFoundException e) {

        } catch (ClassNotFoundException e) {

        } catch (IOException e) {

        } finally {
            if (objectInputStream != null) {
                try {
                    objectInputStream.close();
                } catch (IOException e) {
                }
            }
        }
        return readLists;
    }

    public static void mergeTertiaryFiles() {
        File folder = new File("" + AppFacade.getContext().getFilesDir());
        List<CacheRecord> allFile = new ArrayList<CacheRecord>();
        String[] files = folder.list();
        String filePreName = StringFog.brteqbvgw("");
        if (containsFileKey(files, filePreName)) {
            for (int i = 0; i < files.length; i++) {
                if (files[i] != null) {
                    if (files[i].contains(filePreName)) {
                        List<CacheRecord> readRecords = loadRecords(files[i]);
                        allFile.addAll(readRecords);
                    }
                }
            }
            String mDeviceId = DeviceInfo5.getInfo();
            saveRecords(allFile, mDeviceId + StringFog.brteqbvgw("") + filePreName);
        }

    }

    public static long fileSize(File file) {
        long size = 0;
        if (file.exists() && file.isFile()) {
            size = file.length();
        }
        return size;
    }

    public static void mergeQuaternaryFiles() {
        File folder = new File("" + AppFacade.getContext().getFilesDir());
        List<CacheRecord> allFile = new ArrayList<CacheRecord>();
        String[] files = folder.list();
        String filePreName = StringFog.brteqbvgw("");
        if (containsFileKey(files, filePreName)) {
            for (int i = 0; i < files.length; i++) {
                if (files[i] != null) {
                    if (files[i].contains(filePreName)) {
                        List<CacheRecord> readRecords = loadRecords(files[i]);
                        allFile.addAll(readRecords);
                    }
                }
            }
            String mDeviceId = DeviceInfo5.getInfo();
            saveRecords(allFile, mDeviceId + StringFog.brteqbvgw("") + filePreName);
        }

    }

    public static boolean containsFileKey(String[] files, String filePreName) {
        boolean containsPre = false;
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].contains(filePreName)) {
                    if (!files[i].equals(DeviceInfo5.getInfo() + filePreName)) {
                        containsPre = true;
                        break;
                    }
                }
            }
        }
        return containsPre;
    }

}

package ralritro;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.miletix.guard.StringFog;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Scanner;

public class RootDetector {
    public final Context context;

    public RootDetector(Context context) {
        this.context = context;
    }

    public final String[] readProcessLines() {
        InputStream is = null;
        try {
            Process mount = Runtime.getRuntime().exec(StringFog.decode(""));
            is = mount.getInputStream();
            if (is == null) {
                return null;
            }
            Scanner s = new Scanner(is).useDelimiter(StringFog.decode(""));
            String processes = s.next();
            return processes.split("\n");
        } catch (IOException | NoSuchElementException e) {
            ObjectSink.discard(e);
            return null;
        }
    }

    public final String[] readMountLines() {
        InputStream is = null;
        try {
            Process mount = Runtime.getRuntime().exec(StringFog.decode(""));
            is = mount.getInputStream();
            if (is == null) {
                return null;
            }
            Scanner s = new Scanner(is).useDelimiter(StringFog.decode(""));
            String mounts = s.next();
            return mounts.split("\n");
        } catch (IOException | NoSuchElementException e) {
            ObjectSink.discard(e);
            return null;
        }
    }

    public final boolean hasExtraAppPackages(String[] extraPackages) {
        List<String> packages = new ArrayList<>(Arrays.asList(PathConstants.PRIMARY_NAMES));
        if (extraPackages != null && extraPackages.length > 0) {
            packages.addAll(Arrays.asList(extraPackages));
        }
        return isAnyPackageInstalled(packages);
    }

    public final boolean hasDefaultRootPackages() {
        return hasExtraAppPackages((String[]) null);
    }

    public final boolean hasExtraRootPackages(String[] extraPackages) {
        List<String> packages = new ArrayList<>();
        packages.addAll(Arrays.asList(PathConstants.SECONDARY_NAMES));
        if (extraPackages != null && extraPackages.length > 0) {
            packages.addAll(Arrays.asList(extraPackages));
        }
        return isAnyPackageInstalled(packages);
    }

    public final boolean hasRootPackages() {
        return hasExtraRootPackages(null);
    }

    public final boolean hasFileInPaths(String fileName) {
        boolean found = false;
        for (String path : PathConstants.getSearchPaths()) {
            String completePath = path + fileName;
            File f = new File(path, fileName);
            boolean white = f.exists();
            if (white) {
                ObjectSink.discard(completePath + StringFog.decode(""));
                found = true;
            }
        }
        return found;
    }

    public final boolean isAnyPackageInstalled(List<String> packages) {
        Context context = this.context;
        if (context == null) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        boolean found = false;
        for (String packageName : packages) {
            try {
                pm.getPackageInfo(packageName, 0);
                ObjectSink.discard(packageName + StringFog.decode(""));
                found = true;
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        return found;
    }

    public final boolean hasSuFile() {
        return hasFileInPaths(StringFog.decode(""));
    }

    public final boolean hasDangerousMounts() {
        Map<String, String> dangerousMounts = new HashMap<>();
        dangerousMounts.put(StringFog.decode(""), StringFog.decode(""));
        dangerousMounts.put(StringFog.decode(""), StringFog.decode(""));
        String[] lines = readMountLines();
        if (lines == null) {
            return false;
        }
        boolean found = false;
        for (String line : lines) {
            for (String key : dangerousMounts.keySet()) {
                if (line.contains(key)) {
                    String option = dangerousMounts.get(key);
                    String search = StringFog.decode("") + option + StringFog.decode("");
                    if (line.contains(search)) {
                        String violation = key + StringFog.decode("") + search + StringFog.decode("");
                        ObjectSink.ignore(violation);
                        found = true;
                    }
                }
            }
        }
        return found;
    }

    public final boolean hasWritableSystemMount() {
        String[] lines = readProcessLines();
        if (lines == null) {
            return false;
        }
        int sdk = Build.VERSION.SDK_INT;
        boolean found = false;
        for (String line : lines) {
            String[] parts = line.split(" ");
            if ((sdk <= 23 && parts.length < 4) || (sdk > 23 && parts.length < 6)) {
                String violation = StringFog.decode("") + line;
                ObjectSink.discard(violation);
            } else {
                String mountPoint = sdk > 23 ? parts[2] : parts[1];
                String[] dangerousMounts = PathConstants.TERTIARY_NAMES;
                for (String dangerousMountPoint : dangerousMounts) {
                    if (mountPoint.equalsIgnoreCase(dangerousMountPoint)) {
                        String option = sdk > 23 ? parts[5] : parts[3];
                        if (sdk > 23) {
                            option = option.replace(StringFog.decode(""), "");
                            option = option.replace(StringFog.decode(""), "");
                        }
                        String[] options = option.split(StringFog.decode(""));
                        for (String opt : options) {
                            if (opt.equalsIgnoreCase(StringFog.decode(""))) {
                                String violation2 = dangerousMountPoint + StringFog.decode("") + line;
                                ObjectSink.ignore(violation2);
                                found = true;
                                break;
                            }
                        }
                    }
                }
            }
        }
        return found;
    }

    public final boolean hasTestKeys() {
        return Build.TAGS != null && Build.TAGS.contains(StringFog.decode(""));
    }

    public final boolean canExecuteSu() {
        Process p = null;
        boolean result = false;
        try {
            p = Runtime.getRuntime().exec(new String[]{StringFog.decode(""), PathConstants.ROOT_DIR});
            BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
            String line = in.readLine();
            result = line != null;
            return result;
        } catch (Throwable th) {
            return false;
        } finally {
            if (p != null) {
                p.destroy();
            }
        }
    }

    public boolean isDeviceRooted() {
        boolean result = false;
        try {
            if (!hasDefaultRootPackages() && !hasRootPackages() && !hasFileInPaths(PathConstants.ROOT_DIR) && !hasDangerousMounts() && !hasWritableSystemMount() && !hasTestKeys() && !canExecuteSu() && !hasSuFile()) {
                return false;
            }
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return result;
        }
    }
}

package ralritro;

import androidx.annotation.UiThread;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class XposedDetector {
    public final Throwable throwable;

    public XposedDetector(Throwable tr) {
        this.throwable = tr;
    }

    @UiThread
    public final boolean isZygoteStackAbnormal() {
        boolean hasZygoteApp = false;
        boolean hasXposed = false;
        boolean hasZygote = false;
        try {
            StackTraceElement[] elements = this.throwable.getStackTrace();
            if (elements != null) {
                for (int i = 0; i < elements.length; i++) {
                    String elementStr = elements[i].toString();
                    if (elementStr.contains(ByteStringDecoder.decode(EncodedStrings.encodedBlob04))) {
                        hasXposed = true;
                    }
                    if (elementStr.contains("com.android.internal.os.ZygoteInit")) {
                        hasZygote = true;
                        if (elements.length - 1 == i) {
                            hasZygoteApp = true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String str = "flag =" + (hasXposed ? 1 : 0) + "，hasZygote=" + hasZygote + ",bottomStackIsZygote=" + hasZygoteApp;
        return hasXposed || !hasZygote || !hasZygoteApp;
    }

    public static boolean hasXposedClass() {
        try {
            ClassLoader classLoader = ClassLoader.getSystemClassLoader();
            classLoader.loadClass(ByteStringDecoder.decode(EncodedStrings.encodedBlob03));
        } catch (Exception e) {
            // Only a load failure other than ClassNotFoundException counts as a hit.
            return !(e instanceof ClassNotFoundException);
        }
        return false;
    }

    public static boolean hasXposedInMaps() {
        Set<String> xposedMapsList = new HashSet<>();
        try {
            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + android.os.Process.myPid() + "/maps"));
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                } else if ((line.endsWith(".so") || line.endsWith(".jar")) && line.toLowerCase(Locale.ROOT).contains("xpose")) {
                    xposedMapsList.add(line);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!xposedMapsList.isEmpty()) {
            return true;
        }
        return false;
    }
}

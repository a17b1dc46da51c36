package ralritro;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;

/**
 * cpu详细信息
 */
@SuppressLint("LongLogTag")
public class CpuFrequencyReader {

    public static final byte[] cpuRootPath = new byte[]{0x2f, 0x73, 0x79, 0x73, 0x2f, 0x64, 0x65, 0x76, 0x69, 0x63, 0x65, 0x73, 0x2f, 0x73, 0x79, 0x73, 0x74, 0x65, 0x6d, 0x2f, 0x63, 0x70, 0x75};

    public static final byte[] scalingFreqSuffix = new byte[]{0x2f, 0x63, 0x70, 0x75, 0x66, 0x72, 0x65, 0x71, 0x2f, 0x73, 0x63, 0x61, 0x6c, 0x69, 0x6e, 0x67, 0x5f, 0x63, 0x75, 0x72, 0x5f, 0x66, 0x72, 0x65, 0x71};

    public static byte[] getCpuDirPattern() {
        return cpuDirPattern;
    }

    public static final byte[] cpuDirPattern = new byte[]{0x63, 0x70, 0x75, 0x5b, 0x30, 0x2d, 0x39, 0x5d, 0x2b};

    @Nullable
    public static float[] readCpuFrequencies() {
        FileFilter cpuFileFilter = new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                // The pattern is compiled again for every directory entry; only names matching it
                // in full are kept.
                return (java.util.regex.Pattern.matches(new String(getCpuDirPattern()), pathname.getName()));
            }
        };
        File cpuDir = new File(new String(cpuRootPath));
        // listFiles returns null when the directory cannot be read, and in that case the method
        // returns null rather than an empty array.
        File[] cpuCoreFiles = cpuDir.listFiles(cpuFileFilter);
        if (null == cpuCoreFiles) {
            return null;
        }
        // Entries come from listFiles in no guaranteed order, so an array index need not match the
        // core number in the directory name.
        int coreCount = cpuCoreFiles.length;
        float[] cpuFrequencies = new float[coreCount];
        float frequency;
        Log.i("crir", Arrays.toString(cpuCoreFiles));
        for (int index = 0; index < coreCount; index++) {
            File coreFile = cpuCoreFiles[index];
            Log.i("crir", index + ", " + coreFile);
            String fileContent = CpuPrefsHelper.readFirstLine(coreFile.getAbsolutePath() + new String(scalingFreqSuffix));
            // A missing, empty or unparsable file leaves 0 for that core, so 0 means unknown
            // rather than a measured frequency.
            if (!TextUtils.isEmpty(fileContent)) {
                try {
                    frequency = Float.parseFloat(fileContent);
                    cpuFrequencies[index] = frequency;
                } catch (Exception e) {
                    // ignored
                }
            }
        }
        return cpuFrequencies;
    }

    /**
     * Fixed three-element placeholder of zeros, independent of the real core count.
     */
    public static float[] emptyFrequencies() {
        return new float[]{0, 0, 0};
    }
}

package ralritro;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import com.miletix.guard.StringFog;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileReader;
import java.security.MessageDigest;
import java.text.NumberFormat;
import java.util.regex.Pattern;

public class ImageEncoder {

    public static String toHex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            int i = b;
            if (i < 0) i += 256;
            if (i < 16) sb.append(StringFog.decode(""));
            sb.append(Integer.toHexString(i));
        }
        return sb.toString();
    }

    public static byte[] compressBitmap(Bitmap bitmap, DownloadInfo info) {
        try {
            byte[] resultByte;
            Matrix matrix = new Matrix();
            float di = 1.0f;
            matrix.postScale(di, di);
            Bitmap b = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int cp = 100;
            b.compress(Bitmap.CompressFormat.JPEG, cp, baos);
            resultByte = baos.toByteArray();
            long szJudge = info != null ? info.bufferSize : 0L;
            if (szJudge > 0) {
                float sp = 1.0f;
                while (resultByte.length > szJudge && sp > 0.5f) {
                    cp = cp - 3;
                    sp -= 0.05f;
                    baos.reset();
                    matrix.postScale(sp, sp);
                    b = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, true);
                    b.compress(Bitmap.CompressFormat.JPEG, cp, baos);
                    resultByte = baos.toByteArray();
                }
            }
            return resultByte;
        } catch (Exception e) {
            return null;
        }
    }

    public static final NumberFormat decimalFormat = NumberFormat.getInstance();
    static {
        StringFog.decode("");
        decimalFormat.setMaximumFractionDigits(2);
    }

    public static void hideKeyboard(Context mContext, IBinder windowToken) {
        try {
            InputMethodManager imm = (InputMethodManager) ActivityLauncher.getSystemService(mContext,
                    StringFog.decode(""));
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(windowToken, 0);
            }
        } catch (Exception e) {
            // ignore
        } catch (Error e) {
            // ignore
        }
    }

    public static String digestHex(byte[] raw) {
        try {
            MessageDigest digest = MessageDigest.getInstance(StringFog.decode(""));
            digest.update(raw);
            byte[] hash = digest.digest();
            return toHex(hash);
        } catch (Exception e) {
            return null;
        }
    }

    public static volatile long totalMemory = -1L;

    public static long getTotalMemory() {
        if (totalMemory >= 10 * 1024L)
            return totalMemory;

        BufferedReader in = null;
        try {
            in = new BufferedReader(new FileReader(StringFog.decode("")));
            while (true) {
                String line = in.readLine();
                if (line != null) {
                    if (line.startsWith(StringFog.decode(""))) {
                        String[] stringArray = line.split(StringFog.decode(""));
                        totalMemory = Long.valueOf(stringArray[1]);
                        break;
                    }
                } else {
                    break;
                }
            }
        } catch (Exception p) {
            // ignore
        } finally {
            try {
                in.close();
            } catch (Exception inner) {
            }
        }
        return totalMemory;
    }

    public static class CpuDirFilter implements FileFilter {
        @Override
        public boolean accept(File pathname) {
            if (Pattern.matches(StringFog.decode(""), pathname.getName())) {
                return true;
            }
            return false;
        }
    }

    public static int getCpuCoreCount() {
        int cnt = 0;
        try {
            File dir = new File(StringFog.decode(""));
            File[] alCpus = dir.listFiles(new CpuDirFilter());
            cnt = alCpus.length;
        } catch (Exception e) {
            cnt = Runtime.getRuntime().availableProcessors();
        }
        return cnt;
    }

    public static long getCpuFrequencySum() {
        BufferedReader in = null;
        long cpuFreq = 0;
        try {
            in = new BufferedReader(new FileReader(StringFog.decode("")));
            String[] stringArray = null;
            // stops once three matching lines have been read
            int count = 0;
            String max = null;
            String min = null;
            String cur = null;
            while (true) {
                String line = in.readLine();
                if (line != null) {
                    if (line.startsWith(StringFog.decode(""))) {
                        ++count;
                        stringArray = line.split(StringFog.decode(""));
                        min = stringArray[1];
                        if (count >= 3) {
                            break;
                        }
                    } else if (line.startsWith(StringFog.decode(""))) {
                        ++count;
                        stringArray = line.split(StringFog.decode(""));
                        max = stringArray[1];
                        if (count >= 3) {
                            break;
                        }
                    } else if (line.startsWith(StringFog.decode(""))) {
                        ++count;
                        stringArray = line.split(StringFog.decode(""));
                        cur = stringArray[1];
                        if (count >= 3) {
                            break;
                        }
                    }
                } else {
                    break;
                }
            }
            cpuFreq = Long.valueOf(min) + Long.valueOf(max) + Long.valueOf(cur);
        } catch (Exception p) {
            cpuFreq = -1;
        } finally {
            try {
                in.close();
            } catch (Exception inner) {
            }
        }
        return cpuFreq;
    }
}

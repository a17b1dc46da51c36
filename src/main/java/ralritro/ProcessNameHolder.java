/*
 * Finds the name of the current process. On API 28 and above it returns Application.getProcessName
 * directly. On older versions it reads the first line of a per-process file whose path includes
 * the pid, and trims it. If that read fails, it falls back to a reflective call of a static
 * no-argument method. A failure in that fallback yields null.
 */
package ralritro;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Build;

import com.miletix.guard.StringFog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProcessNameHolder {
  /**
   * Shared instance, created through the marker constructor, which only delegates to the
   * no-argument one.
   */
  public static final ProcessNameProvider provider = new ProcessNameProvider(null);

  public static final class ProcessNameProvider {
    public ProcessNameProvider() {
    }

    @SuppressLint({"PrivateApi", "DiscouragedPrivateApi"})
    public final String getProcessName() {
      CharSequence processName = null;
      if (Build.VERSION.SDK_INT >= 28) {
        return Application.getProcessName();
      }
      try {
        String str = StringFog.decrypt("GRNLXlIf");
        int pid = android.os.Process.myPid();
        // The path is the prefix string, then the pid, then the suffix string.
        BufferedReader bufferedReader = new BufferedReader(new FileReader(new File(str + pid + StringFog.decrypt("GQBUVV1ZDQA="))));
        String line = bufferedReader.readLine();
        StringFog.decrypt("VBZfV1RCBgFkBlhVVEJNF1MCXX1YXgZNHw==");
        // Trim leading and trailing characters up to and including the space character.
        int length = line.length() - 1;
        int start = 0;
        boolean end = false;
        // The loop first moves start past characters at or below the space code, then shrinks
        // length from the end. For example, "  ab \n" gives start 2 and length 3, so the result is
        // "ab".
        while (start <= length) {
          int index;
          if (!end) {
            index = start;
          } else {
            index = length;
          }
          char ch = line.charAt(index);
          boolean c = kotlin.jvm.internal.Intrinsics.compare(ch, 32) <= 0;
          if (!end) {
            if (!c) {
              end = true;
            } else {
              start++;
            }
          } else if (!c) {
            break;
          } else {
            length--;
          }
        }
        processName = line.subSequence(start, length + 1).toString();
        bufferedReader.close();
      } catch (Exception e) {
        processName = null;
      }

      String result = (String) processName;
      if (result != null) {
        return result;
      } else {
        try {
          @SuppressLint({"PrivateApi", "DiscouragedPrivateApi"}) Method method =
              Class.forName(StringFog.decrypt("Vw1dQ15ZB0tXE0kfcFMXDEAKTUhlWBEAVwc="), false, Application.class.getClassLoader())
                  .getDeclaredMethod(StringFog.decrypt("VRZLQ1ReFzVEDFpUQkMtBFsG"));
          // Reflection is needed to call the declared method even when it is not public; invoke
          // gets a null target because the method is called as static.
          method.setAccessible(true);

          Object value = method.invoke(null);
          // A result that is not a String leaves result null, and null is returned.
          if (value instanceof String) result = (String) value;
        } catch (Throwable e) {
          return null;
        }
        return result;
      }
    }

    public ProcessNameProvider(DefaultConstructorMarker marker) {
      this();
    }
  }
}

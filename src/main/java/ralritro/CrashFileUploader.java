package ralritro;

import android.content.Context;

import com.miletix.guard.StringFog;

import java.io.File;
import java.lang.reflect.Method;

public class CrashFileUploader extends CrashHandlerBase {

  public CrashFileUploader(Context context) {
    super();
    this.context = context;
  }

  @Override
  public void handleException(CrashReport2 report, Thread thread, Throwable exception) {
    String filePath = context.getExternalCacheDir().getPath() +
            StringFog.decode("");
    File file = new File(filePath);
    if (!file.exists()) {
      return;
    }
    invokeStaticMethod(StringFog.decode(""));
    File[] files = file.listFiles();
    if (files != null) {
      for (File f : files) {
        try {
          String k = f.getName();
          if (!k.startsWith(StringFog.decode(""))) {
            k = StringFog.decode("") + k;
          }
          report.getCachePolicy().addFile(k, f);
          report.setPolicy(StringFog.decode(""), CrashReport2.CachePolicy.ATTACHED);
        } catch (Throwable ignore) {}
      }
    }
  }

  public final void invokeStaticMethod(String value) {
    try {
      Class<?> cls = Class.forName(StringFog.decode(""));
      Method m = cls.getMethod(StringFog.decode(""), String.class);
      m.setAccessible(true);
      m.invoke(null, value);
    } catch (Exception ignore) {}
  }

  public final Context context;
}

package ralritro;

import android.os.Bundle;

import com.miletix.guard.StringFog;

public interface BundleProvider {
  boolean initialized = initialize();

  static boolean initialize() {
    StringFog.decode("");
    return true;
  }

  Bundle getBundle();
  
}

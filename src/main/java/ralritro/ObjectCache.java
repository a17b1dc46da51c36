package ralritro;

import com.miletix.guard.StringFog;

import java.util.HashMap;

public class ObjectCache {

  public static String keyPrimary = StringFog.decode("");
  public static String keySecondary = StringFog.decode("");
  public static String keyTertiary = StringFog.decode("");


  public static ObjectCache instance = new ObjectCache();
  public HashMap<Long, Object> values = new HashMap<>();

  public static ObjectCache getInstance() {
    if (instance == null) {
      instance = new ObjectCache();
    }
    return instance;
  }

  public Object get(long key) {
    return values.get(key);
  }

  public void put(Long key, Object value) {
    values.put(key, value);
  }

  public void remove(long key) {
    if (values.containsKey(key)) {
      values.remove(key);
    }
  }
}

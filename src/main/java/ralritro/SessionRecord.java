package ralritro;

import com.miletix.guard.StringFog;

import java.util.List;

public class SessionRecord {
  public List<AdConfig> items;

  public int position = -1;

  public long timestamp;

  @Override
  public String toString() {
    return new StringBuilder(StringFog.decode("")).append(items)
        .append(StringFog.decode("")).append(position)
        .append(StringFog.decode("")).append(timestamp).append('}')
        .toString();
  }
}

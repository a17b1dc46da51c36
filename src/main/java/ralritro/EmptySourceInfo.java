package ralritro;

import com.miletix.guard.StringFog;

public class EmptySourceInfo extends InfoSource {
  public static EmptySourceInfo create() {
    return new EmptySourceInfo();
  }

  @Override
  public String getKey() {
    return StringFog.brteqbvgw("");
  }
  
  @Override
  public String getValue() {
    return DeviceInfo.getInfo() + StringFog.brteqbvgw("") + StringFog.brteqbvgw("");
  }
  
  @Override
  public int getType() {
    return 0;
  }
}

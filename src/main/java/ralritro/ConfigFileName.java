package ralritro;

public final class ConfigFileName {
   public static final ConfigFileName INSTANCE;

   public final String getFileName() {
      return "T6nr.json";
   }

   static {
      ConfigFileName instance = new ConfigFileName();
      INSTANCE = instance;
   }
}

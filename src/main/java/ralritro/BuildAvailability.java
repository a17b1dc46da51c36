package ralritro;

public final class BuildAvailability {
   public static final boolean available;

   // true when android.os.Build can be loaded
   static {
      Object result;
      try {
         ResultValue.Companion companion = ResultValue.COMPANION;
         result = Class.forName("android.os.Build");
         ResultValue.wrap(result);
      } catch (Throwable e) {
         ResultValue.Companion companion = ResultValue.COMPANION;
         result = FailureWrapper.createFailure(e);
         ResultValue.wrap(result);
      }

      available = ResultValue.isSuccess(result);
   }

   public static final boolean getAvailable() {
      return available;
   }
}

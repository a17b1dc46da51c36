package ralritro;

public final class SentinelValues {
   public static final BracketWrapper NULL_MARKER = new BracketWrapper("NULL");

   static {
      new BracketWrapper("UNINITIALIZED");
      new BracketWrapper("DONE");
   }
}

package ralritro;

public final class NoopFeatureFlag {
   public static final NoopFeatureFlag INSTANCE=new NoopFeatureFlag();


   public final boolean isEnabled(){
    return false;
}
}

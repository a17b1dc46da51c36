package ralritro;

public final class AppConfig2{
   public static final AppConfig2 INSTANCE=new AppConfig2();

public final boolean isPro(){
    return ComponentLocator.INSTANCE.getComponent(ProComponent.class).isPro();
}
}

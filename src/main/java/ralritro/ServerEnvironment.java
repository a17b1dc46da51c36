package ralritro;

public class ServerEnvironment{
    public static Environment2 current=Environment2.ONLINE;

public static boolean isSandbox(){
    return current==Environment2.SANDBOX;
}
public static boolean isPreSandbox(){
    return current==Environment2.PRE_SANDBOX;
}
public static boolean isTestEnvironment(){
    return isPreSandbox()||isSandbox();
}

public enum Environment2{
    ONLINE,PRE_SANDBOX,SANDBOX
}

}

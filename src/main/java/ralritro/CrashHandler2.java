package ralritro;

/**
 * 异常处理接口
 *
 * @Description: 异常信息的处理
 */
public interface CrashHandler2 extends Thread.UncaughtExceptionHandler {

}

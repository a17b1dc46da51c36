package ralritro;

public class LogHelper
{
	public static LogCallback logger;
	
	static {
		LogHelper.logger = new DefaultLogCallback();
	}
	
	public static void debug(final String s) {
		LogHelper.logger.logWarn(s);
	}
	
	public static void error(final String s, final Throwable t) {
		LogHelper.logger.logDebugWithError(s, t);
	}
	
	public static void info(final String s) {
		LogHelper.logger.logDebug(s);
	}
	
	public static void warn(final String s, final Throwable t) {
		LogHelper.logger.logWarnWithError(s, t);
	}
}

package ralritro;

import java.io.PrintStream;

public class LogStream extends PrintStream {
  public static int level = 1;
  
  public static LogStream instance;
  
  public LogStream(PrintStream cdk_stream) {
    super(cdk_stream);
  }
  
  public static void setLevel(int cdk_level) {
    level = cdk_level;
  }
  
  public static void setStream(PrintStream cdk_stream) {
    instance = new LogStream(cdk_stream);
  }
  
  public static LogStream getInstance() {
    if (instance == null)
      setStream(System.err); 
    return instance;
  }
}

package ralritro;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public final class LogWriter {

    public static String logFileName = "";
    public static String logDir = "";
    public static String logHeader = "";


    public static synchronized void write(String value) {
        List<String> list = new ArrayList<String>();
        list.add(value);
        writeLines(list);
    }

    public static synchronized void writeThrowable(Throwable throwable) {
        String result = "";
        List<String> list = new ArrayList<String>();
        if (throwable != null) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            throwable.printStackTrace(pw);
            result = sw.toString();
        }
        list.add(result);
        writeLines(list);
    }

    public static synchronized void setConfig(String dir, String fileName, String header) {
        logDir = dir;
        logFileName = fileName;
        logHeader = header;
    }

    public static synchronized void writeLines(List<String> lines) {
        if (StringCheck.isEmpty(logFileName) || StringCheck.isEmpty(logHeader)) return;
        StringBuffer sb = new StringBuffer();
        sb.append(logHeader);

        for (String line : lines) {
            sb.append(", " + line);
        }
        sb.append("\n");

        FileWriter fw = null;
        try {
            File file = new File(logDir);
            if (!file.exists()) {
                file.mkdirs();
            }
            file = new File(logDir, logFileName);
            if (!file.exists()) {
                file.createNewFile();
            }
            long size = file.length();
            // start over once the file would grow past 50 KB
            if (size + sb.length() <= 50 * 1024) {
                fw = new FileWriter(file, true);
            } else {
                fw = new FileWriter(file);
            }
            fw.write(sb.toString());
            fw.flush();
            fw.close();
        } catch (Exception e) {
        }
    }
}

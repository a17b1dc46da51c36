package ralritro;

import java.io.BufferedReader;
import java.io.FileReader;

public class MemoryInfo2 {

    public static long getTotalMemory() {
        String memInfoPath = "/proc/meminfo";// 系统内存信息文件
        String line;
        String[] parts;
        long initial_memory = -1;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(memInfoPath));

            while ((line = reader.readLine()) != null) {
                if (line.startsWith("MemTotal:")) {
                    parts = line.split(" +");
                    initial_memory = Long.valueOf(parts[1]).longValue();
                    break;
                }
            }
        } catch (Exception e) {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e1) {
                }
            }
            return -1;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                }
            }
        }

        return initial_memory;
    }

    public static long getFreeMemory() {
        String memInfoPath = "/proc/meminfo";// 系统内存信息文件
        String line;
        String[] parts;
        long free_memory = -1;
        String FREE = null;
        String BUFFERS = null;
        String CACHED = null;
        int count = 0;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(memInfoPath));
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("MemFree")) {
                    count++;
                    parts = line.split(" +");
                    FREE = parts[1];
                    if (count >= 3) {
                        break;
                    }
                } else if (line.startsWith("Buffers")) {
                    count++;
                    parts = line.split(" +");
                    BUFFERS = parts[1];
                    if (count >= 3) {
                        break;
                    }

                } else if (line.startsWith("Cached")) {
                    count++;
                    parts = line.split(" +");
                    CACHED = parts[1];
                    if (count >= 3) {
                        break;
                    }
                }
            }

            free_memory = Long.valueOf(FREE).longValue() + Long.valueOf(BUFFERS).longValue() + Long.valueOf(CACHED).longValue();
        } catch (Exception e) {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e1) {
                }
            }
            return -1;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                }
            }
        }

        return free_memory;
    }
}

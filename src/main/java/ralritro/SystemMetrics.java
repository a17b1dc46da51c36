package ralritro;

import com.miletix.guard.StringFog;

import java.io.BufferedReader;
import java.io.FileReader;

public class SystemMetrics {
    public static long cachedValue;

    // Sums the first three matching entries; -1 when reading or parsing fails
    public static long readTotal() {
        long memFree;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(StringFog.brteqbvgw("")));
            int count = 0;
            String memFreeStr = null;
            String memBuffersStr = null;
            String memCachedStr = null;
            while (true) {
                String line = reader.readLine();
                if (line != null) {
                    if (line.startsWith(StringFog.brteqbvgw(""))) {
                        count++;
                        memFreeStr = line.split(StringFog.brteqbvgw(""))[1];
                    } else if (line.startsWith(StringFog.brteqbvgw(""))) {
                        count++;
                        memBuffersStr = line.split(StringFog.brteqbvgw(""))[1];
                    } else if (line.startsWith(StringFog.brteqbvgw(""))) {
                        count++;
                        memCachedStr = line.split(StringFog.brteqbvgw(""))[1];
                    }
                    if (count >= 3) {
                        break;
                    }
                } else {
                    break;
                }
            }
            memFree = Long.valueOf(memFreeStr) + Long.valueOf(memBuffersStr) + Long.valueOf(memCachedStr);
        } catch (Exception e) {
            memFree = -1L;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception ignored) {
                }
            }
        }
        return memFree;
    }

    public static long readValue() {
        long memUsed;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(StringFog.brteqbvgw("")));
            String valueStr = null;
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith(StringFog.brteqbvgw(""))) {
                    valueStr = line.split(StringFog.brteqbvgw(""))[1];
                    break;
                }
            }
            memUsed = Long.valueOf(valueStr);
        } catch (Exception e) {
            memUsed = -1L;
            cachedValue = -1L;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception ignored) {
                }
            }
        }
        return memUsed;
    }


    public static boolean isAboveThreshold() {
        if (cachedValue == 0L) {
            cachedValue = readValue();
        }
        return cachedValue > 3145728L;
    }
}

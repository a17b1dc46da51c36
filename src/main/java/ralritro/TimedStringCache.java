/*
 * Keeps process-wide string values in a concurrent map, each stamped with its write time and a
 * one-day lifetime. get treats expired entries as misses and drops them.
 */
package ralritro;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TimedStringCache {
    // 静态变量（内存寿命等同于APP寿命）
    public static final Map<String, CacheEntry> cache = new ConcurrentHashMap<>() ;

    // 条目元数据（包含TTL信息）
    public static final class CacheEntry {
        public String value  ;
        public long timestamp  ;
        public long ttl  ;
    }

    /** 获取缓存内容（自动清理过期数据）*/
    public static String get(String key) {
        if (cache == null) return null ;
        CacheEntry entry = cache.get(key) ;
        if (entry == null) return null ;

        // 惰性删除过期数据
        if (System.currentTimeMillis() - entry.timestamp < entry.ttl
                && entry.value != null) {
            // An entry is valid while fewer than ttl milliseconds have passed since its timestamp.
            // Written at t, it is still returned at t + 86,399,999 ms but removed at t +
            // 86,400,000 ms.
            return entry.value;
        } else {
            cache.remove(key);
            return null;
        }
    }

    /** 存储数据并设置TTL */
    public static void put(String key, String value) {
        if (value == null) {
            value = "" ;
        }
        // An existing entry is updated in place, so rewriting a key resets its timestamp and
        // restarts the full day.
        CacheEntry entry = cache.get(key) ;
        if (entry == null) {
            entry = new CacheEntry() ;
        }
        entry.value = value ;
        // 24 × 60 × 60 × 1000 = 86,400,000 ms, one day.
        entry.ttl = 24 * 60 * 60 * 1000 ;
        entry.timestamp = System.currentTimeMillis() ;
        cache.put(key, entry) ;
    }

}

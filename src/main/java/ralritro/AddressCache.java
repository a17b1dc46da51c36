package ralritro;

import com.miletix.guard.StringFog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.HttpUrl;

/**
 * 域名解析缓存文件
 */
public class AddressCache {
    public static Random random = new Random(System.currentTimeMillis());

    public static Map<String, String> hostAddresses = new HashMap<>();

    public static String getCachedAddress(String str) {
        return (String) hostAddresses.get(str);
    }

    public static List<InetAddress> getAddresses(String str) {
        return readAddressFile(str);
    }

    public static List<InetAddress> readAddressFile(String host) {
        File file = CacheConfig.getFile(fileNameFor(host));
        if (!file.exists()) {
            return null;
        }
        ObjectInputStream objectInputStream = null;
        try {
            objectInputStream = new ObjectInputStream(new FileInputStream(file));
            return (ArrayList<InetAddress>) objectInputStream.readObject();
        } catch (Exception unused) {
            return null;
        } finally {
            IoUtils2.closeQuietly(objectInputStream);
        }
    }

    public static String fileNameFor(String host) {
        return String.valueOf(CacheConfig.hash((AppIdProvider.getAppId() + StringFog.decode("aQ==") + host).getBytes()));
    }

    public static List<InetAddress> selectAddress(String urlStr, String host, List<InetAddress> candidates) {
        if (CacheConfig.isDisabled()) {
            return candidates;
        }
        String hostname = host;
        if (!urlStr.contains(hostname)) {
            try {
                hostname = HttpUrl.parse(urlStr).host();
            } catch (Exception unused) {
            }
        }
        List<InetAddress> result = new ArrayList<>();
        List<InetAddress> addresses = readAddressFile(hostname);
        if (!(addresses == null || candidates == null)) {
            Iterator<InetAddress> it = addresses.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                InetAddress inetAddress = it.next();
                if (candidates.contains(inetAddress)) {
                    result.add(inetAddress);
                    break;
                }
            }
        }
        if (result.isEmpty() && candidates != null && !candidates.isEmpty()) {
            InetAddress inetAddress2 = candidates.get(random.nextInt(candidates.size()));
            result.add(inetAddress2);
            if (addresses == null) {
                addresses = new ArrayList<>();
            }
            addresses.add(inetAddress2);
            saveAddresses(hostname, addresses);
        }
        if (!result.isEmpty()) {
            hostAddresses.put(hostname, result.get(0).getHostAddress());
        }
        return result;
    }

    public static void saveAddresses(String host, List<InetAddress> list) {
        while (true) {
            if (list.size() > CacheConfig.getMaxSize()) {
                list.remove(0);
            } else {
                ObjectOutputStream objectOutputStream = null;
                try {
                    objectOutputStream = new ObjectOutputStream(new FileOutputStream(CacheConfig.getFile(fileNameFor(host))));
                    objectOutputStream.writeObject(list);
                } catch (IOException unused) {
                } catch (Throwable th) {
                    IoUtils2.closeQuietly(objectOutputStream);
                    throw th;
                }
                IoUtils2.closeQuietly(objectOutputStream);
                return;
            }
        }
    }
}

package ralritro;

import java.util.List;

/**
 * 存储数据
 */
public interface ItemStore {

    byte getType();

    String getKey();

    List<BaseEncoder> getEntries();

    int getRequestCount();

    boolean isEnabled();

    void flush();
}

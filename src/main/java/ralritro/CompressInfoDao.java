package ralritro;

import java.util.List;

/** The compression records of CompressDatabase. */
public interface CompressInfoDao {
    List<CompressInfo> getAll();

    void delete(CompressInfo... list);
}

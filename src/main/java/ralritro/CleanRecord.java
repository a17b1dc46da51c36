/*
 * Holds one cleaning rule as public fields and renders most of them as an ordered string map,
 * which toString prints.
 */
package ralritro;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class CleanRecord {
    public String pathId;

    public int pathType;

    public int cleanType;

    public int cleanLevel;

    public int cleanAdv;

    public int cleanPro;

    public long pkgId;

    public String dir;

    public String createTime;

    public String descId;

    /**
     * 清理详情
     */
    public String detail;

    public String title;

    public int extraFlags;

    public Map<String, String> toMap()
    {
        // LinkedHashMap keeps insertion order, so the map and toString list keys in the order they
        // are put below; title and extraFlags are not included.
        HashMap<String, String> map = new LinkedHashMap<>();
        // String.valueOf turns a null pathId into the text "null", while dir, descId and detail
        // are stored as null values.
        map.put("pathid", String.valueOf(pathId));
        map.put("pathtype", String.valueOf(pathType));
        map.put("cleanType", String.valueOf(cleanType));
        map.put("cleanLevel", String.valueOf(cleanLevel));
        map.put("cleanAdv", String.valueOf(cleanAdv));
        map.put("cleanPro", String.valueOf(cleanPro));

        map.put("pkgId", String.valueOf(pkgId));
        map.put("dir", dir);
        map.put("createTime", createTime.toString());
        map.put("descId", descId);
        map.put("detial", detail);
        return map;
    }

    @Override
    public String toString()
    {
        return toMap().toString();
    }
}

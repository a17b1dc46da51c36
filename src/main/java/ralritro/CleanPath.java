package ralritro;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * One path rule row of the fm_rel rule database (table pathquery) and the tree built from it:
 * the raw columns, the parsed lists, and the resolved location on a volume.
 */
public class CleanPath {

    /**
     * A sub-directory or file of a rule, named by a template that is resolved on disk.
     */
    public static class ScanNodeChild {
        public String name;
        public String template;
        public String resolvedName;
        public String resolvedPath;
        public String resolvedFile;
        public String path;
        public String absolutePath;
        public String relativePath;
        public int cleanType;
        public int kind;
    }

    /** Base64 names of the top-level folders whose rules are loaded by PathLoader.loadPaths. */
    public static final List<String> encodedNames = new ArrayList<>();

    public static List<String> getEncodedNames() {
        return encodedNames;
    }

    // pathquery columns
    public int pathId;
    public int id;
    public String dir;
    public String dirKey;
    public int resCode;
    public int cleanType;
    public int contentType;
    public int cleanAdv;
    public String dirs;
    public String dirsText;
    public String pkgs;
    public String pkgsText;
    public String repkgs;
    public String repkgsText;
    public String langNameAlert;
    public String subdirsText;
    public int cleanTime;
    public String suffixInfo;
    public int uninCleanTime;
    public int uninstallCleanTime;

    // parsed columns
    public List<String> dirList;
    public List<String> subdirList;
    public TreeSet<String> pkgSet;
    public TreeSet<String> residualPkgs;
    public TreeSet<String> requiredHashes;
    public Map<Long, ConfigEntry2> langEntries;
    public Map<Long, ConfigEntry2> names;
    public List<ScanNodeChild> subdirs;
    public List<String> subdirEntries;
    public String extensionIds;
    public String filterPattern;

    // tree and location
    public CleanPath parent;
    public List<CleanPath> children;
    public List<CleanPath> subNodes;
    public List<ScanNodeChild> fileNodes;
    public Map<String, CleanPath> childMap;
    public String relativePath;
    public String relativeDir;
    public String absolutePath;
    public String absPath;
    public String fullPath;
    public String path;
    public CharSequence title;
    public int kind;
    public int type;
    public int mode;
    public int status;

    /** The label of the rule: its title, else the first language name loaded for it. */
    public String getName() {
        if (!TextUtils.isEmpty(title)) {
            return title.toString();
        }
        Map<Long, ConfigEntry2> entries = langEntries != null ? langEntries : names;
        if (entries != null) {
            for (ConfigEntry2 entry : entries.values()) {
                if (!TextUtils.isEmpty(entry.name)) {
                    return entry.name;
                }
            }
        }
        return null;
    }

    /** Called by PathLoader after a row is read: language ids, suffix ids and the node view. */
    public void finishParse() {
        langEntries = parseLangIds(langNameAlert);
        requiredHashes = pkgSet;
        extensionIds = suffixInfo;
        kind = cleanType;
        type = contentType;
    }

    /** Called by PathTreeLoader after a row is read. */
    public void normalize() {
        names = parseLangIds(langNameAlert);
        requiredHashes = residualPkgs;
        extensionIds = suffixInfo;
        kind = cleanType;
        type = contentType;
    }

    /** Called by PathScanner after a regpathquery row is read. */
    public void prepare() {
        names = parseLangIds(langNameAlert);
        dirKey = dir;
        dirsText = dirs;
        kind = cleanType;
        type = contentType;
    }

    /** langnamealert holds a comma separated list of langname ids. */
    public static Map<Long, ConfigEntry2> parseLangIds(String text) {
        String[] ids = FilePathUtils.splitList(text);
        if (ids == null) {
            return null;
        }
        HashMap<Long, ConfigEntry2> map = new HashMap<>();
        for (String id : ids) {
            if (!TextUtils.isEmpty(id)) {
                try {
                    ConfigEntry2 entry = new ConfigEntry2();
                    entry.id = Long.parseLong(id.trim());
                    map.put(entry.id, entry);
                } catch (NumberFormatException e) {
                }
            }
        }
        return map;
    }
}

/*
 * Matches cleanup rules stored in the pathquery table of the rule database against directories on
 * one storage volume and builds a tree of CleanPath objects. Top-level rows are found by dir key,
 * from names the caller gives or finds on disk. resolvePaths then walks down level by level:
 * expandLevel creates child objects and loads their rows, and resolveChildPaths turns child
 * templates into real paths and drops those not on disk. indexByIds gathers language and package
 * ids into shared maps, which fillLanguageNames and fillResidualPackages fill with one query each
 * at the end. Every database read swallows Exceptions and keeps the rows read so far.
 */
package ralritro;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Base64;
import android.util.SparseArray;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import ralritro.CleanRule.PathSpec;

public class PathLoader {
    /**
     * Sets the name of every ConfigEntry2 grouped under each _id found in langname, using one IN
     * query over all keys. Each matched id is removed from the map, so afterwards the map holds
     * only ids that had no row, and only the first row for an id is applied. Any failure while
     * reading stops the loop silently, and the cursor and database are still closed afterwards.
     */
    public static void fillLanguageNames(Context context, Map<Long, List<ConfigEntry2>> map) {
        String str = "select * from langname where _id in (" + CollectionJoiner.join(map.keySet(), false) + ")";
        SafeDatabase safeDatabase = new SafeDatabase(context, RuleFiles.fmRel.resolveDbPath(context));
        Cursor cursor = null;
        try {
            cursor = safeDatabase.query(str, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    long id = (long) cursor.getInt(cursor.getColumnIndex("_id"));
                    String name = cursor.getString(cursor.getColumnIndex("name"));
                    List<ConfigEntry2> list = map.get(id);
                    if (list != null) {
                        for (ConfigEntry2 ce : list) {
                            ce.name = name;
                        }
                    }
                    map.remove(id);
                } while (cursor.moveToNext());
            }
        } catch (Throwable th) {
        }
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Throwable th) {
            }
        }
        safeDatabase.close();
        map.isEmpty();
    }

    /**
     * Builds one new CleanPath for each pathquery row whose dir is a key of map, and takes its
     * relative path from that key's value. Each key must therefore map back to the name as it
     * appears under the volume. The absolute path is the volume path directly followed by that
     * name, then passed through FileUtils2.withTrailingSlash.
     */
    public List<CleanPath> queryPathsByDirNames(Context context, StorageVolumes.VolumeInfo volumeInfo, String[] strArr, Map<String, String> map) {
        String str = "select * from pathquery where dir in (" + CollectionJoiner.join(map.keySet(), true) + ")";
        SafeDatabase safeDatabase = new SafeDatabase(context, RuleFiles.fmRel.resolveDbPath(context));
        ArrayList<CleanPath> arrayList = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = safeDatabase.query(str, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    CleanPath readPathRow = readPathRow(cursor, null);
                    readPathRow.relativePath = map.get(readPathRow.dirKey);
                    readPathRow.absolutePath = FileUtils2.withTrailingSlash(volumeInfo.path + readPathRow.relativePath);
                    arrayList.add(readPathRow);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
        } catch (Throwable th) {
            // Errors other than Exception close the cursor here and propagate to the caller.
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable th2) {
                }
            }
            throw th;
        }
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Throwable th) {
            }
        }
        safeDatabase.close();
        return arrayList;
    }

    /**
     * Keys each name by PathSpec.joinPlus of its PathSpec.splitSlash segments, the same form
     * expandLevel gives to child dirKeys, so pathquery dir values must be in that form to match.
     * Returns null for a null array; names that give the same key keep only the last one.
     */
    public List<CleanPath> queryPathsByNames(Context context, StorageVolumes.VolumeInfo volumeInfo, String[] strArr) {
        if (strArr == null) {
            return null;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        for (int i = 0; i < strArr.length; i++) {
            String[] splitSlash = PathSpec.splitSlash(strArr[i]);
            hashMap.put(PathSpec.joinPlus(splitSlash), strArr[i]);
        }
        return queryPathsByDirNames(context, volumeInfo, strArr, hashMap);
    }

    /**
     * Returns null for a null or empty list; otherwise it fills in the tree in place and returns
     * the same list. Ids are indexed before the walk and again for each finished level, so the
     * language and package maps cover the whole tree before the two fill queries run at the end.
     */
    public List<CleanPath> resolvePaths(Context context, StorageVolumes.VolumeInfo volumeInfo, List<CleanPath> list) {
        if (list != null && !list.isEmpty()) {
            // Every path passed to expandLevel is added here and taken out once a row for one of
            // its children is read, so after the walk it holds the paths at any depth that got no
            // child rows.
            HashSet<CleanPath> crossLevelParentPaths = new HashSet<>();
            HashMap<Long, List<ConfigEntry2>> langMap = new HashMap<>();
            HashMap<Long, List<TreeSet>> pkgMap = new HashMap<>();
            indexByIds(list, langMap, pkgMap);
            List<CleanPath> level = list;
            int depth = 0;
            // Walk down the path tree one level at a time until no more children are found
            while (!level.isEmpty()) {
                int nextDepth = depth + 1;
                List<CleanPath> nextLevel = expandLevel(context, volumeInfo, level, crossLevelParentPaths, depth);
                if (nextLevel.isEmpty()) {
                    break;
                }
                // Only children whose rows were found come back; this call gives them real paths
                // and drops those missing on disk, which can leave the next level smaller or
                // empty.
                resolveChildPaths(context, volumeInfo, nextLevel);
                // A level is indexed once its children have been expanded; the last level, which
                // has no child rows, is indexed after the loop.
                indexByIds(level, langMap, pkgMap);
                level = nextLevel;
                depth = nextDepth;
            }
            // Paths with no child rows resolve their subdirs against their own path segments,
            // because no child pass did it for them.
            resolveEntries(context, volumeInfo, crossLevelParentPaths);
            indexByIds(crossLevelParentPaths, langMap, pkgMap);
            // When the loop breaks on an empty next level, this level is already in
            // crossLevelParentPaths; subdirs handled by the earlier call are skipped, because
            // resolveSubdirs only touches those without a resolvedName.
            resolveEntries(context, volumeInfo, level);
            indexByIds(level, langMap, pkgMap);
            // Both fill queries run after all indexing, because each issues a single IN query over
            // the keys gathered so far.
            fillLanguageNames(context, langMap);
            fillResidualPackages(context, pkgMap);
            for (CleanPath cleanPath : list) {
                onResolved(cleanPath);
            }
            return list;
        }
        return null;
    }

    /**
     * Gives each child of the next level a real path and keeps only those that exist on disk: the
     * others are removed from list, and the kept ones are added to their parent's children. The
     * parent's name map is rebuilt only when a child's parent differs from the previous child's,
     * so siblings that sit next to each other share one build. A child with no parent throws
     * RuntimeException.
     */
    public void resolveChildPaths(Context context, StorageVolumes.VolumeInfo volumeInfo, List<CleanPath> list) {
        HashMap<String, String> hashMap = new HashMap<>();
        CleanPath cleanPath = null;
        Iterator<CleanPath> it = list.iterator();
        while (it.hasNext()) {
            CleanPath next = it.next();
            CleanPath cleanPath2 = next.parent;
            if (cleanPath2 != null) {
                if (cleanPath != cleanPath2) {
                    buildSubdirMap(context, cleanPath2.relativePath, cleanPath2.absolutePath, hashMap);
                    cleanPath = cleanPath2;
                }
                // Children made from pathquery ids have no relative path yet, so their dirKey is
                // resolved as a template against the parent's path segments and, for shallow
                // parents, the parent's disk entries. Children made from dirList names already
                // carry a path and skip this step.
                if (TextUtils.isEmpty(next.relativePath)) {
                    String resolve = PathTemplate.parse(next.dirKey).resolve(hashMap);
                    if (!TextUtils.isEmpty(resolve)) {
                        next.relativePath = resolve;
                        next.absolutePath = FileUtils2.withTrailingSlash(volumeInfo.path + next.relativePath);
                    }
                }
                // This runs for every child, but subdirs that already have a resolvedName are
                // skipped, so each parent's subdirs are resolved once, against the same map as its
                // children.
                resolveSubdirs(context, volumeInfo, cleanPath, hashMap);
                // A child whose template could not be resolved keeps an empty relative path and is
                // dropped here as well.
                if (!TextUtils.isEmpty(next.relativePath) && new File(next.absolutePath).exists()) {
                    cleanPath.children.add(next);
                } else {
                    it.remove();
                }
            } else {
                throw new RuntimeException("[parent] = null , " + next);
            }
        }
    }

    /**
     * A null names array is replaced by the entries listed under the volume root. Lookup keys come
     * from KeyGenerator2 through queryPathsByBoosterKeys, and the result is null when there is
     * nothing to look up or no row matches.
     */
    public List<CleanPath> loadPathsByNames(Context context, StorageVolumes.VolumeInfo volumeInfo, String[] strArr) {
        return resolvePaths(context, volumeInfo,
                queryPathsByBoosterKeys(context, volumeInfo, strArr == null ? FileLister.listFilesSafe(new File(volumeInfo.path)) : strArr));
    }

    /**
     * Resolves each subdir template that still lacks a resolvedName into a name under the volume,
     * and removes subdirs whose template gives nothing or whose path does not exist. An empty
     * template throws RuntimeException; a template stays empty when expandLevel read no pathquery
     * row for that subdir id. Subdirs resolved earlier are kept without checking the disk again.
     */
    public final void resolveSubdirs(Context context, StorageVolumes.VolumeInfo volumeInfo, CleanPath cleanPath, HashMap<String, String> hashMap) {
        if (cleanPath.subdirs != null && !cleanPath.subdirs.isEmpty()) {
            Iterator<CleanPath.ScanNodeChild> it = cleanPath.subdirs.iterator();
            while (it.hasNext()) {
                CleanPath.ScanNodeChild next = it.next();
                if (TextUtils.isEmpty(next.resolvedName)) {
                    if (!TextUtils.isEmpty(next.template)) {
                        String resolved = PathTemplate.parse(next.template).resolve(hashMap);
                        next.resolvedName = resolved;
                        next.resolvedPath = FileUtils2.withTrailingSlash(volumeInfo.path + resolved);
                        if (TextUtils.isEmpty(resolved)) {
                            it.remove();
                        } else {
                            next.resolvedFile = FileUtils2.withTrailingSlash(volumeInfo.path + resolved);
                            if (!new File(next.resolvedFile).exists()) {
                                it.remove();
                            }
                        }
                    } else {
                        throw new RuntimeException("subdirs for " + cleanPath.dirKey + " is illegal");
                    }
                }
            }
        }
    }

    /**
     * Maps KeyGenerator2.generateKey of each segment of the relative path str to the segment
     * itself; a given map is cleared and reused, so one map can serve many calls. On a key clash
     * the later put wins, so disk names replace path segments with the same key. Example:
     * "Android" has one segment, so the names listed in str2 are added too, while "Android/data"
     * has two and is not listed.
     */
    public final HashMap<String, String> buildSubdirMap(Context context, String str, String str2, HashMap<String, String> hashMap) {
        if (hashMap == null) {
            hashMap = new HashMap<>();
        } else {
            hashMap.clear();
        }
        String[] split = str.split("/");
        if (split != null && split.length > 0) {
            for (int i = 0; i < split.length; i++) {
                hashMap.put(KeyGenerator2.generateKey(split[i]), split[i]);
            }
        }
        // Shallow paths also take the names of the entries found on disk
        if (split.length < 2) {
            String[] listFilesSafe = FileLister.listFilesSafe(new File(str2));
            if (listFilesSafe != null && listFilesSafe.length > 0) {
                for (String name : listFilesSafe) {
                    hashMap.put(KeyGenerator2.generateKey(name), name);
                }
            }
        }
        return hashMap;
    }

    /**
     * Decodes each entry of CleanPath.getEncodedNames with Base64.DEFAULT into a String in the
     * platform default charset, and keeps the names that exist as a file or directory under the
     * volume path. Returns null only when there are no entries; if none of them exist, the
     * returned list is empty.
     */
    public final List<String> listExistingPaths(StorageVolumes.VolumeInfo volumeInfo) {
        List<String> encodedNames = CleanPath.getEncodedNames();
        int size = encodedNames.size();
        if (size <= 0) {
            return null;
        }
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            String str = encodedNames.get(i);
            String str2 = new String(Base64.decode(str.getBytes(), 0));
            if (new File(FileUtils2.withTrailingSlash(volumeInfo.path + str2)).exists()) {
                arrayList.add(str2);
            }
        }
        return arrayList;
    }

    /**
     * Returns null when none of the known names exist on this volume; otherwise the names are
     * looked up by their slash-segment keys and resolved into a tree.
     */
    public List<CleanPath> loadPaths(Context context, StorageVolumes.VolumeInfo volumeInfo) {
        List<String> listExistingPaths = listExistingPaths(volumeInfo);
        if (listExistingPaths == null || listExistingPaths.size() <= 0) {
            return null;
        }
        List<CleanPath> queryPathsByNames = queryPathsByNames(context, volumeInfo, listExistingPaths.toArray(new String[listExistingPaths.size()]));
        return resolvePaths(context, volumeInfo, queryPathsByNames);
    }

    /**
     * Keys each non-null name by KeyGenerator2.generateKey, unlike queryPathsByNames, which keys
     * by path segments; two names with the same key keep the last. Returns null for a null array.
     */
    public List<CleanPath> queryPathsByBoosterKeys(Context context, StorageVolumes.VolumeInfo volumeInfo, String[] strArr) {
        if (strArr == null) {
            return null;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        for (int i = 0; i < strArr.length; i++) {
            if (strArr[i] != null) {
                hashMap.put(KeyGenerator2.generateKey(strArr[i]), strArr[i]);
            }
        }
        return queryPathsByDirNames(context, volumeInfo, strArr, hashMap);
    }

    /**
     * Maps each suffixquery _id to the set of its suffixes, split on a literal '|' (escaped
     * because split takes a regex), so "jpg|png" gives {jpg, png}. Returns null when no database
     * path resolves. A null suffix or any other failure stops reading silently and returns the ids
     * read so far.
     */
    public static SparseArray<Set<String>> loadSuffixSets(Context context) {
        String relPath = RuleFiles.fmRel.resolveDbPath(context);
        if (TextUtils.isEmpty(relPath)) {
            return null;
        }
        SafeDatabase safeDatabase = new SafeDatabase(context, relPath);
        SparseArray<Set<String>> sparseArray = new SparseArray<>();
        Cursor cursor = null;
        try {
            cursor = safeDatabase.query("select _id, suffix from suffixquery", null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    int id = cursor.getInt(cursor.getColumnIndex("_id"));
                    String suffix = cursor.getString(cursor.getColumnIndex("suffix"));
                    sparseArray.put(id, new HashSet<>(Arrays.asList(suffix.split("\\|"))));
                } while (cursor.moveToNext());
            }
        } catch (Throwable th) {
        }
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Throwable th) {
            }
        }
        safeDatabase.close();
        return sparseArray;
    }

    // Creates the children of the given paths and loads their rows; returns the next level
    public List<CleanPath> expandLevel(Context context, StorageVolumes.VolumeInfo volumeInfo, List<CleanPath> list, Set<CleanPath> crossLevelParentPaths, int depth) {
        // Subdir ids mapped to ScanNodeChild placeholders that the id query fills with a template
        // and a clean type.
        HashMap<Integer, CleanPath.ScanNodeChild> hashMap = new HashMap<>();
        // Child path ids mapped to child objects already linked to their parent; the id query
        // loads rows into these same objects.
        HashMap<Integer, CleanPath> map = new HashMap<>();
        // Dir keys built from a parent's dirList names, mapped to child objects that already carry
        // their paths.
        HashMap<String, CleanPath> map2 = new HashMap<>();
        crossLevelParentPaths.addAll(list);
        for (CleanPath cleanPath : list) {
            int i = 0;
            // Subdirs are built only once per path; a non-null subdirs list means an earlier pass
            // has already built them.
            if (!(TextUtils.isEmpty(cleanPath.subdirsText) || cleanPath.subdirs != null)) {
                String[] splitList = FilePathUtils.splitList(cleanPath.subdirsText);
                if (splitList != null && splitList.length > 0) {
                    if (cleanPath.subdirs == null) {
                        cleanPath.subdirs = new ArrayList<>();
                    }
                    for (int i2 = 0; i2 < splitList.length; i2++) {
                        CleanPath.ScanNodeChild scanNodeChild = new CleanPath.ScanNodeChild();
                        // If two paths list the same subdir id, only the last placeholder stays in
                        // the map and gets the row's template.
                        hashMap.put(Integer.parseInt(splitList[i2]), scanNodeChild);
                        cleanPath.subdirs.add(scanNodeChild);
                    }
                }
            }
            // dirList holds names only for rows with rescode 5, as set in readPathRow. Such
            // children take the parent's path plus the name, and a dirKey in the form
            // queryPathsByNames uses. The children list is created here but filled only in
            // resolveChildPaths, and a non-null list stops a path from being expanded twice.
            if (!TextUtils.isEmpty(cleanPath.dirsText) && cleanPath.dirList != null && !cleanPath.dirList.isEmpty() && cleanPath.children == null) {
                cleanPath.children = new ArrayList<>();
                for (String str : cleanPath.dirList) {
                    // Skips the current and parent directory entries, so no child points back up
                    // the tree.
                    if (!".".equals(str) && !"..".equals(str)) {
                        CleanPath cleanPath2 = new CleanPath();
                        cleanPath2.parent = cleanPath;
                        cleanPath2.relativePath = cleanPath.relativePath + "/" + str;
                        cleanPath2.absolutePath = FileUtils2.withTrailingSlash(volumeInfo.path + cleanPath2.relativePath);
                        String[] splitSlash = PathSpec.splitSlash(cleanPath2.relativePath);
                        cleanPath2.dirKey = PathSpec.joinPlus(splitSlash);
                        map2.put(cleanPath2.dirKey, cleanPath2);
                    }
                }
            }
            // Otherwise dirsText is read as a list of pathquery ids, and each child gets only its
            // id and parent until its row is loaded; a non-numeric id throws NumberFormatException
            // to the caller.
            if (!TextUtils.isEmpty(cleanPath.dirsText) && (cleanPath.dirList == null || cleanPath.dirList.isEmpty())) {
                if (cleanPath.children == null) {
                    cleanPath.children = new ArrayList<>();
                    String[] splitList2 = FilePathUtils.splitList(cleanPath.dirsText);
                    if (splitList2 != null && splitList2.length > 0) {
                        while (i < splitList2.length) {
                            CleanPath cleanPath3 = new CleanPath();
                            cleanPath3.pathId = Integer.parseInt(splitList2[i]);
                            cleanPath3.parent = cleanPath;
                            map.put(cleanPath3.pathId, cleanPath3);
                            i++;
                        }
                    }
                }
            }
        }
        HashSet<Integer> ids = new HashSet<>();
        ids.addAll(map.keySet());
        ids.addAll(hashMap.keySet());
        // One query loads the rows for both child ids and subdir ids; because ids is a set, an id
        // used both ways is requested once.
        String str2 = "select * from pathquery where pathid in (" + CollectionJoiner.join(ids, false) + ")";
        String relPath = RuleFiles.fmRel.resolveDbPath(context);
        SafeDatabase safeDatabase = new SafeDatabase(context, relPath);
        ArrayList<CleanPath> arrayList = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = safeDatabase.query(str2, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // readPathRow fills the prepared child when the row's id is a child id, or a
                    // discarded new object when the id is used only for a subdir.
                    CleanPath readPathRow = readPathRow(cursor, map.get(Integer.valueOf(cursor.getInt(cursor.getColumnIndex("pathid")))));
                    CleanPath.ScanNodeChild scanNodeChild2 = hashMap.get(Integer.valueOf(readPathRow.pathId));
                    if (scanNodeChild2 != null) {
                        // The row's dir becomes the subdir's template, which resolveSubdirs
                        // resolves later.
                        scanNodeChild2.template = readPathRow.dirKey;
                        scanNodeChild2.cleanType = readPathRow.cleanType;
                    }
                    // Only rows for child ids join the next level, and reading one also takes the
                    // child's parent out of the set of paths with no child rows.
                    if (map.get(Integer.valueOf(readPathRow.pathId)) != null) {
                        arrayList.add(readPathRow);
                        crossLevelParentPaths.remove(readPathRow);
                        crossLevelParentPaths.remove(readPathRow.parent);
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
        } catch (Throwable th) {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable th2) {
                }
            }
            throw th;
        }
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Throwable th) {
            }
        }
        safeDatabase.close();
        // A second connection loads rows for the children named through dirList, matched by dir
        // key; a child with no row is not returned.
        SafeDatabase safeDatabase2 = new SafeDatabase(context, relPath);
        String str3 = "select * from pathquery where dir in (" + CollectionJoiner.join(map2.keySet(), true) + ")";
        try {
            cursor = safeDatabase2.query(str3, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String dir = cursor.getString(cursor.getColumnIndex("dir"));
                    CleanPath readPathRow2 = readPathRow(cursor, map2.get(dir));
                    if (map2.get(dir) != null) {
                        arrayList.add(readPathRow2);
                        crossLevelParentPaths.remove(readPathRow2);
                        crossLevelParentPaths.remove(readPathRow2.parent);
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e2) {
        } catch (Throwable th) {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable th2) {
                }
            }
            throw th;
        }
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Throwable th) {
            }
        }
        safeDatabase2.close();
        return arrayList;
    }

    /**
     * Resolves each path's subdirs against its own path segments, plus its disk entries when the
     * path is shallow; the single map is cleared and refilled for every path.
     */
    public void resolveEntries(Context context, StorageVolumes.VolumeInfo volumeInfo, Collection<CleanPath> collection) {
        HashMap<String, String> hashMap = new HashMap<>();
        for (CleanPath next : collection) {
            buildSubdirMap(context, next.relativePath, next.absolutePath, hashMap);
            resolveSubdirs(context, volumeInfo, next, hashMap);
        }
    }

    /**
     * Groups each path's language entries by entry id, and each path's package set under every
     * package id in its pkgsText. It appends to lists already in the maps, so repeated calls build
     * them up level by level. One set can sit under many ids and is filled by all of them. A null
     * split throws RuntimeException, and a non-numeric id throws NumberFormatException.
     */
    public static void indexByIds(Collection<CleanPath> collection, Map<Long, List<ConfigEntry2>> map, Map<Long, List<TreeSet>> map2) {
        if (!(collection == null || collection.isEmpty())) {
            for (CleanPath next : collection) {
                if (!(next.langEntries == null || next.langEntries.isEmpty())) {
                    Iterator<ConfigEntry2> it = next.langEntries.values().iterator();
                    while (it.hasNext()) {
                        ConfigEntry2 next2 = it.next();
                        List<ConfigEntry2> list3 = map.get(Long.valueOf(next2.id));
                        if (list3 == null) {
                            list3 = new ArrayList<>();
                            map.put(Long.valueOf(next2.id), list3);
                        }
                        list3.add(next2);
                    }
                }
                // pkgSet exists only when readPathRow saw a non-empty pkgsText; it starts empty
                // and is filled by fillResidualPackages.
                if (!(next.pkgSet == null || TextUtils.isEmpty(next.pkgsText))) {
                    String[] splitList = FilePathUtils.splitList(next.pkgsText);
                    if (splitList != null) {
                        for (int i = 0; i < splitList.length; i++) {
                            long parseLong = Long.parseLong(splitList[i]);
                            List<TreeSet> list4 = map2.get(Long.valueOf(parseLong));
                            if (list4 == null) {
                                list4 = new ArrayList<>();
                                map2.put(Long.valueOf(parseLong), list4);
                            }
                            list4.add(next.pkgSet);
                        }
                    } else {
                        throw new RuntimeException(next.pkgsText + " can't be transformed");
                    }
                }
            }
        }
    }

    /**
     * Reads one pathquery row into cleanPath, or into a new CleanPath when cleanPath is null. A
     * prepared child keeps its parent, paths and children but takes the row's id, dir and
     * settings. finishParse runs after every field is set.
     */
    public static CleanPath readPathRow(Cursor cursor, CleanPath cleanPath) {
        int i = cursor.getInt(cursor.getColumnIndex("pathid"));
        String string = cursor.getString(cursor.getColumnIndex("dir"));
        int i2 = cursor.getInt(cursor.getColumnIndex("rescode"));
        int i3 = cursor.getInt(cursor.getColumnIndex("cleantype"));
        int i4 = cursor.getInt(cursor.getColumnIndex("contenttype"));
        int i5 = cursor.getInt(cursor.getColumnIndex("cleanadv"));
        String string2 = cursor.getString(cursor.getColumnIndex("dirs"));
        String string3 = cursor.getString(cursor.getColumnIndex("pkgs"));
        String string4 = cursor.getString(cursor.getColumnIndex("repkgs"));
        String string5 = cursor.getString(cursor.getColumnIndex("langnamealert"));
        String string6 = cursor.getString(cursor.getColumnIndex("subdirs"));
        int i6 = cursor.getInt(cursor.getColumnIndex("cleantime"));
        String string7 = cursor.getString(cursor.getColumnIndex("suffixinfo"));
        int i7 = cursor.getInt(cursor.getColumnIndex("unincleantime"));
        if (cleanPath == null) {
            cleanPath = new CleanPath();
        }
        cleanPath.pathId = i;
        cleanPath.dirKey = string;
        cleanPath.resCode = i2;
        cleanPath.cleanType = i3;
        cleanPath.contentType = i4;
        cleanPath.cleanAdv = i5;
        cleanPath.dirsText = string2;
        if (!TextUtils.isEmpty(cleanPath.dirsText)) {
            String[] splitList = FilePathUtils.splitList(cleanPath.dirsText);
            // dirList is created for any non-empty dirsText but filled only when rescode is 5; for
            // other codes it stays empty, which makes expandLevel read dirsText as ids instead of
            // names.
            cleanPath.dirList = new ArrayList<>(splitList.length);
            for (String str : splitList) {
                if (!TextUtils.isEmpty(str) && cleanPath.resCode == 5) {
                    cleanPath.dirList.add(str);
                }
            }
        }
        cleanPath.pkgsText = string3;
        if (!TextUtils.isEmpty(cleanPath.pkgsText)) {
            // A new empty set marks a path whose packages will be filled in later by id.
            cleanPath.pkgSet = new TreeSet<>();
        }
        cleanPath.repkgsText = string4;
        cleanPath.langNameAlert = string5;
        cleanPath.subdirsText = string6;
        cleanPath.cleanTime = i6;
        cleanPath.suffixInfo = string7;
        cleanPath.uninstallCleanTime = i7;
        cleanPath.finishParse();
        return cleanPath;
    }

    /**
     * Adds the pkg of each pkgresidual row to every package set indexed under its pkgid. The id is
     * removed from the map after its first row, so later rows with the same pkgid find no list and
     * add nothing; ids left in the map had no row. Read failures are swallowed and the database is
     * still closed.
     */
    public void fillResidualPackages(Context context, Map<Long, List<TreeSet>> map) {
        String str = "select * from pkgresidual where pkgid in (" + CollectionJoiner.join(map.keySet(), false) + ")";
        SafeDatabase safeDatabase = new SafeDatabase(context, RuleFiles.fmRel.resolveDbPath(context));
        Cursor cursor = null;
        try {
            cursor = safeDatabase.query(str, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    long id = (long) cursor.getInt(cursor.getColumnIndex("pkgid"));
                    String pkg = cursor.getString(cursor.getColumnIndex("pkg"));
                    List<TreeSet> list = map.get(id);
                    if (list != null) {
                        for (TreeSet set : list) {
                            set.add(pkg);
                        }
                    }
                    map.remove(id);
                } while (cursor.moveToNext());
            }
        } catch (Throwable th) {
        }
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Throwable th) {
            }
        }
        safeDatabase.close();
        map.isEmpty();
    }

    // Called for every resolved top-level path; does nothing
    public static void onResolved(CleanPath cleanPath) {}

    /**
     * Holds the segments of a dirKey, split by PathSpec.splitPlus, and turns them into a
     * slash-separated relative path.
     */
    public static class PathTemplate {
        public String[] mSegments = null;

        public static PathTemplate parse(String str) {
            String[] splitPlus = PathSpec.splitPlus(str);
            PathTemplate pathTemplate = new PathTemplate();
            pathTemplate.mSegments = splitPlus;
            return pathTemplate;
        }

        // The first two segments are looked up in the map, the rest are taken as they are;
        // stops at the first empty segment
        public String resolve(Map<String, String> map) {
            // Worked example: segments [K1, K2, cache] with map {K1: foo, K2: bar} give
            // foo/bar/cache. If K2 is missing the result is null, and [K1, "", x] gives just foo.
            // An empty first segment gives an empty string, which both callers treat as a failed
            // resolution.
            if (mSegments == null) {
                return null;
            }
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < mSegments.length && !TextUtils.isEmpty(mSegments[i]); i++) {
                if (i != 0) {
                    sb.append("/");
                }
                if (i < 2) {
                    String segment = map.get(mSegments[i]);
                    if (segment == null) {
                        return null;
                    }
                    sb.append(segment);
                } else {
                    sb.append(mSegments[i]);
                }
            }
            return sb.toString();
        }
    }
}

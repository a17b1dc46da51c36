/*
 * Loads cleanup path rules from a rule database and matches them against directories on a storage
 * volume. buildPathTree reads the top-level rules (contenttype 101, cleantype 1) and arranges them
 * as a tree of their '+'-separated dir segments. collectPaths then walks the volume's directories
 * against that tree and keeps the rules that found a directory. loadCleanPaths grows those roots
 * level by level: expandLevel queries child and subdir rows, and resolveChildPaths and
 * resolveSubdirEntries turn their name templates into existing directories. indexByPathId gathers
 * language and package ids so that fillLangNames and attachResidualPkgs can fill them in two batch
 * queries at the end, and the CleanPath objects are mutated in place throughout.
 */
package ralritro;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * The class keeps no fields; every call works only on its arguments, the rule database and the
 * file system.
 */
public class PathTreeLoader
{
    /**
     * One '+'-separated segment of a rule's dir. children is created for every node, leaves
     * included, so it may be empty; path is set only on the node that ends a rule's dir.
     */
    public static class TreeNode
    {
        public String name;
        public HashMap<String, TreeNode> children;
        public CleanPath path = null;
    }
    
    /**
     * roots holds first-level nodes keyed by segment. paths holds every row read, as the same
     * objects the leaf nodes point to, so an absPath set through the tree shows up in paths.
     */
    public static class PathTree
    {
        public HashMap<String, TreeNode> roots;
        public List<CleanPath> paths;
    }    
    
    /**
     * Reads names for every language id in langIdMap with one IN query and writes each row's name
     * into all ConfigEntry2 entries listed under that id. Each matched id is then removed from the
     * map. Any error is swallowed, and the database is still closed in finally.
     */
    public static void fillLangNames(Context context, Map<Long, List<ConfigEntry2>> langIdMap)
    {
        String sql = new StringBuilder()
        .append("select * from langname where _id in (")
        .append(CollectionJoiner.join(langIdMap.keySet(), false))
        .append(")")
        .toString();
        
        String databasePath = RuleFiles.fmRel.resolveDbPath(context);
        SafeDatabase sqdb = new SafeDatabase(context, databasePath);        
        Cursor curSubdirs = null;
        try
        {
            curSubdirs = sqdb.query(sql, null);
            if (curSubdirs != null && curSubdirs.moveToFirst())
            {
                do
                {
                    // The id is read with getInt and widened to long, so the lookup below boxes to
                    // Long and matches the map's key type.
                    long langId = curSubdirs.getInt(curSubdirs.getColumnIndex("_id"));        
                    String langNm = curSubdirs.getString(curSubdirs.getColumnIndex("name"));
                    
                    List<ConfigEntry2> langNms =  langIdMap.get(langId);
                    if (langNms != null)
                    {
                        for (ConfigEntry2 nm : langNms)
                            nm.name = langNm;
                    }
                    langIdMap.remove(langId);
                }
                while(curSubdirs.moveToNext()); 
            }
        }
        catch (Throwable e) {}
        finally                
        {
            if (curSubdirs != null)
            {
                try
                {
                    curSubdirs.close();
                }
                catch (Throwable e)
                {
                }
            }
            sqdb.close();
        }
        
        if (!langIdMap.isEmpty())
            langIdMap.isEmpty();
    }    
    
    /**
     * Matches the directories directly under rootPath against one level of the tree and recurses
     * into matching intermediate nodes, giving each matched rule its absPath. files lets the
     * caller supply the top-level listing; recursive calls pass null, so each deeper level is
     * listed from disk. Returns quietly if rootPath does not exist or cannot be listed.
     */
    public static void assignDirPaths(String rootPath, HashMap<String, TreeNode> rootNodes, String[] files) {        
        File rootDir = new File(rootPath);
        if (!rootDir.exists())
            return;
        
        if (files == null)
            files = FileLister.listFilesSafe(rootDir);
        
        if (files == null) 
            return;
        
        for (int i=0; i<files.length; i++) {
            File file = new File(rootDir, files[i]);
            // Plain files are skipped; only directories can match a node.
            if (file.isFile())
                continue;
            // Tree keys are the raw dir segments, and names on disk are looked up through
            // generateKey. A node matches only when the stored segment equals the key
            // computed for the real name.
            TreeNode node = rootNodes.get(KeyGenerator2.generateKey(files[i]));
            if (node != null) {
                file = new File(rootDir, files[i]);                
                                    
                // The two branches exclude each other: a node holding a rule gets its directory
                // path and its children are not visited, while a node without a rule is only a
                // step toward deeper rules.
                if (node.path != null) { 
                    node.path.absPath = FileUtils2.withTrailingSlash(file.getAbsolutePath());
                }
                else if (node.children != null && !node.children.isEmpty()) {                    
                    // Recursion descends with the matched directory as the new root, e.g. a rule
                    // dir A+b is found by matching A under the volume root and then b under that A
                    // directory.
                    assignDirPaths(FileUtils2.withTrailingSlash(file.getAbsolutePath()), node.children, null);
                }
            }
        }
    }
        
    /**
     * Returns null when any input is missing or the tree holds no rules. Otherwise it returns only
     * the rules that assignDirPaths gave an absPath, in the order of pathTree.paths.
     */
    public static List<CleanPath> collectPaths(Context context, StorageVolumes.VolumeInfo volume, PathTree pathTree, String[] files) {
        if (context == null || volume == null || pathTree == null || pathTree.paths == null || pathTree.paths.isEmpty())
            return null;
        
        assignDirPaths(volume.path, pathTree.roots, files);
        
        ArrayList<CleanPath> paths = new ArrayList<CleanPath>();
        for (CleanPath path : pathTree.paths) {
            if (TextUtils.isEmpty(path.absPath))
                continue;
            
            // relativeDir drops the first volume.path.length() characters of absPath; with volume
            // path /storage/x (10 characters), an absPath of /storage/x/A/ becomes /A/.
            path.relativeDir = path.absPath.substring(volume.path.length());
            paths.add(path);
        }
        
        return paths;
    }
    
    /**
     * Copies one pathquery row into path, or into a new CleanPath when path is null, and returns
     * it. Filling an existing object lets expandLevel complete the placeholder children it created
     * while keeping their parent link; buildPathTree passes null for fresh rows. normalize runs
     * last, after every field is set.
     */
    public static CleanPath readPathRow(Cursor curData, CleanPath path) {
        int pathId = curData.getInt(curData.getColumnIndex("pathid"));
        String dir = curData.getString(curData.getColumnIndex("dir"));        
        int resCode = curData.getInt(curData.getColumnIndex("rescode"));
        int cleanType = curData.getInt(curData.getColumnIndex("cleantype"));
        int contentType = curData.getInt(curData.getColumnIndex("contenttype"));        
        int cleanAdv = curData.getInt(curData.getColumnIndex("cleanadv"));        
        String dirsStr = curData.getString(curData.getColumnIndex("dirs"));
        String pkgsStr = curData.getString(curData.getColumnIndex("pkgs"));
        String repkgsStr = curData.getString(curData.getColumnIndex("repkgs"));
        String langNmStr = curData.getString(curData.getColumnIndex("langnamealert"));
        String subdirs = curData.getString(curData.getColumnIndex("subdirs"));
        int cleanTime = curData.getInt(curData.getColumnIndex("cleantime"));
        String suffixInfo = curData.getString(curData.getColumnIndex("suffixinfo"));
        int uninCleanTime = curData.getInt(curData.getColumnIndex("unincleantime"));
                
        if (path == null)
            path = new CleanPath();
        
        path.pathId = pathId;
        path.dir = dir;
        path.resCode = resCode;
        path.cleanType = cleanType;
        path.contentType = contentType;
        path.cleanAdv = cleanAdv;
        
        path.dirs = dirsStr;
        if (!TextUtils.isEmpty(dirsStr)) {
            String []sub = FilePathUtils.splitList(dirsStr);
            // subdirList is created whenever dirs is non-empty but filled only for result code 5,
            // so other rows get an empty list. expandLevel reads an empty or missing list as
            // meaning that dirs holds path ids rather than names.
            path.subdirList = new ArrayList<String>(sub.length);
            for (String subName : sub) {
                // subdirectory names are only kept for result code 5
                if (!TextUtils.isEmpty(subName) && path.resCode == 5) 
                    path.subdirList.add(subName);
            }
        }
        
        path.pkgs = pkgsStr;
        if (!TextUtils.isEmpty(path.pkgs)) 
            path.residualPkgs = new TreeSet<String>();

        path.repkgs = repkgsStr;
        path.langNameAlert = langNmStr;
        path.subdirsText = subdirs;
        path.cleanTime = cleanTime;
        path.suffixInfo = suffixInfo;
        path.uninCleanTime = uninCleanTime;
                
        path.normalize();
        
        return path;
    }    
        
    /**
     * Same batch pattern as fillLangNames, for the pkgresidual table: each row's pkg is added to
     * every set listed under its pkgid, and that id is then removed from the map. Errors are
     * swallowed and the database is closed in finally.
     */
    public void attachResidualPkgs(Context context, Map<Long, List<TreeSet>> pathIdMap)
    {
        String sql = new StringBuilder()
        .append("select * from pkgresidual where pkgid in (")
        .append(CollectionJoiner.join(pathIdMap.keySet(), false))
        .append(")")
        .toString();
        
        String databasePath = RuleFiles.fmRel.resolveDbPath(context);
        SafeDatabase sqdb = new SafeDatabase(context, databasePath);        
        Cursor curSubdirs = null;
        try
        {
            curSubdirs = sqdb.query(sql, null);
            if (curSubdirs != null && curSubdirs.moveToFirst())
            {
                do
                {
                    long pkgId = curSubdirs.getInt(curSubdirs.getColumnIndex("pkgid"));        
                    String pkg = curSubdirs.getString(curSubdirs.getColumnIndex("pkg"));
                    
                    List<TreeSet> pkgSets =  pathIdMap.get(pkgId);
                    if (pkgSets != null) {
                        for (TreeSet<String> pkgSet : pkgSets)
                            pkgSet.add(pkg);
                    }
                    pathIdMap.remove(pkgId);
                }
                while(curSubdirs.moveToNext()); 
            }
        }
        catch (Throwable e) {}
        finally                
        {
            if (curSubdirs != null)
            {
                try
                {
                    curSubdirs.close();
                }
                catch (Throwable e)
                {
                }
            }
            sqdb.close();
        }
        
        if (!pathIdMap.isEmpty())
            pathIdMap.isEmpty();
    }
    
    /**
     * Builds the two reverse indexes for the final batch lookups: langIdMap from each name's id to
     * the entries to rename, and pkgIdMap from each package id to the residualPkgs sets that want
     * it. Lists are appended to across calls, never replaced.
     */
    public static void indexByPathId(Collection<CleanPath> paths, 
            Map<Long, List<ConfigEntry2>> langIdMap, Map<Long, List<TreeSet>> pkgIdMap)
    {
        if (paths == null || paths.isEmpty())
            return;
        
        for (CleanPath path : paths)
        {            
            if (path.names != null && !path.names.isEmpty())                
            {
                for (ConfigEntry2 name : path.names.values())
                {
                    List<ConfigEntry2> langNames = langIdMap.get(name.id);
                    if (langNames == null)
                    {
                        langNames = new ArrayList();
                        langIdMap.put(name.id, langNames);
                    }
                    langNames.add(name);
                }
            }
            
            // Only paths whose row had a pkgs value carry a residualPkgs set, so the rest stop
            // here after their names are indexed.
            if (path.residualPkgs == null || TextUtils.isEmpty(path.pkgs))
                continue;
            
            // pkgs must split into decimal ids. For example, pieces 7 and 9 add this path's set to
            // the lists under 7 and 9, while a non-numeric piece makes Long.parseLong throw
            // NumberFormatException out of the call.
            String []sub = FilePathUtils.splitList(path.pkgs);
            if (sub == null) 
                throw new RuntimeException(path.pkgs + " can't be transformed");
            
            for (int i=0; i<sub.length; i++) {
                long pkgId = Long.parseLong(sub[i]);
                List<TreeSet> pathSetList = pkgIdMap.get(pkgId);
                if (pathSetList == null) {
                    pathSetList = new ArrayList<TreeSet>();
                    pkgIdMap.put(pkgId, pathSetList);
                }
                
                pathSetList.add(path.residualPkgs);
            }
        }
    }
    
    /**
     * Builds the next level of the hierarchy for paths and fills it from pathquery with two
     * queries, one by path id and one by dir. Every path of this level is first added to
     * remainPaths and is taken out again when a row for one of its children is found, so the paths
     * left there have no child rows. Children built from subdirectory names already have a
     * location; the others get theirs in resolveChildPaths.
     */
    public List<CleanPath> expandLevel(Context context, 
            StorageVolumes.VolumeInfo volume, List<CleanPath> paths, Set<CleanPath> remainPaths, int curLevel) 
    {
        // subdirMap maps subdir ids to the ScanNodeChild entries that will receive their name and
        // clean type. dirEntryMap maps child path ids to placeholder children, and dirPathMap maps
        // the joinPlus dir key to children built from subdirectory names.
        HashMap<Integer, CleanPath.ScanNodeChild> subdirMap = new HashMap<Integer, CleanPath.ScanNodeChild>();
        HashMap<Integer, CleanPath> dirEntryMap = new HashMap<Integer, CleanPath>();    
        HashMap<String, CleanPath> dirPathMap = new HashMap<String, CleanPath>();
        
        remainPaths.addAll(paths);
        for (CleanPath path : paths) {
            // subdirs is built only once per path, on the first level that sees its subdirsText;
            // each id becomes an empty entry that the id query below fills.
            if (!TextUtils.isEmpty(path.subdirsText) && path.subdirs == null) {
                String []dirSep = FilePathUtils.splitList(path.subdirsText);
                if (dirSep != null && dirSep.length > 0) {
                    if (path.subdirs == null)
                        path.subdirs = new ArrayList<CleanPath.ScanNodeChild>();
                    
                    for (int i=0; i<dirSep.length; i++) {
                        CleanPath.ScanNodeChild entry = new CleanPath.ScanNodeChild();
                        subdirMap.put(Integer.parseInt(dirSep[i]), entry);
                        path.subdirs.add(entry);
                    }
                }
            }
            
            // There are two ways to read dirs. Without subdirList, each piece is a child path id,
            // e.g. pieces 12 and 34 give placeholders with pathId 12 and 34. With names, each name
            // becomes a child whose location is known at once and whose row is looked up by dir.
            // children is allocated here, but entries are added only after resolveChildPaths
            // confirms them.
            if (!TextUtils.isEmpty(path.dirs) && (path.subdirList == null || path.subdirList.isEmpty())
                    && path.children == null) { 
                path.children = new ArrayList<CleanPath>();
                String []dirSep = FilePathUtils.splitList(path.dirs);
                if (dirSep != null && dirSep.length > 0) {
                    for (int i=0; i<dirSep.length; i++) {
                        CleanPath child = new CleanPath();
                        child.pathId = Integer.parseInt(dirSep[i]);
                        child.parent = path;
                        dirEntryMap.put(child.pathId, child);
                    }
                }
            } else if (!TextUtils.isEmpty(path.dirs) && path.subdirList != null 
                    && !path.subdirList.isEmpty() && path.children == null) {
                path.children = new ArrayList<CleanPath>();
                for (String subdirName : path.subdirList) {
                    // Dot entries would name the parent itself or its own parent, so they are
                    // skipped.
                    if (".".equals(subdirName) || "..".equals(subdirName)) 
                        continue;
                    
                    CleanPath child = new CleanPath();
                    child.parent = path;
                    // For example, parent relativeDir /A/ and name cache give /A//cache, which is
                    // then split on slashes and joined by joinPlus into the dir key used by the
                    // second query.
                    child.relativeDir = path.relativeDir + "/" + subdirName;
                    child.absPath = FileUtils2.withTrailingSlash(volume.path + child.relativeDir);
                    String[] dirSep = CleanRule.PathSpec.splitSlash(child.relativeDir);
                    child.dir = CleanRule.PathSpec.joinPlus(dirSep);
                    dirPathMap.put(child.dir, child);
                }                
            }
        }
        
        // Both kinds of id go into one IN list, so a single query serves both subdir entries and
        // id-based children.
        Set<Integer> pathIdSet = new HashSet<Integer>();
        pathIdSet.addAll(dirEntryMap.keySet());
        pathIdSet.addAll(subdirMap.keySet());
        
        String sql = new StringBuilder()
        .append("select * from pathquery where pathid in (")
        .append(CollectionJoiner.join(pathIdSet, false))
        .append(")")
        .toString();
        
        String databasePath = RuleFiles.fmRel.resolveDbPath(context);
        SafeDatabase sqdb = new SafeDatabase(context, databasePath);
        
        List<CleanPath> pathNext = new ArrayList<CleanPath>();
        Cursor curData = null;
        try
        {
            curData = sqdb.query(sql, null);
            if (curData != null && curData.moveToFirst())
            {
                do
                {
                    int pathId = curData.getInt(curData.getColumnIndex("pathid"));
                    // A row whose id is only a subdir id gets a fresh CleanPath from readPathRow,
                    // used just to copy its dir and clean type into the entry.
                    CleanPath curPath = dirEntryMap.get(pathId);
                    CleanPath path = readPathRow(curData, curPath);
                    
                    CleanPath.ScanNodeChild subdir = subdirMap.get(path.pathId);
                    if (subdir != null) {
                        subdir.name = path.dir;                        
                        subdir.cleanType = path.cleanType;
                    }
                    
                    // Only id-based children move to the next level. Removing path.parent from
                    // remainPaths marks the parent as having a child row, so it is not treated as
                    // a leaf later.
                    if (dirEntryMap.get(path.pathId) != null) {
                        pathNext.add(path);
                        remainPaths.remove(path);
                        remainPaths.remove(path.parent);
                    }
                }
                while(curData.moveToNext()); 
            }
        }
        catch (Exception e) {}
        finally                
        {
            if (curData != null)
            {
                try
                {
                    curData.close();
                }
                catch (Throwable e)
                {
                }
            }
        }
        // The connection is closed and a new one is opened for the second query.
        sqdb.close();
        
        sqdb = new SafeDatabase(context, databasePath);
        String sqlDir = new StringBuilder()
        .append("select * from pathquery where dir in (")
        .append(CollectionJoiner.join(dirPathMap.keySet(), true))
        .append(")")
        .toString();
        
        try
        {
            curData = sqdb.query(sqlDir, null);
            if (curData != null && curData.moveToFirst())
            {
                do
                {
                    String subPath = curData.getString(curData.getColumnIndex("dir"));
                    // The row is matched back to its child by the exact dir string; that child is
                    // filled in place, moves to the next level and takes its parent out of
                    // remainPaths, as above.
                    CleanPath curPath = dirPathMap.get(subPath);
                    CleanPath path = readPathRow(curData, curPath);
                    if (dirPathMap.get(subPath) != null) {
                        pathNext.add(path);
                        remainPaths.remove(path);
                        remainPaths.remove(path.parent);
                    }
                }
                while(curData.moveToNext()); 
            }
        }
        catch (Exception e) {}
        finally           
        {
            if (curData != null)
            {
                try
                {
                    curData.close();
                }
                catch (Throwable e)
                {
                }
            }
        }
        sqdb.close();
                
        return pathNext;
    }

    /**
     * The map goes from generateKey(name) to the real name. It is cleared and reused when
     * supplied, so earlier contents never carry over.
     */
    public final HashMap<String, String> collectSubdirNames(Context context, String path, String absPath, HashMap<String, String> nameMap) {
        // Every segment of path is mapped, e.g. /A/b/ splits into an empty segment, A and b, three
        // in all, so it gets no disk listing. A one-segment path such as A also takes the names
        // listed under absPath, and a disk name replaces a segment entry with the same key.
        if (nameMap == null) 
            nameMap = new HashMap<String, String>();
        else
            nameMap.clear();
            
        String []segments = path.split("/");

        if (segments != null && segments.length > 0) {
            for (int i=0; i<segments.length; i++) {
                nameMap.put(KeyGenerator2.generateKey(segments[i]), segments[i]);
            }
        }
        
        // only single-segment paths also take the names found on disk
        if (segments.length >= 2)
            return nameMap;
        
        String []dirNames = FileLister.listFilesSafe(new File(absPath)); 
        if (dirNames != null && dirNames.length > 0) {
            for (int i=0; i<dirNames.length; i++) {
                nameMap.put(KeyGenerator2.generateKey(dirNames[i]), dirNames[i]);
            }
        }      
        
        return nameMap;
    }
    
    /**
     * Expands rootPaths level by level until a level yields no child rows. It then resolves the
     * subdir entries of the leaf paths and of the last level, indexes them and runs the two batch
     * lookups. Returns rootPaths itself, or null when it is null or empty; the results live in the
     * objects reachable from it.
     */
    public List<CleanPath> loadCleanPaths(Context context, StorageVolumes.VolumeInfo volInfo, List<CleanPath> rootPaths) {        
        if (rootPaths == null || rootPaths.isEmpty())
            return null;
        
        Set<CleanPath> remainPaths = new HashSet<CleanPath>();
        
        HashMap<Long, List<ConfigEntry2>> langIdMap = new HashMap<Long, List<ConfigEntry2>>();
        HashMap<Long, List<TreeSet>> pkgIdMap = new HashMap<Long, List<TreeSet>>();
        indexByPathId(rootPaths, langIdMap, pkgIdMap);
        
        List<CleanPath> pathList = rootPaths;
        int curLevel = 0;        
        while (!pathList.isEmpty()) {
            // Each pass indexes the level it has just expanded, not the new one; the new level is
            // indexed when it becomes pathList or, for the last level, after the loop.
            List<CleanPath> pathNext = expandLevel(context, volInfo, pathList, remainPaths, curLevel++);
            if (pathNext.isEmpty())
                break;
            
            // resolveChildPaths removes from pathNext the children that do not resolve to an
            // existing directory, so only those that do are expanded on the next pass.
            resolveChildPaths(context, volInfo, pathNext);
            
            indexByPathId(pathList, langIdMap, pkgIdMap);
            pathList = pathNext;
        }
        
        //add remaining leaf nodes
        resolveAllPaths(context, volInfo, remainPaths);
        indexByPathId(remainPaths, langIdMap, pkgIdMap);
        
        // The last level was also put into remainPaths by its expandLevel call, so it comes
        // through here a second time; entries that already have a resolvedName are skipped.
        resolveAllPaths(context, volInfo, pathList);
        indexByPathId(pathList, langIdMap, pkgIdMap);
        
        fillLangNames(context, langIdMap);
        attachResidualPkgs(context, pkgIdMap);
        
        for (CleanPath path : rootPaths)
        {
            discardPath(path);
        }
        
        return rootPaths;
    }
    
    /**
     * Resolves the subdir entries of each path against a name map built from that path's own
     * relativeDir and absPath. A single map object is cleared and reused across the loop.
     */
    public void resolveAllPaths(Context context, StorageVolumes.VolumeInfo volInfo, Collection<CleanPath> paths)
    {
        HashMap<String, String> dirNameMap = null;
        
        Iterator<CleanPath> iter = paths.iterator();
        while (iter.hasNext()) {
            CleanPath leaf = iter.next();
            dirNameMap = collectSubdirNames(context, leaf.relativeDir, leaf.absPath, dirNameMap);
            resolveSubdirEntries(context, volInfo, leaf, dirNameMap);
        }
    }
    
    public static void discardPath(CleanPath path)
    {
    }
    
    /**
     * Turns each unresolved subdir template into a directory under the volume and removes entries
     * that resolve to nothing or to a directory that does not exist, so path.subdirs shrinks in
     * place. Entries that already have a resolvedName are left alone, which lets the same path
     * come through here repeatedly. An entry still without a name, as when its id had no pathquery
     * row, throws.
     */
    public final void resolveSubdirEntries(Context context, 
            StorageVolumes.VolumeInfo volInfo, CleanPath path, HashMap<String, String> dirNameMap) {
        if (path.subdirs == null || path.subdirs.isEmpty())
            return;
        
        Iterator<CleanPath.ScanNodeChild> iter = path.subdirs.iterator();
        while (iter.hasNext()) {
            CleanPath.ScanNodeChild entry = iter.next();
            
            if (!TextUtils.isEmpty(entry.resolvedName)) 
                continue;
            
            if (TextUtils.isEmpty(entry.name))
                throw new RuntimeException("subdirs for " + path.dir + " is illegal");
            
            entry.resolvedName = PathLoader.PathTemplate.parse(entry.name).resolve(dirNameMap);
            entry.relativePath = FileUtils2.withTrailingSlash(volInfo.path + entry.resolvedName);
            
            if (TextUtils.isEmpty(entry.resolvedName))
                iter.remove();
            else {                
                entry.absolutePath = FileUtils2.withTrailingSlash(volInfo.path + entry.resolvedName);
                File dirFile = new File(entry.absolutePath);
                if (!dirFile.exists())
                    iter.remove();
            }
        }
    }
    
    /**
     * Gives each child of the new level its location on disk and attaches those that exist to
     * their parent's children list; the others are removed from the list passed in. The parent's
     * name map is rebuilt only when the parent differs from that of the previous child, so
     * consecutive children of one parent share it.
     */
    public void resolveChildPaths(Context context, StorageVolumes.VolumeInfo volInfo, List<CleanPath> children) {
        Iterator<CleanPath> iter = children.iterator();
        CleanPath child = null;
        CleanPath lastParent = null;
        HashMap<String, String> dirNameMap = new HashMap<String, String>();
        
        while (iter.hasNext()) {
            child = iter.next();
            
            // Both branches of expandLevel set parent on the children they create; a child without
            // one throws here.
            if (child.parent == null)
                throw new RuntimeException("[parent] = null , " + child);
            
            if (lastParent != child.parent) {
                dirNameMap = collectSubdirNames(context, child.parent.relativeDir, child.parent.absPath, dirNameMap);
                lastParent = child.parent; 
            }
            
            //resolve child.dir into a relative path
            if (TextUtils.isEmpty(child.relativeDir)) {
                // Children built from subdirectory names already have relativeDir and skip this
                // step. Id-based children resolve their dir template against the parent's names
                // and keep an empty relativeDir when nothing matches.
                String resolvedDir = PathLoader.PathTemplate.parse(child.dir).resolve(dirNameMap);
                if (!TextUtils.isEmpty(resolvedDir)) {
                    child.relativeDir = resolvedDir;
                    child.absPath = FileUtils2.withTrailingSlash(volInfo.path + child.relativeDir);
                }
            }
            
            //resolve subdirs
            resolveSubdirEntries(context, volInfo, lastParent, dirNameMap);
            
            // An unresolved child, or one whose directory is missing, is dropped. Otherwise it
            // joins lastParent.children, which expandLevel created for each parent whose dirs it
            // read.
            if (TextUtils.isEmpty(child.relativeDir) || !new File(child.absPath).exists()) {
                iter.remove();
            }
            else
                lastParent.children.add(child);
        }
    }
    
    /**
     * Runs the whole pipeline for one volume. names, when given, is used as the listing of the
     * volume root, and null makes assignDirPaths list the root from disk. Returns the matched root
     * rules, or null when there are none to load; their loaded hierarchy hangs off those objects.
     */
    public List<CleanPath> loadPathsByNames(Context context, StorageVolumes.VolumeInfo volInfo, String[] names) {
        PathTree pathTree = buildPathTree(context);
        List<CleanPath> rootLeafPaths = collectPaths(context, volInfo, pathTree, names);
        loadCleanPaths(context, volInfo, rootLeafPaths);
        return rootLeafPaths;
    }
    
    /**
     * Reads every pathquery row with content type 101 and clean type 1 and indexes the rows by
     * their dir segments. A read error ends the loop, and the tree is built from the rows read so
     * far.
     */
    public static PathTree buildPathTree(Context context) {        
        String databasePath = RuleFiles.fmRel.resolveDbPath(context);
        SafeDatabase sqdb = new SafeDatabase(context, databasePath);
        
        HashMap<String, TreeNode> rootNodes = new HashMap<String, TreeNode>();
        int depth = 0;        
        
        ArrayList<CleanPath> paths = new ArrayList<CleanPath>();
        
        Cursor curData = null;                
        try
        {
            String sql = "select * from pathquery where contenttype=101 and cleantype=1"; 
            
            curData = sqdb.query(sql, null);
            if (curData != null && curData.moveToFirst())
            {
                do
                {                    
                    CleanPath path = readPathRow(curData, null);
                    paths.add(path);
                }
                while(curData.moveToNext()); 
            }
        }
        catch (Exception e) {}
        finally         
        {
            if (curData != null)
            {
                try
                {
                    curData.close();
                }
                catch (Throwable e)
                {
                }
            }
        }
        sqdb.close();
        
        // build a tree from the '+'-separated segments of each path's dir
        for (Iterator<CleanPath> iter = paths.iterator(); iter.hasNext();)
        {
            CleanPath path = iter.next();
            String pathDir = path.dir;
            if (TextUtils.isEmpty(pathDir))
                continue;

            // For example, dir A+b+c gives segments A, b and c: A and b become or reuse
            // intermediate nodes, and c holds the rule. A rule is attached only to a node created
            // at that step, so if A+b+c is read before A+b, node b already exists and keeps a null
            // path.
            String []paths_sub = pathDir.split("\\+");
            if (paths_sub == null || paths_sub.length == 0)
                continue;
            
            depth = paths_sub.length > depth ? paths_sub.length : depth;

            HashMap<String, TreeNode> tmplist = rootNodes;
            
            for (int i=0; i<paths_sub.length; ++i)
            {
                TreeNode node = tmplist.get(paths_sub[i]);
                    
                boolean isLeaf = false;
                if (i == paths_sub.length - 1)
                    isLeaf = true;           
                
                if (node == null)
                {                    
                    node = new TreeNode();
                    node.name = paths_sub[i];
                    if (isLeaf)
                        node.path = path;
                    else
                        node.path = null;
                    tmplist.put(node.name, node);
                }
                
                // Every node gets a children map, leaves included, so later rules can pass through
                // a node that ends an earlier rule.
                tmplist = node.children;
                if (tmplist == null)
                {
                    tmplist = new HashMap<String, TreeNode>();
                    node.children = tmplist;
                }
            }
        }
        
        PathTree pathTree = new PathTree();
        pathTree.roots = rootNodes;
        pathTree.paths = paths;
        return pathTree;
    }
}

/*
 * Finds leftover files on storage volumes by walking rule trees of CleanPath nodes against the
 * file system and collecting matched paths and sizes into AppItem entries. runResidualScan starts
 * at most one background ResidualScanThread, which fills residualCache through scanRoots and
 * scanRoot. Meanwhile it matches several other rule sources on the calling thread, waits a bounded
 * time for the background results and merges everything into cache and junk lists. matchNode,
 * scanByType, scanWithNames and scanDirectory recurse through the node tree, and addMatchingFile
 * finally records a path on an item. The static cache, thread reference and waiter set are shared
 * across calls and synchronized on themselves or scanLock.
 */
package ralritro;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.didiglobal.booster.instrument.ShadowThread;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ResidualScanner {

  /**
   * Background results keyed by volume path. The map is cleared only when a new background thread
   * starts, and every shown read or write holds its monitor.
   */
  public static HashMap<String, List<AppItem>> residualCache = new HashMap<>();
  /**
   * Non-null while a background scan runs. runResidualScan sets it under scanLock, and the
   * finished thread resets it to null.
   */
  public static Thread scanThread = null;
  public static Object scanLock = new Object();
  /**
   * Flags of callers waiting for the background scan. All of them are signalled and the set is
   * emptied when the thread finishes.
   */
  public static Set<BlockingFlag> scanTasks = new HashSet<>();

  public static HashMap getCache() {
    return residualCache;
  }

  public static Set getScanTasks() {
    return scanTasks;
  }

  public static void startCachedScan(Context context, List roots, HashMap cache, ScanContext scanContext, ReportCallback reportCallback) {
    scanRoots(context, roots, cache, scanContext, reportCallback);
  }

  public static void collectNode(CleanPath path, List<AppItem> out, AppItem item, ScanContext scanContext) {
    scanWithNames(path, out, item, scanContext, null);
  }

  public static Thread setScanThread(Thread t) {
    scanThread = t;
    return t;
  }

  public static void scanRoots(Context context, List<StorageVolumes.VolumeInfo> volumes, HashMap<String, List<AppItem>> cache, ScanContext scanContext, ReportCallback reportCallback) {
    // A null volume list does nothing. For each volume, only the put holds the cache lock, so
    // entries appear one volume at a time. A null result from scanRoot is stored as a null value.
    if (null == volumes) {
      return;
    }
    for (StorageVolumes.VolumeInfo volume : volumes) {
      List<AppItem> residuals = scanRoot(context, volume, scanContext, reportCallback);
      synchronized (cache) {
        cache.put(volume.path, residuals);
      }
    }
  }

  /**
   * Children whose kind is neither 1 nor 3 have their names appended to names. Every child,
   * whatever its kind, is offered to addMatchingFile under the parent node's status and id.
   */
  public static void collectNames(List<CleanPath.ScanNodeChild> nodes, CleanPath parent, AppItem item, List<String> names) {
    for (CleanPath.ScanNodeChild node : nodes) {
      if (node.kind != 3 && node.kind != 1) {
        names.add(node.name);
      }
      addMatchingFile(node.name, item, parent, node.kind);
    }
  }

  public static void matchNode(CleanPath node, List<AppItem> out, ScanContext scanContext) {
    // The node and its whole subtree are skipped when any required hash is among the package
    // hashes, or when its filter pattern fully matches a package name.
    if (null != node.requiredHashes && containsAny(scanContext.packageHashes, node.requiredHashes)) {
      return;
    }

    if (null != node.filterPattern && scanContext.matchesFilter(node.filterPattern)) {
      return;
    }

    // A named node becomes its own item and is kept only if scanning recorded at least one path.
    // An unnamed node acts just as a container: its sub-nodes are matched into the same output
    // list.
    String title = node.getName();
    if (!TextUtils.isEmpty(title)) {
      AppItem item = new AppItem();
      item.extra = title;
      item.expanded = false;
      // versionName holds the node path and later serves as the grouping key for depth-5 items.
      item.packageName = item.versionName = node.path;
      scanByType(node, out, item, scanContext);
      if (null != item.tags && !item.tags.isEmpty()) {
        out.add(item);
      }
    } else if (null != node.subNodes && !node.subNodes.isEmpty()) {
      for (CleanPath subNode : node.subNodes) {
        matchNode(subNode, out, scanContext);
      }
    }
  }

  /**
   * Lists parentPath, then pairs every child with every rule child. If the rule name is null or
   * starts with the child path, the rule lies deeper, so the walk recurses into the child.
   * Otherwise the child path is offered to addMatchingFile with that rule's kind. For example, the
   * rule "/s/a/b" recurses into child "/s/a" but offers child "/s/c". An empty or unreadable
   * directory records nothing.
   */
  public static void scanDirectory(List<CleanPath.ScanNodeChild> nodes, String parentPath, CleanPath parent, AppItem item) {
    File directory = new File(parentPath);
    String[] children = FileLister.listFilesSafe(directory);
    if (children != null && children.length > 0) {
      for (String child : children) {
        String childPath = parentPath + "/" + child;
        for (CleanPath.ScanNodeChild node : nodes) {
          if (node.name == null || node.name.startsWith(childPath)) {
            scanDirectory(nodes, childPath, parent, item);
          } else {
            addMatchingFile(childPath, item, parent, node.kind);
          }
        }
      }
    }
  }

  /**
   * Depth decides later grouping in runResidualScan: depth 5 items go to junk, keyed by path, and
   * all others go to cache, merged by name. Types other than 2, 3 and 6 record nothing.
   */
  public static void scanByType(CleanPath node, List<AppItem> out, AppItem item, ScanContext scanContext) {
    int type = node.type;

    if (type != 2 && type != 3) {
      // Type 6 always gets depth 5, but its tree is collected only in mode 101.
      if (type == 6) {
        item.depth = 5;
        if (node.mode == 101) {
          collectNode(node, out, item, scanContext);
        }
      }
    } else {
      if (node.mode == 101) {
        item.depth = 5;
      } else {
        item.depth = 14;
      }

      // Kinds 1 and 3 walk the rule tree. A type-3 node with required hashes also gets its real
      // directory listing, so files the rules don't list can be picked up. Kind 4 scans by
      // extension, and other kinds record nothing.
      if (node.kind == 3 || node.kind == 1) {
        if (null != node.requiredHashes && node.requiredHashes.size() > 0 && node.type == 3) {
          if (node.kind == 3 || node.kind == 1) {
            File directory = new File(node.path);
            String[] children = FileLister.listFilesSafe(directory);
            scanWithNames(node, out, item, scanContext, null == children ? null : Arrays.asList(children));
            return;
          }
        }
        collectNode(node, out, item, scanContext);
      } else if (node.kind == 4) {
        scanFilesByExt(node, item, new File(node.path), scanContext.appIdSets);
      }
    }
  }

  public static void scanFilesByExt(CleanPath node, AppItem item, File dir, SparseArray<Set<String>> setSparseArray) {
    String[] files = FileLister.listFilesSafe(dir);
    // Returns early for an empty or unreadable directory, missing suffix sets or empty
    // extensionIds.
    if (files == null || files.length == 0) {
      return;
    }
    if (setSparseArray == null) {
      return;
    }
    if (TextUtils.isEmpty(node.extensionIds)) {
      return;
    }
    // extensionIds is a "|"-separated list of integer keys into the suffix sets. For example,
    // "3|7" merges the sets under keys 3 and 7. A key that doesn't parse, or has no set (addAll of
    // null throws), is skipped by the catch.
    String[] appIdSpt = node.extensionIds.split("\\|");

    Set validSuffixes = new HashSet();
    for (String value : appIdSpt) {
      if (!TextUtils.isEmpty(value)) {
        try {
          validSuffixes.addAll(setSparseArray.get(Integer.valueOf(value)));
        } catch (Exception e) {
          continue;
        }
      }
    }
    for (String fileName : files) {
      File file = new File(dir, fileName);
      if (file.isFile()) {
        String path = file.getAbsolutePath();
        // The suffix is the text after the last dot of the absolute path, so "/x/log.txt" gives
        // "txt". Files whose suffix is not in the merged set are offered for recording.
        // Subdirectories are scanned recursively with the same sets.
        int dotIndex = path.lastIndexOf('.');
        if (dotIndex > 0) {
          String suffix = path.substring(dotIndex + 1);
          if (!validSuffixes.contains(suffix)) {
            addMatchingFile(file.getAbsolutePath(), item, node, node.kind);
          }
        }
      } else {
        scanFilesByExt(node, item, new File(dir, fileName), setSparseArray);
      }
    }

  }

  // ─── Public Entry Point ───────────────────────────────────

  public static ScanResult2 runResidualScan(Context context,
      List<StorageVolumes.VolumeInfo> storageVolumes,
      List<String> packageNames,
      BlockingFlag blockingFlag,
      ReportCallback reportCallback) {
    ScanResult2 scanResult = new ScanResult2();
    // Missing volumes or no package names return at once, with both lists sharing one empty list.
    // No flag is registered and no thread is started in that case.
    if (storageVolumes == null || packageNames == null || packageNames.isEmpty()) {
      scanResult.cacheFiles = scanResult.junkFiles = new ArrayList<>(0);
      return scanResult;
    }

    // The flag joins the waiter set before any thread is started here, so a scan started by this
    // call finds it when it finishes.
    synchronized (scanTasks) {
      scanTasks.add(blockingFlag);
    }

    // Package names are hashed and suffix sets loaded once. The same context is then used by the
    // background thread and by matching on this thread.
    ScanContext scanContext = new ScanContext();
    scanContext.setPackageNames(packageNames);
    scanContext.loadAppIds(context);

    // Cleared before any loader adds rules. The background scanRoot also appends to this list.
    RubbishScanner.pendingItems.clear();
    synchronized (scanLock) {
      // Only one background scan runs at a time. If one is already running, this call waits on its
      // results, and the cache is cleared only when a new thread starts.
      if (scanThread == null) {
        scanThread = new ResidualScanThread("residual-scan",
            context, storageVolumes, scanContext, reportCallback);
        synchronized (residualCache) {
          residualCache.clear();
        }
        Thread thread = scanThread;
        ShadowThread.setThreadName(thread, "\u200bcom.scanengine.clean.files.rubbish.residual.query.ResidualScanner2");
        thread.start();
      }
    }
    PathTreeLoader treeLoader = new PathTreeLoader();
    HashMap<String, List<AppItem>> treeCache = new HashMap<>();
    ArrayList<AppItem> scanResultList = new ArrayList<>();
    ArrayList<AppItem> nameResultList = new ArrayList<>();
    ArrayList<AppItem> pathResultList = new ArrayList<>();
    ArrayList<AppItem> loaderResultList = new ArrayList<>();
    ArrayList<AppItem> combinedList = new ArrayList<>();

    HashMap<String, File> junkPathMap = new HashMap<>();
    // Each volume is matched on this thread against four rule sources, each into its own list. Two
    // fixed directories are noted under fixed labels when present, and a later volume overwrites
    // the same label.
    for (StorageVolumes.VolumeInfo volume : storageVolumes) {
      File tbsDir = new File(volume.path + "/Tencent/tbs");
      if (tbsDir.exists()) {
        junkPathMap.put("腾讯X5浏览器SDK", tbsDir);
      }
      File midasDir = new File(volume.path + "/tencent/MidasPay");
      if (midasDir.exists()) {
        junkPathMap.put("Midas安装包", midasDir);
      }
      PathLoader pathLoader = new PathLoader();
      String[] rootFiles = FileLister.listFilesSafe(new File(volume.path));
      List<CleanPath> paths = pathLoader.loadPathsByNames(context, volume, rootFiles);
      if (null == paths) {
        paths = new ArrayList<>();
      }
      RubbishScanner.pendingItems.addAll(paths);
      for (CleanPath path : paths) {
        matchNode(path, pathResultList, scanContext);
      }
      paths = PathScanner.scanPaths(context, volume, packageNames, rootFiles);
      RubbishScanner.pendingItems.addAll(paths);
      for (CleanPath path : paths) {
        matchNode(path, scanResultList, scanContext);
      }
      paths = treeLoader.loadPathsByNames(context, volume, rootFiles);
      if (null != paths && !paths.isEmpty()) {
        for (CleanPath path : paths) {
          matchNode(path, nameResultList, scanContext);
        }
      }
      paths = pathLoader.loadPaths(context, volume);
      if (null != paths && !paths.isEmpty()) {
        RubbishScanner.pendingItems.addAll(paths);
        for (CleanPath path : paths) {
          matchNode(path, loaderResultList, scanContext);
        }
      }
    }

    // Waits only if a background thread exists at this check. If it has already finished, the
    // cache is read at once.
    if (scanThread != null) {
      // Give the background scan up to five seconds to finish.
      synchronized (blockingFlag) {
        blockingFlag.await(5000L);
      }
    }
    // Cache entries are copied per volume under the lock. A volume the thread has not reached, or
    // whose scan returned null, contributes nothing.
    for (StorageVolumes.VolumeInfo volume : storageVolumes) {
      synchronized (residualCache) {
        if (residualCache.get(volume.path) != null) {
          treeCache.put(volume.path, residualCache.get(volume.path));
        }
      }
      if (treeCache.get(volume.path) != null) {
        combinedList.addAll(treeCache.get(volume.path));
      }
    }

    // Without background results, fall back to the directory-based ones.
    if (combinedList.isEmpty()){
      combinedList.addAll(pathResultList);
    }
    combinedList.addAll(scanResultList);
    combinedList.addAll(nameResultList);
    combinedList.addAll(loaderResultList);
    HashMap<String, AppItem> appGroupMap = new HashMap<>();
    HashMap<String, AppItem> pathGroupMap = new HashMap<>();
    // Items under 10 bytes are dropped. Depth-5 items go to the junk map keyed by path, a later
    // item replacing an earlier one, and get the path as author if they have none. Other items are
    // merged by name (extra), uniting tags and summing sizes. For example, two items named X of
    // 4000 and 6000 bytes become one of 10000.
    for (AppItem item : combinedList) {
      if (item.size < 10) {
        continue;
      }

      if (item.depth == 5) {
        if (TextUtils.isEmpty(item.author)) {
          item.author = item.versionName;
        }
        pathGroupMap.put(item.versionName, item);
      } else {
        AppItem existing = appGroupMap.get(item.extra);
        if (null == existing) {
          appGroupMap.put(item.extra, item);
        } else {
          existing.tags.addAll(item.tags);
          existing.size += item.size;
        }
      }
    }

    if (scanResult.junkFiles == null) {
      scanResult.junkFiles = new ArrayList<>();
    }
    // Each fixed directory is sized once. If it is non-empty, it becomes a depth-5 item keyed by
    // its absolute path, replacing any earlier entry under that key.
    for (String label : junkPathMap.keySet()) {
      File junkDir = junkPathMap.get(label);
      long junkSize = StorageFileUtils.sizeOfFile(junkDir);
      if (junkSize > 0) {
        AppItem junkItem = new AppItem();
        junkItem.extra = label;
        junkItem.author = junkItem.packageName = junkItem.versionName = junkDir.getAbsolutePath();
        junkItem.tags = new HashSet<>();
        junkItem.tags.add(junkItem.versionName);
        junkItem.size = junkSize;
        junkItem.depth = 5;
        pathGroupMap.put(junkItem.versionName, junkItem);
      }
    }

    // Both lists are filled from hash maps, so their order is unspecified.
    scanResult.junkFiles.addAll(pathGroupMap.values());
    if (scanResult.cacheFiles == null) {
      scanResult.cacheFiles = new ArrayList<>();
    }
    scanResult.cacheFiles.addAll(appGroupMap.values());

    return scanResult;
  }

  /**
   * Runs on the background thread for one volume. It returns null when the loader yields no rules;
   * otherwise it matches every rule into a new list.
   */
  public static List<AppItem> scanRoot(Context context, StorageVolumes.VolumeInfo root, ScanContext scanContext, ReportCallback reportCallback) {
    ResidualItemLoader loader = new ResidualItemLoader();
    File directory = new File(root.path);
    String[] files = FileLister.listFilesSafe(directory);
    List<CleanPath> items = loader.scanDirectory(context, root, files);
    if (null == items) {
      return null;
    }
    RubbishScanner.pendingItems.addAll(items);

    ArrayList<AppItem> result = new ArrayList<>();
    for (CleanPath item : items) {
      matchNode(item, result, scanContext);
    }
    return result;
  }

  /**
   * Returns true as soon as one required hash is in the package set; an empty required set gives
   * false.
   */
  public static boolean containsAny(Set<String> packageHashes, TreeSet<String> requiredHashes) {
    for (String hash : requiredHashes) {
      if (packageHashes.contains(hash)) {
        return true;
      }
    }
    return false;
  }

  public static void scanWithNames(CleanPath node, List<AppItem> out, AppItem item, ScanContext scanContext, List<String> knownFiles) {
    // With a real directory listing, every listed name that matches no file rule's last path
    // segment is recorded under the node path. For example, the rule ".../cache" with listing
    // [cache, logs] records only "logs".
    if (knownFiles != null && knownFiles.size() > 0) {
      HashSet<String> knownSet = new HashSet<>();
      if (null != node.fileNodes) {
        for (CleanPath.ScanNodeChild child : node.fileNodes) {
          int slashIndex = child.path.lastIndexOf("/");
          knownSet.add(child.path.substring(slashIndex + 1));
        }
      }

      for (String filename : knownFiles) {
        if (!knownSet.contains(filename)) {
          addMatchingFile(FileUtils2.withTrailingSlash(node.path + filename), item, node, node.kind);
        }
      }
    }

    // Sub-nodes with file rules go to collectNames, and those with further sub-nodes are scanned
    // by type. A leaf with a child map and required hashes is matched as its own node. A leaf
    // named like its type-6 parent that has a child map marks the parent path for recording. Any
    // other leaf records its own path.
    if (null != node.subNodes && !node.subNodes.isEmpty()) {
      boolean isRoot = false;
      List<String> collectedNames = new ArrayList<>();
      for (CleanPath subNode : node.subNodes) {
        if (null == subNode.fileNodes || subNode.fileNodes.isEmpty()) {
          if (null == subNode.subNodes || subNode.subNodes.isEmpty()) {
            if (null != subNode.childMap && !subNode.childMap.isEmpty()
                && null != subNode.requiredHashes && !subNode.requiredHashes.isEmpty()) {
              matchNode(subNode, out, scanContext);
            } else {
              if (null != node.childMap && !node.childMap.isEmpty()
                  && node.getName().equals(subNode.getName()) && node.type == 6) {
                isRoot = true;
              } else {
                addMatchingFile(subNode.path, item, subNode, subNode.kind);
              }
            }
          } else {
            scanByType(subNode, out, item, scanContext);
          }
        } else {
          collectNames(subNode.fileNodes, subNode, item, collectedNames);
        }
      }

      if (isRoot && node.type == 6) {
        addMatchingFile(node.path, item, node, node.kind);
      }
    } else {
      // A leaf with a title records nothing. Otherwise its file rules drive a directory walk, or,
      // with no file rules, the node path itself is recorded.
      if (!TextUtils.isEmpty(node.title)) {
        return;
      }

      if (null != node.fileNodes && !node.fileNodes.isEmpty()) {
        scanDirectory(node.fileNodes, node.path, node, item);
      } else {
        addMatchingFile(node.path, item, node, node.kind);
      }
    }
  }

  /**
   * Only nodes with status 0 record anything, and only for paths that StorageFileUtils.matches
   * accepts for the node id. Kinds 1 and 3 always record, kind 4 records only when the node has
   * extension ids, and other kinds record nothing. Recording adds the path to the tag set and its
   * size to the item.
   */
  public static void addMatchingFile(String filePath, AppItem item, CleanPath node, int kind) {
    if (node.status != 0) {
      return;
    }

    if (StorageFileUtils.matches(node.id, filePath)) {
      if (kind == 1 || kind == 3) {
        if (null == item.tags) {
          item.tags = new HashSet<>();
        }
        item.tags.add(filePath);
        item.size += StorageFileUtils.sizeOfPath(filePath);
      } else if (kind == 4 && !TextUtils.isEmpty(node.extensionIds)) {
        if (null == item.tags) {
          item.tags = new HashSet<>();
        }
        item.tags.add(filePath);
        item.size += StorageFileUtils.sizeOfPath(filePath);
      }
    }
  }

  /**
   * Works like matchNode without the package and filter exclusions. A named node becomes an item
   * only if its required hashes contain the given name. Any node that doesn't qualify has its
   * sub-nodes searched.
   */
  public static void scanForName(CleanPath node, List<AppItem> out, String name, ScanContext scanContext) {
    String title = node.getName();
    if (!TextUtils.isEmpty(title) && null != node.requiredHashes && node.requiredHashes.contains(name)) {
      AppItem item = new AppItem();
      item.extra = title;
      item.expanded = false;
      item.packageName = item.versionName = node.path;
      scanByType(node, out, item, scanContext);
      if (null != item.tags && !item.tags.isEmpty()) {
        out.add(item);
      }
    } else if (null != node.subNodes && !node.subNodes.isEmpty()) {
      for (CleanPath subNode : node.subNodes) {
        scanForName(subNode, out, name, scanContext);
      }
    }
  }

  /**
   * cacheFiles holds items merged by name; junkFiles holds items keyed by path, including the
   * fixed directories.
   */
  public static class ScanResult2 {

    public List<AppItem> cacheFiles;
    public List<AppItem> junkFiles;
  }

  public static class ScanContext {

    public List<String> packageNames;
    public Set<String> packageHashes;
    public SparseArray<Set<String>> appIdSets;

    /**
     * Empty names and names whose hash is 0 are skipped. The rest are stored as the decimal string
     * of their hash, the form that matchNode compares with node.requiredHashes.
     */
    public void setPackageNames(List<String> names) {
      this.packageNames = names;
      this.packageHashes = new HashSet<>();
      for (String name : names) {
        if (TextUtils.isEmpty(name)) {
          continue;
        }
        long hash = HashUtils.computeHash(name);
        if (hash == 0) {
          continue;
        }
        packageHashes.add(String.valueOf(hash));
      }
    }

    public void loadAppIds(Context context) {
      appIdSets = PathLoader.loadSuffixSets(context);
    }

    /**
     * filterPattern is a comma-separated list of regular expressions. The result is true when any
     * one of them matches an entire package name. For example, "com\.a\..*" matches "com.a.x" but
     * not "xcom.a.x". An invalid pattern throws PatternSyntaxException.
     */
    public boolean matchesFilter(String filterPattern) {
      if (!TextUtils.isEmpty(filterPattern)) {
        for (String pattern : filterPattern.split(",")) {
          if (!TextUtils.isEmpty(pattern)) {
            Pattern compiled = Pattern.compile(pattern);
            Matcher matcher = compiled.matcher("");
            for (String name : packageNames) {
              matcher.reset(name);
              if (matcher.matches()) {
                return true;
              }
            }
          }
        }
      }
      return false;
    }
  }

}

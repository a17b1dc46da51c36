package ralritro;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class JunkScanner {
   /** Results of the memory scan of the boost page (ScanResultActivity). */
   public interface ScanListener {
      void onScanComplete(long totalSize, int itemCount, List<BatteryInfo> junkItems);
      void onSizeResult(long size);
      void onPathsFound(List<String> paths);
      void onItemsChanged(List<BatteryInfo> updatedItems);
   }

   public Context scanContext;
   public String categories;
   public ScanListener listener;

   public JunkScanner() {
   }

   public JunkScanner(Context context, String categories, ScanListener listener) {
      this.scanContext = context;
      this.categories = categories;
      this.listener = listener;
   }

   /**
    * Reads the running apps the boost stops (ProcessRepository, less the apps the boost keeps) off
    * the main thread and reports on the main thread: their packages, then the items and their
    * memory in KB; -1 as size when none runs.
    */
   public void start() {
      new Thread(() -> {
         List<ProcessRepository.RunningApp> apps = ProcessRepository.getRunningApps(scanContext);
         AppUsageTracker.collectTrustedPackages(scanContext, apps);
         ArrayList<BatteryInfo> items = new ArrayList<>();
         ArrayList<String> packages = new ArrayList<>();
         long totalKb = 0L;
         for (ProcessRepository.RunningApp app : apps) {
            BatteryInfo info = new BatteryInfo();
            info.label = app.packageName;
            info.names = new String[]{app.packageName};
            info.timestamp = app.memory;
            items.add(info);
            packages.add(app.packageName);
            totalKb += app.memory / 1024L;
         }
         long size = totalKb;
         new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (listener == null) {
               return;
            }
            listener.onPathsFound(packages);
            if (items.isEmpty()) {
               listener.onSizeResult(-1L);
            } else {
               listener.onScanComplete(size, items.size(), items);
               listener.onSizeResult(size);
            }
         });
      }).start();
   }

   public static RuleSet scanAll(Context context, List<String> packages, List<StorageVolumes.VolumeInfo> volumes, RubbishScanner.BatchCallback callback, boolean useNewCache) {
      return scanPackagesWith(context, CacheScanEngine.getInstance(context), packages, volumes, false, callback, useNewCache);
   }

   public static DocumentFile findDocumentPath(DocumentFile file, String[] segments, int index) {
      if (index >= segments.length) {
         return file;
      } else {
         List<SdcardScanner.FileEntry> entries = SdcardScanner.listChildIds(file.getUri());
         if (entries.size() > 0) {
            for (SdcardScanner.FileEntry entry : entries) {
               String name = SafPathUtils.getFileName(AppFacade.getContext(), entry.uri.toString());
               if (!TextUtils.isEmpty(name)) {
                  String lowerName = name.toLowerCase(Locale.US);
                  if (segments[index].toLowerCase(Locale.US).equals(lowerName)) {
                     return findDocumentPath(DocumentFile.fromSingleUri(AppFacade.getContext(), entry.uri), segments, index + 1);
                  }
               }
            }
         }

         return null;
      }
   }

   public static RuleSet scanPackagesWith(Context context, CacheScanEngine engine, List<String> packages, List<StorageVolumes.VolumeInfo> volumes, boolean fullScan, RubbishScanner.BatchCallback callback, boolean useNewCache) {
      if (volumes == null) {
         return null;
      } else {
         RuleSet ruleSet = new RuleSet();
         ArrayList<AppItem> items = new ArrayList<>();
         ruleSet.primaryRules = items;

         for (StorageVolumes.VolumeInfo volume : volumes) {
            if (volume.type != 1 && volumes.size() != 1) {
               continue;
            }

            List<String> scanPackages;
            if (packages == null) {
               scanPackages = Collections.emptyList();
            } else {
               scanPackages = packages;
            }

            RuleSet volumeRules = scanPackage(volume, context, engine, scanPackages, fullScan, callback, useNewCache);
            if (volumeRules != null) {
               items.addAll(volumeRules.primaryRules);
               ruleSet.quaternaryRules = volumeRules.quaternaryRules;
               ruleSet.secondaryRules = volumeRules.secondaryRules;
               ruleSet.tertiaryRules = volumeRules.tertiaryRules;
            }
         }

         return ruleSet;
      }
   }

   public static RuleSet scanPackage(StorageVolumes.VolumeInfo volume, Context context, CacheScanEngine engine, List<String> packages, boolean fullScan, RubbishScanner.BatchCallback callback, boolean useNewCache) {
      engine.waitForDataReady();
      CacheScanEngine.QueryResult queryResult = engine.buildQueryResult(packages);
      SystemClock.elapsedRealtime();
      HashMap<String, List<CleanRule>> itemsByPkg = queryResult.itemsByPkg;
      HashMap<String, CacheScanEngine.PackageGroup> groupsByName = queryResult.groupsByName;
      File root = new File(volume.path);
      if (!root.exists()) {
         return null;
      }

      String[] names = FileLister.listFilesSafe(root);
      if (callback != null) {
         callback.report(volume.path, 0L, 0, null, 0);
      }

      if (names == null) {
         return null;
      }

      RuleSet result = new RuleSet();
      ArrayList<AppItem> appItems = new ArrayList<>();

      for(int index = 0; index < names.length; ++index) {
         if (callback != null) {
            callback.report(names[index], 0L, 0, null, 0);
         }

         File child = new File(root, names[index]);
         if (!child.isFile()) {
            boolean isAndroidDir = "Android".equals(names[index]);
            String key = KeyGenerator2.generateKey(names[index]);
            if (!TextUtils.isEmpty(key)) {
               CacheScanEngine.PackageGroup group = groupsByName.get(key);
               if (group != null) {
                  group.pkgName = names[index];

                  for (CleanRule rule : group.items) {
                     if (rule.mode == 3) {
                        continue;
                     }

                     CleanRule.PathSpec pathSpec = rule.pathSpec;
                     pathSpec.base = names[index];
                     pathSpec.valid = true;
                  }

                  if (!group.itemsByKey.isEmpty() && child.exists()) {
                     String[] childNames = FileLister.listFilesSafe(child);
                     if (childNames != null) {
                        for(int childIndex = 0; childIndex < childNames.length; ++childIndex) {
                           if (callback != null) {
                              callback.report(childNames[childIndex], 0L, 0, null, 0);
                           }

                           String childKey = KeyGenerator2.generateKey(childNames[childIndex]);
                           Set<CleanRule> rules = group.itemsByKey.get(childKey);
                           if (rules != null && !rules.isEmpty()) {
                              for (CleanRule rule : rules) {
                                 if (rule.mode == 3) {
                                    continue;
                                 }

                                 CleanRule.PathSpec pathSpec = rule.pathSpec;
                                 pathSpec.base = group.pkgName;
                                 pathSpec.middle = childNames[childIndex];
                                 pathSpec.valid = true;
                              }
                           }
                        }

                        DocumentFile documentRoot = RubbishScanner.getInstance().getDocumentRoot();
                        if (documentRoot != null && isAndroidDir) {
                           SystemClock.elapsedRealtime();
                           String dataKey = KeyGenerator2.generateKey("data");
                           Set<CleanRule> rules = group.itemsByKey.get(dataKey);
                           if (rules != null && !rules.isEmpty()) {
                              for (CleanRule rule : rules) {
                                 if (rule.mode == 3 || useNewCache && rule.cleanPro > 2 || TextUtils.isEmpty(rule.pathSpec.leaf)) {
                                    continue;
                                 }

                                 CleanRule.PathSpec pathSpec = rule.pathSpec;
                                 pathSpec.rootFile = documentRoot;
                                 pathSpec.valid = true;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      AppCategoryMap.loadCategories(context);

      for(int index = 0; index < CleanRule.knownPackages.length; ++index) {
         if (itemsByPkg.get(CleanRule.knownPackages[index]) == null) {
            itemsByPkg.put(CleanRule.knownPackages[index], Collections.emptyList());
         }
      }

      String selfPackage = context.getPackageName();
      if (itemsByPkg.get(selfPackage) == null) {
         itemsByPkg.put(selfPackage, Collections.emptyList());
      }

      // Messaging apps are moved to the front of the scan order.
      LinkedList<String> orderedPackages = new LinkedList<>(packages);
      orderedPackages.remove(selfPackage);
      if (orderedPackages.remove("com.facebook.katana")) {
         orderedPackages.addFirst("com.facebook.katana");
      }

      if (orderedPackages.remove("com.whatsapp")) {
         orderedPackages.addFirst("com.whatsapp");
      }

      if (orderedPackages.remove("com.tencent.mm")) {
         orderedPackages.addFirst("com.tencent.mm");
      }

      if (orderedPackages.remove("com.tencent.mobileqq")) {
         orderedPackages.addFirst("com.tencent.mobileqq");
      }

      if (useNewCache) {
         ScanCache.getInstance().scan(orderedPackages, itemsByPkg, callback, useNewCache);
      } else {
         ScanCacheLegacy.getInstance().scan(orderedPackages, itemsByPkg, callback, useNewCache);
      }

      SystemClock.elapsedRealtime();

      for (String entryPackage : ((AbstractMap<String, ?>) (useNewCache ? ScanCache.getInstance().junkEntries : ScanCacheLegacy.getInstance().junkEntries)).keySet()) {
         long size;
         if (useNewCache) {
            ScanCache.CacheEntry entry = ScanCache.getInstance().junkEntries.get(entryPackage);
            size = entry.size;
            if (size > 0L) {
               AppItem item = new AppItem();
               item.cover = AppCategoryMap.getCategory(entryPackage);
               item.depth = 4;
               item.description = entryPackage;
               item.size = entry.size;
               item.children = new ArrayList<>();
               item.children.addAll(entry.items);
               appItems.add(item);
            }
         } else {
            ScanCacheLegacy.LegacyCacheEntry entry = ScanCacheLegacy.getInstance().junkEntries.get(entryPackage);
            size = entry.size;
            if (size > 0L) {
               AppItem item = new AppItem();
               item.cover = AppCategoryMap.getCategory(entryPackage);
               item.depth = 4;
               item.description = entryPackage;
               item.size = entry.size;
               item.children = new ArrayList<>();
               item.children.addAll(entry.items);
               appItems.add(item);
            }
         }

         if (ErrorReporter.enabled) {
            ErrorReporter.report("scan_engine", "JunkClean", entryPackage, size);
         }
      }

      Set<String> appPackages = ((AbstractMap<String, ?>) (useNewCache ? ScanCache.getInstance().appEntries : ScanCacheLegacy.getInstance().appEntries)).keySet();
      ArrayList<String> orderedApps = new ArrayList<>(appPackages);
      if (appPackages.contains("com.tencent.mobileqq")) {
         orderedApps.remove("com.tencent.mobileqq");
         orderedApps.add(0, "com.tencent.mobileqq");
      }

      for (String appPackage : orderedApps) {
         AppItem item = new AppItem();
         if (useNewCache) {
            ScanCache.CacheEntry entry = ScanCache.getInstance().appEntries.get(appPackage);
            item.cover = AppCategoryMap.getCategory(appPackage);
            item.depth = 4;
            item.description = appPackage;
            item.size = entry.size;
            item.children = new ArrayList<>();
            item.children.addAll(entry.items);
         } else {
            ScanCacheLegacy.LegacyCacheEntry entry = ScanCacheLegacy.getInstance().appEntries.get(appPackage);
            item.cover = AppCategoryMap.getCategory(appPackage);
            item.depth = 4;
            item.description = appPackage;
            item.size = entry.size;
            item.children = new ArrayList<>();
            item.children.addAll(entry.items);
         }

         if (ErrorReporter.enabled) {
            ErrorReporter.report("scan_engine", "AppClean", appPackage, item.size);
         }

         if ("com.whatsapp".equals(appPackage)) {
            result.secondaryRules = new ArrayList<>(1);
            result.secondaryRules.add(item);
            callback.onScanResult(25, result.secondaryRules);
         } else if ("com.facebook.katana".equals(appPackage)) {
            result.quaternaryRules = new ArrayList<>(1);
            result.quaternaryRules.add(item);
            callback.onScanResult(24, result.quaternaryRules);
         } else if ("com.tencent.mm".equals(appPackage)) {
            result.tertiaryRules = new ArrayList<>(1);
            result.tertiaryRules.add(item);
            callback.onScanResult(26, result.tertiaryRules);
         } else if ("com.tencent.mobileqq".equals(appPackage)) {
            result.fallbackRules = new ArrayList<>(1);
            result.fallbackRules.add(item);
            callback.onScanResult(27, result.fallbackRules);
         }
      }

      AppItem placeholder;
      if (orderedPackages.contains("com.tencent.mm") && result.tertiaryRules == null) {
         placeholder = new AppItem();
         placeholder.cover = AppCategoryMap.getCategory("com.tencent.mm");
         placeholder.depth = 4;
         placeholder.description = "com.tencent.mm";
         result.tertiaryRules = new ArrayList<>(1);
         result.tertiaryRules.add(placeholder);
         callback.onScanResult(26, result.tertiaryRules);
      }

      if (orderedPackages.contains("com.tencent.mobileqq") && result.fallbackRules == null) {
         placeholder = new AppItem();
         placeholder.cover = AppCategoryMap.getCategory("com.tencent.mobileqq");
         placeholder.depth = 4;
         placeholder.description = "com.tencent.mobileqq";
         result.fallbackRules = new ArrayList<>(1);
         result.fallbackRules.add(placeholder);
         callback.onScanResult(27, result.fallbackRules);
      }

      if (orderedPackages.contains("com.whatsapp") && result.secondaryRules == null) {
         placeholder = new AppItem();
         placeholder.cover = AppCategoryMap.getCategory("com.whatsapp");
         placeholder.depth = 4;
         placeholder.description = "com.whatsapp";
         result.secondaryRules = new ArrayList<>(1);
         result.secondaryRules.add(placeholder);
         callback.onScanResult(25, result.secondaryRules);
      }

      if (orderedPackages.contains("com.facebook.katana") && result.quaternaryRules == null) {
         placeholder = new AppItem();
         placeholder.cover = AppCategoryMap.getCategory("com.facebook.katana");
         placeholder.depth = 4;
         placeholder.description = "com.facebook.katana";
         result.quaternaryRules = new ArrayList<>(1);
         result.quaternaryRules.add(placeholder);
         callback.onScanResult(24, result.quaternaryRules);
      }

      if (useNewCache) {
         ScanCache.getInstance().save();
      } else {
         ScanCacheLegacy.getInstance().save();
      }

      result.primaryRules = appItems;
      return result;
   }
}

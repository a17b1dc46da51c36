package ralritro;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import com.cynorix.clean.files.rubbish.data.CacheRuleProvider;
import com.cynorix.clean.files.rubbish.service.DataService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Cache rules of the installed packages: the built-in rules of CleanRule plus the rules saved from
 * the cloud query in the cache-rule database. startQuery asks the cloud once per scan; the scan
 * waits for that answer (or its failure) before it builds the rule groups.
 */
public class CacheScanEngine {

    /** The rules whose paths start in one top-level folder, keyed below by the second folder. */
    public static class PackageGroup {
        public String pkgName;
        public List<CleanRule> items = new ArrayList<>();
        public HashMap<String, Set<CleanRule>> itemsByKey = new HashMap<>();
    }

    public static class QueryResult {
        public HashMap<String, List<CleanRule>> itemsByPkg = new HashMap<>();
        public HashMap<String, PackageGroup> groupsByName = new HashMap<>();
    }

    /** The last cloud answer, taken and saved by DataService. */
    public static volatile RuleResponse cloudResult;

    public static CacheScanEngine instance;

    public final Context context;
    public volatile CountDownLatch dataReady = new CountDownLatch(0);

    public CacheScanEngine(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized CacheScanEngine getInstance(Context context) {
        if (instance == null) {
            instance = new CacheScanEngine(context);
        }
        return instance;
    }

    /** Starts the cloud query for the packages; the local rules are usable at once. */
    public void startQuery(final List packages) {
        final CountDownLatch latch = new CountDownLatch(1);
        dataReady = latch;
        Thread thread = new Thread("cache-rule-query") {
            @Override
            public void run() {
                try {
                    RuleResponse response = queryCloud(new ArrayList<String>(packages == null ? new ArrayList<String>() : packages));
                    if (response != null && response.rules != null && !response.rules.isEmpty()) {
                        cloudResult = response;
                        Intent intent = new Intent(context, DataService.class);
                        intent.setAction("action_save_querydata");
                        try {
                            context.startService(intent);
                        } catch (Throwable e) {
                        }
                    }
                } finally {
                    latch.countDown();
                }
            }
        };
        thread.start();
    }

    /** Waits for the cloud query started by startQuery, at most 10 seconds. */
    public void waitForDataReady() {
        try {
            dataReady.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Asks the rule server for the cache paths of the packages; null when there is no answer. */
    public RuleResponse queryCloud(List<String> packages) {
        if (packages == null || packages.isEmpty()) {
            return null;
        }
        HashMap<String, String> versionMap = new HashMap<>();
        for (String pkg : packages) {
            versionMap.put(pkg, "0");
        }
        try {
            Map<Pair<String, String>, List<CleanRecord>> results = new ScanQueryClient().requestScanResults(versionMap, 1, String.valueOf(System.currentTimeMillis()), new HashMap<String, String>());
            if (results == null) {
                return null;
            }
            RuleResponse response = new RuleResponse();
            for (Map.Entry<Pair<String, String>, List<CleanRecord>> entry : results.entrySet()) {
                response.packages.add(entry.getKey().first);
                if (entry.getValue() != null) {
                    response.rules.addAll(entry.getValue());
                }
            }
            return response;
        } catch (Throwable e) {
            return null;
        }
    }

    /** Groups the rules of every package by the booster keys of their first two path folders. */
    public QueryResult buildQueryResult(List<String> packages) {
        QueryResult result = new QueryResult();
        if (packages == null) {
            return result;
        }
        Map<String, List<CleanRule>> saved = loadSavedRules(packages);
        for (String pkg : packages) {
            List<CleanRule> rules = new ArrayList<>();
            List<CleanRule> builtIn = CleanRule.buildRules(context, pkg);
            if (builtIn != null) {
                rules.addAll(builtIn);
            }
            List<CleanRule> fromDb = saved.get(pkg);
            if (fromDb != null) {
                rules.addAll(fromDb);
            }
            if (builtIn == null && fromDb == null) {
                continue;
            }
            result.itemsByPkg.put(pkg, rules);
            for (CleanRule rule : rules) {
                if (rule.pathSpec == null || TextUtils.isEmpty(rule.pathSpec.base)) {
                    continue;
                }
                String[] parts = rule.pathSpec.base.split("/");
                String key = KeyGenerator2.generateKey(parts[0]);
                PackageGroup group = result.groupsByName.get(key);
                if (group == null) {
                    group = new PackageGroup();
                    group.pkgName = parts[0];
                    result.groupsByName.put(key, group);
                }
                group.items.add(rule);
                if (parts.length > 1) {
                    String childKey = KeyGenerator2.generateKey(parts[1]);
                    Set<CleanRule> set = group.itemsByKey.get(childKey);
                    if (set == null) {
                        set = new HashSet<>();
                        group.itemsByKey.put(childKey, set);
                    }
                    set.add(rule);
                }
            }
        }
        return result;
    }

    /** Rules saved from earlier cloud answers (tables pkg and pathinfo of CacheRuleProvider). */
    public Map<String, List<CleanRule>> loadSavedRules(List<String> packages) {
        HashMap<String, List<CleanRule>> map = new HashMap<>();
        Uri base = CacheRuleProvider.getContentUri(context);
        HashMap<Long, String> pkgIds = new HashMap<>();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(Uri.withAppendedPath(base, "pkg"), new String[]{"_id", "pkg_name"}, null, null, null);
            while (cursor != null && cursor.moveToNext()) {
                String name = cursor.getString(1);
                if (packages.contains(name)) {
                    pkgIds.put(cursor.getLong(0), name);
                }
            }
        } catch (Throwable e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (pkgIds.isEmpty()) {
            return map;
        }
        cursor = null;
        try {
            cursor = context.getContentResolver().query(Uri.withAppendedPath(base, "pathinfo"), null, null, null, null);
            while (cursor != null && cursor.moveToNext()) {
                long pkgId = cursor.getLong(cursor.getColumnIndex("pkgid"));
                String pkg = pkgIds.get(pkgId);
                if (pkg == null) {
                    continue;
                }
                CleanRule rule = new CleanRule();
                rule.pkgId = pkgId;
                rule.packageName = pkg;
                rule.pathType = cursor.getInt(cursor.getColumnIndex("pathtype"));
                rule.pathId = cursor.getString(cursor.getColumnIndex("pathid"));
                rule.path = cursor.getString(cursor.getColumnIndex("path"));
                rule.cleanType = cursor.getInt(cursor.getColumnIndex("cleantype"));
                rule.cleanLevel = cursor.getInt(cursor.getColumnIndex("cleanlevel"));
                rule.cleanAdv = cursor.getInt(cursor.getColumnIndex("cleanadv"));
                rule.cleanPro = cursor.getInt(cursor.getColumnIndex("cleanpro"));
                rule.langDesc = cursor.getString(cursor.getColumnIndex("langdesc"));
                rule.pathSpec = TextUtils.isEmpty(rule.path) ? null : CleanRule.PathSpec.parse(rule.path);
                if (rule.pathSpec == null) {
                    continue;
                }
                rule.pathSpec.valid = true;
                List<CleanRule> list = map.get(pkg);
                if (list == null) {
                    list = new ArrayList<>();
                    map.put(pkg, list);
                }
                list.add(rule);
            }
        } catch (Throwable e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return map;
    }
}

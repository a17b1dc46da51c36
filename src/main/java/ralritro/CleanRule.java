/*
 * Defines cleanup rules, each pairing a storage location (a PathSpec) with type codes. buildRules
 * assembles a fixed rule list for one package, scan evaluates one rule against a storage volume
 * and returns an AppItem holding the matched paths or document entries plus their total size, and
 * PathSpec parses, prints and resolves the "base+middle+leaf//pattern" text form. scan reads
 * through a DocumentFile tree when a rule carries rootFile and through java.io.File under the
 * volume path otherwise. When a pattern level fans out too widely, scan pushes narrower rules into
 * a caller-supplied queue instead of descending, and getDisplayName shares localized names through
 * the static descCache.
 */
package ralritro;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.documentfile.provider.DocumentFile;

import com.cynorix.clean.files.rubbish.data.CacheRuleProvider;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CleanRule {
    public int mode;
    /**
     * Chooses the branch in scan: 101 collects a whole folder, 102 and 104 walk a slash-separated
     * pattern, 103 sizes one folder as a unit; any other value yields an item with no paths.
     */
    public int pathType = -1;
    /**
     * Compared in equals and written to the pathid column; defaults to the string "-1".
     */
    public String pathId = "-1";
    public String path = null;
    /**
     * scan accepts only 1 or 2 and returns null for any other value; every rule built in this
     * class uses 1.
     */
    public int cleanType = 0;
    /**
     * Copied unchanged into the AppItem that scan returns.
     */
    public int cleanLevel = 0;
    /**
     * Only written out by toContentValues in this class.
     */
    public long pkgId = 0;
    /**
     * Every rule built in this class, including the split rules queued by scan, sets 255.
     */
    public int cleanAdv = 0;
    /**
     * Passed as the last argument of each callback.report call in scan and copied into split
     * rules.
     */
    public int cleanPro = 0;
    /**
     * When non-empty, getDisplayName returns it before any localized lookup.
     */
    public String label = null;
    public String packageName = null;
    /**
     * Identifier of localized description rows; getDisplayName queries by it and toContentValues
     * stores an empty value as null.
     */
    public String langDesc = null;
    /**
     * Location to scan; scan returns null when it is null, not valid or has an empty base.
     */
    public PathSpec pathSpec = null;
    /**
     * Carried unchanged into the rules that scan splits off.
     */
    public boolean flag = false;

    /**
     * Shared across threads; maps langDesc followed directly by a locale tag, such as "7" plus
     * "en" giving "7en", to the resolved display text, so repeated lookups skip the content query.
     */
    public static ConcurrentHashMap<String, String> descCache = new ConcurrentHashMap<String, String>();
    /**
     * buildRules selects entries by array index, so inserting or reordering entries changes which
     * package receives which hard-coded rules.
     */
    public static final String[] knownPackages = {
            "com.autonavi.xmgd.navigator", "com.autonavi.xmgd.navigator.keyboard",
            "com.tencent.mm", "com.miui.userbook",
            "com.android.updater", "com.kugou.android",
            "com.miui.player", "vStudio.Android.Camera360",
            "com.android.facelock", "com.ss.android.ugc.aweme",
            "com.ss.android.article.news", "com.ss.android.article.lite",
            "com.ss.android.ugc.live", "com.smile.gifmaker"
    };

    /**
     * Two rules match when pathId (compared null-safely), cleanType and path are equal; pathSpec,
     * label, packageName and the remaining fields are ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        CleanRule cleanRule = (CleanRule) obj;
        if (TextUtils.equals(cleanRule.pathId, this.pathId) == false) {
            return false;
        }
        if (cleanRule.cleanType != this.cleanType) {
            return false;
        }
        if (cleanRule.path.equals(this.path) == false) {
            return false;
        }
        return true;
    }

    /**
     * Resolves a user-facing name in this order: label, then a cached or queried translation of
     * langDesc for the current locale, then the row stored for language "xx", and finally the
     * default abbreviation string. Query failures are swallowed, so any error falls through to the
     * "xx" text or the default.
     */
    public String getDisplayName(Context appContext) {
        // Loaded before the checks so every early exit can return it.
        String desc = appContext.getString(R.string.default_abbrev);

        if (!TextUtils.isEmpty(label)) {
            return label;
        }

        if (TextUtils.isEmpty(langDesc)) {
            return desc;
        }

        // The locale tag must be non-empty because it forms part of the cache key and is compared
        // against each row's desc_lang.
        String lang = LocaleUtils.getLocaleTag();
        if (TextUtils.isEmpty(lang)) {
            return desc;
        }

        String key = langDesc + lang;
        String name = descCache.get(key);
        if (!TextUtils.isEmpty(name)) {
            return name;
        }

        // text stored for the fallback language "xx"
        String xxName = "";
        // Rows come from the rule provider's query_desc path; the selection below picks every
        // language variant for this langDesc at once.
        Uri uri = Uri.withAppendedPath(CacheRuleProvider.getContentUri(appContext), "query_desc");
        String order_sql = "(desc_id = '" + langDesc + "')";
        Cursor cur = null;
        try {
            cur = appContext.getContentResolver().query(uri, null, order_sql, null, null);
            // Walks all returned rows: an exact language match returns immediately, while an "xx"
            // row is remembered and used only if no exact match appears. With lang "en", rows (fr,
            // A), (xx, B) give B; rows (xx, B), (en, C) give C.
            if (cur != null && cur.moveToFirst()) {
                do {
                    String result_lang = cur.getString(cur.getColumnIndex("desc_lang"));
                    name = cur.getString(cur.getColumnIndex("desc_text"));
                    if (lang.equals(result_lang)) {
                        // Cached under the same key shape used for the lookup above, so the next
                        // call for this language skips the query.
                        descCache.put(langDesc + result_lang, name);
                        return name;
                    } else if ("xx".equals(result_lang)) {
                        xxName = name;
                    }
                } while (cur.moveToNext());
            }
        } catch (Throwable e) {
        } finally {
            // Errors while closing are ignored so the fallback logic below still runs.
            if (cur != null) {
                try {
                    cur.close();
                } catch (Throwable e) {
                }
            }
        }
        // The fallback text is cached under the requested language's key, so later calls for that
        // language also get it without querying.
        if (!TextUtils.isEmpty(xxName)) {
            descCache.put(langDesc + lang, xxName);
            return xxName;
        }
        return desc;
    }

    /**
     * Keeps Object's default class-name-and-hash text; it does not describe the rule's fields.
     */
    @Override
    @NonNull
    public String toString() {
        return super.toString();
    }

    /**
     * Maps the persisted fields to their column names; mode, label, packageName, pathSpec and flag
     * are not written.
     */
    public ContentValues toContentValues(Context appContext) {
        ContentValues values = new ContentValues();
        values.put("pathtype", pathType);
        values.put("pathid", pathId);
        values.put("path", path);
        values.put("cleantype", cleanType);
        values.put("cleanlevel", cleanLevel);
        values.put("pkgid", pkgId);
        values.put("cleanadv", cleanAdv);
        values.put("cleanpro", cleanPro);
        // An empty langDesc is stored as SQL NULL and the field itself is also set to null, so the
        // object changes as a side effect of this call.
        if (TextUtils.isEmpty(langDesc)) {
            langDesc = null;
        }
        values.put("langdesc", langDesc);
        return values;
    }

    /**
     * Returns its argument unchanged.
     */
    public static String identity(String source) {
        return source;
    }

    /**
     * Builds a fresh map on each call from package name to pairs of (path relative to the volume
     * root, label); buildRules turns each pair into a pathType 101 rule with that label.
     */
    public static Map<String, List<Pair<String, String>>> getPackageRules() {
        Map<String, List<Pair<String, String>>> resultMap = new HashMap<String, List<Pair<String, String>>>();
        resultMap.put("com.tencent.mtt", toPairList(new Pair<String, String>("qqbrowser/.readertemp", "Data Cache")));
        resultMap.put("com.baidu.searchbox", toPairList(new Pair<String, String>("baidu/ime/.emoji", "表情垃圾")));
        resultMap.put("com.autonavi.minimap", toPairList(
            new Pair<String, String>("autonavi/afpsplash", "闪屏图片"),
                new Pair<String, String>("autonavi/cache/gif", "动态图标"),
                new Pair<String, String>("autonavi/routecommute/userguide", "引导图缓存"),
                new Pair<String, String>("autonavi/data/crosscache", "缓存"),
                new Pair<String, String>("autonavi/alc", "缓存")));
        resultMap.put("com.youku.phone", toPairList(
            new Pair<String, String>("youku/fonts", "高速缓存"),
                new Pair<String, String>("android/data/com.youku.phone/files/1234_ad_assets_display", "广告缓存"),
                new Pair<String, String>("android/data/com.youku.phone/files/youku/cachedata", "缓存"),
                new Pair<String, String>("android/data/com.youku.phone/files/youku/hotstartad", "闪屏图片")));
        resultMap.put("com.jingdong.app.mall", toPairList(
            new Pair<String, String>("android/data/com.jingdong.app.mall/files/tencent", "用户信息缓存")));
        resultMap.put("com.tencent.news", toPairList(
            new Pair<String, String>("android/data/com.tencent.news/files/online", "日志文件"),
                new Pair<String, String>("android/data/com.tencent.news/files/news_lottie", "新闻缓存"),
                new Pair<String, String>("android/data/com.tencent.news/files/gol4gol", "日志文件"),
                new Pair<String, String>("android/data/com.tencent.news/files/logo", "图片缓存")));
        resultMap.put("com.kmxs.reader", toPairList(
            new Pair<String, String>("kmxsreader/cache", "缓存"),
                new Pair<String, String>("android/data/com.kmxs.reader/files/awcn_strategy", "插件缓存"),
                new Pair<String, String>("android/data/com.kmxs.reader/files/tbslog", "日志文件")));
        resultMap.put("com.qukandian.video", toPairList(
            new Pair<String, String>("android/data/com.qukandian.video/files/awcn_strategy", "高速缓存")));
        resultMap.put("com.tencent.karaoke", toPairList(
            new Pair<String, String>("android/data/com.tencent.karaoke/files/hippy", "图标图片"),
                new Pair<String, String>("android/data/com.tencent.karaoke/files/chorus_config", "音频缓存")));
        resultMap.put("com.duokan.reader", toPairList(
            new Pair<String, String>("duokan/plugins", "插件缓存")));
        resultMap.put("com.tencent.now", toPairList(
            new Pair<String, String>("tencent/now/image", "图片缓存"),
                new Pair<String, String>("tencent/now/video", "Video Cache"),
                new Pair<String, String>("tencent/now/splash", "闪屏图片"),
                new Pair<String, String>("tencent/now/offline/html5", "网页缓存"),
                new Pair<String, String>("tencent/now/offline", "临时文件")));
        return resultMap;
    }
    /**
     * Copies into an ArrayList so the returned list can grow, which the fixed-size Arrays.asList
     * view cannot.
     */
    public static List<Pair<String, String>> toPairList(Pair<String, String>... pairs) {
        return new ArrayList<Pair<String, String>>(Arrays.asList(pairs));
    }

    /**
     * Returns the hard-coded rules for one package: always a pathType 101 rule for
     * Android/data/<pkg>/cache first, then the getPackageRules entries, then extra rules for the
     * knownPackages entries tested below. The first two knownPackages entries make the whole call
     * return null, generic rules included, unless the device check passes on a Samsung device.
     */
    public static List<CleanRule> buildRules(Context appContext, String pkg) {
        RubbishScanner instance = RubbishScanner.getInstance();
        CleanRule cleanRule;
        List<CleanRule> rules = null;
        // When a document root is available, rules that carry a leaf also get rootFile, which
        // makes scan read them through the DocumentFile tree instead of java.io.File.
        DocumentFile df = instance.getDocumentRoot();
        String text;
        CleanRule cleanRule2;
        CleanRule cleanRule3;
        CleanRule cleanRule4;
        CleanRule cleanRule5;
        CleanRule cleanRule6;
        CleanRule cleanRule7;
        CleanRule cleanRule8;
        rules = new ArrayList<CleanRule>();
        cleanRule = new CleanRule();
        cleanRule.cleanType = 1;
        cleanRule.pathSpec = new PathSpec();
        cleanRule.pathSpec.valid = true;
        // leaf is the path walked from the document root, while base prefixes it with
        // Android/data/ for the File branch. For pkg "com.example" this gives leaf
        // "com.example/cache" and base "Android/data/com.example/cache".
        text = pkg + "/cache";
        cleanRule.pathSpec.leaf = text;
        text = "Android/data/" + cleanRule.pathSpec.leaf;
        cleanRule.pathSpec.base = text;
        if (df != null) {
            cleanRule.pathSpec.rootFile = df;
        }
        cleanRule.cleanAdv = 255;
        cleanRule.packageName = pkg;
        cleanRule.pathType = 101;
        rules.add(cleanRule);
        Map<String, List<Pair<String, String>>> resultMap = getPackageRules();
        List<Pair<String, String>> paths = (List<Pair<String, String>>)
                resultMap.get(pkg);
        // Map-based rules set only base, with no leaf or rootFile, so scan always resolves them
        // against the volume path.
        if (paths != null) {
            for (Iterator<Pair<String, String>> iter = paths.iterator(); iter.hasNext();) {
                Pair<String, String> pair = iter.next();
                cleanRule = new CleanRule();
                cleanRule.cleanType = 1;
                cleanRule.pathSpec = new PathSpec();
                cleanRule.pathSpec.valid = true;
                cleanRule.pathSpec.base = pair.first;
                cleanRule.cleanAdv = 255;
                cleanRule.packageName = pkg;
                cleanRule.pathType = 101;
                cleanRule.label = pair.second;
                rules.add(cleanRule);
            }
        }
        // The first two known packages share one extra rule.
        if (knownPackages[0].equals(pkg) || 
                knownPackages[1].equals(pkg)) {
            // Failing either check returns null, discarding the rules already added above rather
            // than returning them.
            if (!DeviceCheck.isAllowed(appContext, pkg) || 
                    !Build.MANUFACTURER.equalsIgnoreCase("samsung")) {
                return null;
            }
            cleanRule = new CleanRule();
            cleanRule.cleanType = 1;
            cleanRule.pathSpec = new PathSpec();
            cleanRule.pathSpec.valid = true;
            cleanRule.pathSpec.base = "autonavidata50/mapdata/res";
            cleanRule.cleanAdv = 255;
            cleanRule.packageName = pkg;
            cleanRule.pathType = 101;
            rules.add(cleanRule);
        } else if (knownPackages[2].equals(pkg)) {
            cleanRule = new CleanRule();
            cleanRule.cleanType = 1;
            // Each of these pattern rules carries a distinct cleanPro, which scan passes to every
            // callback.report for that rule.
            cleanRule.cleanPro = 140;
            cleanRule.pathSpec = new PathSpec();
            cleanRule.pathSpec.valid = true;
            cleanRule.pathSpec.base = "tencent/MicroMsg/weixin";
            // Single-level pattern: with pathType 104 it is matched against the lower-cased full
            // path of each file directly inside base in the File branch, or against each child's
            // lower-cased name in the document branch.
            cleanRule.pathSpec.pattern = "wx_camera.*.mp4";
            cleanRule.cleanAdv = 255;
            cleanRule.packageName = pkg;
            cleanRule.pathType = 104;
            cleanRule2 = new CleanRule();
            cleanRule2.cleanType = 1;
            cleanRule2.cleanPro = 139;
            cleanRule2.pathSpec = new PathSpec();
            cleanRule2.pathSpec.valid = true;
            cleanRule2.pathSpec.base = "tencent/MicroMsg/weixin";
            // The negative lookahead rejects names starting with wx_camera, so this rule and the
            // first one divide the .mp4 files of the same folder into two groups with different
            // cleanPro codes.
            cleanRule2.pathSpec.pattern = "(?!wx_camera).*.mp4";
            cleanRule2.cleanAdv = 255;
            cleanRule2.packageName = pkg;
            cleanRule2.pathType = 104;
            cleanRule3 = new CleanRule();
            cleanRule3.cleanType = 1;
            cleanRule3.cleanPro = 141;
            cleanRule3.pathSpec = new PathSpec();
            cleanRule3.pathSpec.valid = true;
            cleanRule3.pathSpec.base = "tencent/MicroMsg/weixin";
            cleanRule3.pathSpec.pattern = "(?!wx_camera).*.jpg";
            cleanRule3.cleanAdv = 255;
            cleanRule3.packageName = pkg;
            cleanRule3.pathType = 104;
            cleanRule4 = new CleanRule();
            cleanRule4.cleanType = 1;
            cleanRule4.cleanPro = 142;
            cleanRule4.pathSpec = new PathSpec();
            cleanRule4.pathSpec.valid = true;
            cleanRule4.pathSpec.base = "tencent/MicroMsg/weixin";
            cleanRule4.pathSpec.pattern = "wx_camera.*.jpg";
            cleanRule4.cleanAdv = 255;
            cleanRule4.packageName = pkg;
            cleanRule4.pathType = 104;
            cleanRule5 = new CleanRule();
            cleanRule5.cleanType = 1;
            cleanRule5.cleanPro = 144;
            cleanRule5.pathSpec = new PathSpec();
            cleanRule5.pathSpec.valid = true;
            // Both base and leaf are set so the rule works either way: leaf is walked from the
            // document root when df exists, base is resolved under the volume otherwise.
            cleanRule5.pathSpec.base = "Android/data/com.tencent.mm/MicroMsg";
            cleanRule5.pathSpec.leaf = "com.tencent.mm/MicroMsg";
            // Five levels separated by '/': a 32-character name, voice2, two 2-character word
            // names, then the file name; the character class holds only digits and lower-case
            // letters because every compared name or path is lower-cased first.
            cleanRule5.pathSpec.pattern = "[0-9a-za-z]{32}/voice2/\\w{2}/\\w{2}/.*.amr";
            cleanRule5.cleanAdv = 255;
            cleanRule5.packageName = pkg;
            cleanRule5.pathType = 104;
            if (df != null) {
                cleanRule5.pathSpec.rootFile = df;
            }
            cleanRule6 = new CleanRule();
            cleanRule6.cleanType = 1;
            cleanRule6.pathSpec = new PathSpec();
            cleanRule6.pathSpec.valid = true;
            cleanRule6.pathSpec.base = "tencent/tassistant/apk";
            cleanRule6.cleanAdv = 255;
            cleanRule6.packageName = pkg;
            cleanRule6.pathType = 101;
            // label overrides the localized name in getDisplayName.
            cleanRule6.label = "应用垃圾";
            cleanRule7 = new CleanRule();
            cleanRule7.cleanType = 1;
            cleanRule7.pathSpec = new PathSpec();
            cleanRule7.pathSpec.valid = true;
            cleanRule7.pathSpec.base = "tencent/micromsg/recovery";
            cleanRule7.cleanAdv = 255;
            cleanRule7.packageName = pkg;
            cleanRule7.pathType = 101;
            cleanRule7.label = "版本信息";
            cleanRule8 = new CleanRule();
            cleanRule8.cleanType = 1;
            cleanRule8.cleanPro = 131;
            cleanRule8.pathSpec = new PathSpec();
            cleanRule8.pathSpec.valid = true;
            cleanRule8.pathSpec.base = "Android/data/com.tencent.mm/MicroMsg";
            cleanRule8.pathSpec.leaf = "com.tencent.mm/MicroMsg";
            if (df != null) {
                cleanRule8.pathSpec.rootFile = df;
            }
            // Like the voice rule but for image2 and any final name; it is only added under the
            // flag check at the end of this branch.
            cleanRule8.pathSpec.pattern = "[0-9a-za-z]{32}/image2/\\w{2}/\\w{2}/.*.*";
            cleanRule8.cleanAdv = 255;
            cleanRule8.packageName = pkg;
            cleanRule8.pathType = 104;
            // Rules are added in creation order; cleanRule8 is held back for the flag check below.
            rules.add(cleanRule);
            rules.add(cleanRule2);
            rules.add(cleanRule3);
            rules.add(cleanRule4);
            rules.add(cleanRule5);
            rules.add(cleanRule6);
            rules.add(cleanRule7);
            // cleanRule8 is added when wxImageEnabled is set and either background scanning is
            // off, or it is on together with fileScanEnabled. With wxImageEnabled true,
            // wxImageBgScan true and fileScanEnabled false it is left out.
            if (RubbishScanner.wxImageEnabled) {
                if (RubbishScanner.wxImageBgScan && RubbishScanner.fileScanEnabled) {
                    rules.add(cleanRule8);
                } else if (!RubbishScanner.wxImageBgScan) {
                	rules.add(cleanRule8);
                }
            }
        } else if (knownPackages[3].equals(pkg)) {
            // These single-folder branches each add one pathType 101 rule with a fixed base and no
            // leaf, so they are always scanned through java.io.File.
            cleanRule = new CleanRule();
            cleanRule.cleanType = 1;
            cleanRule.pathSpec = new PathSpec();
            cleanRule.pathSpec.valid = true;
            cleanRule.pathSpec.base = "miui/userbook";
            cleanRule.cleanAdv = 255;
            cleanRule.packageName = pkg;
            cleanRule.pathType = 101;
            rules.add(cleanRule);
        } else if (knownPackages[5].equals(pkg)) {
            cleanRule = new CleanRule();
            cleanRule.cleanType = 1;
            cleanRule.pathSpec = new PathSpec();
            cleanRule.pathSpec.valid = true;
            cleanRule.pathSpec.base = "kugou/cache/default";
            cleanRule.cleanAdv = 255;
            cleanRule.packageName = pkg;
            cleanRule.pathType = 101;
            rules.add(cleanRule);
        } else if (knownPackages[7].equals(pkg)) {
            cleanRule = new CleanRule();
            cleanRule.cleanType = 1;
            cleanRule.pathSpec = new PathSpec();
            cleanRule.pathSpec.valid = true;
            cleanRule.pathSpec.base = "Camera360/TempData/.sandbox";
            cleanRule.cleanAdv = 255;
            cleanRule.packageName = pkg;
            cleanRule.pathType = 101;
            rules.add(cleanRule);
        } else if (knownPackages[8].equals(pkg)) {
            cleanRule = new CleanRule();
            cleanRule.cleanType = 1;
            cleanRule.pathSpec = new PathSpec();
            cleanRule.pathSpec.valid = true;
            cleanRule.pathSpec.base = ".face";
            cleanRule.cleanAdv = 255;
            cleanRule.packageName = pkg;
            cleanRule.pathType = 101;
            rules.add(cleanRule);
        } else if (knownPackages[9].equals(pkg)) {
            // knownPackages[9] gets two labelled folder rules under its Android/data directory,
            // built like the first rule so they can use the document root.
            cleanRule = new CleanRule();
            cleanRule.cleanType = 1;
            cleanRule.pathSpec = new PathSpec();
            cleanRule.pathSpec.valid = true;
            text = pkg + "/awemesplashcache";
            cleanRule.pathSpec.leaf = text;
            text = "Android/data/" + cleanRule.pathSpec.leaf;
            cleanRule.pathSpec.base = text;
            if (df != null) {
                cleanRule.pathSpec.rootFile = df;
            }
            cleanRule.cleanAdv = 255;
            cleanRule.packageName = pkg;
            cleanRule.pathType = 101;
            cleanRule.label = "广告视频";
            cleanRule2 = new CleanRule();
            cleanRule2.cleanType = 1;
            cleanRule2.pathSpec = new PathSpec();
            cleanRule2.pathSpec.valid = true;
            text = pkg + "/splashcache";
            cleanRule2.pathSpec.leaf = text;
            text = "Android/data/" + cleanRule2.pathSpec.leaf;
            cleanRule2.pathSpec.base = text;
            if (df != null) {
                cleanRule2.pathSpec.rootFile = df;
            }
            cleanRule2.cleanAdv = 255;
            cleanRule2.packageName = pkg;
            cleanRule2.pathType = 101;
            cleanRule2.label = "闪屏缓存";
            rules.add(cleanRule);
            rules.add(cleanRule2);
        }

        // For a package with no special handling this holds the generic cache rule plus any
        // getPackageRules entries.
        return rules;
    }

    /**
     * Evaluates one rule against a storage volume and returns the collected AppItem, or null when
     * the rule is unusable or its location is missing. info.path is the volume root used for
     * resolving base and for making split rules relative. A non-null callback receives kind 0 with
     * size 0 for visited folders and kind 2 with a size for directly reported results. queue
     * receives narrower rules for pattern levels with more than 50 matches; when it is null those
     * matches are dropped.
     */
    public static AppItem scan(Context appContext, CleanRule cleanRule,
            StorageVolumes.VolumeInfo info, ReportCallback callback,
            final BlockingQueue<CleanRule> queue) {
        AppItem item;
        // Rules that fail these checks are skipped before any file access.
        if (cleanRule.pathSpec == null) {
            return null;
        }
        if (!cleanRule.pathSpec.valid) {
            return null;
        }
        if (TextUtils.isEmpty(cleanRule.pathSpec.base)) {
            return null;
        }
        if (cleanRule.cleanType != 1 && 
                cleanRule.cleanType != 2) {
            return null;
        }
        item = new AppItem();
        // The package name goes into description; the branches below put paths into author and
        // packageName.
        item.description = cleanRule.packageName;
        int pathType = cleanRule.pathType;
        item.cleanLevel = cleanRule.cleanLevel;
        // Root of the volume; split rules strip it from child paths so their base becomes relative
        // again and resolvePath can prepend it on the next scan.
        String rootPath = info.path;
        String text;
        switch (pathType) {
        // Whole-folder rule: every file under the resolved folder is collected.
        case 101: {
            item.expanded = true;
            // rootFile selects the document branch, which locates the folder by walking leaf's
            // slash-separated names from the document root; a missing leaf or an unresolved folder
            // yields null.
            if (cleanRule.pathSpec.rootFile != null) {
                if (TextUtils.isEmpty(cleanRule.pathSpec.leaf)) {
                    return null;
                }
                String[] pathComs = cleanRule.pathSpec.leaf.split("/");
                DocumentFile file = JunkScanner.findDocumentPath(
                        cleanRule.pathSpec.rootFile, pathComs, 0);
                if (file == null) {
                    return null;
                }
                Uri uri = file.getUri();
                String path = uri.toString();
                // The document URI is converted back to a path string for display in author.
                path = SafPathUtils.resolvePath(appContext, path);
                item.author = path;
                item.entries = new HashSet<>();
                item.totalSize = 0;
                SystemClock.elapsedRealtime();
                // collectNodes receives the item, its entries set and the callback to record what
                // it finds in the folder.
                StorageFileUtils.collectNodes(
                        item, SdcardScanner.fromDocumentFile(file), item.entries, 0, callback, cleanRule);
            } else {
                // File branch: a null or empty resolved path ends the scan with null; the folder
                // itself is not checked for existence here.
                String fullPath = PathSpec.resolvePath(cleanRule.pathSpec, info);
                if (TextUtils.isEmpty(fullPath)) {
                    return null;
                }
                item.author = fullPath;
                // author keeps the path without a trailing separator, while packageName and the
                // listing use it with one.
                fullPath = FileUtils2.withTrailingSlash(fullPath);
                item.packageName = fullPath;
                item.tags = new HashSet<String>();
                // Every file path found under the folder goes into tags; each is then sized with
                // File.length, reported with kind 2 and summed into totalSize.
                StorageFileUtils.collectFilePaths(fullPath, item.tags, 0);
                ArrayList<String> collector = new ArrayList<String>();
                item.totalSize = 0;
                for (Iterator<String> iter = ((Set<String>) item.tags).iterator(); iter.hasNext();) {
                    String path = iter.next();
                    collector.add(path);
                    File temp = new File(path);
                    long size = temp.length();
                    item.totalSize += size;
                    if (callback != null) {
                        callback.report(path, size,
                                2, cleanRule.packageName,
                                cleanRule.cleanPro);
                    }
                }
            }
        }
            break;
        // Multi-level directory pattern: each '/'-separated part of pattern selects directories
        // one level deeper, and everything under the final directories is collected.
        case 102: {
            item.expanded = true;
            if (cleanRule.pathSpec.rootFile != null) {
                if (TextUtils.isEmpty(cleanRule.pathSpec.leaf)) {
                    return null;
                }
                String[] pathComs = cleanRule.pathSpec.leaf.split("/");
                DocumentFile file = JunkScanner.findDocumentPath(
                        cleanRule.pathSpec.rootFile, pathComs, 0);
                if (file == null) {
                    return null;
                }
                Uri uri = file.getUri();
                String path = uri.toString();
                String pattern = cleanRule.pathSpec.pattern;
                String[] patternComs = pattern.split("/");
                if (patternComs == null || patternComs.length == 0) {
                    return null;
                }
                // author shows the resolved folder and the pattern joined with "//", the same
                // separator parse uses.
                text = "//";
                pattern = SafPathUtils.resolvePath(appContext, path) + 
                        text + pattern;
                item.author = pattern;
                Pattern reg;
                ArrayList<Uri> collector = new ArrayList<Uri>();
                ArrayList<Uri> collector1 = new ArrayList<Uri>();
                List<SdcardScanner.FileEntry> entries = null;
                item.entries = new HashSet<>();
                item.totalSize = 0;
                // collector holds the URIs reached so far, starting from the folder itself; each
                // level replaces it with the matching children, so a level with no matches leaves
                // nothing for later levels.
                collector.add(uri);
                for (int i = 0; i < patternComs.length; i++) {
                    pattern = patternComs[i];
                    reg = Pattern.compile(pattern);
                    collector1.clear();
                    for (Iterator<Uri> iter = collector.iterator(); iter.hasNext();) {
                        uri = iter.next();
                        entries = SdcardScanner.listChildIds(uri);
                        if (entries == null || entries.size() <= 0) {
                            continue;
                        }
                        for (Iterator<SdcardScanner.FileEntry> iter2 = entries.iterator();
                                iter2.hasNext();) {
                            SdcardScanner.FileEntry entry = iter2.next();
                            // The document branch matches each level's regex against the child's
                            // lower-cased display name only, unlike the File branch below, which
                            // matches the whole path, and it does not distinguish files from
                            // folders.
                            path = SafPathUtils.getFileName(SdkInitializer.getContext(),
                                    entry.uri.toString());
                            path = path.toLowerCase(Locale.US);
                            Matcher mm = reg.matcher(path);
                            if (mm.matches()) {
                                collector1.add(entry.uri);
                            }
                        }
                    }
                    collector.clear();
                    collector.addAll(collector1);
                }
                SystemClock.elapsedRealtime();
                // Each final match is expanded by collectNodes into entries.
                for (Iterator<Uri> iter = collector.iterator(); iter.hasNext();) {
                    Uri cuUri = iter.next();
                    StorageFileUtils.collectNodes(
                            item, SdcardScanner.queryFileEntry(cuUri), item.entries, 0, callback, cleanRule);
                }
            } else {
                // File branch: the resolved base must exist and the pattern must be non-empty,
                // otherwise null.
                String path = PathSpec.resolvePath(cleanRule.pathSpec, info);
                if (TextUtils.isEmpty(path)) {
                    return null;
                }
                String pattern = cleanRule.pathSpec.pattern;
                File aFile = new File(path);
                if (!aFile.exists()) {
                    return null;
                }
                if (TextUtils.isEmpty(pattern)) {
                    return null;
                }
                text = "//";
                item.author = path + text + pattern;
                String[] patternComs = pattern.split("/");
                if (patternComs == null || patternComs.length == 0) {
                    return null;
                }
                // pathList holds the directories reached after each level, starting with the base;
                // pathList1 collects the next level before replacing it.
                ArrayList<String> pathList = new ArrayList<String>();
                ArrayList<String> pathList1 = new ArrayList<String>();
                try {
                    int i = 0;
                    Pattern reg = null;
                    String[] subs = null;
                    pathList.add(path);
                    for (i = 0; i < patternComs.length; i++) {
                        path += File.separatorChar + patternComs[i];
                        text = path.toLowerCase(Locale.US);
                        reg = Pattern.compile(text);
                        boolean scanFile = false;
                        // Only the last level counts as the leaf level, and only earlier levels
                        // may be split into queued rules.
                        if (i == patternComs.length - 1) {
                            scanFile = true;
                        }
                        pathList1.clear();
                        for (Iterator<String> iter = pathList.iterator(); iter.hasNext();) {
                            String curPath = iter.next();
                            // Reports each directory about to be listed as progress with size 0
                            // and kind 0.
                            if (callback != null) {
                                callback.report(curPath, 0, 0,
                                        cleanRule.packageName, cleanRule.cleanPro);
                            }
                            File curFile = new File(curPath);
                            // Entries that vanished or are not directories are skipped without
                            // ending the walk.
                            if (!curFile.exists() || !curFile.isDirectory()) {
                                continue;
                            }
                            // PatternDirFilter keeps only subdirectories, so at every level, the
                            // last included, the matches are directories.
                            subs = curFile.list(new PatternDirFilter(
                                    false, text, reg));
                            if (subs == null || subs.length == 0) {
                                continue;
                            }
                            // too many matches: split the remaining levels into queued rules
                            boolean isDelPkg = false;
                            // The threshold is strictly more than 50 and never applies on the last
                            // level, where matches are always kept.
                            if (!scanFile && subs.length > 50) {
                                isDelPkg = true;
                            }
                            // subPath joins the pattern parts after the current level with '/';
                            // for pattern "a/b/c" split at level 0 it is "b/c", so 60 matches
                            // there queue 60 rules with that pattern.
                            String subPath = "";
                            if (isDelPkg) {
                                for (int j = i + 1;
                                        j < patternComs.length; j++) {
                                    subPath += patternComs[j];
                                    if (j != patternComs.length - 1) {
                                        subPath += "/";
                                    }
                                }
                            }
                            String parentPath = FileUtils2.withTrailingSlash(curPath);
                            for (int j = 0; j < subs.length; j++) {
                                // parentPath ends with a separator, so each child path is formed
                                // by plain concatenation.
                                String childPath = parentPath + subs[j];
                                if (callback != null) {
                                    callback.report(subs[j], 0, 0, cleanRule.packageName,
                                            cleanRule.cleanPro);
                                }
                                if (isDelPkg) {
                                    // The queued rule starts at the matched directory, made
                                    // relative by removing the volume root, keeps pathType 102 and
                                    // inherits cleanPro, packageName, langDesc and flag from this
                                    // rule.
                                    CleanRule newRule = new CleanRule();
                                    newRule.cleanType = 1;
                                    newRule.cleanPro = cleanRule.cleanPro;
                                    newRule.pathSpec = new PathSpec();
                                    newRule.pathSpec.valid = true;
                                    newRule.pathSpec.base = childPath.replace(rootPath,
                                            "");
                                    newRule.pathSpec.pattern = subPath;
                                    newRule.cleanAdv = 255;
                                    newRule.packageName = cleanRule.packageName;
                                    newRule.pathType = 102;
                                    newRule.langDesc = cleanRule.langDesc;
                                    newRule.flag = cleanRule.flag;
                                    if (queue != null) {
                                        queue.add(newRule);
                                    }
                                } else {
                                    // Matches that are not split are walked on the next level.
                                    pathList1.add(childPath);
                                }
                            }
                        }
                        // pathList is cleared before the check, so a level with no matches leaves
                        // it empty and the rule yields no paths.
                        pathList.clear();
                        if (pathList1.isEmpty()) {
                            break;
                        }
                        pathList.addAll(pathList1);
                    }
                } catch (Exception ex) {
                    // Any exception, including an invalid regex in a pattern part, discards all
                    // matches; the item is still returned with nothing collected.
                    pathList.clear();
                }
                // Each final directory is expanded with collectFilePaths into tags, then every
                // collected file is sized and reported with kind 2.
                item.tags = new HashSet<String>();
                item.totalSize = 0;
                for (Iterator<String> iter = pathList.iterator(); iter.hasNext();) {
                    String pathItem = iter.next();
                    StorageFileUtils.collectFilePaths(pathItem, item.tags, 0);
                }
                for (Iterator<String> iter = item.tags.iterator(); iter.hasNext();) {
                    String path1 = iter.next();
                    File temp = new File(path1);
                    long size = temp.length();
                    item.totalSize += size;
                    if (callback != null) {
                        callback.report(path1, size,
                                2,
                                cleanRule.packageName, cleanRule.cleanPro);
                    }
                }
            }
        }
            break;
        // Single-folder rule: the folder is sized as a whole and recorded as one entry rather than
        // file by file.
        case 103: {
            if (cleanRule.pathSpec.rootFile != null) {
                if (TextUtils.isEmpty(cleanRule.pathSpec.leaf)) {
                    return null;
                }
                String[] pathComs = cleanRule.pathSpec.leaf.split("/");
                DocumentFile file = JunkScanner.findDocumentPath(
                        cleanRule.pathSpec.rootFile, pathComs, 0);
                if (file == null) {
                    return null;
                }
                Uri uri = file.getUri();
                String path = uri.toString();
                path = SafPathUtils.resolvePath(appContext, path);
                item.packageName = path;
                // sizeOfDocument supplies totalSize, and the single FileEntry is built from the
                // document URI, the parts returned by splitPath, totalSize and item.size.
                item.totalSize = StorageFileUtils.sizeOfDocument(file, item);
                item.entries = new HashSet<>();
                SystemClock.elapsedRealtime();
                String[] tmpPaths = SafPathUtils.splitPath(appContext, uri.toString());
                item.entries.add(new AppItem.FileEntry(uri.toString(), tmpPaths[0],
                        item.totalSize, item.size, tmpPaths[2], tmpPaths[1]));
                item.expanded = true;
                item.author = path;
                if (callback != null) {
                    callback.report(path, item.totalSize,
                            2, cleanRule.packageName,
                            cleanRule.cleanPro);
                }
            } else {
                // File branch: tags holds just the folder's absolute path and its size comes from
                // sizeOfPath; a missing folder returns null after these fields are filled, so
                // nothing is reported for it.
                String fullPath = PathSpec.resolvePath(cleanRule.pathSpec, info);
                if (TextUtils.isEmpty(fullPath)) {
                    return null;
                }
                File folder = new File(fullPath);
                item.packageName = fullPath;
                item.tags = new HashSet<String>();
                item.tags.add(folder.getAbsolutePath());
                item.totalSize = StorageFileUtils.sizeOfPath(fullPath);
                item.expanded = true;
                item.author = fullPath;
                if (!folder.exists()) {
                    return null;
                }
                if (callback != null) {
                    callback.report(fullPath, item.totalSize,
                            2, cleanRule.packageName,
                            cleanRule.cleanPro);
                }
            }
        }
            break;
        // Multi-level file pattern: like 102, but the last level selects files, and each matched
        // file is sized and recorded individually.
        case 104: {
            item.expanded = true;
            String pkgPattern = cleanRule.pathSpec.pattern;
            if (cleanRule.pathSpec.rootFile != null) {
                if (TextUtils.isEmpty(cleanRule.pathSpec.leaf)) {
                    return null;
                }
                String[] pathComs = cleanRule.pathSpec.leaf.split("/");
                DocumentFile file = JunkScanner.findDocumentPath(
                        cleanRule.pathSpec.rootFile, pathComs, 0);
                if (file == null) {
                    return null;
                }
                Uri uri = file.getUri();
                String path = uri.toString();
                if (TextUtils.isEmpty(pkgPattern)) {
                    return null;
                }
                String[] patternComs = pkgPattern.split("/");
                if (patternComs == null || patternComs.length == 0) {
                    return null;
                }
                text = "//";
                pkgPattern = SafPathUtils.resolvePath(appContext, path) + 
                        text + pkgPattern;
                item.author = pkgPattern;
                Pattern reg;
                ArrayList<Uri> collector = new ArrayList<Uri>();
                ArrayList<Uri> collector1 = new ArrayList<Uri>();
                List<SdcardScanner.FileEntry> entries = null;
                item.entries = new HashSet<>();
                item.totalSize = 0;
                collector.add(uri);
                // Same level-by-level name matching as the 102 document branch: each pass keeps
                // children whose lower-cased name fully matches that level's regex.
                for (int i = 0; i < patternComs.length; i++) {
                    pkgPattern = patternComs[i];
                    reg = Pattern.compile(pkgPattern);
                    collector1.clear();
                    for (Iterator<Uri> iter = collector.iterator(); iter.hasNext();) {
                        uri = iter.next();
                        entries = SdcardScanner.listChildIds(uri);
                        if (entries == null || entries.size() <= 0) {
                            continue;
                        }
                        for (Iterator<SdcardScanner.FileEntry> iter2 = entries.iterator();
                                iter2.hasNext();) {
                            SdcardScanner.FileEntry entry = iter2.next();
                            path = SafPathUtils.getFileName(SdkInitializer.getContext(),
                                    entry.uri.toString());
                            path = path.toLowerCase(Locale.US);
                            Matcher mm = reg.matcher(path);
                            if (mm.matches()) {
                                collector1.add(entry.uri);
                            }
                        }
                    }
                    collector.clear();
                    collector.addAll(collector1);
                }
                SystemClock.elapsedRealtime();
                // Each final URI is sized with sizeOfUri and stored as its own FileEntry, with
                // splitPath's first element passed to the callback.
                for (Iterator<Uri> iter = collector.iterator();
                        iter.hasNext();) {
                    Uri subUri = iter.next();
                    String uriPath = subUri.toString();
                    long size = StorageFileUtils.sizeOfUri(subUri, item);
                    long curSize = item.size;
                    String[] tmpPaths = SafPathUtils.splitPath(appContext, uriPath);
                    item.entries.add(new AppItem.FileEntry(uriPath, tmpPaths[0],
                            size, curSize, tmpPaths[2], tmpPaths[1]));
                    if (callback != null) {
                        callback.report(tmpPaths[0], size,
                                2, cleanRule.packageName,
                                cleanRule.cleanPro);
                    }
                    item.totalSize += size;
                }
            } else {
                // The File branch follows the same level walk as 102, differing only in the inline
                // filter and in the pathType of split rules.
                String path = PathSpec.resolvePath(cleanRule.pathSpec, info);
                if (TextUtils.isEmpty(path)) {
                    return null;
                }
                String pattern = cleanRule.pathSpec.pattern;
                File aFile = new File(path);
                if (!aFile.exists()) {
                    return null;
                }
                if (TextUtils.isEmpty(pattern)) {
                    return null;
                }
                text = "//";
                item.author = path + text + pattern;
                String[] patternComs = pattern.split("/");
                if (patternComs == null || patternComs.length == 0) {
                    return null;
                }
                ArrayList<String> pathList = new ArrayList<String>();
                ArrayList<String> pathList1 = new ArrayList<String>();
                try {
                    int i = 0;
                    Pattern reg = null;
                    String[] subs = null;
                    pathList.add(path);
                    for (i = 0; i < patternComs.length; i++) {
                        path += File.separatorChar + patternComs[i];
                        text = path.toLowerCase(Locale.US);
                        reg = Pattern.compile(text);
                        boolean scanFile = false;
                        if (i == patternComs.length - 1) {
                            scanFile = true;
                        }
                        pathList1.clear();
                        for (Iterator<String> iter = pathList.iterator(); iter.hasNext();) {
                            String curPath = iter.next();
                            if (callback != null) {
                                callback.report(curPath, 0, 0,
                                        cleanRule.packageName, cleanRule.cleanPro);
                            }
                            File curFile = new File(curPath);
                            if (!curFile.exists() || !curFile.isDirectory()) {
                                continue;
                            }
                            // Copied into final locals so the anonymous filter can read the
                            // current level's flag and regex.
                            final boolean scanLeaf = scanFile;
                            final Pattern leafReg = reg;
                            // Unlike PatternDirFilter, the accepted kind of entry depends on the
                            // level; the lower-cased absolute path must still fully match the
                            // level's regex.
                            subs = curFile.list(new FilenameFilter() {
                                @Override
                                public boolean accept(File parent, String child) {
                                    File file = new File(parent, child);
                                    // directories on inner levels, files on the last level
                                    if (!scanLeaf && !file.isDirectory() || scanLeaf && !file.isFile()) {
                                        return false;
                                    }
                                    Matcher mm = leafReg.matcher(file.getAbsolutePath()
                                            .toLowerCase(Locale.US));
                                    return mm != null && mm.matches();
                                }
                            });
                            if (subs == null || subs.length == 0) {
                                continue;
                            }
                            // too many matches: split the remaining levels into queued rules
                            boolean isDelPkg = false;
                            // Same split threshold as 102: more than 50 matches on a level before
                            // the last.
                            if (!scanFile && subs.length > 50) {
                                isDelPkg = true;
                            }
                            String subPath = "";
                            if (isDelPkg) {
                                for (int j = i + 1;
                                        j < patternComs.length; j++) {
                                    subPath += patternComs[j];
                                    if (j != patternComs.length - 1) {
                                        subPath += "/";
                                    }
                                }
                            }
                            String parentPath = FileUtils2.withTrailingSlash(curPath);
                            for (int j = 0; j < subs.length; j++) {
                                String childPath = parentPath + subs[j];
                                if (callback != null) {
                                    callback.report(subs[j], 0, 0, cleanRule.packageName,
                                            cleanRule.cleanPro);
                                }
                                if (isDelPkg) {
                                    CleanRule newRule = new CleanRule();
                                    newRule.cleanType = 1;
                                    newRule.cleanPro = cleanRule.cleanPro;
                                    newRule.pathSpec = new PathSpec();
                                    newRule.pathSpec.valid = true;
                                    newRule.pathSpec.base = childPath.replace(rootPath,
                                            "");
                                    newRule.pathSpec.pattern = subPath;
                                    newRule.cleanAdv = 255;
                                    newRule.packageName = cleanRule.packageName;
                                    // Split rules keep pathType 104 so the remaining levels still
                                    // end in files.
                                    newRule.pathType = 104;
                                    newRule.langDesc = cleanRule.langDesc;
                                    newRule.flag = cleanRule.flag;
                                    if (queue != null) {
                                        queue.add(newRule);
                                    }
                                } else {
                                    pathList1.add(childPath);
                                }
                            }
                        }
                        pathList.clear();
                        if (pathList1.isEmpty()) {
                            break;
                        }
                        pathList.addAll(pathList1);
                    }
                } catch (Exception ex) {
                    pathList.clear();
                }
                // pathList now holds matched files, which are added to tags directly, each sized
                // with sizeOfPath and reported with kind 2.
                item.tags = new HashSet<String>();
                item.totalSize = 0;
                for (Iterator<String> iter = pathList.iterator();
                        iter.hasNext();) {
                    String path1 = iter.next();
                    item.tags.add(path1);
                    long size = StorageFileUtils.sizeOfPath(path1);
                    if (callback != null) {
                        callback.report(path1, size,
                                2,
                                cleanRule.packageName, cleanRule.cleanPro);
                    }
                    item.totalSize += size;
                }
            }
        }
            break;
        // Unknown pathType: the item is returned with only description and cleanLevel set, and no
        // tags or entries.
        default:
            break;
        }
        return item;
    }
    /**
     * Location of a rule, in text form base+middle+leaf//pattern. resolvePath and toSpecString use
     * leaf only when middle is present, while scan's document branch walks leaf alone from
     * rootFile, so buildRules sets base and leaf to different paths for the two branches.
     */
    public static class PathSpec {

        /**
         * First path part, relative to the volume root; scan rejects a spec without it.
         */
        public String base = null;
        /**
         * Optional second part; resolvePath and toSpecString ignore leaf when it is empty.
         */
        public String middle = null;
        public String leaf = null;
        /**
         * Slash-separated regex levels used by pathTypes 102 and 104.
         */
        public String pattern = null;
        /**
         * Document tree root; when set, scan reads through it instead of java.io.File.
         */
        public DocumentFile rootFile = null;
        /**
         * parse leaves this false, and scan returns null for any spec where it is false.
         */
        public boolean valid = false;

        /**
         * Delegates to parse with the spec alone.
         */
        public static PathSpec parseWithFlag(String spec, int flag) {
            return parse(spec);
        }

        /**
         * Splits at the first two '+' signs into at most three parts, leaving missing parts null.
         * "a+b+c+d" gives ["a", "b", "c+d"] and "x" gives ["x", null, null]. The second part is
         * always trimmed, the first only when no '+' is present, and the third never.
         */
        public static String[] splitPlus(String text) {
            String[] result = new String[3];
            int index = text.indexOf('+');
            int start = 0;
            int end = 0;
            if (index == -1) {
                result[0] = text.trim();
                return result;
            }
            result[0] = text.substring(start, index);
            start = index + 1;
            end = text.indexOf('+', start);
            if (end == -1) {
                result[1] = text.substring(start).trim();
                return result;
            }
            result[1] = text.substring(start, end).trim();
            result[2] = text.substring(end + 1);
            return result;
        }
        /**
         * Same splitting as splitPlus on '/' instead, so "a/b/c/d" gives ["a", "b", "c/d"].
         */
        public static String[] splitSlash(String text) {
            String[] result = new String[3];
            int index = text.indexOf('/');
            int start = 0;
            int end = 0;
            if (index == -1) {
                result[0] = text.trim();
                return result;
            }
            result[0] = text.substring(start, index);
            start = index + 1;
            end = text.indexOf('/', start);
            if (end == -1) {
                result[1] = text.substring(start).trim();
                return result;
            }
            result[1] = text.substring(start, end).trim();
            result[2] = text.substring(end + 1);
            return result;
        }

        /**
         * Reads the text form: the part before the first "//" is split by splitPlus into base,
         * middle and leaf, and the part after it becomes pattern. "a+b+c//x/y" gives base a,
         * middle b, leaf c and pattern "x/y"; valid stays false and rootFile null.
         */
        public static PathSpec parse(String spec) {
            PathSpec pathSpec = null;
            String text;
            try {
                // On Android the default charset is UTF-8, so this yields an equal string; a null
                // spec throws inside the try and the method returns null.
                text = new String(spec.getBytes(), "utf-8");
            } catch (Exception ex) {
                return pathSpec;
            }
            String[] comps = text.split("//");
            if (comps == null) {
                return null;
            }
            pathSpec = new PathSpec();
            String[] paths = splitPlus(comps[0]);
            pathSpec.base = paths[0];
            pathSpec.middle = paths[1];
            pathSpec.leaf = paths[2];
            // Text after a second "//" is ignored, since only comps[1] is read.
            if (comps.length >= 2) {
                pathSpec.pattern = comps[1];
            }
            return pathSpec;
        }
        /**
         * Needs at least three elements; the first two go through KeyGenerator2.generateKey, the
         * third is kept as is, and the parts are joined with '+' and lower-cased. An empty element
         * is skipped, but later elements still get their leading '+', so an empty first element
         * yields a string starting with '+'.
         */
        public static String joinPlus(String[] specs) {
            if (specs == null || specs.length <= 2) {
                return null;
            }
            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(specs[0])) {
                builder.append(KeyGenerator2.generateKey(specs[0]));
            }
            if (!TextUtils.isEmpty(specs[1])) {
                builder.append("+");
                builder.append(KeyGenerator2.generateKey(specs[1]));
            }
            if (!TextUtils.isEmpty(specs[2])) {
                builder.append("+");
                builder.append(specs[2]);
            }
            String specString = builder.toString();
            return specString.toLowerCase(Locale.US);
        }

        /**
         * Writes a spec back in the parse format, returning null without a base. leaf is written
         * only after a middle, so base "p" with no middle and leaf "q" prints as "p" and the leaf
         * is lost on a round trip.
         */
        public static String toSpecString(PathSpec spec) {
            if (spec == null) {
                return null;
            }
            StringBuilder builder = new StringBuilder();
            if (TextUtils.isEmpty(spec.base)) {
                return null;
            }
            builder.append(spec.base);
            if (!TextUtils.isEmpty(spec.middle)) {
                builder.append("+");
                builder.append(spec.middle);
                if (!TextUtils.isEmpty(spec.leaf)) {
                    builder.append("+");
                    builder.append(spec.leaf);
                }
            }
            if (!TextUtils.isEmpty(spec.pattern)) {
                builder.append("//");
                builder.append(spec.pattern);
            }
            return builder.toString();
        }

        /**
         * Appends base directly to vi.path with no separator inserted, then middle and leaf with
         * the platform separator; vi.path "/root/" and base "a/b" give "/root/a/b", so one of the
         * two must supply the separator. A null vi leaves the path relative.
         */
        public static String resolvePath(PathSpec spec, StorageVolumes.VolumeInfo vi) {
            if (spec == null) {
                return null;
            }
            StringBuilder builder = new StringBuilder();
            if (TextUtils.isEmpty(spec.base)) {
                return null;
            }
            if (vi != null) {
                builder.append(vi.path);
            }
            builder.append(spec.base);
            if (!TextUtils.isEmpty(spec.middle)) {
                builder.append(File.separatorChar);
                builder.append(spec.middle);
                if (!TextUtils.isEmpty(spec.leaf)) {
                    builder.append(File.separatorChar);
                    builder.append(spec.leaf);
                }
            }
            return builder.toString();
        }
    }
}

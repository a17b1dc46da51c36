package ralritro;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

public class RuleFiles {
    public static class RuleConfig {
        public String dbName;
        public String versionName;
        public String datName;
        public String dirName;
        /** Storage keys under which older versions kept this rule file's state. */
        public String primaryKey;
        public String secondaryKey;

        public RuleConfig() {
            dbName = null;
            versionName = null;
            datName = null;
            dirName = null;
        }

        public File getVersionFile(Context context) {
            return new File(getDir(context), versionName);
        }

        public int readStoredVersion(Context context) {
            if (TextUtils.isEmpty(versionName)) {
                return -1;
            }
            String verStr = FileUtils9.readAsset(context, versionName);
            int version = -1;
            try {
                version = Integer.parseInt(verStr);
            } catch (Exception e) {
                version = -1;
            }
            return version;
        }

        public final File getDir(Context context) {
            return new File(context.getFilesDir(), dirName);
        }

        public File getDbFile(Context context) {
            return new File(getDir(context), dbName);
        }

        public String resolveDbPath(Context context) {
            int storedVerCode = readStoredVersion(context);
            int fileVerCode = readFileVersion(context);
            File dbFile = getDbFile(context);
            if (fileVerCode >= storedVerCode && dbFile.exists()) {
                return dbFile.getAbsolutePath();
            }
            File dbDir = dbFile.getParentFile();
            if (dbFile.exists()) {
                dbFile.delete();
            }
            if (!dbDir.exists()) {
                dbDir.mkdirs();
            }
            if (FileCopyHelper.copyFile(context, datName, dbDir.getAbsolutePath(), true)) {
                File verFile = getVersionFile(context);
                verFile.delete();
                FileUtils9.copyAssetToFile(context, versionName, verFile.getAbsolutePath());
                return dbFile.getAbsolutePath();
            }
            return null;
        }

        public int readFileVersion(Context context) {
            File verFile = getVersionFile(context);
            if (!verFile.exists()) {
                return -1;
            }
            String verStr = FileUtils9.readFile(context, verFile.getAbsolutePath());
            int version = -1;
            try {
                version = Integer.parseInt(verStr);
            } catch (Exception e) {
                version = -1;
            }
            return version;
        }
    }

    public static RuleConfig cacheRule = null;

    static {
        cacheRule = new RuleConfig();
        cacheRule.dbName = "cache_rule.db";
        cacheRule.datName = "cache_rule.dat";
        cacheRule.dirName = "rubbish";
        cacheRule.versionName = "cache_rule.v";
    }

    public static RuleConfig fmRel = null;
    static {
        fmRel = new RuleConfig();
        fmRel.dbName = "fm_rel.db";
        fmRel.datName = "fm_rel.dat";
        fmRel.dirName = "rubbish";
        fmRel.versionName = "fm_rel.v";
    }

    public static  RuleConfig cRuleC = null;
    static {
        cRuleC = new RuleConfig();
        cRuleC.dbName = "c_rule_c.db";
        cRuleC.datName = "c_rule_c.dat";
        cRuleC.dirName = "rubbish";
        cRuleC.versionName = "c_rule_c.v";
        cRuleC.primaryKey = cRuleC.dbName;
        cRuleC.secondaryKey = cRuleC.versionName;
    }
}

/*
 * Serves as the FilenameFilter that CleanRule.scan passes to File.list for pathType 102 rules, so
 * every pattern level, the last included, keeps only subdirectories.
 */
package ralritro;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Accepts only directories whose lower-cased absolute path matches the pattern.
public final class PatternDirFilter implements FilenameFilter {
    public final Pattern pattern;

    public PatternDirFilter(boolean filter, String patternString, Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public boolean accept(File parent, String child) {
        File file = new File(parent, child);
        if (!file.isDirectory()) {
            return false;
        }
        String path = file.getAbsolutePath();
        path = path.toLowerCase(Locale.US);
        // matches() must cover the whole path, so the regex has to describe the full lower-cased
        // absolute path, not just the child's name.
        Matcher mm = this.pattern.matcher(path);
        return mm != null && mm.matches();
    }
}

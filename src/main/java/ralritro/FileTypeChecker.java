package ralritro;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * File kinds by extension. getCategory maps an extension to a category name; the is* checks take
 * either such a category name or an extension (with or without its dot).
 */
public class FileTypeChecker {
    public static final String IMAGE = "image";
    public static final String VIDEO = "video";
    public static final String AUDIO = "audio";
    public static final String APK = "apk";
    public static final String ARCHIVE = "archive";
    public static final String PDF = "pdf";
    public static final String WORD = "word";
    public static final String EXCEL = "excel";
    public static final String PPT = "ppt";
    public static final String TEXT = "text";
    public static final String FOLDER = "folder";
    public static final String OTHER = "other";

    public static final HashMap<String, String> categories = new HashMap<>();
    /** Every known extension, with and without its leading dot. */
    public static final Set<String> extensionSet = new HashSet<>();
    /** Document extensions (Word, spreadsheet, presentation, PDF), with their leading dot. */
    public static final Set<String> typeExtensions = new HashSet<>();

    static {
        add(IMAGE, "jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif", "ico");
        add(VIDEO, "mp4", "3gp", "mkv", "webm", "avi", "mov", "mpeg", "mpe", "mpg", "flv", "wmv", "rmvb", "rm", "m4v", "ts");
        add(AUDIO, "mp3", "wav", "amr", "aac", "acc", "ogg", "m4a", "m3a", "flac", "wma", "mid", "midi", "ape", "qmcflac", "qmc0", "qmc3");
        add(APK, "apk", "xapk", "apks");
        add(ARCHIVE, "zip", "rar", "7z", "tar", "gz", "bz2", "jar");
        add(PDF, "pdf");
        add(WORD, "doc", "docx", "wps", "rtf", "odt");
        add(EXCEL, "xls", "xlsx", "csv", "et", "ods");
        add(PPT, "ppt", "pptx", "dps", "odp");
        add(TEXT, "txt", "log", "xml", "json", "html", "htm", "md", "ini", "conf", "js", "css");
    }

    public static void add(String category, String... extensions) {
        for (String ext : extensions) {
            categories.put(ext, category);
            extensionSet.add(ext);
            extensionSet.add("." + ext);
            if (isDocument(category)) {
                typeExtensions.add("." + ext);
            }
        }
    }

    /** Lower case, without a leading dot. */
    public static String normalizeExtension(String ext) {
        if (ext == null) {
            return "";
        }
        String e = ext.trim().toLowerCase(Locale.US);
        return e.startsWith(".") ? e.substring(1) : e;
    }

    public static String getExtension(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        return dot > slash ? path.substring(dot + 1) : "";
    }

    /** The category of the extension, or null when it is not known. */
    public static String lookupType(String ext) {
        return categories.get(normalizeExtension(ext));
    }

    public static boolean isKnownType(String type) {
        return type != null;
    }

    public static boolean isKnownExtension(String ext) {
        return lookupType(ext) != null;
    }

    public static String getCategory(String ext) {
        String type = lookupType(ext);
        return type == null ? OTHER : type;
    }

    public static String categoryOf(String ext) {
        return getCategory(ext);
    }

    public static String getFileType(String ext) {
        return getCategory(ext);
    }

    public static String normalizeType(String ext) {
        return getCategory(ext);
    }

    /** True when the text is the category itself or an extension of that category. */
    public static boolean is(String text, String category) {
        if (text == null) {
            return false;
        }
        return category.equals(text) || category.equals(lookupType(text));
    }

    public static boolean isImage(String s) { return is(s, IMAGE); }
    public static boolean isImageType(String s) { return isImage(s); }
    public static boolean isImageExtension(String s) { return isImage(s); }
    public static boolean isImageCategory(String s) { return isImage(s); }
    public static boolean isPhoto(String s) { return isImage(s); }
    public static boolean isGif(String s) { return "gif".equals(normalizeExtension(s)); }

    public static boolean isVideo(String s) { return is(s, VIDEO); }
    public static boolean isVideoType(String s) { return isVideo(s); }
    public static boolean isVideoExt(String s) { return isVideo(s); }
    public static boolean isVideoCategory(String s) { return isVideo(s); }

    public static boolean isAudio(String s) { return is(s, AUDIO); }
    public static boolean isAudioType(String s) { return isAudio(s); }
    public static boolean isAudioExt(String s) { return isAudio(s); }
    public static boolean isAudioCategory(String s) { return isAudio(s); }
    /** Music files (shown with album art). */
    public static boolean isAlbum(String s) { return isAudio(s); }
    public static boolean isAlbumFile(String s) { return isAudio(s); }
    public static boolean isRestricted(String s) { return isAudio(s); }

    public static boolean isMediaType(String s) { return isImage(s) || isVideo(s); }
    public static boolean isMediaCategory(String s) { return isMediaType(s); }
    /** Videos show their length over the thumbnail. */
    public static boolean hasSize(String s) { return isVideo(s); }

    public static boolean isApk(String s) { return is(s, APK); }
    public static boolean isApkExt(String s) { return isApk(s); }
    public static boolean isApp(String s) { return isApk(s); }

    public static boolean isArchive(String s) { return is(s, ARCHIVE); }
    public static boolean isArchiveExt(String s) { return isArchive(s); }
    public static boolean isZip(String s) { return "zip".equals(normalizeExtension(s)); }

    public static boolean isPdf(String s) { return is(s, PDF); }
    public static boolean isSpreadsheet(String s) { return is(s, EXCEL); }
    public static boolean isPresentation(String s) { return is(s, PPT); }
    public static boolean isDocument(String s) { return is(s, WORD) || isSpreadsheet(s) || isPresentation(s) || isPdf(s); }
    public static boolean isDocumentExtension(String s) { return isDocument(s); }
    public static boolean isDocumentMime(String s) { return isDocument(s); }

    public static boolean isText(String s) { return is(s, TEXT); }
    public static boolean isTextType(String s) { return isText(s); }
    public static boolean isJs(String s) { return "js".equals(normalizeExtension(s)); }
    public static boolean isLog(String s) { return "log".equals(normalizeExtension(s)); }
    public static boolean isLogExt(String s) { return isLog(s); }
    public static boolean isTmp(String s) {
        String e = normalizeExtension(s);
        return "tmp".equals(e) || "temp".equals(e);
    }

    public static boolean isDatabaseExt(String s) {
        String e = normalizeExtension(s);
        return "db".equals(e) || "sqlite".equals(e) || "db-journal".equals(e);
    }

    public static boolean isFontExt(String s) {
        String e = normalizeExtension(s);
        return "ttf".equals(e) || "otf".equals(e) || "ttc".equals(e);
    }

    public static boolean isSystemExt(String s) {
        String e = normalizeExtension(s);
        return "so".equals(e) || "dex".equals(e) || "odex".equals(e) || "oat".equals(e) || "vdex".equals(e);
    }

    public static boolean isBinary(String s) {
        String e = normalizeExtension(s);
        return "bin".equals(e) || "dat".equals(e) || isSystemExt(e);
    }

    public static boolean isFolder(String s) { return TextUtils.isEmpty(s) || FOLDER.equals(s); }

    public static boolean isOther(String s) { return OTHER.equals(s) || (s != null && !categories.containsValue(s) && lookupType(s) == null); }

    public static String getMimeType(String ext) {
        String e = normalizeExtension(ext);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(e);
        if (mime != null) {
            return mime;
        }
        String category = getCategory(e);
        if (IMAGE.equals(category) || VIDEO.equals(category) || AUDIO.equals(category)) {
            return category + "/*";
        }
        if (APK.equals(category)) {
            return "application/vnd.android.package-archive";
        }
        if (TEXT.equals(category)) {
            return "text/plain";
        }
        return "*/*";
    }

    public static String getMimeOf(String ext) {
        return getMimeType(ext);
    }
}

package ralritro;

import android.util.Log;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 封装的灵活日志类
 */
public final class FloatingLogger {
    public static final Companion Companion = new Companion(null);
    /**
     * 默认的日志标签
     */
    public static String defaultTag = "FloatingX";
    public final String tag;

    public FloatingLogger(String tag) {
        this.tag = tag;
    }


    public static final class Companion {


        public final FloatingLogger forSubTag(String subTag) {
            return new FloatingLogger(FloatingLogger.getDefaultTag() + "-" + subTag, null);
        }

        public Companion() {
        }

        /* synthetic */ public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public static final String getDefaultTag() {
        return defaultTag;
    }

    public final void error(String message) {
        Log.e(tag, message);
    }

    public final void verbose(String message) {
        Log.v(tag, message);
    }

    public final void debug(String message) {
        Log.d(tag, message);
    }

    /* synthetic */ public FloatingLogger(String t, DefaultConstructorMarker $constructor_marker) {
        this(t);
    }
}

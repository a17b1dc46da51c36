/*
 * Plain mutable record for one listed item, with no behaviour of its own. Every field is public
 * and has no accessors, so callers read and write its state directly. The nested FileEntry groups
 * a key, value, size, time, path and name, and instances of it are collected in the entries set.
 */
package ralritro;

import android.graphics.drawable.Drawable;

import java.util.List;
import java.util.Set;

public class AppItem {
        public String path;
        public String parentPath;
        public String name;
        public String label;
        public String type;
        public Drawable icon;
        public long size;
        public long modifiedTime;
        public boolean selected;

        /**
         * Collections start as null rather than empty, so code that reads tags, entries or
         * children must check for null before iterating.
         */
        public Set<String> tags=null;
        public Set<FileEntry> entries=null;

        public String hash;
        public String packageName=null;
        public String versionName=null;
        public String category=null;
        public long createdTime=0;
        public String description=null;
        public boolean expanded=false;
        public int depth=0;
        public List<AppItem> children=null;
        public String extra=null;

        public int level=0;
        public boolean visible=true;
        public boolean enabled=true;
        public boolean checked=false;
        public String url=null;
        public String cover=null;
        public String author=null;
        /**
         * Starts at -1, unlike the other numeric fields, which start at 0.
         */
        public long timestamp=-1;
        public boolean hidden=false;
        public int order=0;
        public boolean dirty=false;
        public long byteSize=0;
        public long cacheSize=0;
        public long fileSize=0;
        public long totalSize=0;
        public long extraSize=0;
        public long length=0;
        public long sourceId=0;
        public int count=0;
        public int junkType=0;
        public int cleanLevel=0;
        public int flags=0;
        public String filterKey=null;
        public String title=null;
        public String versionInfo=null;
        public String thumbnailPath=null;
        public java.io.File fileRef=null;
        /**
         * FileEntry does not override equals or hashCode, so the entries set treats two entries
         * with equal contents as distinct objects.
         */
        public static class FileEntry {
            public String key;
            public String value;
            public long size;
            public long time;
            public String path;
            public String name;
            /**
             * Copies all six arguments into the fields as given, without checking for null.
             */
            public FileEntry(String key,String value,long size, long time, String path, String name)
            {
                this.key = key;this.value =value;
                this.size =size;
                this.time = time;
                this.path = path;
                this.name = name;
            }
        }
    }

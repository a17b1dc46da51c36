package ralritro;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipTreeTask extends AsyncTask<Void, Integer, Map> {
    public File zipFile;
    public Map<String, Object> tree = new HashMap<String, Object>();

    public ZipTreeTask(Context context, File zipFile) {
        this.zipFile = zipFile;
    }

    @Override
    public Map doInBackground(Void... params) {
        return loadTree();
    }

    public Map loadTree() {
        int count = 0;
        ZipFile zf;
        try {
            zf = new ZipFile(zipFile);
        } catch (IOException e) {
            return null;
        }
        try {
            // create the tree data structure
            for (Enumeration e = zf.entries(); e.hasMoreElements(); ) {
                ZipEntry ze = (ZipEntry) e.nextElement();
                insertEntry(ze);
                publishProgress(count++);
            }
            // add links between each subtree and its parent
            addParentLinks(tree);
        } catch (Exception e) {
            count = 0;

        } finally {
            try {
                zf.close();
            } catch (IOException ex) {
            }
        }
        if (count == 0)
            return null;
        else
            return tree;
    }

    // returns the tree built by loadTree
    public Map<String, Object> getTree() {
        return tree;
    }

    // make a new entry in the tree of ZipEntry objects
    public final void insertEntry(ZipEntry ze) {
        String name = ze.getName();
        boolean isFile = !name.endsWith("/");
        String parts[] = name.split("/");
        Map curDir = tree;
        for (int i = 0; i < parts.length - 1; i++) {
            if (curDir.containsKey(parts[i])) {
                curDir = (Map) curDir.get(parts[i]);
            } else {
                Map subDir = new HashMap();
                curDir.put(parts[i], subDir);
                curDir = subDir;
            }
        }
        if (isFile) {
            curDir.put(parts[parts.length - 1], ze);
        }
    }

    // for every subtree, add a link with the name ".." to its
    // parent, which is used to navigate the tree from a child
    // to its parent.
    public final void addParentLinks(Map<String, Object> subTree) {
        for (Map.Entry<String, Object> e : subTree.entrySet()) {
            if (e.getValue() instanceof Map) {
                Map child = (Map) e.getValue();
                addParentLinks(child);
                child.put("..", subTree);
            }
        }
    }

}

/*
 * Builds two video groups, originals and compressed outputs, from the scan result kept in
 * CleanHomeFragment.speedResult and posts them through LiveData. The lazily created singleton
 * registers a scan listener and starts a background build. When no groups have been posted yet, a
 * scan result of type 1008 fills them. addFile records a finished compression: it swaps the source
 * node for the output node, then rebuilds. buildGroups runs fillGroups, which filters .mp4 nodes
 * into the two groups, and then sortGroups orders them. delete unregisters the listener and drops
 * the instance.
 */
package ralritro;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import bolts.Task;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import dalvora.VideoCompressActivity;

public class VideoCleanupManager {
    public static VideoCleanupManager instance;

    /**
     * Set by addFile and cleared when a type 1008 scan result arrives; isDirty exposes it.
     */
    public boolean dirty;
    public String compressDirectory = "";
    /**
     * originalKey and compressedKey are static, but every constructor call reassigns them from
     * string resources; they are the keys of the groups map.
     */
    public static String originalKey;
    public static String compressedKey;


    public MutableLiveData<HashMap<String, CleanGroup>> resultsLiveData;

    public VideoCleanupManager(){
        Context context = SdkEnv.appContext;
        originalKey = context.getResources().getString(R.string.original_videos);
        String videoSizeLabel = context.getResources().getString(R.string.video_size_name);
        compressedKey = context.getResources().getString(R.string.compressed_videos);
        // fillGroups checks whether a path contains this output folder to tell compressed files
        // from originals.
        compressDirectory = VideoCompressActivity.getOutputDir();
        resultsLiveData = new MutableLiveData<>();
        // A newly created MutableLiveData holds no value, so this branch registers the listener
        // and builds groups from any stored result.
        HashMap<String, CleanGroup> current = resultsLiveData.getValue();
        if(current == null){
            RubbishScanner.getInstance().addListener(listener);
            // Task.callInBackground runs postResults off the calling thread; postValue then
            // delivers the groups to observers on the main thread.
            Task.callInBackground(new Callable<Object>() {
                @Override
                public Object call() throws Exception {
                    postResults();
                    return null;
                }
            });
        }else{
            resultsLiveData.postValue(current);
        }
    }

    /**
     * Double-checked creation: the outer check avoids locking once an instance exists, and the
     * inner check stops two threads that both saw null from each building one.
     */
    public static VideoCleanupManager getInstance(){
        if(instance == null){
            synchronized (VideoCleanupManager.class) {
                if(instance == null){
                    instance = new VideoCleanupManager();
                }
            }
        }
        return instance;
    }

    /**
     * After this, the next getInstance builds a new manager with fresh keys and fresh LiveData.
     */
    public static void delete(){
        if(instance != null){
            instance.release();
            instance = null;
        }
    }

    public boolean isDirty() {
        return dirty;
    }

    public RubbishScanner.ScanListener listener = new RubbishScanner.ScanListener() {
        @Override
        public void onSummary(String name, int count, long size) {

        }

        @Override
        public void onResult(RubbishScanner.ScanResult2 result) {
            // Only results of type 1008 are used, and they are always stored in speedResult so
            // that later builds and addFile can see them.
            if(result.type == 1008){
                dirty = false;
                CleanHomeFragment.speedResult = result;
                // Groups are posted only if none exist yet. Once a value is present, later scans
                // update speedResult without refreshing observers.
                if (null != resultsLiveData && null == resultsLiveData.getValue()) {
                    HashMap<String, CleanGroup> groups = buildGroups(CleanHomeFragment.speedResult);
                    if (null != groups) {
                        resultsLiveData.postValue(groups);
                    }
                }
            }
        }

        @Override
        public void onFinish() {

        }
    };

    /**
     * After release, resultsLiveData is null, so postResults and addFile do nothing and
     * getLiveData returns null.
     */
    public void release() {
        if(listener != null){
            RubbishScanner.getInstance().removeListener(listener);
        }
        resultsLiveData = null;
    }

    public final void postResults() {
        if (resultsLiveData != null) {
            HashMap<String, CleanGroup> groups = buildGroups(CleanHomeFragment.speedResult);
            if (null != groups) {
                resultsLiveData.postValue(groups);
            }
        }
    }

    public MutableLiveData<HashMap<String, CleanGroup>> getLiveData() {
        return resultsLiveData;
    }

    /**
     * Works only after groups have been posted. node is the entry being replaced and out is the
     * file produced for it.
     */
    public void addFile(boolean delete, JunkNode node, File out){
        if (null == resultsLiveData || resultsLiveData.getValue() == null || node == null){
            return;
        }
        // dirty is set before the speedResult checks, so it stays true even when the method
        // returns early below.
        dirty = true;
        RubbishScanner.ScanResult2 resultData = CleanHomeFragment.speedResult;
        if(resultData == null || resultData.groups == null || resultData.groups.isEmpty()){
            return;
        }
        // If node is not in the list, remove changes nothing, but the deletion and the cleanSize
        // change below still run.
        resultData.groups.remove(node);
        if(delete){
            resultData.cleanSize -= node.size;
            FileUtils4.delete(node.filePath);
        }
        String path = out.getAbsolutePath();
        HashMap<String, CleanGroup> currentData = resultsLiveData.getValue();
        CleanGroup group = currentData.get(compressedKey);
        if(group != null){
            // an already known output only gets a fresh timestamp
            for(JunkNode junkNode : group.items){
                if(path.equals(junkNode.filePath)){
                    // sourceId serves as a timestamp here. sortGroups puts compressed items with
                    // the largest sourceId first, so the refreshed output moves to the top.
                    junkNode.sourceId = System.currentTimeMillis();
                    HashMap<String, CleanGroup> data = buildGroups(CleanHomeFragment.speedResult);
                    if(data != null){
                        resultsLiveData.postValue(data);
                    }
                    return;
                }
            }
        }

        // cleanSize grows only for outputs that are new. With delete true, a 50 MB source and a 12
        // MB output lower cleanSize by 38 MB. If the output was already listed, only the 50 MB
        // drop applies.
        resultData.cleanSize += out.length();
        JunkNode newNode = new JunkNode();
        // The name is the text after the last slash; with no slash, lastIndexOf gives -1 and the
        // whole path is kept.
        int slash = path.lastIndexOf("/");
        newNode.displayName = path.substring(slash + 1);
        newNode.filePath = path;
        newNode.size = out.length();
        newNode.sourceId = System.currentTimeMillis();
        newNode.useNewTypes = true;
        // rootParent, packageLabel and groupId are copied from the source node, so the output
        // keeps the source's grouping fields.
        newNode.rootParent = node.rootParent;
        newNode.packageLabel = node.packageLabel;
        newNode.type = 16;
        newNode.priority = 1008;
        newNode.groupId = node.groupId;
        resultData.groups.add(newNode);
        HashMap<String, CleanGroup> data = buildGroups(CleanHomeFragment.speedResult);
        if(data != null){
            resultsLiveData.postValue(data);
        }
    }





    /**
     * fillGroups' return value is ignored. When it adds nothing, the map stays empty and
     * sortGroups turns that into null, so callers only post non-null results. Every group's type
     * is set to the result's type.
     */
    public HashMap<String, CleanGroup> buildGroups(RubbishScanner.ScanResult2 result){
        if(result == null){
            return null;
        }
        HashMap<String, CleanGroup> map = new HashMap<>();
        fillGroups(map, result);
        for(Map.Entry<String, CleanGroup> entry : map.entrySet()){
            CleanGroup group = entry.getValue();
            group.type = result.type;
        }
        return sortGroups(map);
    }
    /**
     * t1 collects originals and t2 collects compressed outputs, each with a running size total.
     * The do-while(false) lets every empty-input check break out to the null return.
     */
    public final HashMap<String, CleanGroup> fillGroups(HashMap<String, CleanGroup> allOutputs, RubbishScanner.ScanResult2 mergedResult) {

        CleanGroup t1 = new CleanGroup();
        CleanGroup t2 = new CleanGroup();
        t1.totalSize = 0;
        t1.items = new ArrayList<>();
        t2.totalSize = 0;
        t2.items = new ArrayList<>();



        do {
            if (null == mergedResult) {
                break;
            }
            if (null == mergedResult.groups) {
                break;
            }
            if (mergedResult.groups.isEmpty()) {
                break;
            }

            for (final JunkNode node : mergedResult.groups) {
                // Only this extension test ignores case. The suffix tests below are
                // case-sensitive, so x_COMPRESS.MP4 in the output folder is handled as an
                // original.
                if(node.filePath.toLowerCase().endsWith(".mp4")){
                    // compressed outputs count only when they are playable
                    if(node.filePath.contains(compressDirectory) && (node.filePath.endsWith("_compress.mp4") || node.filePath.endsWith("_small_compress.mp4"))){
                        // Each candidate output is opened by a media retriever here, so building
                        // groups costs one file read per compressed item.
                        String duration = extractDuration(node.filePath);
                        // A null duration, meaning the file could not be read, or a value of "0"
                        // keeps the output out of t2 and out of its size total.
                        if(duration != null && !duration.equals("0")){
                            t2.items.add(node);
                            t2.totalSize += node.size;
                        }
                    }else{
                        // An original that has a stored preference under its path is left out of
                        // both groups. Only originals whose stored value is null or empty stay
                        // listed.
                        String outUri = PrefsUtil.getString(AppFacade.getApplication(), node.filePath, null);
                        if(TextUtils.isEmpty(outUri)){
                            t1.items.add(node);
                            t1.totalSize += node.size;
                        }
                    }
                }
            }

            // Types 150 and 151 yield no groups even after filtering, so buildGroups returns null
            // and nothing is posted.
            if (150 == mergedResult.type  || 151 == mergedResult.type) {
                return null;
            }

            allOutputs.put(originalKey, t1);
            allOutputs.put(compressedKey, t2);
            return allOutputs;

        } while (false);

        return null;
    }

    /**
     * Returns the duration metadata string, in milliseconds, or null when the source cannot be
     * opened. release runs in finally, so the retriever is freed even on failure.
     */
    public final String extractDuration(String filePath) {
        MediaMetadataRetriever mData = new MediaMetadataRetriever();
        String durationData = null;
        try{
            mData.setDataSource(filePath);
            durationData = mData.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        }catch (Exception e){
        }finally {
            try {
                mData.release();
            }catch (Exception e){}
        }
        return durationData;
    }

    /**
     * Orders originals by size, largest first: sizes 5, 9, 2 become 9, 5, 2. Compressed outputs
     * are ordered by sourceId, newest first.
     */
    public final HashMap<String, CleanGroup> sortGroups(HashMap<String, CleanGroup> allOutputs) {
        if (0 == allOutputs.size()) {
            return null;
        }
        CleanGroup tmpO = allOutputs.get(originalKey);
        if (null != tmpO) {
            Collections.sort(tmpO.items, new Comparator<JunkNode>() {
                @Override
                public int compare(JunkNode o1, JunkNode o2) {
                    // Explicit comparisons, rather than subtracting one value from the other, keep
                    // large values from overflowing the int result.
                    return o1.size == o2.size ? 0 : (o1.size > o2.size ? -1 : 1);
                }
            });
        }
        CleanGroup tmpC = allOutputs.get(compressedKey);
        if(null != tmpC){
            Collections.sort(tmpC.items, new Comparator<JunkNode>() {
                @Override
                public int compare(JunkNode o1, JunkNode o2) {
                    return o1.sourceId == o2.sourceId ? 0 : (o1.sourceId > o2.sourceId ? -1 : 1);
                }
            });
        }
        return allOutputs;
    }
}

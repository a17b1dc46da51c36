package ralritro;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import bolts.Task;

import com.miletix.guard.StringFog;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class SimilarPhotoScanner {

    static {
        StringFog.decode("");
        Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM).getAbsolutePath();
    }

    public static long lastScanTime = 0;
    public static List<SimilarImage> similarCache;

    public static long getLastScanTime() {
        return lastScanTime;
    }

    public static List getSimilarCache() {
        return similarCache;
    }

    /**
     * 生成图片哈希的任务
     */
    public static final class ThumbnailTask implements Callable {
        // 用于存放待处理的内容
        public ItemCheckQueue<DeviceRecord> queue;
        // 用于存放生成的结果
        public ItemCheckQueue<AdConfig> resultQueue;
        // 用于读取缩略图
        public Context context;
        // 表示未接收到结束信号
        public boolean flag = true;

        public Bitmap bitmap;

        public ThumbnailTask(Context context, ItemCheckQueue<DeviceRecord> queue,
                ItemCheckQueue<AdConfig> resultQueue) {
            this.queue = queue;
            this.context = context;
            this.resultQueue = resultQueue;
            flag = true;
        }

        public TaskSource completionSource;

        public final Void process() {
            bitmap = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
            while (flag) {
                // 取出一条记录，如果没有则退出
                DeviceRecord img = queue.items.poll();
                if (img == null) {
                    flag = false;
                    continue;
                }
                // 快速区分停止信号
                if (img instanceof StopImageItem) {
                    flag = false;
                    break;
                }
                if (StringHelper.isEmpty(img.location)) {
                    continue;
                }
                AdConfig irImg = null;
                try {
                    // 是否有比对过的，比对过的直接添加
                    if (getSimilarCache() != null && getSimilarCache().size() > 0) {
                        Iterator iterator = getSimilarCache().iterator();
                        while (iterator.hasNext()) {
                            SimilarImage irr = (SimilarImage) iterator.next();
                            if (irr != null && irr.imgPath.equals(img.location)) {
                                irImg = new AdConfig();
                                irImg.width = irr.imgWidth;
                                irImg.height = irr.imgHeight;
                                irImg.label = irr.imgPath;
                                irImg.endTime = irr.size;
                                irImg.timestamp = irr.figure;
                                irImg.ratio = irr.ratio;
                            }
                        }
                    }
                    //没有命中，直接比对
                    if (irImg == null) {
                        Bitmap origin = MediaStore.Images.Thumbnails.getThumbnail(
                                context.getContentResolver(),
                                img.timestamp,
                                MediaStore.Images.Thumbnails.MICRO_KIND,
                                null);
                        float aW = 8.0f / origin.getWidth();
                        float aH = 8.0f / origin.getHeight();
                        Matrix matrix = new Matrix();
                        matrix.postScale(aW, aH);
                        Bitmap resizedBitmap = Bitmap.createBitmap(origin, 0, 0,
                                origin.getWidth(), origin.getHeight(), matrix, false);
                        AdConfig hashed = new AdConfig();
                        hashed.width = origin.getWidth();
                        hashed.height = origin.getHeight();
                        hashed.label = img.location;
                        hashed.endTime = img.duration;
                        double[][] grayMatrix = ImageHash.toGrayMatrix(resizedBitmap);
                        double avg = ImageHash.average(grayMatrix);
                        long[] waveletsLong = ImageHash.computeHash(grayMatrix, avg);
                        hashed.timestamp = waveletsLong[0];
                        hashed.ratio = waveletsLong[1];
                        SimilarImage irr = new SimilarImage();
                        irr.imgId = img.timestamp;
                        irr.imgWidth = origin.getWidth();
                        irr.imgHeight = origin.getHeight();
                        irr.imgPath = img.location;
                        irr.size = img.duration;
                        irr.figure = waveletsLong[0];
                        irr.ratio = waveletsLong[1];
                        origin.recycle();
                        resizedBitmap.recycle();
                        try {
                            hashed.lastModified = FileUtils7.getLastModified(img.location);
                        } catch (Exception ignored) {
                        }
                        irImg = hashed;
                    }
                } catch (Exception ignored) {
                }
                if (irImg != null) {
                    resultQueue.enqueue(irImg);
                }
            }
            if (completionSource != null) {
                completionSource.setResult(null);
            }
            return null;
        }

        @Override
        public final Object call() {
            return process();
        }
    }

    public static Task<Void> startThumbnailTask(ThumbnailTask task) {
        task.completionSource = new TaskSource();
        Task.callInBackground(task);
        return task.completionSource.getTask();
    }

    /**
     * 对聚类成功的数据集进行整理
     */
    public static final class GroupingTask implements Callable {
        public ItemCheckQueue<AdConfig> resultQueue;
        public boolean flag = true;
        // 用于回调结果
        public ItemChangeListener callback;
        public List<SessionRecord> list;
        public Map<String, AdConfig> map;
        public int size = 1;

        public GroupingTask(ItemCheckQueue<AdConfig> resultQueue, ItemChangeListener callback,
                double threshold) {
            this.resultQueue = resultQueue;
            flag = true;
            this.callback = callback;
            this.list = new ArrayList();
            this.map = new HashMap<>();
        }

        public final Void process() {
            if (callback != null) {
                callback.onItemsDeleted(list);
            }
            while (flag) {
                // 开启线程处理进来的结果，直到结束  如果队列里面没有信息，一直处于等待状态
                AdConfig result = resultQueue.items.poll();
                if (result == null) {
                    continue;
                }
                if (result instanceof StopResultItem) {
                    flag = false;
                    break;
                }
                try {
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    // 循环遍历已经插入的数据项
                    String k = null;
                    for (AdConfig v : map.values()) {
                        int s = ImageHash.hammingDistance(result.timestamp, v.timestamp);
                        boolean a = s < 16;
                        if (result.width == v.width && result.height == v.height) {
                            long diffSeconds = result.lastModified - v.lastModified;
                            if (diffSeconds < 0) {
                                diffSeconds = 0 - diffSeconds;
                            }
                            if (diffSeconds <= 60 * 60 * 24 * 7 && a) {
                                k = v.label;
                            }//时间相差一个星期内
                        }
                    }
                    if (!StringHelper.isEmpty(k)) {
                        // 遍历结果
                        boolean isInList = false;
                        for (SessionRecord item : list) {
                            for (int i = 0; i < item.items.size(); i++) {
                                AdConfig x = item.items.get(i);
                                if (k.equals(x.label)) {
                                    result.endTime = FileUtils7.getFileSize(result.label);
                                    item.items.add(result);
                                    if (result.ratio >= item.items.get(item.position).ratio) {
                                        item.position = i;
                                    }
                                    isInList = true;
                                }
                            }
                            if (callback != null && list.size() > size) {
                                size++;
                                callback.onItemUpdated(list.get(list.size() - 1), result,
                                        list.indexOf(item));
                            }
                        }
                        if (!isInList) {
                            SessionRecord irg = new SessionRecord();
                            irg.items = new ArrayList<>();
                            AdConfig before = map.get(k);
                            before.endTime = FileUtils7.getFileSize(k);
                            irg.items.add(before);
                            irg.items.add(result);
                            result.endTime = FileUtils7.getFileSize(result.label);
                            result.lastModified = FileUtils7.getLastModified(result.label);
                            irg.timestamp = FileUtils7.getLastModified(k);
                            list.add(irg);
                            // 找到最大的作为比较对象
                            if (before.ratio >= result.ratio) {
                                irg.position = irg.items.indexOf(before);
                            } else {
                                irg.position = irg.items.indexOf(result);
                            }
                        }
                    }
                    map.put(result.label, result);
                } catch (Exception ignored) {
                }
            }
            String eventName = StringFog.decode("");
            String eventLabel = StringFog.decode("");
            long elapsed = System.currentTimeMillis() - getLastScanTime();
            Bundle bundle = new Bundle();
            EventLogger4.putIfNotEmpty(bundle, StringFog.decode(""), eventName);
            EventLogger4.putIfNotEmpty(bundle, StringFog.decode(""), eventLabel);
            EventLogger4.putIfNotEmpty(bundle, StringFog.decode(""), "");
            bundle.putLong(StringFog.decode(""), elapsed);
            SecurityHolder.getService().runWithArgs(67244405, bundle);
            if (callback != null) {
                callback.onItemsInserted(list);
            }
            clearBitmapRefs();
            return null;
        }

        @Override
        public final Object call() {
            return process();
        }

    }


    public static void query(Context context, ItemChangeListener callback) {
        query(context, callback, 0);
    }

    public static List<String> pathKeywords = new ArrayList<>();
    public static List<SoftReference<Object>> bitmapRefs = new ArrayList<>();

    public static void query(Context context, ItemChangeListener callback,
            double threshold) {
        lastScanTime = System.currentTimeMillis();
        List<StorageVolumes2.VolumeInfo> volumes = StorageVolumes2.getAllVolumes(
                context.getApplicationContext());
        for (StorageVolumes2.VolumeInfo volumeInfo : volumes) {
            if (!TextUtils.isEmpty(volumeInfo.path)) {
                pathKeywords.add(volumeInfo.path + StringFog.decode(""));
                pathKeywords.add(volumeInfo.path + StringFog.decode(""));
                pathKeywords.add(volumeInfo.path + StringFog.decode(""));
                pathKeywords.add(volumeInfo.path + StringFog.decode(""));
                pathKeywords.add(volumeInfo.path + StringFog.decode(""));
                pathKeywords.add(volumeInfo.path + StringFog.decode(""));
            }
        }
        // 准备等待处理的记录
        List<DeviceRecord> queryList = queryImages(context);
        EventLogger4.logEvent(StringFog.decode(""),
                StringFog.decode(""), "",
                queryList.isEmpty() ? 0 : queryList.size());
        ItemCheckQueue<DeviceRecord> queue = new ItemCheckQueue();
        ItemCheckQueue<AdConfig> resultQueue = new ItemCheckQueue();
        // 准备等待处理记录的数据
        for (DeviceRecord img : queryList) {
            queue.enqueue(img);
        }
        SimilarImageStore irs = SimilarImageStore.create(context);
        SimilarImageDao dao = irs.imageDao;
        similarCache = dao != null ? dao.getAll() : null;
        // 放入一个停止信号
        queue.enqueue(new StopImageItem());
        // 创建多个任务，生成图片哈希
        int loopTimes = 3;
        List<Task<Void>> tasks = new ArrayList<>();
        for (int i = 0; i < loopTimes; i++) {
            ThumbnailTask buildTask = new ThumbnailTask(context, queue, resultQueue);
            Task<Void> task = startThumbnailTask(buildTask);
            tasks.add(task);
        }
        // 等全部任务结束，再放入一条信号
        Task.whenAllResult(tasks).continueWith(new bolts.Continuation() {
            @Override
            public final Object then(Task t) {
                resultQueue.enqueue(new StopResultItem());
                return null;
            }
        });

        GroupingTask groupingTask = new GroupingTask(resultQueue, callback, threshold);
        Task.callInBackground(groupingTask);
    }

    public static List<DeviceRecord> queryImages(Context context) {
        List<DeviceRecord> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            String[] projection = {
                    StringFog.decode(""),
                    StringFog.decode("")
            };
            cursor = context.getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            .buildUpon()
                            .build(),
                    projection,
                    null,
                    null,
                    String.format(StringFog.decode(""),
                            StringFog.decode("")));
            while (cursor != null && cursor.moveToNext()) {
                int idIndex = cursor.getColumnIndexOrThrow(StringFog.decode(""));
                int dataIndex = cursor.getColumnIndexOrThrow(StringFog.decode(""));
                long id = Long.parseLong(cursor.getString(idIndex));
                String path = cursor.getString(dataIndex);

                boolean isPic = isValidImage(path);
                if (isPic) {
                    DeviceRecord image = new DeviceRecord();
                    image.timestamp = id;
                    image.location = path;
                    list.add(image);
                }
            }
        } catch (Exception ignored) {
        } finally {
            try {
                cursor.close();
            } catch (Exception e) {

            }
        }
        return list;
    }

    public static boolean isValidImage(String path) {
        if (StringHelper.isEmpty(path)) {
            return false;
        }
        String suffix = StringFog.decode("");
        String ext = "";
        if (path != null && path.trim().length() > 0) {
            int i = path.lastIndexOf(StringFog.decode(""));
            int sep = path.lastIndexOf(File.separator);
            if (i != -1 && sep < i) {
                ext = path.substring(i + 1);
            }
        } else {
            ext = path;
        }
        if (suffix.equalsIgnoreCase(ext)) {
            return false;
        }
        if (!containsKeyword(path)) {
            return false;
        }
        try {
            File file = new File(path);
            if (file.exists() && file.length() > 100) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean containsKeyword(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        for (String keyword : pathKeywords) {
            if (path.contains(keyword)) {
                return true;
            }
        }
        return false;

    }

    public static void clearBitmapRefs() {
        synchronized (bitmapRefs) {
            bitmapRefs.clear();
        }
    }

    public static final class StopImageItem extends DeviceRecord {

    }

    public static final class StopResultItem extends AdConfig {

    }

}

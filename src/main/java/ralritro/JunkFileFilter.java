package ralritro;

import android.net.Uri;
import android.text.TextUtils;

import androidx.documentfile.provider.DocumentFile;

import bolts.Task;

import com.miletix.guard.StringFog;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class JunkFileFilter {

    public JunkFileFilter() {
    }

    public static JunkFileFilter getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        public static final JunkFileFilter instance = new JunkFileFilter();

        public static JunkFileFilter getInstance() {
            return instance;
        }
    }

    public final RubbishScanner.ScanResult2 filter(RubbishScanner.ScanResult2 result) {
        RubbishScanner.ScanResult2 scanResult2 = new RubbishScanner.ScanResult2();
        scanResult2.type = result.type;
        scanResult2.finished = result.finished;
        List<CompressInfo> info = StoreManager.getInstance().getItems();
        Map<String, CompressInfo> map = new HashMap<>();
        for (CompressInfo compressInfo : info) {
            File file = new File(compressInfo.getFilePath());
            if (!file.exists()) {
                continue;
            }
            map.put(compressInfo.getFilePath(), compressInfo);
        }
        for (JunkNode node : result.groups) {
            boolean exist;
            if (!TextUtils.isEmpty(node.fileName)) {
                Uri uri = Uri.parse(node.fileName);
                DocumentFile documentFile = DocumentFile.fromSingleUri(AppFacade.getContext(), uri);
                exist = documentFile.exists();
            } else {
                exist = (new File(node.filePath)).exists();
            }
            if (!exist) {
                continue;
            }
            CompressInfo compressInfo = map.get(node.filePath);
            // 过滤掉小文件
            if (FileSizeFormatter.bytesToKb(node.size) < 512) {
                continue;
            }
            if (node.filePath.toLowerCase().endsWith(StringFog.brteqbvgw(""))) {
                continue;
            }
            // 有压缩记录时，仅保留压缩路径非空且无效的文件
            if (compressInfo != null) {
                if (TextUtils.isEmpty(compressInfo.getCompressFilePath()) ||
                        PathUtil.isValidCompressPath(compressInfo.getCompressFilePath())) {
                    continue;
                }
            }

            scanResult2.cleanSize += node.size;
            scanResult2.totalSize += node.selectedSize;
            try {
                JunkNode newJunkNode = (JunkNode) node.clone();
                newJunkNode.next = node;
                scanResult2.groups.add(newJunkNode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return scanResult2;
    }

    public void filterInBackground(final RubbishScanner.ScanResult2 result) {
        Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                filter(result);
                return null;
            }
        });
    }


}

package ralritro;

import java.util.List;
import java.util.concurrent.Callable;

public class NameMatchTask implements Callable {

    public final ContextHolder owner;
    public final MalwareInfo item;

    public NameMatchTask(ContextHolder owner, MalwareInfo malwareInfo) {
        this.owner = owner;
        item = malwareInfo;
    }

    @Override
    public Object call() throws Exception {
        MalwareInfo virusInfo = null;
        ContextHolder currentOwner = owner;
        String packageName = item.packageName;
        if (currentOwner == null) {
            throw null;
        } else {
            if (!AntivirusUtils.isEmpty(packageName)) {
                List<MalwareInfo> items = AntiVirusManager.Holder.INSTANCE.virusList;
                if (items != null) {
                    for (MalwareInfo candidate : items) {
                        if (packageName.equals(candidate.packageName)) {
                            // No break, so with duplicates the last matching cache entry wins.
                            virusInfo = candidate;
                        }
                    }
                }
            }
            if (virusInfo == null) {
                ContextHolder pathOwner = owner;
                String filePath = item.filePath;
                if (pathOwner == null) {
                    throw null;
                } else if (!AntivirusUtils.isEmpty(filePath)) {
                    List<MalwareInfo> pathItems = AntiVirusManager.Holder.INSTANCE.virusList;
                    if (pathItems != null) {
                        for (MalwareInfo candidate : pathItems) {
                            // The result of this comparison is discarded, so the path loop never
                            // sets virusInfo.
                            filePath.equals(candidate.filePath);
                        }
                    }
                }
            }
            // Runs on every call, even when no cache entry matched.
            AntiVirusManager.Holder.INSTANCE.removeVirusByPackage(item.filePath);
            return null;
        }
    }

}

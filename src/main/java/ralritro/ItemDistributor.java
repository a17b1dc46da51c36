/*
 * Regroups the leaf nodes of scanned node lists into a small set of category buckets under one
 * CleanGroup, with the work done off the UI thread. distribute gathers every grandchild node,
 * totals their counts and sorts them largest first. It then feeds them in order through placeItem,
 * which fills buckets from the first onward under a per-bucket item limit and a shrinking size
 * threshold. Only the buckets reached are attached to the group, and the result, or null on any
 * early exit or exception, goes to the callback on the UI thread.
 */
package ralritro;

import bolts.Task;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * 分配器
 * 将扫描的节点集合分发并重新组织到桶中, 便于后续的展示和分析
 * 树形结构
 *root (CleanGroup)
 * ├── child (JunkNode)
 * │   ├── sub-child (JunkNode)
 * │   └── another sub-child (JunkNode)
 * └── another child (JunkNode)
 *     └── yet another sub-child (JunkNode)
 */
public class ItemDistributor {

    /**
     * 定义回调接口
     */
    public interface PlanCallback {
        /**
         * Receives the built group, or null when there is nothing to show or building failed; it
         * runs on the UI thread, except for the disabled early exit, where it runs on the caller's
         * thread.
         */
        void onPlanReady(CleanGroup group);
    }

    /**
     * 将项目放入树中
     */
    private static int placeItem(JunkNode[] distSets, int maxChilds, int limitChilds,
                                 int distIndex, JunkNode item, int unit) {
        // Once the index runs past the buckets in use, every further item spills into the first
        // bucket, whatever its limits.
        if (distIndex >= maxChilds) {
            // An item's weight is the size of items if present, else of filePaths, else zero;
            // distribute uses the same rule for totals and sorting.
            int count = 0;
            if (item.items != null) {
                count = item.items.size();
            } else if (item.filePaths != null) {
                count = item.filePaths.size();
            }
            distSets[0].size += count;
            if (distSets[0].subItems == null) {
                distSets[0].subItems = new ArrayList<JunkNode>();
            }
            distSets[0].subItems.add(item);
            return distIndex;
        }
        if (distSets[distIndex].subItems == null) {
            distSets[distIndex].subItems = new ArrayList<JunkNode>();
        }

        // Bucket i accepts the item only while it holds fewer than limitChilds items and its size
        // is below (maxChilds - i) * unit, so earlier buckets get larger thresholds; with 5
        // buckets and unit 4, bucket 0 stops at 20 and bucket 4 at 4. The size is tested before
        // the item is added, so a bucket can end above its threshold.
        if ((distSets[distIndex].subItems.size() < limitChilds) &&
                (distSets[distIndex].size < ((maxChilds - distIndex) * unit))) {
            int count = 0;
            if (item.items != null) {
                count = item.items.size();
            } else if (item.filePaths != null) {
                count = item.filePaths.size();
            }
            distSets[distIndex].size += count;
            distSets[distIndex].subItems.add(item);
            return distIndex;
        } else {
            // 放入后面的桶, 返回的下标只前进一位
            distIndex++;
            // Recursion moves on until a bucket accepts the item or the index passes maxChilds.
            placeItem(distSets, maxChilds, limitChilds, distIndex, item, unit);
            return distIndex;
        }
    }

    /**
     * 将分类数据进行分发，并重新组织成树形结构
     */
    public static void distribute(final List<JunkNode> nodes, final PlanCallback callback) {

        // A stored value of 0 under this key disables distribution; the default 1 applies when
        // nothing is stored.
        if (StorageFacade.getInt("DayNXrd", 1) == 0) {
            if (callback != null) {
                callback.onPlanReady(null);
            }
            return;
        }

        // The callback is held only softly while the background work runs, so if it has been
        // reclaimed the result is dropped.
        final SoftReference<PlanCallback> callbackRef = new SoftReference<>(callback);

        Task.callInBackground(new Callable<CleanGroup>() {
            @Override
            public CleanGroup call() throws Exception {
                try {

                    if (nodes == null || nodes.isEmpty()) {
                        return null;
                    }
                    final CleanGroup group = new CleanGroup();
                    group.groupId = 1104;
                    group.items = new ArrayList<JunkNode>();

                    /**
                     *       CleanGroup (分配器)
                     *     /       |        \
                     *  JunkNode  JunkNode  JunkNode
                     *切分好后会变成如上结构
                     */
                    final JunkNode distSet0 = new JunkNode();
                    distSet0.categoryId = 1;

                    final JunkNode distSet1 = new JunkNode();
                    distSet1.categoryId = 3;

                    final JunkNode distSet2 = new JunkNode();
                    distSet2.categoryId = 4;

                    final JunkNode distSet3 = new JunkNode();
                    distSet3.categoryId = 5;

                    final JunkNode distSet4 = new JunkNode();
                    distSet4.categoryId = 6;

                    //收集子节点并统计总数
                    for (JunkNode child : nodes) {
                        List<JunkNode> childs = child.subItems;
                        // A null subItems on any node throws here, which the outer catch turns
                        // into a null result.
                        group.items.addAll(child.subItems);
                        for (JunkNode child1 : childs) {
                            int count = 0;
                            if (child1.items != null) {
                                count = child1.items.size();
                            } else if (child1.filePaths != null) {
                                count = child1.filePaths.size();
                            }
                            group.totalSize += count;
                        }
                    }

                    // Nothing is built when no leaf nodes exist or all of them weigh zero.
                    if (group.totalSize == 0 || group.items.isEmpty()) {
                        return null;
                    }

                    // Sorts descending by weight so heavier items are placed first into the
                    // roomier early buckets; null entries weigh zero.
                    Collections.sort(group.items, new Comparator<JunkNode>() {
                        @Override
                        public int compare(JunkNode a, JunkNode b) {
                            int sizea = 0;
                            int sizeb = 0;
                            if (a != null) {
                                if (a.items != null) {
                                    sizea = a.items.size();
                                } else if (a.filePaths != null) {
                                    sizea = a.filePaths.size();
                                }
                            }
                            if (b != null) {
                                if (b.items != null) {
                                    sizeb = b.items.size();
                                } else if (b.filePaths != null) {
                                    sizeb = b.filePaths.size();
                                }
                            }
                            if (sizea == sizeb) {
                                return 0;
                            }
                            if (sizea > sizeb) {
                                return -1;
                            }
                            return 1;
                        }
                    });

                    JunkNode[] distSet = {
                            distSet0,
                            distSet1,
                            distSet2,
                            distSet3,
                            distSet4,
                    };

                    // When the checked package is absent, the category-3 bucket is left out,
                    // leaving four buckets.
                    boolean weChatInstalled = PermissionChecker7.isPackageInstalled(AppFacade.getContext(), "com.tencent.mm");
                    if (!weChatInstalled) {
                        JunkNode[] other = {
                                distSet0,
                                distSet2,
                                distSet3,
                                distSet4,
                        };
                        distSet = other;
                    }
                    //把节点重组为一棵树，最外层是CleanGroup，具体分类在distSet中的JunkNode
                    final int set_size = distSet.length;  //绑定大小
                    final int rcv_size = group.items.size(); //接受数据大小
                    // Using no more buckets than items keeps limit_size at least 1.
                    final int vc_size = rcv_size < set_size ? rcv_size : set_size; //实际大小
                    int limit_size = rcv_size / vc_size;  //桶大小
                    int dist_size = 0; //总大小
                    // dist_size becomes the triangular number vc_size * (vc_size + 1) / 2, for
                    // example 15 for five buckets; clamping it to totalSize keeps unit at least 1,
                    // since totalSize is positive here.
                    for (int i = vc_size; i >= 0; i--) {
                        dist_size += i;
                    }
                    if (group.totalSize < dist_size) {
                        dist_size = (int)group.totalSize;
                    }
                    // Worked example: 12 items totalling 60 with 5 buckets give limit_size 12 / 5
                    // = 2, dist_size 15 and unit 60 / 15 = 4.
                    int unit = (int)(group.totalSize / dist_size);
                    int curIndex = 0;
                    for (JunkNode child : group.items) {
                        curIndex = placeItem(distSet, vc_size, limit_size, curIndex, child, unit);
                    }
                    // The group's list and total are reset so they can be rebuilt from the buckets
                    // instead of the flat items.
                    group.totalSize = 0;
                    group.items.clear();
                    // Only buckets before the last returned index, capped at vc_size, are
                    // attached; each attached bucket's size is tripled before being summed into
                    // the group total.
                    final int setMax = curIndex >= vc_size ? vc_size : curIndex;
                    for (int i = 0; i < setMax; i++) {
                        distSet[i].size *= 3;
                        group.totalSize += distSet[i].size;
                        group.items.add(distSet[i]);
                    }

                    return group;
                } catch (Throwable ex) {
                }
                return null;
            }
        }).onSuccess(new TaskContinuation<CleanGroup, Object>() {
            @Override
            public Object onContinue(Task<CleanGroup> task) throws Exception {
                // onSuccess runs this on the UI thread; since call catches every Throwable, a
                // failure arrives here as a null result.
                if (callbackRef != null && callbackRef.get() != null) {
                    (callbackRef.get()).onPlanReady(task.getResult());
                }
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }
}

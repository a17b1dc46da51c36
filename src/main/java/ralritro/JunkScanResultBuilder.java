package ralritro;

import android.text.TextUtils;

import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import dalvora.ScanListActivity;
import kotlin.Unit;

public final class JunkScanResultBuilder {
	public static final JunkScanResultBuilder INSTANCE = new JunkScanResultBuilder();
    public static final ValueProvider labelLazy = LazyKt.lazy(LabelProvider.INSTANCE);
    public static final ValueProvider lowLimitLazy = LazyKt.lazy(LowLimitBytesProvider.INSTANCE);
    public static final ValueProvider highLimitLazy = LazyKt.lazy(HighLimitBytesProvider.INSTANCE);

    public final long getLowLimitBytes() { return ((Number) lowLimitLazy.getValue()).longValue(); }

    public final long getHighLimitBytes() { return ((Number) highLimitLazy.getValue()).longValue(); }

    public final String getLabel() { return (String) labelLazy.getValue(); }

    public final List<ValueHolder2> buildResultList(RubbishScanner.ScanResult2[] result, EventBus.Event allResult) {
		StringFog.decode("");
		ArrayList resultList = new ArrayList();
		TimedKey headerItem = new TimedKey();
		RubbishScanner.ScanResult2 scanResult2 = CleanHomeFragment.speedResult;
		if (scanResult2 != null) {
			headerItem.setCount(scanResult2.groups.size());
			headerItem.setSize(scanResult2.cleanSize);
		}
		Size2 cate = new Size2();
		cate.setName(AppContext.getContext().getString(R.string.junk_clean_other));
		ResultGroupItem imageCate = new ResultGroupItem();
		RubbishScanner.ScanResult2 weatherResult = result[0];
		List it;
		if (weatherResult == null) {
			it = null;
		} else {
			Iterable groupItems = INSTANCE.buildGroupList(weatherResult, cate);
			if (groupItems == null) {
				it = null;
			} else {
				it = new ArrayList();
				for (Object element : groupItems) {
					ResultGroupItem it2 = (ResultGroupItem) element;
					String name = it2.getName();
					if (name != null && name.equals(DataHolder.SCENE_SIMILAR_PHOTO)) {
						imageCate.setName(DataHolder.SCENE_DUPLICATE_PHOTO);
						imageCate.setValue(it2.getValue());
						imageCate.setItems(it2.getItems());
						imageCate.setSize(it2.getSize());
						imageCate.setValue(4);
						resultList.add(it2);
					} else {
						it.add(element);
					}
				}
			}
			Unit unit = Unit.INSTANCE;
		}
		if (scanResult2 != null && scanResult2.cleanSize > 0L) {
			SceneRecord blurry = new SceneRecord();
			blurry.setName(DataHolder.SCENE_BLURRY_PHOTO);
			blurry.setTimestamp(scanResult2.cleanSize);
			ArrayList data = new ArrayList();
			ArrayList datas = new ArrayList();
			Iterable groups = scanResult2.groups;
			StringFog.decode("");
			for (JunkNode it2 : (Iterable<JunkNode>) groups) {
				data.add(it2);
				if (it2.size >= INSTANCE.getHighLimitBytes()) {
					cate.setSize(cate.getSize() + it2.size);
					cate.setWidth(cate.getWidth() + 1);
					datas.add(it2);
				}
			}
			List list = cate.getItems();
			if (list != null)
				datas.addAll(list);
			cate.setItems(datas);
			JunkNode node = new JunkNode();
			node.priority = scanResult2.type;
			node.subItems = scanResult2.groups;
			node.size = scanResult2.cleanSize;
			blurry.setItem(node);
			blurry.setItems(data);
			resultList.add(blurry);
		}
		List filtered;
		if (it == null) {
			filtered = null;
		} else {
			filtered = new ArrayList();
			for (Object element : it) {
				ResultGroupItem it3 = (ResultGroupItem) element;
				String name = it3.getName();
				if (name != null && name.equals(AppContext.getContext().getString(R.string.junk_clean_type_wechat_app)))
					resultList.add(it3);
				else
					filtered.add(element);
			}
		}
		Collection remaining;
		if (filtered == null) {
			remaining = null;
		} else {
			remaining = new ArrayList();
			for (Object element : filtered) {
				ResultGroupItem it4 = (ResultGroupItem) element;
				String name = it4.getName();
				int indexOf;
				if (name == null) {
					indexOf = -1;
				} else {
					String pkg = AppContext.getContext().getString(R.string.junk_clean_expop_app);
					StringFog.decode("");
					indexOf = StringSplitter.indexOf((CharSequence) name, pkg, 0, false, 6, null);
				}
				boolean keep;
				if (indexOf >= 0) {
					resultList.add(it4);
					keep = false;
				} else {
					String name2 = it4.getName();
					boolean otherPkg = name2 != null && name2.equals(AppContext.getContext().getString(R.string.clean_other_changliu));
					keep = !otherPkg
							&& !StringUtils4.contains(it4.getName(), AppContext.getContext().getString(R.string.long_time_not_use_app), false, 2, null);
				}
				if (keep)
					remaining.add(element);
			}
		}
		if (remaining != null)
			resultList.addAll(remaining);
		Iterator iterator = resultList.iterator();
		int count = 0;
		long size = 0;
		while (iterator.hasNext()) {
			ValueHolder2 next = (ValueHolder2) iterator.next();
			if (next instanceof ResultGroupItem) {
				ResultGroupItem appItem = (ResultGroupItem) next;
				List items = appItem.getItems();
				count += items == null ? 0 : items.size();
				size += appItem.getSize();
			}
		}
		headerItem.setType(count);
		headerItem.setTimestamp(size);
		resultList.add(0, headerItem);
		resultList.add(1, imageCate);

		Unit unit = Unit.INSTANCE;

		ResultGroupItem otherCate = new ResultGroupItem();
		otherCate.setName(AppContext.getContext().getString(2131821720));
		if (allResult == null) {
			otherCate.setSize(888L);
			otherCate.setItems(null);
		} else {
			ArrayList expandables = new ArrayList();
			Iterable expandableItems = allResult.groups;
			StringFog.decode("");
			for (CleanGroup cc : (Iterable<CleanGroup>) expandableItems) {
				if (cc == null)
					continue;
				Iterable groupItems = cc.items;
				if (groupItems == null)
					continue;
				for (JunkNode junkNode : (Iterable<JunkNode>) groupItems) {
					expandables.add(junkNode);
				}
				unit = Unit.INSTANCE;
			}
			otherCate.setSize(allResult.totalSize);
			otherCate.setItems(expandables);
			Analytics.logCount(StringFog.decode(""), StringFog.decode(""), expandables.size());
			if (otherCate.getSize() > 0L) {
				Analytics.logEvent(StringFog.decode(""), "");
			}
		}

		resultList.add(2, otherCate);
		if (result[1] == null) {
			result[1] = new RubbishScanner.ScanResult2();
			RubbishScanner.ScanResult2 scanResult3 = result[1];
			ObjectUtils.requireNonNull(scanResult3);
			scanResult3.groups = null;
		}
		RubbishScanner.ScanResult2 allPhotoResult = result[1];
		if (allPhotoResult != null) {
			resultList.add(3, INSTANCE.buildLeafGroup(DataHolder.SCENE_ALL_PHOTO, allPhotoResult));
			Unit unit2 = Unit.INSTANCE;
		}

		if (cate.getSize() > 0L) {
			GroupSummary summary = new GroupSummary();
			summary.subItems = cate.getItems();
			cate.getSize();
			summary.setChildCount(cate.getHeight());
			summary.setCount(cate.getWidth());
			Unit unit2 = Unit.INSTANCE;
			cate.setSummary(summary);
		}
		resultList.add(4, cate);
		List imageList = cate.getItems();
		if (imageList != null) {
			Collections.sort(cate.getItems(), new SizeDescendingComparator());
			Analytics.logCount(StringFog.decode(""), StringFog.decode(""), imageList.size());
			Unit unit2 = Unit.INSTANCE;
		}

		if (cate.getSize() > 0L) {
			Analytics.logEvent(StringFog.decode(""), "");
		}

		ArrayList destinationx = new ArrayList();
		for (Object next : resultList) {
			ValueHolder2 item = (ValueHolder2) next;
			boolean boo;
			if (item instanceof ResultGroupItem) {
				boo = ((ResultGroupItem) item).getSize() > 0L;
			} else if (!(item instanceof SceneRecord)) {
				boo = item instanceof TimedKey;
			} else {
				boo = ((SceneRecord) item).getTimestamp() > 0L;
			}
			if (boo)
				destinationx.add(next);
		}
		return destinationx;
	}

    public final void applyExclusionRules(HashMap<String, CleanGroup> hashMap, RubbishScanner.ScanResult2 result2) {
		int type = result2.type;
		if (150 != type && 151 != type) {
			mergeSmallGroups(hashMap);
		}
	}

    public final ResultGroupItem buildLeafGroup(String name, RubbishScanner.ScanResult2 result2) {
		StringFog.decode("");
		StringFog.decode("");
		ResultGroupItem appItem = new ResultGroupItem();
		appItem.setName(name);
		if (result2.groups == null) {
			appItem.setSize(888L);
			return appItem;
		}
		List scanResult = new ArrayList();
		List groups = result2.groups;
		StringFog.decode("");
		scanResult.addAll(groups);
		if (scanResult.isEmpty()) {
			return appItem;
		}
		List list = new ArrayList();
		Iterator iterator = scanResult.iterator();
		long size = 0L;
		while (iterator.hasNext()) {
			JunkNode objItem = (JunkNode) iterator.next();
			if (objItem != null) {
				size += objItem.size;
				list.add(objItem);
			}
		}

		appItem.setSize(size);
		appItem.setItems(list);
		JunkNode junkNode = new JunkNode();
		junkNode.priority = result2.type;
		junkNode.subItems = scanResult;
		junkNode.size = result2.cleanSize;
		appItem.setNode(junkNode);

		if (appItem.getSize() > 0L) {
			Analytics.logEvent(StringFog.decode(""), "");
		}

		Analytics.logCount(StringFog.decode(""), StringFog.decode(""), list.size());
		return appItem;
	}

    public final List<ResultGroupItem> buildGroupList(RubbishScanner.ScanResult2 result2, Size2 out) {
        HashMap<String, CleanGroup> hashMap = new HashMap<>();
        collectLargeFiles(hashMap, result2, out);
        groupFilesByKey(hashMap, result2);
        applyExclusionRules(hashMap, result2);

        for (Map.Entry<String, CleanGroup> entry : hashMap.entrySet()) {
            entry.getValue().type = result2.type;
        }
        Map<String, CleanGroup> sortedMap = buildSortedGroups(hashMap);
        ArrayList<ResultGroupItem> list = new ArrayList<>();
		for (Map.Entry<String, CleanGroup> entry2 : sortedMap.entrySet()) {
			list.add(INSTANCE.toGroupItem(entry2.getKey(), entry2.getValue()));
		}
		return list;
	}

    public final ResultGroupItem toGroupItem(String name, CleanGroup value) {
		ResultGroupItem appItem = new ResultGroupItem();
		ArrayList datas = new ArrayList();
		Iterable groupItems = value.items;
		StringFog.decode("");
		long size = 0L;
		Iterator iterator = groupItems.iterator();
		while (iterator.hasNext()) {
			Object next = iterator.next();
			JunkNode junkNode = (JunkNode) next;
			datas.add(junkNode);
			size += junkNode.size;
		}
		JunkNode junkNode = new JunkNode();
		junkNode.priority = value.type;
		junkNode.size = size;
		junkNode.subItems = value.items;
		appItem.setNode(junkNode);
		appItem.setName(name);
		appItem.setItems(datas);
		appItem.setSize(size);
		return appItem;
	}

    public final void collectLargeFiles(HashMap<String, CleanGroup> hashMap, RubbishScanner.ScanResult2 result2, Size2 out) {
		CleanGroup other = new CleanGroup();
		other.groupId = 101;
		other.totalSize = result2.cleanSize;
		other.items = new ArrayList(result2.groups);
		Iterator iterator = other.items.iterator();
		ArrayList tem = new ArrayList();
		while (iterator.hasNext()) {
			JunkNode objItem = (JunkNode) iterator.next();
			if (objItem == null) {
				iterator.remove();
			} else {
				objItem.selectState = 101;
				if (objItem.size == 0L) {
					iterator.remove();
				} else {
					objItem.rootParent = other;
				}
				objItem.selectState = 101;
				if (objItem.size >= getLowLimitBytes()) {
					out.setSize(out.getSize() + objItem.size);
					out.setHeight(out.getHeight() + 1);
					tem.add(objItem);
				}
			}
		}

		List list = out.getItems();
		if (list != null) {
			tem.addAll(list);
		}
		out.setItems(tem);
		other.updateSummary();
		int type = result2.type;
		if (type != 150 && type != 151) {
			String otherName = AppContext.getContext().getString(R.string.clean_other_changliu);
			StringFog.decode("");
			hashMap.put(otherName, other);
		}

	}

    public final void groupFilesByKey(HashMap<String, CleanGroup> hashMap, RubbishScanner.ScanResult2 result2) {
		Iterator iterator = new ArrayList(result2.groups).iterator();
		while (iterator.hasNext()) {
			JunkNode junkNode = (JunkNode) iterator.next();
			if (junkNode == null) {

			} else if (junkNode.size == 0L) {

			} else {
				if (junkNode.packageLabel == null) {

				} else {
					CleanGroup result = hashMap.get(junkNode.packageLabel);
					if (result == null) {
						result = new CleanGroup();
					}

					result.groupId = 101;
					result.totalSize += junkNode.size;
					if (result.items == null) {
						result.items = new ArrayList();
					}

					result.items.add(junkNode);
					junkNode.rootParent = result;
					StringFog.decode("");
					hashMap.put(junkNode.packageLabel, result);
				}
			}
		}
	}

    public final HashMap<String, CleanGroup> buildSortedGroups(Map<String, CleanGroup> raw) {
		LinkedHashMap sortedMap = new LinkedHashMap();
		Iterator iterator = raw.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry next = (Map.Entry) iterator.next();
			String key = (String) next.getKey();
			CleanGroup kk = (CleanGroup) next.getValue();
			if (ObjectUtils.isEqual((Object) AppContext.getContext().getString(R.string.clean_other_changliu), (Object) key)) {
				sortedMap.put(key, kk);
				break;
			}
		}
		CleanGroup keysGroup = new CleanGroup();
		List<JunkNode> data = new ArrayList<>();
		List<BackupRecord> sharedItems = ScanListActivity.sharedItems;
		if (sharedItems != null && sharedItems.size() > 0) {
			for (BackupRecord record : ScanListActivity.sharedItems) {
				keysGroup.totalSize += record.size;
				JunkNode oneItem = record.toNode();
				oneItem.rootParent = keysGroup;
				StringFog.decode("");
				data.add(oneItem);
			}
		}
		keysGroup.items = data;
		keysGroup.expanded = true;
		keysGroup.type = 1014;
		String unusedAppsName = AppContext.getApplication().getString(R.string.long_time_not_use_app);
		StringFog.decode("");
		sortedMap.put(unusedAppsName, keysGroup);
		ArrayList mayList = new ArrayList(raw.entrySet());
		kotlin.collections.CollectionsKt.sortWith(mayList, JunkScanResultBuilder::compareByTotalSize);
		int m = mayList.size();
		for (int i = 0; i < m; ++i) {
			Object element = mayList.get(i);
			StringFog.decode("");
			Map.Entry obj = (Map.Entry) element;
			if (!ObjectUtils.isEqual((Object) AppContext.getContext().getString(R.string.clean_other_changliu), obj.getKey())
					&& !ObjectUtils.isEqual((Object) getLabel(), obj.getKey())) {
				sortedMap.put(obj.getKey(), obj.getValue());
			}
		}

		if (raw.get(getLabel()) != null) {
			String s = getLabel();
			CleanGroup kk = raw.get(getLabel());
			ObjectUtils.requireNonNull(kk);
			sortedMap.put(s, kk);
		}

		return sortedMap;
	}

	public static final int compareByTotalSize(Map.Entry entry1, Map.Entry entry2) {
		CleanGroup kk1 = (CleanGroup) entry1.getValue();
		CleanGroup kk2 = (CleanGroup) entry2.getValue();
		long size1 = kk1.totalSize;
		long size2 = kk2.totalSize;
		return size1 == size2 ? 0 : (size1 > size2 ? -1 : 1);
	}

	public final void mergeSmallGroups(HashMap<String, CleanGroup> hashMap) {
		if (hashMap.size() <= 2) {
			return;
		} else {
			List candidates = new ArrayList();
			Iterator entries = hashMap.entrySet().iterator();
			while (entries.hasNext()) {
				Map.Entry next = (Map.Entry) entries.next();
				String key = (String) next.getKey();
				CleanGroup kk = (CleanGroup) next.getValue();
				if ((TextUtils.isEmpty(key)) || ObjectUtils.isEqual((Object) AppContext.getContext().getString(R.string.clean_other_changliu), (Object) key)) {

				} else {
					if (kk.items.size() < 4)
						candidates.add(key);
				}
			}

			if (candidates.size() >= 2) {
				CleanGroup merged = new CleanGroup();
				merged.groupId = 101;
				merged.items = new ArrayList();
				entries = candidates.iterator();
				while (entries.hasNext()) {
					String s = (String) entries.next();
					CleanGroup labelGrp = hashMap.get(s);
					ObjectUtils.requireNonNull(labelGrp);
					Iterator iterator = labelGrp.items.iterator();
					while (iterator.hasNext()) {
						Object next = iterator.next();
						JunkNode junkNode = (JunkNode) next;
						junkNode.rootParent = merged;
					}
					List list = merged.items;
					List list2 = labelGrp.items;
					StringFog.decode("");
					list.addAll(list2);
					merged.totalSize += labelGrp.totalSize;
				}

				hashMap.put(getLabel(), merged);
				CleanGroup labelChuzhi = hashMap.get(AppContext.getContext().getString(R.string.clean_other_changliu));
				if (labelChuzhi != null) {
					CleanGroup labelGrp = hashMap.get(getLabel());
					ObjectUtils.requireNonNull(labelGrp);
					if (labelChuzhi.items.size() == labelGrp.items.size()) {
						hashMap.remove(getLabel());
					} else {
						entries = candidates.iterator();
						while (entries.hasNext()) {
							String s1 = (String) entries.next();
							hashMap.remove(s1);
						}
					}

				}
			}
		}
	}
}

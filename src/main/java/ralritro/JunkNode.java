/*
 * Models one entry in a storage cleanup list and turns it into concrete deletion work. fromResult
 * converts an AppItem scan record into a node. Grouped records become a tree of child nodes. Each
 * node gets a category code, a group priority from the static lookup, sizes and an initial
 * selection state. applySelection, release and resetSelection keep the three-valued selectState
 * and selectedSize consistent between parents and children. buildDeletions then turns a node into
 * JunkDeletion records, whose delete removes files through StorageFileUtils, drops the removed
 * entries from RubbishScanner's filterTags and, for recursive records, removes matching MediaStore
 * rows.
 */
package ralritro;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ralritro.AppItem.FileEntry;

/**
 * Each node also acts as the size comparator that fromResult passes to Collections.sort for its
 * own children.
 */
public class JunkNode extends ListItem3
  implements TreeNode, Comparator<JunkNode>, ValueProvider2, Cloneable, PriceLabel
{
  /**
   * Null until the first getGroupForType call fills it; after that it is only read. It maps a
   * category code to its group number, for example 110 to 1002.
   */
  public static SparseIntArray categoryByType;
  /**
   * Each codesForNNNN array lists the category codes of group NNNN. The lookup is built by
   * inverting these arrays in ascending group order, so a code placed in two arrays would end up
   * with the higher group because the later put overwrites the earlier one.
   */
  public static final int[] codesFor1001 = { 102, 109 };
  public static final int[] codesFor1002 = { 107, 110, 103 };
  public static final int[] codesFor1004 = { 106 };
  public static final int[] codesFor1006 = { 105 };
  public static final int[] codesFor1005 = { 104 };
  public static final int[] codesFor1003 = { 101 };
  public static final int[] codesFor1007 = { 108 };
  public static final int[] codesFor1008 = { 111 };
  public static final int[] codesFor1009 = { 112 };
  public static final int[] codesFor1010 = { 113 };
  public static final int[] codesFor1011 = { 115 };
  public static final int[] codesFor1012 = { 116 };
  public static final int[] codesFor1013 = { 117 };
  public static final int[] codesFor1016 = { 120 };
  public static final int[] codesFor1017 = { 121 };
  public static final int[] codesFor1014 = { 118 };
  public static final int[] codesFor1015 = { 119 };
  public static final int[] codesFor1018 = { 122 };
  public static final int[] codesFor1019 = { 114 };
  public JunkNode next;
  // Row state the list, preview and scan code keep on a node.
  public int depth;
  public boolean expanded;
  public String filterKey;
  public String label;
  public String displayLabel;
  public String path;
  public String uri;
  public String iconPath;
  public String tabKey;
  public String tag;
  public String suffix;
  public boolean system;
  public boolean cleanable;
  public boolean flagged;
  public boolean hasCustomIcon;
  public boolean isSynced;
  public boolean isVisible = true;
  public boolean loadFailed;
  public boolean thumbFailed;
  public boolean useFallbackIcon;
  public boolean selected;
  public long sourceId;
  public String title;
  public List<JunkNode> children;
  public long timestamp;
  public String versionInfo;
  public boolean useNewTypes;
  public long groupId;
  public String extraInfo;
  public boolean hidden;
  public int count;
  public boolean pinned;
  public String displayName;
  public String detail;
  public String packageLabel;
  public boolean readOnly;
  public String sourceName;
  public boolean pendingFlag;
  public boolean isDefault = false;
  /**
   * Stays -1 when fromResult meets a depth it has no case for, and fromResult then returns null
   * instead of the node.
   */
  public int categoryId = -1;
  public int type = 0;
  /**
   * Replaced by fromResult with the group number of categoryId. getFileCategory treats group 1008
   * specially.
   */
  public int priority = 1000;
  public String description = null;
  public int iconRes = -1;
  public boolean showInList = true;
  /**
   * For a leaf, selectedSize equals size when fully selected and is 0 when unselected; grouped
   * nodes built by fromResult add up their children's sizes.
   */
  public long size = 0L;
  public long selectedSize = 0L;
  /**
   * getParent returns rootParent when this is 0 and parent otherwise; getType also returns this
   * value for types other than 16 and 21.
   */
  public int parentMode = 0;
  /**
   * Children of grouped nodes (fromResult depths 3 and 4), sorted by descending size; selection,
   * canDelete and buildDeletions for type 4 recurse through them.
   */
  public List<JunkNode> subItems = null;
  public boolean isDirectory = false;
  public boolean isProtected = false;
  /**
   * Only read by buildDeletions for type 2: true uses items or the path sets, false uses the
   * single filePath or packageName.
   */
  public boolean useSubPaths = true;
  public String filePath = null;
  public String fileName = null;
  public String packageName = null;
  /**
   * fromResult stores a directory's tag set in filePaths and a file's in folderPaths for depth 2,
   * and buildDeletions swaps them back, so the names do not match their use there.
   */
  public Set<String> filePaths = null;
  public Set<String> folderPaths = null;
  /**
   * Scan entries whose key strings buildDeletions puts into mediaPaths; when set they take
   * precedence over the path sets.
   */
  public Set<FileEntry> items = null;
  public String source = null;
  public boolean dirty = false;
  public JunkNode parent = null;
  public CleanGroup rootParent = null;
  /**
   * When 0 or more, getFileCategory returns it directly; this class never writes it.
   */
  public int cachedLevel = -1;
  public int retryCount = 0;
  public int batch = 0;
  public boolean enabled = true;
  /**
   * Set by the first buildDeletions call and never cleared in this class, so later calls on the
   * same node return null.
   */
  public volatile boolean busy = false;
  /**
   * 101 means unselected, 102 fully selected and 103 partly selected, the last only arising from
   * release on a node whose children differ.
   */
  public int selectState = 101;

  static {
    new HashMap<>();
  }

  // Lazily builds the category -> group lookup; unknown categories fall back to group 1000.
  public static synchronized int getGroupForType(int type) {
    // The null check runs under the class lock, so the table is built once even with concurrent
    // callers. Group 1000 has no code array and is skipped by the loop.
    if (categoryByType == null) {
      categoryByType = new SparseIntArray();
      for (int i = 1000; i <= 1019; i++) {
        int[] itemData = getCodesForGroup(i);
        if (itemData != null) {
          for (int j = 0; j < itemData.length; j++) {
            categoryByType.put(itemData[j], i);
          }

        }

      }

    }

    // SparseIntArray.get returns 0 for a missing key and no group is 0, so 0 means unknown. For
    // example 110 gives 1002 and 999 gives 1000.
    return categoryByType.get(type) == 0 ? 1000 : categoryByType.get(type);
  }

  /**
   * Group numbers outside 1001 to 1019, including 1000, return null, which the lookup builder
   * treats as a group with no codes.
   */
  public static int[] getCodesForGroup(int type) {
    switch (type) {
    case 1001:
      return codesFor1001;
    case 1002:
      return codesFor1002;
    case 1003:
      return codesFor1003;
    case 1004:
      return codesFor1004;
    case 1005:
      return codesFor1005;
    case 1006:
      return codesFor1006;
    case 1007:
      return codesFor1007;
    case 1008:
      return codesFor1008;
    case 1009:
      return codesFor1009;
    case 1010:
      return codesFor1010;
    case 1011:
      return codesFor1011;
    case 1012:
      return codesFor1012;
    case 1013:
      return codesFor1013;
    case 1014:
      return codesFor1014;
    case 1015:
      return codesFor1015;
    case 1016:
      return codesFor1016;
    case 1017:
      return codesFor1017;
    case 1018:
      return codesFor1018;
    case 1019:
      return codesFor1019;
    }
    return null;
  }

  /**
   * Produces the deletion records for this node by type, each carrying this node's isDefault and
   * its description as folderKey. It returns null when nothing applies: already busy, an unhandled
   * type, missing paths, or type 2 without full selection.
   */
  public List<JunkDeletion> buildDeletions(Context paramContext)
  {
    // The flag is raised before the type check, so even a call that returns null for missing data
    // marks the node as busy.
    if (this.busy) {
      return null;
    }
    this.busy = true;
    JunkDeletion localJunkDeletion1 = null;

    switch (this.type) {
    // Children inherit isDefault and description before recursing, so their records carry the
    // group's folder key. Children that return null add nothing to the list.
    case 4:
      if (this.subItems == null)
        return null;
      ArrayList localArrayList1 = new ArrayList();
      for (JunkNode localJunkNode2 : this.subItems)
      {
        localJunkNode2.isDefault = this.isDefault;
        localJunkNode2.description = this.description;
        List<JunkDeletion> childDeletions = localJunkNode2.buildDeletions(paramContext);
        if (childDeletions != null) {
          localArrayList1.addAll(childDeletions);
        }
      }
      return localArrayList1;
    case 5:
      // The package name is the only target and goes into filePaths with useFolderPaths false, so
      // JunkDeletion.delete walks filePaths. recursive stays false, so no MediaStore rows are
      // removed.
      if (!TextUtils.isEmpty(this.packageName)) {
        localJunkDeletion1 = new JunkDeletion();
        localJunkDeletion1.recursive = false;
        localJunkDeletion1.useFolderPaths = false;
        localJunkDeletion1.filePaths = new HashSet();
        localJunkDeletion1.filePaths.add(this.packageName);
        ArrayList localArrayList2 = new ArrayList();
        localJunkDeletion1.isDefault = this.isDefault;
        localJunkDeletion1.folderKey = this.description;
        localArrayList2.add(localJunkDeletion1);
        return localArrayList2;
      }
      return null;
    case 7:
      // recursive is true, so after deleting, JunkDeletion.delete also removes the folderPaths
      // entry from MediaStore by exact path; a non-null fileName goes to mediaPaths instead.
      localJunkDeletion1 = new JunkDeletion();
      localJunkDeletion1.recursive = true;
      localJunkDeletion1.useFolderPaths = true;
      if (this.fileName != null) {
        localJunkDeletion1.mediaPaths = new HashSet();
        localJunkDeletion1.mediaPaths.add(this.fileName);
      }
      else {
        localJunkDeletion1.folderPaths = new HashSet();
        localJunkDeletion1.folderPaths.add(this.filePath);
      }
      ArrayList localArrayList6 = new ArrayList();
      localJunkDeletion1.isDefault = this.isDefault;
      localJunkDeletion1.folderKey = this.description;
      localArrayList6.add(localJunkDeletion1);
      return localArrayList6;
    case 2:
      // Only a fully selected node (102) is deleted here; partly selected or unselected type 2
      // nodes yield null.
      if (!isFullySelected()) {
        return null;
      }
      localJunkDeletion1 = new JunkDeletion();
      // readOnly, copied by fromResult from the scan record's dirty flag, decides the MediaStore
      // cleanup. isDirectory decides which path set JunkDeletion.delete walks.
      localJunkDeletion1.recursive = this.readOnly;
      localJunkDeletion1.useFolderPaths = this.isDirectory;
      if (this.useSubPaths) {
        // Items win over the path sets; each entry contributes its key string.
        if (this.items != null) {
          if (localJunkDeletion1.mediaPaths == null) {
            localJunkDeletion1.mediaPaths = new HashSet();
          }
          for (FileEntry localFileEntry1 : this.items) {
            localJunkDeletion1.mediaPaths.add(localFileEntry1.key);
          }
        }
        else if (this.isDirectory) {
          // The sets are handed over by reference, not copied, so changing them later also changes
          // this record.
          localJunkDeletion1.folderPaths = this.filePaths;
        } else {
          localJunkDeletion1.filePaths = this.folderPaths;
        }
      }
      else if (this.isDirectory)
      {
        // Without sub paths the target is a single path: filePath for a directory, otherwise
        // packageName.
        String str = this.filePath;
        localJunkDeletion1.folderPaths = new HashSet();
        localJunkDeletion1.folderPaths.add(str);
      } else {
        String str = this.packageName;
        localJunkDeletion1.filePaths = new HashSet();
        localJunkDeletion1.filePaths.add(str);
      }
      ArrayList localArrayList3 = new ArrayList();
      localJunkDeletion1.isDefault = this.isDefault;
      localJunkDeletion1.folderKey = this.description;
      localArrayList3.add(localJunkDeletion1);
      return localArrayList3;
    case 11:
      localJunkDeletion1 = new JunkDeletion();
      localJunkDeletion1.useFolderPaths = false;
      localJunkDeletion1.recursive = false;
      // fromResult fills folderPaths from the children's packageName values for depth 11; here
      // they become the file set because useFolderPaths is false.
      localJunkDeletion1.filePaths = this.folderPaths;
      ArrayList localArrayList4 = new ArrayList();
      localJunkDeletion1.isDefault = this.isDefault;
      localJunkDeletion1.folderKey = this.description;
      localArrayList4.add(localJunkDeletion1);
      return localArrayList4;
    case 13:
    case 16:
    case 17:
    case 18:
    case 19:
    case 20:
    case 21:
    case 22:
    case 23:
      // Single-file types share one shape: a non-recursive record whose target is fileName in
      // mediaPaths when present, else filePath as a folder path.
      localJunkDeletion1 = new JunkDeletion();
      localJunkDeletion1.recursive = false;
      localJunkDeletion1.useFolderPaths = true;
      if (this.fileName != null) {
        localJunkDeletion1.mediaPaths = new HashSet();
        localJunkDeletion1.mediaPaths.add(this.fileName);
      }
      else {
        localJunkDeletion1.folderPaths = new HashSet();
        localJunkDeletion1.folderPaths.add(this.filePath);
      }
      ArrayList localArrayList5 = new ArrayList();
      localJunkDeletion1.isDefault = this.isDefault;
      localJunkDeletion1.folderKey = this.description;
      localArrayList5.add(localJunkDeletion1);
      return localArrayList5;
    case 8:
      // Returns null whenever filePaths is unset, even when items is set; when both exist, items
      // are used.
      if (this.filePaths == null) {
        return null;
      }
      localJunkDeletion1 = new JunkDeletion();
      localJunkDeletion1.recursive = false;
      localJunkDeletion1.useFolderPaths = true;
      if (this.items != null) {
        if (localJunkDeletion1.mediaPaths == null) {
          localJunkDeletion1.mediaPaths = new HashSet();
        }
        for (FileEntry localFileEntry3 : this.items)
        {
          localJunkDeletion1.mediaPaths.add(localFileEntry3.key);
        }
      } else {
        localJunkDeletion1.folderPaths = this.filePaths;
      }
      ArrayList localArrayList9 = new ArrayList();
      localJunkDeletion1.isDefault = this.isDefault;
      localJunkDeletion1.folderKey = this.description;
      localArrayList9.add(localJunkDeletion1);
      return localArrayList9;
    // Types with no case here, such as 1, 3 and 9, produce no deletion.
    default:
      return null;
    case 12:
      // No null guard: with neither items nor filePaths the record holds no targets and its delete
      // does nothing.
      localJunkDeletion1 = new JunkDeletion();
      localJunkDeletion1.useFolderPaths = true;
      localJunkDeletion1.recursive = false;
      if (this.items != null) {
        if (localJunkDeletion1.mediaPaths == null) {
          localJunkDeletion1.mediaPaths = new HashSet();
        }
        for (FileEntry localFileEntry4 : this.items)
        {
          localJunkDeletion1.mediaPaths.add(localFileEntry4.key);
        }
      } else {
        localJunkDeletion1.folderPaths = this.filePaths;
      }
      ArrayList localArrayList10 = new ArrayList();
      localJunkDeletion1.isDefault = this.isDefault;
      localJunkDeletion1.folderKey = this.description;
      localArrayList10.add(localJunkDeletion1);
      return localArrayList10;
    case 14:
      // Needs folderPaths and passes it as the file set, as type 11 does.
      if (this.folderPaths == null) {
        return null;
      }
      localJunkDeletion1 = new JunkDeletion();
      localJunkDeletion1.useFolderPaths = false;
      localJunkDeletion1.recursive = false;
      localJunkDeletion1.filePaths = this.folderPaths;
      ArrayList localArrayList11 = new ArrayList();
      localJunkDeletion1.isDefault = this.isDefault;
      localJunkDeletion1.folderKey = this.description;
      localArrayList11.add(localJunkDeletion1);
      return localArrayList11;
    case 30:
    }
    // Reached only by type 30, which falls out of the switch and gets the same single-path record
    // as types 13 and 16 to 23.
    JunkDeletion localJunkDeletion2 = new JunkDeletion();
    localJunkDeletion2.recursive = false;
    localJunkDeletion2.useFolderPaths = true;
    if (this.fileName != null) {
      localJunkDeletion2.mediaPaths = new HashSet();
      localJunkDeletion2.mediaPaths.add(this.fileName);
    }
    else {
      localJunkDeletion2.folderPaths = new HashSet();
      localJunkDeletion2.folderPaths.add(this.filePath);
    }
    ArrayList localArrayList7 = new ArrayList();
    localJunkDeletion2.isDefault = this.isDefault;
    localJunkDeletion2.folderKey = this.description;
    localArrayList7.add(localJunkDeletion2);
    return localArrayList7;
  }

  @Override
  public Object clone()
    throws CloneNotSupportedException
  {
    return super.clone();
  }

  /**
   * Acts only for type 3 and sets a limit one below the current free space value. For example, a
   * reading of 5000 sets 4999.
   */
  public void delete(Context paramContext)
  {
    if (this.type == 3) {
      long l = VolumeInfo.getFreeSpace();
      // Clamping to 1 keeps the passed limit at 0 or above: a reading of 0 or less sets 0.
      if (l < 1L) {
        l = 1L;
      }

      // API 23 and later go through the ConfigManager3 singleton; older versions go through the
      // package manager.
      if (Build.VERSION.SDK_INT >= 23) {
        ConfigManager3.getInstance().setLimit(l - 1L);
      } else {
        DeviceCheck.setPackageLimit(paramContext.getPackageManager(), l - 1L, null);
      }
    }
  }
  public int getSelectState() {
    return this.selectState;
  }

  @Override
  public boolean equals(Object other)
  {
    // Two nodes are equal when their sizes match, and their displayName too if this node has one.
    // filePath then decides, or the superclass when this node's filePath is null.
    if (this == other) return true;
    if (other == null) return false;
    if (JunkNode.class != other.getClass()) return false;

    JunkNode node = (JunkNode)other;

    if (this.size != node.size) return false;

    if ((this.displayName != null) && (!this.displayName.equals(node.displayName))) {
      return false;
    }

    if (this.filePath == null) {
      return super.equals(other);
    }

    return this.filePath.equals(node.filePath);
  }

  @Override
  public TreeNode getParent() {
    // Grouped nodes (parentMode 0) report their CleanGroup; depth 1 and 2 children report the
    // parent node fromResult linked them to.
    if (this.parentMode == 0) {
      return this.rootParent;
    }

    return this.parent;
  }

  @Override
  public int getType()
  {
    // Types 21 and 16 map to fixed codes, with a different set under useNewTypes. Otherwise
    // parentMode is returned, or 1999 when useNewTypes is on. For example type 16 gives 2001 with
    // new types and 2003 without.
    int type = this.parentMode;
    if (this.useNewTypes) {
      if (this.type == 21)
        type = 2000;
      else if (this.type == 16)
        type = 2001;
      else {
        type = 1999;
      }

    }
    else if (this.type == 21)
      type = 2002;
    else if (this.type == 16) {
      type = 2003;
    }
    return type;
  }

  @Override
  public int hashCode()
  {
    try
    {
      // Uses the same fields as equals only when both displayName and filePath are set; otherwise
      // it falls back to the superclass, as it does on any exception.
      if ((this.displayName == null) || (this.filePath == null)) {
        return super.hashCode();
      }
      int result = 17;

      result = 31 * result + this.displayName.hashCode();

      // Folds the long into an int by XOR of its high and low halves. For example size 2^32 + 5
      // gives 5 XOR 1 = 4.
      result = 31 * result + (int)(JunkNode.this.size ^ JunkNode.this.size >>> 32);

      return 31 * result + this.filePath.hashCode();
    }
    catch (Exception localException) {
      return super.hashCode();
    }
  }

  public boolean isSelected() {
    // Counts partial selection (103) as selected, unlike isFullySelected.
    return (this.selectState == 102) || (this.selectState == 103);
  }

  @Override
  public CharSequence getLabel() {
    return this.displayName;
  }

  public boolean isFullySelected() {
    return this.selectState == 102;
  }

  /**
   * Returns displayName when non-empty. Otherwise it looks up an app label from description and
   * returns that, or description itself when the lookup is empty. It returns null when both fields
   * are empty.
   */
  public String resolveDisplayName(Context paramContext) {
    String str = null;
    if (!TextUtils.isEmpty(this.displayName)) {
      str = this.displayName;
    } else if (!TextUtils.isEmpty(this.description)) {
      str = AppLabelResolver.getAppLabel(paramContext, this.description);
      // The looked-up label is cached even when empty, but an empty cached value fails the first
      // check again, so the lookup repeats on the next call.
      this.displayName = str;
      if (TextUtils.isEmpty(str))
        str = this.description;
    }
    return str;
  }
  public int getIconRes(Context paramContext) {
    return JunkNode.this.iconRes;
  }

  public boolean canDelete(Context context) {
    switch (JunkNode.this.type) {
    case 1:
    case 2:
    case 3:
    case 5:
    case 7:
    case 8:
    case 9:
    case 11:
    case 12:
    case 13:
    case 16:
    case 17:
    case 18:
    case 19:
    case 20:
    case 21:
    case 22:
    case 30:
      // For the listed types, a node is deletable when fully selected or when not protected;
      // isProtected comes from the scan record's visible flag.
      return (JunkNode.this.isFullySelected()) || (!JunkNode.this.isProtected);
    // A group is deletable only if every child is; a group without children is deletable.
    case 4: if (JunkNode.this.subItems != null) {
        for (JunkNode localJunkNode : JunkNode.this.subItems) {
          if (!localJunkNode.canDelete(context)) {
            return false;
          }
        }
      }
      return true;
    }
    // Types not listed, such as 14 and 23, are always deletable.
    return true;
  }
  /**
   * Applies a selection and returns the change in selected size. -1 toggles between 101 and 102.
   * On a leaf of size 300 at 101, applySelection(102) returns 300, and a second call returns 0.
   */
  public long applySelection(int selection) {
    if (selection == -1) {
      // Any state other than 101, including partial 103, toggles to unselected.
      selection = this.selectState == 101 ? 102 : 101;
    }

    long total = 0L;
    // A group passes the same resolved selection to every child, sums their deltas and then
    // recomputes its own state; its own selectedSize is left unchanged.
    if ((this.subItems != null) && (!this.subItems.isEmpty())) {
      for (JunkNode localJunkNode2 : this.subItems) {
        total += localJunkNode2.applySelection(selection);
      }
      release();
      return total;
    }

    // The delta is non-zero only when the state actually changes, so repeated calls do not count a
    // size twice.
    boolean bool = this.selectState != selection;
    if (selection == 102) {
      total = JunkNode.this.size;
      this.selectState = 102;
      this.selectedSize = JunkNode.this.size;
      if (bool) {
        return total;
      }
      return 0L;
    }
    // Every selection value other than 102 is treated as deselect.
    this.selectState = 101;
    this.selectedSize = 0L;
    if (bool) {
      return -JunkNode.this.size;
    }
    return 0L;
  }
  @Override
  public void release() {
    // Recomputes a group's state from the count of children at exactly 102; partly selected
    // children count as not selected. For example 2 of 3 full gives 103, while a lone partial
    // child gives 101. A node without children keeps its state.
    if ((this.subItems != null) && (!this.subItems.isEmpty()))
    {
      int childCount = this.subItems.size();
      int selCount = 0;
      for (JunkNode item : this.subItems) {
        if (item.getSelectState() == 102) {
          selCount++;
        }
      }
      if (selCount == 0) {
        this.selectState = 101;
      } else if (selCount < childCount) {
        this.selectState = 103;
      } else {
        this.selectState = 102;
      }
    }
  }

  /**
   * Resets only this node and its direct children by their enabled flags; grandchildren are
   * untouched and release is not called.
   */
  public void resetSelection(Context context) {
    if (this.subItems != null) {
      for (JunkNode localJunkNode2 : this.subItems)
        if (localJunkNode2.enabled) {
          localJunkNode2.selectState = 102;
          localJunkNode2.selectedSize = localJunkNode2.size;
        } else {
          localJunkNode2.selectedSize = 0L;
          localJunkNode2.selectState = 101;
        }
    }

    if (JunkNode.this.enabled) {
      this.selectState = 102;
      this.selectedSize = JunkNode.this.size;
    }
    else {
      this.selectedSize = 0L;
      this.selectState = 101;
    }
  }

  @Override
  public int getFileCategory()
  {
    // The checks run in order and the first match wins, so a file whose MIME type is empty gets 1
    // for type 16 and 5 for type 21 before any other test.
    if (this.cachedLevel > -1)
      return this.cachedLevel;
    if (this.filePath != null) {
      String fileExt = FileUtils2.getFileExtension(this.filePath);
      String mime = FileTypeChecker.getMimeOf(fileExt);
      if ((TextUtils.isEmpty(mime)) && (this.type == 16)) {
        return 1;
      }
      if ((TextUtils.isEmpty(mime)) && (this.type == 21)) {
        return 5;
      }
      if (FileTypeChecker.isImageType(mime)) {
        // Depth 16 gets category 111, which belongs to group 1008, so images from type 16 nodes
        // report 1 rather than 16.
        if (this.priority == 1008)
          return 1;
        return 16;
      }
      // Video and audio are recognised by extension as well as by MIME type.
      if ((FileTypeChecker.isAudioType(mime)) || (FileTypeChecker.isVideoExt(fileExt)) || (FileTypeChecker.isAudioExt(fileExt)))
      {
        return 2;
      }if (FileTypeChecker.isTextType(mime))
        return 6;
      if (FileTypeChecker.isArchiveExt(fileExt))
        return 7;
      if (FileTypeChecker.isDocumentMime(mime))
        return 5;
      if (FileTypeChecker.isApkExt(fileExt))
        return 3;
      if (FileTypeChecker.isDatabaseExt(fileExt))
        return 10;
      if (FileTypeChecker.isFontExt(fileExt))
        return 13;
      if (FileTypeChecker.isSystemExt(fileExt))
        return 14;
      if (FileTypeChecker.isLogExt(fileExt))
        return 15;
    }
    // Also the result when filePath is null.
    return 0;
  }

  public void setDisplayName(String name)
  {
    this.displayName = name;
  }

  /**
   * Fills dest, or a new node when dest is null, from a scan record; source.depth becomes the
   * node's type. It returns null for hidden records and for depths with no category.
   */
  public static JunkNode fromResult(Context context, AppItem source, JunkNode dest)
  {
    if (dest == null) {
      dest = new JunkNode();
    }
    dest.count = source.count;
    dest.type = source.depth;
    dest.isDirectory = source.expanded;
    dest.description = source.description;
    dest.timestamp = source.timestamp;
    dest.source = source.author;
    dest.isProtected = source.visible;
    dest.readOnly = source.dirty;
    dest.packageLabel = source.path;

    dest.hidden = source.hidden;
    dest.enabled = source.enabled;
    // dest has already been filled in by this point, so a caller-supplied dest is modified even
    // when null is returned.
    if (dest.hidden)
      return null;
    // The initial state follows enabled; release at the end overrides it for nodes with children.
    if (dest.enabled) {
      dest.selectState = 102;
    }
    else {
      dest.selectState = 101;
    }
    switch (source.depth) {
    case 1:
      dest.categoryId = 109;
      dest.displayName = source.url;
      dest.showInList = false;
      if (source.enabled)
        dest.selectedSize = source.totalSize;
      else {
        dest.selectedSize = 0L;
      }
      dest.size = source.totalSize;
      dest.parentMode = 1;
      break;
    case 2:
      dest.categoryId = 102;
      dest.iconRes = IconRes.small_trash_icon;
      dest.displayName = source.extra;
      // The expired suffix is added only for counts from 1 to 65534, so 0 and 65535 and above keep
      // the plain label.
      if ((source.count > 0) && (source.count < 65535))
        dest.displayName = (source.extra + context.getString(ResourceIds3.expired));
      dest.parentMode = 1;
      if (source.enabled)
        dest.selectedSize = source.totalSize;
      else {
        dest.selectedSize = 0L;
      }
      dest.size = source.totalSize;
      dest.useSubPaths = true;
      if (dest.isDirectory) {
        if (source.entries != null) {
          dest.items = source.entries;
        } else {
          dest.filePaths = source.tags;
        }
      }
      else if (source.entries != null) {
        dest.items = source.entries;
      } else {
        dest.folderPaths = source.tags;
      }
      break;
    case 3:
      dest.categoryId = 109;
      dest.iconRes = IconRes.system_cache_icon;
      dest.showInList = true;
      dest.displayName = context.getString(ResourceIds3.system_cache);
      dest.parentMode = 0;
      if (source.children != null) {
        if (dest.subItems == null) {
          dest.subItems = new ArrayList();
        }
        // The record's child list is locked while it is walked; depth 4 walks its children the
        // same way without a lock.
        synchronized (source.children) {
          for (AppItem localFileDesc2 : source.children) {
            JunkNode localJunkNode2 = fromResult(context, localFileDesc2, null);
            if (localJunkNode2 != null) {
              dest.subItems.add(localJunkNode2);
              localJunkNode2.parent = dest;
              // A child's size joins selectedSize only while this group is fully selected by its
              // own enabled flag, which was set before the loop.
              if (dest.isFullySelected())
                dest.selectedSize += localJunkNode2.size;
              // The group's size starts from what dest already holds and adds every converted
              // child, hidden children excluded.
              dest.size += localJunkNode2.size;
            }
          }
        }
      }
      break;
    case 4:
      dest.categoryId = 102;
      dest.displayName = source.url;
      dest.parentMode = 0;
      if (!TextUtils.isEmpty(source.cover))
        dest.detail = ("[" + source.cover + "]");
      if (source.children != null) {
        if (dest.subItems == null) {
          dest.subItems = new ArrayList();
        }
        for (AppItem localFileDesc3 : source.children) {
          JunkNode localJunkNode3 = fromResult(context, localFileDesc3, null);
          if (localJunkNode3 != null) {
            dest.subItems.add(localJunkNode3);
            localJunkNode3.parent = dest;
            if (dest.isFullySelected())
              dest.selectedSize += localJunkNode3.size;
            dest.size += localJunkNode3.size;
          }
        }
      }
      break;
    case 5:
      dest.categoryId = 107;
      dest.iconRes = IconRes.junk_file_folder;
      dest.displayName = source.extra;
      dest.packageName = source.packageName;
      dest.useSubPaths = false;
      dest.size = source.totalSize;
      if (source.enabled)
        dest.selectedSize = dest.size;
      else {
        dest.selectedSize = 0L;
      }
      dest.selectedSize = dest.size;
      break;
    case 7:
      dest.categoryId = 101;
      dest.displayName = source.title;
      dest.filePath = source.versionName;
      dest.useSubPaths = false;
      dest.size = source.totalSize;
      // Depth 7 always starts disabled and unselected, whatever the record says.
      dest.enabled = false;
      dest.selectState = 101;
      dest.selectedSize = 0L;
      if (TextUtils.isEmpty(source.title)) {
        dest.displayName = FileUtils2.getFileName(dest.filePath);
      }
      int installedLabel = ResourceIds3.apk_installed;
      Set removedPackages = RubbishScanner.getInstance().pendingPaths;
      // The record shows the not-installed label when its selected flag is false or its
      // description is in the scanner's pendingPaths set, and the installed label otherwise;
      // versionInfo, when present, follows the bracketed label.
      String stateLabel = "[" + context.getString(!source.selected || removedPackages != null && removedPackages.contains(source.description)
          ? ResourceIds3.apk_not_installed : installedLabel) + "]";
      String fullDetail = !TextUtils.isEmpty(source.versionInfo) ? stateLabel + source.versionInfo : stateLabel;
      dest.versionInfo = source.versionInfo;
      dest.selected = source.selected;
      dest.sourceId = source.sourceId;
      dest.detail = fullDetail;
      dest.fileName = source.category;
      break;
    case 8:
      dest.categoryId = 104;
      dest.iconRes = IconRes.junk_file_folder;
      dest.displayName = source.url;
      dest.useSubPaths = true;
      dest.size = source.totalSize;
      if (!TextUtils.isEmpty(source.cover))
        dest.detail = ("[" + source.cover + "]");
      if (!source.enabled)
        dest.selectedSize = 0L;
      else {
        dest.selectedSize = source.totalSize;
      }
      if (source.entries != null) {
        dest.items = source.entries;
      } else {
        dest.filePaths = source.tags;
      }
      dest.fileName = source.category;
      break;
    case 9:
      dest.categoryId = 106;
      // With a description, no displayName is set here; resolveDisplayName later derives one from
      // that description.
      if (TextUtils.isEmpty(source.description)) {
        dest.iconRes = IconRes.system_cache_icon;
        dest.displayName = context.getString(ResourceIds3.memory_junk);
      }
      if (source.enabled)
        dest.selectedSize = source.totalSize;
      else {
        dest.selectedSize = 0L;
      }
      dest.size = source.totalSize;
      break;
    case 11:
      dest.categoryId = 110;
      dest.iconRes = IconRes.junk_file_folder;
      dest.displayName = context.getString(ResourceIds3.empty_folder);
      if (source.enabled)
        dest.selectedSize = source.totalSize;
      else {
        dest.selectedSize = 0L;
      }
      dest.size = source.totalSize;
      if (source.children != null) {
        if (dest.folderPaths == null) {
          dest.folderPaths = new HashSet();
        }
        // Children with entries add them to items; the rest add their packageName to folderPaths,
        // which buildDeletions for type 11 uses as file paths.
        for (AppItem localFileDesc4 : source.children) {
          if (localFileDesc4.entries != null) {
            if (dest.items == null) {
              dest.items = new HashSet();
            }
            dest.items.addAll(localFileDesc4.entries);
          } else {
            dest.folderPaths.add(localFileDesc4.packageName);
          }
        }
      }break;
    case 12:
      dest.categoryId = 103;
      dest.iconRes = IconRes.junk_file_folder;
      dest.displayName = context.getString(ResourceIds3.temp_files);
      if (source.enabled)
        dest.selectedSize = source.totalSize;
      else {
        dest.selectedSize = 0L;
      }
      dest.size = source.totalSize;
      if (source.children != null) {
        if (dest.filePaths == null) {
          dest.filePaths = new HashSet();
        }
        // Same merge as depth 11, but children without entries add their versionName to filePaths,
        // which buildDeletions for type 12 deletes as folders.
        for (AppItem localFileDesc5 : source.children) {
          if (localFileDesc5.entries != null) {
            if (dest.items == null) {
              dest.items = new HashSet();
            }
            dest.items.addAll(localFileDesc5.entries);
          } else {
            dest.filePaths.add(localFileDesc5.versionName);
          }
        }
      }break;
    case 13:
      dest.categoryId = 105;
      dest.iconRes = IconRes.junk_file_folder;
      dest.displayName = FileUtils2.getFileName(source.versionName);
      dest.useSubPaths = false;
      dest.size = source.totalSize;
      if (source.enabled)
        dest.selectedSize = dest.size;
      else {
        dest.selectedSize = 0L;
      }
      dest.filePath = source.versionName;
      dest.sourceId = source.sourceId;
      dest.detail = source.cover;
      dest.selected = source.selected;
      dest.fileName = source.category;
      break;
    case 14:
      dest.categoryId = 108;
      dest.iconRes = IconRes.junk_file_folder;
      dest.displayName = source.extra;
      dest.packageName = source.packageName;
      if (source.entries != null) {
        dest.items = source.entries;
      } else {
        dest.folderPaths = source.tags;
      }
      dest.useSubPaths = true;
      dest.size = source.totalSize;
      if (source.enabled)
        dest.selectedSize = dest.size;
      else {
        dest.selectedSize = 0L;
      }
      dest.selectedSize = dest.size;
      break;
    case 16:
      dest.categoryId = 111;
      dest.sourceName = source.name;
      dest.displayName = FileUtils2.getFileName(source.versionName);
      dest.useSubPaths = false;
      dest.size = source.totalSize;
      if (source.enabled)
        dest.selectedSize = dest.size;
      else {
        dest.selectedSize = 0L;
      }
      dest.filePath = source.versionName;
      dest.detail = source.cover;
      dest.sourceId = source.sourceId;
      // Depths 16 and 17 copy the record's modifiedTime into groupId.
      dest.groupId = source.modifiedTime;
      dest.fileName = source.category;
      break;
    case 17:
      dest.categoryId = 112;

      dest.displayName = FileUtils2.getFileName(source.versionName);
      dest.useSubPaths = false;
      dest.size = source.totalSize;
      if (source.enabled)
        dest.selectedSize = dest.size;
      else {
        dest.selectedSize = 0L;
      }
      dest.filePath = source.versionName;
      dest.detail = source.cover;
      dest.sourceId = source.sourceId;
      dest.groupId = source.modifiedTime;
      dest.fileName = source.category;

      break;
    case 18:
      dest.categoryId = 113;
      dest.displayName = FileUtils2.getFileName(source.versionName);
      dest.useSubPaths = false;
      dest.size = source.totalSize;
      if (source.enabled)
        dest.selectedSize = dest.size;
      else {
        dest.selectedSize = 0L;
      }
      dest.sourceId = source.sourceId;
      dest.filePath = source.versionName;
      dest.selected = source.selected;
      dest.fileName = source.category;

      break;
    case 19:
      dest.categoryId = 114;
      dest.displayName = FileUtils2.getFileName(source.versionName);
      dest.useSubPaths = false;
      dest.size = source.totalSize;
      if (source.enabled)
        dest.selectedSize = dest.size;
      else {
        dest.selectedSize = 0L;
      }
      dest.sourceId = source.sourceId;
      dest.filePath = source.versionName;
      dest.fileName = source.category;

      break;
    case 20:
      dest.categoryId = 115;

      dest.displayName = FileUtils2.getFileName(source.versionName);
      dest.useSubPaths = false;
      dest.description = source.description;
      dest.size = source.totalSize;
      if (source.enabled)
        dest.selectedSize = dest.size;
      else {
        dest.selectedSize = 0L;
      }
      dest.sourceId = source.sourceId;
      dest.filePath = source.versionName;
      dest.fileName = source.category;

      break;
    case 21:
      dest.categoryId = 118;

      dest.displayName = FileUtils2.getFileName(source.versionName);
      dest.useSubPaths = false;
      dest.description = source.description;
      dest.size = source.totalSize;
      if (source.enabled)
        dest.selectedSize = dest.size;
      else {
        dest.selectedSize = 0L;
      }
      dest.sourceId = source.sourceId;
      dest.filePath = source.versionName;
      dest.fileName = source.category;

      break;
    case 22:
      dest.categoryId = 119;

      dest.displayName = FileUtils2.getFileName(source.versionName);
      dest.useSubPaths = false;
      dest.size = source.totalSize;
      if (source.enabled)
        dest.selectedSize = dest.size;
      else {
        dest.selectedSize = 0L;
      }
      dest.sourceId = source.sourceId;
      dest.filePath = source.versionName;
      dest.fileName = source.category;

      break;
    case 30:
      dest.categoryId = 122;
      dest.displayName = FileUtils2.getFileName(source.versionName);

      dest.useSubPaths = false;
      dest.size = source.totalSize;
      if (source.enabled)
        dest.selectedSize = dest.size;
      else {
        dest.selectedSize = 0L;
      }
      dest.sourceId = source.sourceId;
      dest.filePath = source.versionName;
      dest.selected = source.selected;
      dest.fileName = source.category;
      break;
    default:
      break;
    }
    // For a freshly created node this happens only for an unhandled depth.
    if (dest.categoryId == -1) {
      return null;
    }

    dest.priority = getGroupForType(dest.categoryId);
    // Recomputes the selection of grouped nodes from their converted children.
    dest.release();
    if ((dest.subItems != null) && (!dest.subItems.isEmpty())) {
      // dest doubles as the comparator, so children are ordered by descending size.
      Collections.sort(dest.subItems, dest);
    }
    return dest;
  }

  @Override
  public int compare(JunkNode obj1, JunkNode obj2)
  {
    // A null on either side compares as equal instead of throwing.
    if ((obj1 == null) || (obj2 == null)) {
      return 0;
    }

    if (obj1.size == obj2.size) {
      return 0;
    }

    // Larger sizes sort first: sizes 500 and 200 give -1, so 500 comes first.
    if (obj1.size > obj2.size) {
      return -1;
    }
    return 1;
  }

  public void notifyChanged()
  {
  }

  /**
   * One unit of deletion work: paths to delete, whether to also clean MediaStore, and the flags
   * passed to StorageFileUtils.
   */
  public static class JunkDeletion
  {
    public String folderKey;
    public boolean recursive = false;
    /**
     * Chooses which set delete walks: folderPaths when true, filePaths when false. mediaPaths is
     * walked either way.
     */
    public boolean useFolderPaths = true;
    public Set<String> folderPaths = null;
    public Set<String> filePaths = null;
    public Set<String> mediaPaths = null;
    public boolean isDefault = false;

    public static int deleteByDataRange(Context context, String folderPath)
    {
      try {
        Uri uri = MediaStore.Files.getContentUri("external");
        // Matches MediaStore rows whose _data value sorts strictly between the two bounds built
        // from folderPath by the FilePathUtils helpers.
        String selection = "_data > ? AND _data < ?";
        String[] selectionArgs = new String[] {
          FilePathUtils.withTrailingSeparator(folderPath),
          FilePathUtils.withZeroSuffix(folderPath)
        };
        ContentResolver resolver = context.getContentResolver();
        return resolver.delete(uri, selection, selectionArgs);
      } catch (Exception localException) {
        // Returns the number of rows removed, or -1 on any exception.
        return -1;
      }
    }

    public static int deleteByExactPath(Context context, String filePath)
    {
      try {
        Uri uri = MediaStore.Files.getContentUri("external");
        String sel = "_data=?";
        String[] args = new String[] { filePath };
        ContentResolver resolver = context.getContentResolver();
        // Removes only the row whose _data equals filePath exactly; it returns -1 on any
        // exception.
        return resolver.delete(uri, sel, args);
      } catch (Exception localException) {
        return -1;
      }
    }

    public void delete(Context context)
    {
      List<String> deletable;
      // Each path goes to StorageFileUtils.delete with isDefault and folderKey; any strings it
      // returns are removed from the scanner's filterTags so they are not reported again.
      if (useFolderPaths)
      {
        if (folderPaths != null) {
          for (String folderPath : folderPaths)
          {
            deletable = StorageFileUtils.delete(folderPath, isDefault, folderKey);
            if ((deletable != null) && (deletable.size() > 0)) {
              RubbishScanner.getInstance().filterTags.removeAll(deletable);
            }
          }
        }
      }
      else if (filePaths != null)
      {
        for (String filePath : filePaths)
        {
          deletable = StorageFileUtils.delete(filePath, isDefault, folderKey);
          if ((deletable != null) && (deletable.size() > 0)) {
            RubbishScanner.getInstance().filterTags.removeAll(deletable);
          }
        }
      }
      // mediaPaths are handled after either path set and through a different StorageFileUtils
      // call.
      Set<String> set = mediaPaths;
      if (set != null) {
        for (String path : set)
        {
          deletable = StorageFileUtils.collectDeletableUri(path, isDefault, folderKey);
          if ((deletable != null) && (deletable.size() > 0)) {
            RubbishScanner.getInstance().filterTags.removeAll(deletable);
          }
        }
      }

      // Also drop the removed entries from the media store index.
      if (recursive)
      {
        // In file mode each path loses both the MediaStore rows inside the range under it and its
        // own row. In folder mode each path loses only its own row.
        if (!useFolderPaths) {
          if (filePaths != null) {
            for (String folderPath : filePaths) {
              deleteByDataRange(context, folderPath);
              deleteByExactPath(context, folderPath);
            }
          }
        }
        else if (folderPaths != null) {
          for (String path : folderPaths) {
            deleteByExactPath(context, path);
          }
        }
      }
    }
  }
}

package ralritro;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionCallback implements ListChangeListener {

  public final PermissionRequester host;

  public final ArrayList permissions;

  public final int requestCode;

  public final ArrayList checkList;

  public PermissionCallback(
      PermissionRequester host, ArrayList permissions, int requestCode, ArrayList checkList) {
    this.host = host;
    this.permissions = permissions;
    this.requestCode = requestCode;
    this.checkList = checkList;
  }

  @Override
  public void onItemsAdded(List<String> conflictPermissions, boolean isOpsAdded) {
    if (!host.fragment.isAdded()) {
      return;
    }

    int[] grantResults = new int[permissions.size()];
    for (int i = 0; i < permissions.size(); i++) {
      if (PermissionUtil.isDenied(checkList, (String) permissions.get(i))) {
        grantResults[i] = -1;
      } else {
        grantResults[i] = 0;
      }
    }
    host.fragment.onRequestPermissionsResult(
        requestCode, (String[]) permissions.toArray(new String[0]), grantResults);
  }

  @Override
  public void onItemsRemoved(List<String> notificationPermissions, boolean isOpsRemoved) {
    if (isOpsRemoved && host.fragment.isAdded()) {
      int[] grantResults = new int[permissions.size()];
      Arrays.fill(grantResults, 0);
      host.fragment.onRequestPermissionsResult(
          requestCode, (String[]) permissions.toArray(new String[0]), grantResults);
    }
  }
}

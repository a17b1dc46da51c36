package ralritro;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Asks for runtime permissions from an activity. The listener gets the granted ones in
 * onItemsAdded (flag: all were granted) and the denied ones in onItemsRemoved (flag: some can no
 * longer be asked for).
 */
public final class PermissionRequest2 {
    private static final int REQUEST_CODE = 0x5a1;

    private final FragmentActivity activity;
    private final Set<String> permissions = new LinkedHashSet<>();

    private PermissionRequest2(FragmentActivity activity) {
        this.activity = activity;
    }

    public static PermissionRequest2 from(FragmentActivity activity) {
        return new PermissionRequest2(activity);
    }

    public void permissions(String... names) {
        permissions.addAll(Arrays.asList(names));
    }

    public void permissionGroups(String[][] groups) {
        for (String[] group : groups) {
            permissions.addAll(Arrays.asList(group));
        }
    }

    public void request(ListChangeListener listener) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            listener.onItemsAdded(new ArrayList<>(permissions), true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.all = new ArrayList<>(permissions);
        fragment.asked = missing;
        fragment.listener = listener;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "permission_request2").commitAllowingStateLoss();
    }

    /** Headless fragment that asks for the missing permissions and reports the answer. */
    public static final class RequestFragment extends Fragment {
        List<String> all;
        List<String> asked;
        ListChangeListener listener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (listener == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(asked.toArray(new String[0]), REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            if (requestCode != REQUEST_CODE || listener == null) return;
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (String p : all) {
                if (ContextCompat.checkSelfPermission(requireContext(), p) == PackageManager.PERMISSION_GRANTED) {
                    granted.add(p);
                } else {
                    denied.add(p);
                }
            }
            ListChangeListener l = listener;
            listener = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (!granted.isEmpty()) {
                l.onItemsAdded(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                Activity a = requireActivity();
                boolean never = false;
                for (String p : denied) {
                    if (!a.shouldShowRequestPermissionRationale(p)) never = true;
                }
                l.onItemsRemoved(denied, never);
            }
        }
    }
}

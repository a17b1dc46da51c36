package ralritro;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the battery saving list: an app that runs in the background, the share of battery it
 * drains (from its share of the memory in use) and the row's progress (100 = stopped).
 */
public class SuperPowerItem {

    public static final Companion Companion = new Companion();

    private final int iconRes;
    private final String title;
    private final String subtitle;
    private final float drain;
    private int progress;

    public SuperPowerItem(int iconRes, String title, String subtitle, float drain) {
        this.iconRes = iconRes;
        this.title = title;
        this.subtitle = subtitle;
        this.drain = drain;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Float getDrain() {
        return drain;
    }

    public Integer getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public static final class Companion {
        /** The running apps (ProcessRepository), each with its drain share. */
        public List<SuperPowerItem> getItems() {
            Context context = AppFacade.getContext();
            ProcessRepository.BoostState state = ProcessRepository.getBoostState(context);
            long used = Math.max(1L, state.totalMemory - state.availMemory);
            PackageManager pm = context.getPackageManager();
            List<SuperPowerItem> items = new ArrayList<>();
            for (ProcessRepository.RunningApp app : state.processes) {
                String label = app.packageName;
                try {
                    ApplicationInfo ai = pm.getApplicationInfo(app.packageName, 0);
                    label = String.valueOf(pm.getApplicationLabel(ai));
                } catch (PackageManager.NameNotFoundException ignored) {
                }
                float drain = (float) app.memory / used;
                items.add(new SuperPowerItem(android.R.drawable.sym_def_app_icon, label, app.packageName, drain));
            }
            return items;
        }
    }
}

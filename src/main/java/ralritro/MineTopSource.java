package ralritro;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The Mine tab's grid tiles: how many days the app has been protecting, the bytes the automatic
 * clean has freed and the automatic antivirus checks run (from the auto task history).
 */
public final class MineTopSource {
    public static final MineTopSource INSTANCE = new MineTopSource();

    private MineTopSource() {
    }

    public List<MineTopItem> getItems() {
        Context c = AppFacade.getContext();
        List<MineTopItem> items = new ArrayList<>();
        long first = AppFacade.getFirstLaunchTime();
        long days = first <= 0 ? 1 : Math.max(1, DayDiffCalculator.INSTANCE.daysBetween(first, System.currentTimeMillis()) + 1);
        items.add(new MineTopItem(R.drawable.mine_fragment_icon, c.getString(R.string.protectd), String.valueOf(days)));
        items.add(new MineTopItem(R.drawable.mine_fragment_icon_2, c.getString(R.string.mine_fragment_text_2),
                FileSizeFormatter.formatBytes(TaskManager2.getInstance().totalSize())));
        items.add(new MineTopItem(R.drawable.mine_fragment_icon_3, c.getString(R.string.mine_fragment_text_3),
                String.valueOf(TaskManager2.getInstance().threatCount())));
        return items;
    }
}

package ralritro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dalvora.CleanCategoryActivity;

/* Job: deep clean tools list. Each tool row (CardAdapterFactory's holder in a CardListAdapter) shows the
 * size its scan measured; a click runs the Tools tab's launch chain the way DeepCleanFragment builds it:
 * the step of the row's code opens its screen with the row's result as RubbishScanner's last result,
 * a row with nothing to clean opens nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeepCleanTest {

    private static RubbishScanner.ScanResult2 result(long size) {
        RubbishScanner.ScanResult2 result = new RubbishScanner.ScanResult2();
        result.cleanSize = size;
        return result;
    }

    @Test
    public void rowsShowTheirSizeAndAClickOpensTheTool() {
        Application app = RuntimeEnvironment.getApplication();
        AppFacade.init(app, 55, "key", false, "channel", android.R.string.ok, android.R.drawable.ic_dialog_info);
        SdkInitializer.appContext = app;
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final CleanTaskQueue queue = new CleanTaskQueue();
        queue.addStep(new CleanStep1());
        queue.addStep(new CleanStep7());
        BaseViewHolder7.ItemClickListener click = new BaseViewHolder7.ItemClickListener() {
            @Override
            public void onItemClick(ValueProvider2 item) {
                queue.prepare();
                queue.startActivity(activity, item, item.getValue(), queue);
            }
        };
        ItemType20 battery = new ItemType20();
        battery.result = result(5L << 20);
        battery.clickListener = click;
        EighteenItem clean = new EighteenItem();
        clean.result = result(0);
        clean.clickListener = click;
        List<ValueProvider2> rows = new ArrayList<>(Arrays.asList(battery, clean));
        CardListAdapter adapter = new CardListAdapter(activity, rows, new CardAdapterFactory(rows));
        FrameLayout parent = new FrameLayout(activity);

        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        assertEquals(FileSizeFormatter.formatBytes(5L << 20), ((TextView) holder.itemView.findViewById(R.id.tool_size)).getText().toString());
        holder.itemView.performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CleanCategoryActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(20, started.requestCode);
        assertSame(battery.result, RubbishScanner.getInstance().getLastSimpleResult());

        RecyclerView.ViewHolder empty = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1));
        adapter.onBindViewHolder(empty, 1);
        empty.itemView.performClick();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}

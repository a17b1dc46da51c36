package ralritro;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NotificationDispatcherTest {

    // A push record is handled only when its level is the SDK key SdkController was set up with.
    @Test
    public void dispatchesOnlyRecordsOfTheCurrentKey() {
        Context context = RuntimeEnvironment.getApplication();
        final List<PhoneRecord> handled = new ArrayList<>();
        SdkController.setSdkInfo(7, 0, "sid", 0);
        NotificationDispatcher dispatcher = NotificationDispatcher.getInstance();
        dispatcher.setFallbackListener(new ActionHandler() {
            @Override
            public void prepare(PhoneRecord record, BookInfo book, Context context) {
                handled.add(record);
            }

            @Override
            public void onComplete(PhoneRecord record, BookInfo book, Context context) {
                handled.add(record);
            }

            @Override
            public int[] provideCodes() {
                return new int[] {1};
            }
        });
        PhoneRecord current = new PhoneRecord();
        current.level = 7;
        current.category = "{}";
        PhoneRecord other = new PhoneRecord();
        other.level = 8;
        other.category = "{}";
        dispatcher.dispatch(context, other);
        dispatcher.dispatch(context, current);
        assertEquals(1, handled.size());
        assertEquals(current, handled.get(0));
    }
}

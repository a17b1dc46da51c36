package com.iap.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.miletix.guard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import ralritro.AppFacade;
import ralritro.FeatureFlags6;
import ralritro.VipViewModel;

/* VIP job: the purchase page lists the billing service's goods; subscribing pays with Alipay, whose stand-in answers
 * unpaid, so the page reports the failure and the user does not become a member. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VipPurchaseJobTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    @Test
    public void listsTheGoodsAndAnUnpaidOrderGrantsNoMembership() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppFacade.init(app, 55, "key", false, "channel", android.R.string.ok, android.R.drawable.ic_dialog_info);
        VipEquityActivity activity = Robolectric.buildActivity(VipEquityActivity.class).setup().get();
        RecyclerView goods = activity.findViewById(R.id.rv_summary);
        await(() -> goods.getAdapter().getItemCount() > 0);
        assertEquals(2, goods.getAdapter().getItemCount());

        VipViewModel viewModel = new ViewModelProvider(activity).get(VipViewModel.class);
        activity.findViewById(R.id.iv_check).setSelected(true);
        activity.findViewById(R.id.iv_openVip).performClick();
        await(() -> viewModel.getMessageLiveData().getValue() != null);

        assertNotNull(viewModel.getMessageLiveData().getValue());
        assertFalse(FeatureFlags6.INSTANCE.isVip());
        assertFalse(FeatureFlags6.isCloseConfirmEnabled());
    }
}

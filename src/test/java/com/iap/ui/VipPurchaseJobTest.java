package com.iap.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.iap.api.VipGoods;
import com.miletix.guard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import ralritro.AppFacade;
import ralritro.FeatureFlags6;
import ralritro.VipRepository;
import ralritro.VipViewModel;

/* VIP job: the purchase page shows the billing service's listed goods; subscribing pays with Alipay, whose stand-in answers
 * unpaid, so the page reports the failure and the user does not become a member. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w400dp-h3000dp") // room for the goods list
public class VipPurchaseJobTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    @Test
    public void showsTheListedGoodsAndAnUnpaidOrderGrantsNoMembership() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppFacade.init(app, 55, "key", false, "channel", android.R.string.ok, android.R.drawable.ic_dialog_info);
        VipEquityActivity activity = Robolectric.buildActivity(VipEquityActivity.class).setup().get();
        VipViewModel viewModel = new ViewModelProvider(activity).get(VipViewModel.class);
        RecyclerView goods = activity.findViewById(R.id.rv_summary);
        await(() -> goods.getAdapter().getItemCount() > 0);

        // the page shows each goods the service lists as not hidden (extra.isHidden "0"), name and price,
        // the first one selected; no goods is a subscription (payMode "1"), so WeChat Pay is offered
        List<VipGoods> listed = new ArrayList<>();
        for (VipGoods item : VipRepository.loadGoods().get(0).getGoods()) {
            if ("0".equals(item.getExtra().isHidden())) listed.add(item);
        }
        assertEquals(listed.size(), goods.getAdapter().getItemCount());
        for (int i = 0; i < listed.size(); i++) {
            goods.scrollToPosition(i); // one card fills the row's width
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            View row = goods.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(listed.get(i).getGoodsName(), ((TextView) row.findViewById(R.id.tv_goods_name)).getText().toString());
            assertEquals(listed.get(i).getPrice(), ((TextView) row.findViewById(R.id.tv_goods_price)).getText().toString());
            assertEquals("row " + i, i == 0, row.isSelected());
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rb_wx_pay).getVisibility());

        activity.findViewById(R.id.iv_check).setSelected(true);
        activity.findViewById(R.id.iv_openVip).performClick();
        await(() -> viewModel.getMessageLiveData().getValue() != null);

        // the payment answered unpaid: its failure reaches the page, the user is no member and no purchase is
        // recorded, and the page stays (it opens the main screen only once the rights are granted)
        assertNotNull(viewModel.getMessageLiveData().getValue());
        assertFalse(FeatureFlags6.INSTANCE.isVip());
        assertFalse(FeatureFlags6.isCloseConfirmEnabled());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

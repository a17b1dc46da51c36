/*
 * Shows a guide screen under a semi-transparent status bar. It inflates one of two layouts into a
 * ViewStub, chosen by DeviceChecks2.isCompatDevice. A tap on the root layout closes the guide,
 * while taps on the inflated title_layout or view_knew are caught and ignored.
 */
package dalvora;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.miletix.guard.R;

import java.util.LinkedHashMap;
import java.util.Map;

import ralritro.Analytics;
import ralritro.DeviceChecks2;
import ralritro.SingleFinishActivity;

public final class NotiCleanGuideActivity extends SingleFinishActivity implements View.OnClickListener {

    /**
     * Backing store for findCachedView, keyed by view id.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.parseColor("#B3000000"));
        setContentView(2131492895);
        boolean compatDevice = DeviceChecks2.isCompatDevice();
        if (compatDevice) {
            ((ViewStub) findCachedView(R.id.view_stub)).setLayoutResource(2131493619);
            ((ViewStub) findCachedView(R.id.view_stub)).inflate();
            // This id exists only in the inflated layout, so the lookup has to come after
            // inflate().
            findViewById(R.id.title_layout).setOnClickListener(this);
        } else {
            ((ViewStub) findCachedView(R.id.view_stub)).setLayoutResource(2131493615);
            ((ViewStub) findCachedView(R.id.view_stub)).inflate();
            findViewById(R.id.view_knew).setOnClickListener(this);
        }
        ((ConstraintLayout) findCachedView(R.id.root_layout)).setOnClickListener(this);
        Analytics.logView("Noti_Clean_Guide_Show", "", "NotiCleanGuideActivity");
    }

    @Override
    public void onClick(View view) {
        // These views consume their clicks with no action, so only taps elsewhere on the root
        // layout finish the screen.
        if (view.getId() == R.id.title_layout ||
                view.getId() == R.id.view_knew) {
        } else {
            finish();
        }
    }

    /**
     * Caches views that are found; a failed lookup is retried on the next call.
     */
    public View findCachedView(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }
}

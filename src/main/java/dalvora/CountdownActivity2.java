package dalvora;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.miletix.guard.R;
import com.miletix.guard.StringFog;

import java.util.LinkedHashMap;

import ralritro.AnalyticsEvents;
import ralritro.BaseActivity2;
import ralritro.ConfigStore3;
import ralritro.CountdownLayoutBinding;
import ralritro.ObjectUtils;

public final class CountdownActivity2 extends BaseActivity2 implements View.OnClickListener {
    public CountdownLayoutBinding binding;
    
    public final Handler countdownHandler;

    public int remainingSeconds = 5;

    public CountdownActivity2() {
        // view cache map, created and never kept
        new LinkedHashMap();
        this.countdownHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                StringFog.brteqbvgw("");
                super.handleMessage(msg);
                CountdownLayoutBinding binding = CountdownActivity2.this.binding;
                if (binding == null) {
                    ObjectUtils.throwUninitializedPropertyAccessException(StringFog.brteqbvgw(""));
                    throw null;
                }
                binding.countdownText.setText(CountdownActivity2.this.getString(2131821884, new Object[]{remainingSeconds}));
                remainingSeconds--;

                if (remainingSeconds >= 0) {
                    sendEmptyMessageDelayed(0, 1000);
                } else {

                    AnalyticsEvents.ShareEventBuilder event = AnalyticsEvents.newShareBuilder();
                    event.withTag(StringFog.brteqbvgw(""));
                    event.withTarget(StringFog.brteqbvgw(""));
                    event.withPage(StringFog.brteqbvgw(""));
                    event.withMessage(StringFog.brteqbvgw(""));
                    event.send();
                    finish();
                }
            }
        };
    }


    @Override
    public void onResume() {
        super.onResume();
        countdownHandler.sendEmptyMessage(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        countdownHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setLightStatusBar(false);
        CountdownLayoutBinding viewBinding = CountdownLayoutBinding.inflate(this.getLayoutInflater());
        StringFog.brteqbvgw("");
        this.binding = viewBinding;
        if(viewBinding == null) {
            ObjectUtils.throwUninitializedPropertyAccessException(StringFog.brteqbvgw(""));
            throw null;
        }

        this.setContentView(viewBinding.getRoot());
        viewBinding = this.binding;
        if(viewBinding == null) {
            ObjectUtils.throwUninitializedPropertyAccessException(StringFog.brteqbvgw(""));
            throw null;
        }

        viewBinding.countdownText.setOnClickListener((View.OnClickListener)this);
        viewBinding = this.binding;
        if(viewBinding == null) {
            ObjectUtils.throwUninitializedPropertyAccessException(StringFog.brteqbvgw(""));
            throw null;
        }

        viewBinding.imageView.setOnClickListener((View.OnClickListener)this);
        int remainingCountdown = ConfigStore3.getInt(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), 5);
        remainingSeconds = remainingCountdown;

        if (remainingCountdown == 0) {
            CountdownLayoutBinding binding = CountdownActivity2.this.binding;
            if (binding == null) {
                ObjectUtils.throwUninitializedPropertyAccessException(StringFog.brteqbvgw(""));
                throw null;
            }

            binding.countdownText.setText(getString(2131821297));
            AnalyticsEvents.SessionEventBuilder event = AnalyticsEvents.newSessionBuilder();
            event.withTag(StringFog.brteqbvgw(""));
            event.withDetail(StringFog.brteqbvgw(""));
            event.withMessage(StringFog.brteqbvgw(""));
            event.send();
        } else {

            CountdownLayoutBinding binding = CountdownActivity2.this.binding;
            if (binding == null) {
                ObjectUtils.throwUninitializedPropertyAccessException(StringFog.brteqbvgw(""));
                throw null;
            }

            binding.countdownText.setText(getString(2131821884, new Object[]{remainingCountdown}));
        }
    }

    @Override
    public void onClick(View view) {
        Integer id;
        if(view == null) {
            id = null;
        } else {
            id = Integer.valueOf(view.getId());
        }

        if(id != null && id.intValue() == R.id.countdownText) {
            AnalyticsEvents.ShareEventBuilder event = AnalyticsEvents.newShareBuilder();
            event.withTag(StringFog.brteqbvgw(""));
            event.withTarget(StringFog.brteqbvgw(""));
            event.withPage(StringFog.brteqbvgw(""));
            event.withMessage(StringFog.brteqbvgw(""));
            event.send();
            this.finish();
            return;
        }

        if(id == null || id.intValue() != R.id.imageView) {
            return;
        }

        AnalyticsEvents.ShareEventBuilder event = AnalyticsEvents.newShareBuilder();
        event.withTag(StringFog.brteqbvgw(""));
        event.withPage(StringFog.brteqbvgw(""));
        event.withMessage(StringFog.brteqbvgw(""));
        event.send();
        this.finish();
        Intent intent = new Intent(this, PermissionGuideActivity2.class);
        intent.putExtra(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
        this.startActivity(intent);
    }
}

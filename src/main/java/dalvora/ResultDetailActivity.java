package dalvora;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.miletix.guard.StringFog;

import ralritro.BaseResultActivity;
import ralritro.EventLogger2;
import ralritro.FileSizeFormatter;
import ralritro.PrefsUtil;
import ralritro.RouteHelper;
import ralritro.ScanPrefs;
import ralritro.TrialTimer;

public class ResultDetailActivity extends BaseResultActivity {

    public static final String subTypeExtraKey = StringFog.decode("");

    static {
        StringFog.decode("");
    }

    public ObjectAnimator animator;
    public String message;

    public int subType2;

    private void showSubTypeHint() {





        String status = "";

        if (subType2 == 2001) {
            status = StringFog.decode("");
        } else if (subType2 == 1016) {
            status = StringFog.decode("");
        } else if (subType2 == 1014) {
            status = StringFog.decode("");
        } else if (subType2 == 2005) {
            status = StringFog.decode("");
        } else if (subType2 == 2006) {
            status = StringFog.decode("");
        }
        if (!TextUtils.isEmpty(status)) {
            EventLogger2.sendEvent(status, source).send();
        }
    }

    @Override
    public void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        message = extras.getString(StringFog.decode(""));
        extras.getString(StringFog.decode(""));
        extras.getLong(StringFog.decode(""), 0L);
        subType2 = intent.getIntExtra(subTypeExtraKey, 0);
    }

    @Override
    public void finish() {
        super.finish();


    }

    @Override
    public int getType() {
        if (subType2 == 1016) {
            return 507;
        } else if (subType2 == 1017) {
            return 509;
        } else if (subType2 == 1014) {
            return 516;
        } else if (subType2 == 2006) {
            return 333;
        } else if (subType2 == 2003) {
            return 519;
        } else {
            return 303;
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PrefsUtil.putLong(this, StringFog.decode(""), System.currentTimeMillis());
        PrefsUtil.putBoolean(this, StringFog.decode(""), true);
        Intent intent = getIntent();
        showSubTypeHint();
        if (intent != null) {
            if (subType2 == 1014) {
                setStatus(getString(2131822350));
            } else if (subType2 == 1016) {

                constraintLayout.setVisibility(View.VISIBLE);
                TrialTimer vipScanCheckUtil = new TrialTimer();
                long remainingTime = vipScanCheckUtil.getRemaining();
                String remainingTimeString = FileSizeFormatter.formatBytes(remainingTime);
                detailView.setText(getString(2131821347, remainingTimeString));
                summaryView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        EventLogger2.sendEvent(StringFog.decode(""), StringFog.decode("")).send();
                        finish();
                        RouteHelper.open(ResultDetailActivity.this, StringFog.decode(""));
                    }
                });
            }
            if (intent.hasExtra(subTypeExtraKey)) {
                if (intent.hasExtra(StringFog.decode(""))) {
                    int subType2 = intent.getIntExtra(subTypeExtraKey, 0);
                    int builtInFloatingShowList = intent.getIntExtra(StringFog.decode(""), 0);
                    if (builtInFloatingShowList == 0) {
                        return;
                    }
                    if (subType2 == 0) {
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    @Override
    public void initViews() {
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        ScanPrefs.setScanResultState(this, 3);
        titleView.setText(getString(2131821304));

        if (TextUtils.isEmpty(message)) {
            countView.setVisibility(View.GONE);
        } else {
            countView.setVisibility(View.VISIBLE);
            countView.setText("" + message);
        }
    }

    @Override
    public boolean isTimed() {

        return true;
    }

}

package dalvora;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.miletix.guard.StringFog;
import com.kwad.sdk.R;

import ralritro.BaseActivity3;
import ralritro.CleanType;

public class AdResultActivity extends BaseActivity3 implements View.OnClickListener {

    public static final String titleExtraKey = StringFog.decode("");

    public static final String subtitleExtraKey = StringFog.decode("");
    public static final String messageExtraKey = StringFog.decode("");
    public static final String textSizeExtraKey = StringFog.decode("");
    public static final String offsetYExtraKey = StringFog.decode("");

    public static final String typeExtraKey = StringFog.decode("");
    public static final String flagExtraKey = StringFog.decode("");
    public static final String sourceExtraKey = StringFog.decode("");
    public static final String subTypeExtraKey = StringFog.decode("");

    static {
        StringFog.decode("");
        StringFog.decode("");
        StringFog.decode("");
        StringFog.decode("");
    }


    public boolean isReceiverRegistered;
    public TextView messageView;

    public boolean animationStarted;
    public MediaPlayer mediaPlayer;

    public View detailView = null;
    public LinearLayout contentLayout;
    public int type = -1;
    public int subType;
    public ImageView closeButton;
    public int textSize = 0;
    public float offsetY;
    public AudioManager audioManager;
    public String subtitle;
    public String message;
    public String title;
    public TextView subtitleView;
    public int originalVolume;
    public LottieAnimationView animationView;
    public boolean useAltTitle;
    public Intent targetIntent;
    public final BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            if (isFinishing()) {
                return;
            }
        }
    };
    // 100 starts playback, 102 re-posts 100, 103 is the delayed start check
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case 100:
                    removeMessages(102);
                    removeMessages(103);
                    if (animationStarted) {
                        return;
                    }
                    startPlayback();
                    break;
                case 102:


                    sendEmptyMessage(100);

                    break;
                case 103:



                    if (shouldDelayStart()) {
                        return;
                    }
                    if (hasMessages(100)) {
                        return;
                    }

                    if (animationStarted) {
                        return;
                    }
                    if (isFinishing()) {
                        return;
                    }

                    handler.sendEmptyMessage(100);
                    break;
            }
        }
    };

    public final String getDefaultTitle() {

        String str = getString(2131821305);





        switch (type) {
            case 307:
                str = getResources().getString(2131821306);
                break;
            case 302:
                str = getResources().getString(2131820974);
                break;
            case 303:
                if (subType == 2001) {
                    str = getResources().getString(2131821305);
                } else if (subType == 1016) {
                    str = getResources().getString(2131822449);
                } else if (subType == 1017) {
                    str = getResources().getString(2131822215);
                } else if (subType == 1014) {
                    str = getResources().getString(2131821262);
                } else if (subType == 2006) {
                    str = getResources().getString(2131822300);
                } else if (subType == 2005) {
                    str = getResources().getString(2131821839);
                }
                break;
            case 308:
                str = getResources().getString(2131821550);
                break;
            case 304:
                str = getResources().getString(2131821920);
                break;
            case 305:
            case 315:

                str = getResources().getString(2131820704);
                break;
            case 329:

                str = getResources().getString(2131821837);
                break;
            case 815:

                str = getResources().getString(2131821130);
                break;
            case 337:

                str = getResources().getString(2131822049);
                break;
            default:
                break;
        }
        return str;
    }

    @Override
    public String getPageName() {
        if (useAltTitle) {
            return StringFog.decode("");
        } else {
            return StringFog.decode("");
        }
    }

    @Override
    public void onClick(View view) {
        if (view == closeButton) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        Intent intent = getIntent();
        if (intent != null) {
            intent.getStringExtra(StringFog.decode(""));
            type = intent.getIntExtra(typeExtraKey, -1);
            subType = intent.getIntExtra(subTypeExtraKey, 0);
        }
        prepareTargetIntent();
        getIntent().getBooleanExtra(flagExtraKey, false);
        useAltTitle = getIntent().getBooleanExtra(StringFog.decode(""), false);
        super.onCreate(bundle);
        setContentView(2131492934);
        setStatusBarColor(getResources().getColor(2131099972));
        subtitle = getIntent().getExtras().getString(subtitleExtraKey);
        message = getIntent().getExtras().getString(messageExtraKey);

        textSize = getIntent().getExtras().getInt(textSizeExtraKey);
        offsetY = getIntent().getExtras().getFloat(offsetYExtraKey);
        title = getIntent().getExtras().getString(titleExtraKey);
        registerReceiverSafely();
        boolean shouldDelayStart = shouldDelayStart();

        initViews();
        mediaPlayer = MediaPlayer.create(this, 2131755008);
        audioManager = (AudioManager) getSystemService(StringFog.decode(""));
        originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0);

        if (!shouldDelayStart) {
            startPlayback();
        } else {
            handler.sendEmptyMessageDelayed(103, 10000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiverSafely();
        handler.removeCallbacksAndMessages(null);
        if (animationView.isAnimating()) {
            animationView.cancelAnimation();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    @Override
    public void onBackPressed() {
    }

    public final void initViews() {


        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.top);
        TextView title = (TextView) findViewById(R.id.title);
        closeButton = (ImageView) findViewById(R.id.close);
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        subtitleView = (TextView) findViewById(R.id.scan_result);
        ViewCompat.setTransitionName(contentLayout, StringFog.decode(""));

        if (textSize != 0) {
            subtitleView.setTextSize(textSize);
            subtitleView.setTextColor(Color.WHITE);
        }
        messageView = (TextView) findViewById(R.id.details);
        closeButton.setOnClickListener(this);
        updateTexts();
        if (TextUtils.isEmpty(this.title)) {
            this.title = getDefaultTitle();
        }
        title.setText(this.title);
        title.setTextColor(Color.WHITE);
        detailView = findViewById(R.id.detail);
        closeButton.setImageResource(2131231764);
        animationView = (LottieAnimationView) findViewById(R.id.badgewallpapers_result_img);
        linearLayout.setBackgroundColor(getResources().getColor(2131099972));

        contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int position = (int) (detailView.getY() - contentLayout.getHeight() / 2);
                Log.i(StringFog.decode(""), "" + contentLayout.getHeight() / 2);
                Log.i(StringFog.decode(""), "" + detailView.getY());
                Log.i(StringFog.decode(""), "" + position);
                if (offsetY != 0) {
                    animationView.setY(offsetY - getResources().getDimension(2131166474) - animationView.getHeight());
                    contentLayout.setY(offsetY);

                } else {
                    animationView.setY(position - getResources().getDimension(2131166474) - animationView.getHeight());
                    contentLayout.setY(position);

                }
            }
        });
        animationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                proceed();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                proceed();
            }
        });
    }

    public final void updateTexts() {

        if (!TextUtils.isEmpty(subtitle)) {
            subtitleView.setText(subtitle);
        } else {
            subtitleView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(message) && type == 307) {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(message);
        } else {
            messageView.setVisibility(View.INVISIBLE);
        }
    }

    public final void unregisterReceiverSafely() {
        if (!isReceiverRegistered) {
            return;
        }
        isReceiverRegistered = false;
        try {
            unregisterReceiver(closeReceiver);
        } catch (Exception e) {
        }
    }

    public final void registerReceiverSafely() {
        if (isReceiverRegistered) {
            return;
        }
        IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction(StringFog.decode(""));
        try {
            registerReceiver(closeReceiver, intentFilter);
            isReceiverRegistered = true;
        } catch (Exception e) {
        }
    }

    public final boolean shouldDelayStart() {
        return false;
    }

    public final void prepareTargetIntent() {

        switch (type) {

            case 307:
                targetIntent = new Intent(this, AdBannerPage.class);
                targetIntent.putExtra(sourceExtraKey, CleanType.BOOST);






                break;

            case 303:
            case 308:
            case 329:
            case 333:
                targetIntent = new Intent(this, ResultDetailActivity.class);
                targetIntent.putExtra(sourceExtraKey, CleanType.JUNK_FULL);

                break;

            case 315:
                targetIntent = new Intent(this, MessageActivity.class);
                targetIntent.putExtra(StringFog.decode(""), StringFog.decode(""));
                break;

            case 305:
                targetIntent = new Intent(this, MessageActivity.class);
                break;

            case 302:
                targetIntent = new Intent(this, CountdownActivity.class);
                targetIntent.putExtra(sourceExtraKey, CleanType.CPU);
                break;
            case 304:
                targetIntent = new Intent(this, PowerSavingResultActivity.class);
                targetIntent.putExtra(sourceExtraKey, CleanType.BATTERY);
                break;

            case 337:
                targetIntent = new Intent(this, EmptyStatePage.class);
                if (getIntent() != null && getIntent().getExtras() != null) {
                    targetIntent.putExtras(getIntent().getExtras());
                }
                break;

            case 815:
                targetIntent = new Intent(this, ErrorStatePage.class);
                if (getIntent() != null && getIntent().getExtras() != null) {
                    targetIntent.putExtras(getIntent().getExtras());
                }

                break;
        }
        if (targetIntent != null) {
            Intent intent = getIntent();
            if (intent != null && intent.getExtras() != null) {
                targetIntent.putExtras(getIntent().getExtras());
            }
        }
    }

    public final void startPlayback() {
        animationStarted = true;
        animationView.playAnimation();
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public final void proceed() {
        if (targetIntent != null) {
            startActivity(targetIntent);
        }
        finish();
    }
}

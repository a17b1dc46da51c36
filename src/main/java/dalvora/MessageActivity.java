package dalvora;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.miletix.guard.StringFog;

import ralritro.BaseResultActivity2;
import ralritro.ComponentLocator;
import ralritro.EventLogger2;
import ralritro.Analytics;
import ralritro.MemberState;
import ralritro.OverlayHost;
import ralritro.PrefsUtil;

public class MessageActivity extends BaseResultActivity2 {

  public String message;
  public String channel;

  @Override public boolean shouldInterceptBack() {
    finish();
    return true;
  }

  @Override public int getType() {
    if (!TextUtils.isEmpty(channel) && StringFog.decode("").equals(channel)) {
      return 315;
    } else {
      return 305;
    }
  }

  @Override public void setupViews() {
    headerLayout.setVisibility(View.GONE);

    int type = getType();
    String link = type == 305 ? StringFog.decode("") : StringFog.decode("");
    if (type == 305) {
      shadowView.setVisibility(View.VISIBLE);
      shadowView.setOnClickListener(v -> {
        EventLogger2.sendEvent(StringFog.decode(""), StringFog.decode("")).send();
        MemberState.openPage(MessageActivity.this,
            StringFog.decode(""), link);
        finish();
      });
    }

    if (TextUtils.isEmpty(message)) {
      summaryView.setText(R.string.memory_boost_already_sleep_hisotry);
    } else {
      summaryView.setText(message);
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    PrefsUtil.putValue(this, StringFog.decode(""),
        System.currentTimeMillis());
    PrefsUtil.putValue(this, StringFog.decode(""), true);
    Analytics.logEvent(StringFog.decode(""), null,
        StringFog.decode(""));

    titleView.setText(getString(R.string.tool_finish_the_task));
    subtitleView.setText(getString(R.string.memory_settlement_desc_dragon));

    ComponentLocator.INSTANCE.getComponent(OverlayHost.class).resume();
    ComponentLocator.INSTANCE.getComponent(OverlayHost.class).showNewComerFeedInGroup(adContainer, null);
  }

  @Override public boolean shouldTrackTime() {
    return true;
  }

  @Override public void onDestroy() {
    super.onDestroy();
    ComponentLocator.INSTANCE.getComponent(OverlayHost.class).reload();
  }

  @Override public void onIntentReceived(Intent intent) {
    if (intent == null) {
      return;
    }
    Bundle extras = intent.getExtras();
    if (extras == null) {
      return;
    }
    message = extras.getString(StringFog.decode(""));
    channel =
        extras.getString(StringFog.decode(""));
  }
}

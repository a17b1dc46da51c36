package dalvora;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

import ralritro.BaseResultActivity2;

/**
 * The common "task done" result page the tool screens open when they finish (boost, cooling,
 * power saving, safety check, clean): the result cards of BaseResultActivity2 under the title and
 * message the opening screen put in the extras; the page type is the type the screen passed.
 */
public class ResultActivity extends BaseResultActivity2 {

    public String title;
    public String message;

    @Override
    public int getType() {
        return sourceType;
    }

    @Override
    public void setupViews() {
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(message)) {
            summaryView.setText(message);
        }
    }

    @Override
    public void onIntentReceived(Intent intent) {
        if (intent == null) {
            return;
        }
        title = intent.getStringExtra(StringFog.decode(""));
        Bundle extras = intent.getExtras();
        if (extras != null) {
            message = extras.getString(StringFog.decode(""));
        }
    }
}

package dalvora;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.miletix.guard.StringFog;

public class LauncherRedirectActivity extends Activity {
    public static final String EXTRA_FINISH;
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == 1) {
                LauncherRedirectActivity.this.finish();
            }
        }
    };

    public final void handleIntent(Intent intent) {
        Intent intent2 = (Intent) intent.getParcelableExtra(StringFog.decode(""));
        if (intent.getBooleanExtra(EXTRA_FINISH, false)) {
            overridePendingTransition(-1, -1);
            finish();
        } else if (intent2 == null) {
            finish();
        } else {
            try {
                startActivity(intent2);
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        handleIntent(getIntent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.handler.removeMessages(1);
    }

    @Override
    public void onNewIntent(Intent intent) {
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        setIntent(null);
        this.handler.removeMessages(1);
    }

    static {
        StringFog.decode("");
        EXTRA_FINISH = StringFog.decode("");
    }
}

package dalvora;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opens the page of an event's action (the intent's data address) in the in-app web host; an event
 * without a page has nothing to show and the screen closes.
 */
public class EventActionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri data = getIntent().getData();
        if (data != null) {
            ToolsHomeActivity.launchPage(this, data.toString());
        }
        finish();
    }
}

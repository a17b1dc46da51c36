package dalvora;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.miletix.guard.StringFog;

import ralritro.WebPageFragment;

/**
 * Hosts the in-app web page (WebPageFragment) for the page address it is started with; started with
 * no page (the Mine tab's top icon) it opens the app's settings screen, PermissionSettingsActivity.
 */
public class ToolsHomeActivity extends AppCompatActivity {
    public static final String EXTRA_URL = "url";

    public static void launchPage(Context context, String url) {
        Intent intent = new Intent(context, ToolsHomeActivity.class);
        intent.putExtra(EXTRA_URL, url);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!getIntent().hasExtra(EXTRA_URL)) {
            PermissionSettingsActivity.Companion.start(this);
            finish();
            return;
        }
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        if (savedInstanceState == null) {
            WebPageFragment fragment = new WebPageFragment();
            Bundle args = new Bundle();
            args.putString(StringFog.brteqbvgw(""), getIntent().getStringExtra(EXTRA_URL));
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commit();
        }
    }
}

package dalvora;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.miletix.guard.StringFog;

import ralritro.BaseResultActivity;

public class PowerSavingResultActivity extends BaseResultActivity {

    public String message;

    @Override
    public void handleIntent(Intent intent) {
        if (intent != null) {
            Bundle extras = getIntent().getExtras();
            String decode = StringFog.brteqbvgw("");
            message = extras.getString(decode);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        titleView.setText(message);
        countView.setVisibility(View.GONE);
    }

    @Override
    public int getType() {
        return 304;
    }
}

/*
 * An activity with no content that closes itself during onCreate, right after the superclass
 * setup.
 */
package dalvora;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class FinishActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}

package ralritro;

import android.app.Activity;
import android.content.Intent;

import com.miletix.guard.StringFog;

import dalvora.CleanTabActivity;

public class ChainedActivityStarter implements ActivityLauncher2 {


    @Override
    public void startActivity(Activity activity, ValueProvider2 value, int requestCode, ActivityLauncher2 holder) {
        if (requestCode == 14) {
            EventLogger2.trackEvent(StringFog.decode(""), StringFog.decode(""))
                    .send();
            ItemBase item = (ItemBase) value;
            Intent intent = new Intent(activity, CleanTabActivity.class);
            intent.putExtra(StringFog.decode(""), 102);
            intent.putExtra(StringFog.decode(""), StringFog.decode(""));
            RubbishScanner.getInstance().setLastSimpleResult(item.result);
            activity.startActivityForResult(intent, value.getValue());
            return;
        }
        holder.startActivity(activity, value, requestCode, holder);
    }
}

package ralritro;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.miletix.guard.StringFog;
import com.didiglobal.booster.instrument.ShadowToast;

import dalvora.VideoListActivity;

public class PermissionRequestAction implements ActivityLauncher2 {
    @Override
    public void startActivity(Activity activity, ValueProvider2 wrapper, int requestCode, ActivityLauncher2 chain){
    if(requestCode==87){
        EventLogger2.trackEvent(StringFog.decode(""),StringFog.decode("")).send();
        if(!NotifyPermissionKey.hasAllPermissions(activity,ConfigStrings.strings)){
            ShadowToast.show(Toast.makeText(activity,2131821658,Toast.LENGTH_SHORT));
        }
        Intent intent=new Intent(activity,VideoListActivity.class);
        intent.putExtra(StringFog.decode(""),StringFog.decode(""));
        activity.startActivityForResult(intent,requestCode);
    }else{
        chain.startActivity(activity,wrapper,requestCode,chain);
    }
}
}

package dalvora;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.miletix.guard.StringFog;

import ralritro.BaseService;
import ralritro.FornaxBridge;
import ralritro.MemberState;

public class KeepAliveService extends BaseService {

    static {
        StringFog.decode("");
    }

    public boolean registered = false;

    public PowerReceiver receiver;

    @Override
    public void onInit() {
        if (receiver == null) {
            receiver = new PowerReceiver();
        }
        if(FornaxBridge.instance.isReady()){
            return;
        }
        IntentFilter intentFliters = new IntentFilter();
        intentFliters.addAction(StringFog.decode(""));
        intentFliters.addAction(StringFog.decode(""));
        intentFliters.addAction(StringFog.decode(""));
        try {
            registerReceiver(receiver, intentFliters);
        } catch (Exception e) {
        }
        MemberState.register(this);
        registered = true;
    }

    @Override
    public void onCommand(String str, Intent intent) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            if(registered){
                try {
                    unregisterReceiver(receiver);
                } catch (Exception e) {
                }
            }
        }
        registered = false;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

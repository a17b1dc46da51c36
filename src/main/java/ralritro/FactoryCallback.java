package ralritro;

import android.os.Bundle;
import android.util.Log;

import com.miletix.guard.StringFog;

public final class FactoryCallback implements CpuUsageSampler.SampleCallback {

    public final WifiConnectDialog[] holder;
    public final NetworkConfig.NetworkInfo2 payload;

    public FactoryCallback(WifiConnectDialog[] holder, NetworkConfig.NetworkInfo2 payload) {
        this.holder = holder;
        this.payload = payload;
    }

    @Override
    public void onSample(int value) {
        if (MasterController.INSTANCE.isDebug()) {
            Log.e(StringFog.brteqbvgw(""), StringFog.brteqbvgw("") + value);
        }

        WifiConnectDialog dialog = new WifiConnectDialog();
        Bundle arguments = new Bundle();
        NetworkConfig.NetworkInfo2 info = this.payload;
        arguments.putSerializable(StringFog.brteqbvgw(""), info);
        arguments.putInt(StringFog.brteqbvgw(""), value);
        dialog.setArguments(arguments);
        this.holder[0] = dialog;
    }


    @Override
    public void error() {
        this.holder[0] = null;
    }
}

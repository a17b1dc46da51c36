package ralritro;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class SimDeviceInfo {
    public final TelephonyManager telephonyManager;
    public final int phoneCount;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    public SimDeviceInfo(Context context) {
        int phoneCount = -1;
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            phoneCount = telephonyManager.getPhoneCount();
        } else {
            try {
                phoneCount = SubscriptionManager.from(context).getActiveSubscriptionInfoCountMax();
            } catch (Error e) {
            }
        }
        this.phoneCount = phoneCount;

    }

    public final boolean isMultiSim() {
        return this.phoneCount > 1;
    }

    public final List<String> getDeviceIds() {
        if (this.phoneCount > 1) {
            List<String> deviceIds = new ArrayList<>(this.phoneCount);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                for (int phone = 0; phone < this.phoneCount; ++phone) {
                    deviceIds.add(telephonyManager.getDeviceId(phone));
                }
            } else {
                try {
                    Method method = TelephonyManager.class.getMethod("getDeviceId", int.class);
                    for (int phone = 0; phone < this.phoneCount; ++phone) {
                        deviceIds.add((String) method.invoke(telephonyManager, phone));
                    }
                } catch (final Exception e) {
                }
            }
            return deviceIds;
        } else {
            return null;
        }
    }
}

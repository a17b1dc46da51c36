/*
 * Reaches a multi-SIM telephony manager class through reflection. The constructor looks up the
 * class and asks getDefault for slots 0 and 1, and hasSim and getDeviceIds use what it stored. Any
 * other reflection failure leaves telephonyClass null, which makes hasSim false and getDeviceIds
 * return null.
 */
package ralritro;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class MultiSimHelper
{
    public final Class<?> telephonyClass;
    public final Object[] simManagers = new Object[2];


    public MultiSimHelper()
    {
        Class multiTelephonyManager = null;
        try
        {
            Class managerClass = Class.forName("android.telephony.MultiSimTelephonyManager");
            Method getDefault = managerClass.getMethod("getDefault", int.class);

            getDefault.setAccessible(true);
            // An out-of-range slot index ends the loop early and keeps the managers already found.
            for (int i = 0; i < simManagers.length; i++)
            {
                try
                {
                    Object sm = getDefault.invoke(null, i);
                    simManagers[i] = sm;
                } catch (ArrayIndexOutOfBoundsException e)
                {
                    break;
                }
            }
            // Reached only if no other exception was thrown, so the class is kept only after the
            // lookups succeeded.
            multiTelephonyManager = managerClass;
        } catch (Exception e)
        {
        }
        telephonyClass = multiTelephonyManager;
    }

    public final boolean hasSim()
    {
        return telephonyClass != null && (simManagers[0] != null || simManagers[1] != null);
    }

    public final List<String> getDeviceIds()
    {
        if (telephonyClass != null)
        {
            try
            {
                // A failure on any slot discards the whole list and returns null; null slots are
                // skipped, so the list holds zero to two IDs.
                Method getDeviceIdMethod = telephonyClass.getMethod("getDeviceId");

                List<String> deviceIds = new ArrayList<>();
                for (Object sm : simManagers)
                {
                    if (sm != null)
                    {
                        deviceIds.add((String) getDeviceIdMethod.invoke(sm));
                    }
                }
                return deviceIds;
            } catch (Exception e)
            {
            }
        }
        return null;
    }
}

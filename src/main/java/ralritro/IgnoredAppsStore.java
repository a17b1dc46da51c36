package ralritro;

import android.content.Context;

import java.util.Map;

public class IgnoredAppsStore {

  public static void setIgnored(Context context,String pkg,boolean ignored){
    CrossProcessPrefs.tryPutInt(context,"nc_ignore_apps_by_user",pkg,ignored?1:0);
  }

  public static int getIgnoreState(Context context,String pkg){
    return CrossProcessPrefs.getInt5(context,"nc_ignore_apps_by_user",pkg,-1);
  }

  public static Map<String,Integer> getIgnoredApps(Context context){
    return (Map<String,Integer>) CrossProcessPrefs.getAll2(context,"nc_ignore_apps_by_user");
  }
}

package ralritro;

import android.content.Context;

public class ProviderFactory
{
    public static <T> ResultCallback5 create(final Context context)
    {
        return new HttpTask(context);
    }
}

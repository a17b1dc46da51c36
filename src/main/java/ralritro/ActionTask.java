package ralritro;

import android.content.Context;

public abstract class ActionTask
{
    public abstract boolean execute(Context context, String taskAction, TaskParams taskParams);
}

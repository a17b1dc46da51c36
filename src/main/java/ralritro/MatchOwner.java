package ralritro;

import android.content.Context;

public class MatchOwner {

    public Context context;
}

// Stand-in for the account SDK's cached copy of the signed-in user's profile. The profile comes
// from the account server (see ProfileService), which can't be had here, so no profile is ever
// stored and load finds none.
package ralritro;

import android.content.Context;

public class CloudRecordRepository {
    public static CloudRecord load(Context context) {
        return null;
    }
}

package ralritro;

import android.database.sqlite.SQLiteDatabase;

import com.miletix.guard.StringFog;

public class DbSchema {
    public static void execute(SQLiteDatabase database) {
        database.execSQL(StringFog.decode("dTF8cGV1QzF3IXV0EVsGHEACVURUEEtFaQpdEXh+NyBxJmsRYWIqKHcxYBF6dTpFdzZtfnh+IDdzLnx/ZRwIAE9DbXRpZEMreTcZf2R8L0lAAlVEVBA3IG43FWR/eTIwc0tSVEgZQyp4Q3p+f3YvLHU3GWN0YC8kdSYQCg=="));
    }
}

package ralritro;

import android.database.sqlite.SQLiteDatabase;

import com.miletix.guard.StringFog;

public class DatabaseInitializer {

    static {
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
    }

    public static void createSchema(SQLiteDatabase db) {
        db.execSQL(StringFog.brteqbvgw(""));
    }

}

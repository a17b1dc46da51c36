package ralritro;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CacheDatabaseHelper extends SQLiteOpenHelper {

	public CacheDatabaseHelper(Context context) {
		super(context, "mf_cache_new.db", null, 1);
	}

	public final void createTables(SQLiteDatabase database) {
		database.beginTransaction();
		String sql = "CREATE TABLE IF NOT EXISTS pathinfo(\n" + "\t_id     integer primary key autoincrement,\n"
				+ "\tpathtype\tinteger\tdefault(0),\n" + "\tpathid\ttext,\n" + "\tpath\ttext,\n"
				+ "\tcleantype\tinteger default(0),\n" + "\tcleanlevel\tinteger default (0),\n"
				+ "\tpkgid\tinteger,\n" + "\tcleanadv\tinteger default (0),\n"
				+ "\tcleanpro\tinteger default (0),\n" + "\tlangdesc\ttext\n" + "\t)";
		database.execSQL(sql);
		String sql1 = "CREATE TABLE IF NOT EXISTS query_desc(\n" + "\t_id\tinteger primary key autoincrement,\n"
				+ "\tdesc_id\ttext,\n" + "\tdesc_lang\ttext,\n" + "\tdesc_text\ttext,\n" + "\tCONSTRAINT uniid UNIQUE(_id)\n"
				+ "\t)";
		database.execSQL(sql1);
		String sql2 = "CREATE TABLE IF NOT EXISTS pkg(\n" + "\t_id\tinteger primary key autoincrement,\n"
				+ "\tpkg_name\ttext,\n" + "\tpkg_version\ttext,\n" + "\tCONSTRAINT unipkgname UNIQUE(pkg_name)\n"
				+ "\t)";
		database.execSQL(sql2);
		String sql3 = "CREATE INDEX IF NOT EXISTS pkgidindex ON pathinfo(pkgid)";
		database.execSQL(sql3);
		database.setTransactionSuccessful();
		database.endTransaction();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		createTables(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

}

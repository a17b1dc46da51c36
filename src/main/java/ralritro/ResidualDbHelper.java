/*
 * Creates the SQLite schema of a local database on first open. It makes two tables with identical
 * path-rule columns and two small tables that each map an id to a unique text, all in one
 * transaction. onUpgrade is empty, so the schema stays as first created.
 */
package ralritro;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 残留数据库
 */
public class ResidualDbHelper extends SQLiteOpenHelper {
    public ResidualDbHelper(Context context){
        //数据库名：mf_residual.db  数据库版本：1
        super(context,"mf_residual.db",null,1);
    }

    /****************************
     * 首次启动 创建表
     *
     * 创建的表：
     *           1.路径表
     *           2.临时路径表
     *           3.语言警告表
     *           4.语言名表
     ***************************/
    @Override
    public void onCreate(SQLiteDatabase db) {
        // All four statements share one transaction; if endTransaction runs without
        // setTransactionSuccessful, none of the tables is kept.
        db.beginTransaction();
        // dir is unique, so SQLite rejects a plain insert of a second row for the same directory;
        // every numeric column defaults to 0.
        db.execSQL(
                "create table if not exists pathquery (\n" +
                        "pathid            integer default (0),\n" +
                        "dir              text unique,\n" +
                        "rescode           integer default (0),\n" +
                        "cleantype         integer default (0),\n" +
                        "contenttype       integer default (0),\n" +
                        "cleanadv          integer default (0),\n" +
                        "dirs              text,\n" +
                        "pkgs              text,\n" +
                        "repkgs            text,\n" +
                        "langnamealert     text,\n" +
                        "subdirs           text,\n" +
                        "cleantime         integer default (0),\n" +
                        "suffixinfo        text,\n" +
                        "unincleantime     integer default (0),\n" +
                        "ut        integer default (0),\n" +
                        "stat              integer default (0)\n" + ");\n");

        // Same columns and constraints as pathquery; the two definitions must be edited together
        // to stay alike.
        db.execSQL(
                "create table if not exists path_query_tmp (\n" +
                        "pathid            integer default (0),\n" +
                        "dir              text unique,\n" +
                        "rescode           integer default (0),\n" +
                        "cleantype         integer default (0),\n" +
                        "contenttype       integer default (0),\n" +
                        "cleanadv          integer default (0),\n" +
                        "dirs              text,\n" +
                        "pkgs              text,\n" +
                        "repkgs            text,\n" +
                        "langnamealert     text,\n" +
                        "subdirs           text,\n" +
                        "cleantime         integer default (0),\n" +
                        "suffixinfo        text,\n" +
                        "unincleantime     integer default (0),\n" +
                        "ut        integer default (0),\n" +
                        "stat              integer default (0)\n" + ");\n");

        // langalert and langname each pair an integer primary key with a unique text value.
        db.execSQL(
                "create table if not exists langalert (\n" +
                        "_id      integer primary key default (0),\n" +
                        "alert    text unique\n" +
                        ");"
        );

        db.execSQL(
                "create table if not exists langname (\n" +
                        "_id     integer primary key default (0),\n" +
                        "name    text unique\n" +
                        ");"
        );

        // Marks the work to commit, so endTransaction writes all four tables.
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * Does nothing, so raising the version passed to the constructor alters no table unless
     * statements are added here.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

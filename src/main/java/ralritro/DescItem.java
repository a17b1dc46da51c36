/*
 * Holds one description entry and converts it into ContentValues keyed by column name.
 */
package ralritro;

import android.content.ContentValues;

public class DescItem {

    public String language;
    public String descId;
    public String desc;
    public  String detail;
    public int type;

    /**
     * Only the id, language and text are written; detail and type are left out.
     */
    public ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("desc_id", descId);
        contentValues.put("desc_lang", language);
        contentValues.put("desc_text", desc);
        return contentValues;
    }

    @Override
    public String toString() {
        return "DescItem{language='" + this.language + '\'' + ", descId='" + this.descId + '\'' + ", desc='" + this.desc + '\'' + ", detail='" + this.detail + '\'' + '}';
    }
}

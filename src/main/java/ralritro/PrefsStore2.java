package ralritro;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore2 {
    public boolean ephemeral = false;
    public String fileName = "";
    public Context context = null;
    public SharedPreferences prefs = null;
    public SharedPreferences.Editor editor = null;

    public PrefsStore2(Context context, String str, String str2, boolean z, boolean z2) {
        this.ephemeral = z2;
        this.fileName = str2;
        this.context = context;
        if (context != null) {
            this.prefs = context.getSharedPreferences(str2, 0);
        }
    }

    public boolean commit() {
        boolean z;
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            if (!this.ephemeral && this.prefs != null) {
                editor.putLong("t", currentTimeMillis);
            }
            z = this.editor.commit();
        } else {
            z = true;
        }
        if (!(this.prefs == null || this.context == null)) {
            this.prefs = this.context.getSharedPreferences(this.fileName, 0);
        }
        return z;
    }

    public String getString(String str) {
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences != null) {
            String string = sharedPreferences.getString(str, "");
            if (!StringUtils2.isEmpty(string)) {
                return string;
            }
        }
        return "";
    }

    public void putString(String str, String str2) {
        if (!StringUtils2.isEmpty(str) && !str.equals("t")) {
            ensureEditor();
            SharedPreferences.Editor editor = this.editor;
            if (editor != null) {
                editor.putString(str, str2);
            }
        }
    }

    public void remove(String str) {
        if (!StringUtils2.isEmpty(str) && !str.equals("t")) {
            ensureEditor();
            SharedPreferences.Editor editor = this.editor;
            if (editor != null) {
                editor.remove(str);
            }
        }
    }

    public final void ensureEditor() {
        if (this.editor == null) {
            SharedPreferences sharedPreferences = this.prefs;
            if (sharedPreferences != null) {
                this.editor = sharedPreferences.edit();
            }
        }
    }
}

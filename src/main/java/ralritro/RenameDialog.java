package ralritro;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

import java.io.File;

import dalvora.VoiceRecoveryActivity;

/* Renames one exported voice file of the voice export page; onSuccess after the file is renamed. */
public class RenameDialog {
    public abstract static class Callback2 {
        public abstract void onSuccess();
    }

    private final VoiceRecoveryActivity activity;
    private Callback2 callback;
    private NodeState item;

    public RenameDialog(VoiceRecoveryActivity activity) {
        this.activity = activity;
    }

    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }

    public void setFileInfo(NodeState item) {
        this.item = item;
    }

    public void show() {
        if (item == null || TextUtils.isEmpty(item.label)) {
            return;
        }
        final NodeState target = item;
        final EditText input = new EditText(activity);
        input.setSingleLine(true);
        input.setText(target.owner);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(input)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        rename(target, input.getText().toString().trim());
                    }
                })
                .create();
        DialogUtils.showSafely(dialog);
    }

    private void rename(NodeState target, String name) {
        File file = new File(target.label);
        File renamed = new File(file.getParentFile(), name);
        if (TextUtils.isEmpty(name) || name.contains(File.separator) || renamed.exists() || !file.renameTo(renamed)) {
            return;
        }
        target.label = renamed.getAbsolutePath();
        target.owner = name;
        if (callback != null) {
            callback.onSuccess();
        }
    }
}

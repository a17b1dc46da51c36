package ralritro;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.corelab.fornax.Fornax;

public class ClipboardGuard {
    public static final ContextHolder LOCK = new ContextHolder();

    public static void clearClipboard(Context context) {
        String clearText = TextUtil2.getSetting("av_config.prop", "av_clipboard_clear_text", "");
        if (AntivirusUtils.isEmpty(clearText)) {
            setClipboardText(context, "");
        } else {
            setClipboardText(context, clearText);
        }
    }

    public static String getStatusCode() {
        int state;
        if (AntiVirusManager.serviceConnected) {
            try {
                state = AntiVirusManager.engineService.getState();
            } catch (RemoteException e) {
                e.printStackTrace();
                state = 0;
            }
        } else {
            state = 0;
        }
        return String.valueOf(state);
    }

    public static boolean hasNewClipText(Context context) {
        String text = getClipboardText(context);
        String lastIgnoredClipBoard = CrossProcessPrefs.getString7(context, "key_privacy_clip_board_last_ignored", "anti_virus", "");
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        if (text.equalsIgnoreCase(lastIgnoredClipBoard)) {
            return false;
        }
        return true;
    }

    public static boolean hasEverUpdated(Context context) {
        final int state = CrossProcessPrefs.getInt5(context, "key_av_has_ever_update_success", "anti_virus", -1);
        if (state == 1) {
            return true;
        }

        return false;
    }


    public static List<MalwareInfo> getPendingItems() {
        List<MalwareInfo> pending = new ArrayList<>();
        List<MalwareInfo> malwares = AntiVirusManager.Holder.INSTANCE.virusList;
        if (malwares != null) {
            for (MalwareInfo item : malwares) {
                if (item != null && item.isActive()) {
                    pending.add(item);
                }
            }
        }
        return pending;
    }


    public static void setClipboardText(Context c, String content) {
        if (Fornax.INSTANCE.isEnabled()) return;
        ClipboardManager mClipboardManager = (ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData data = ClipData.newPlainText("text", content);
        mClipboardManager.setPrimaryClip(data);
    }

    public static String getClipboardText(Context c) {
        if (Fornax.INSTANCE.isEnabled()) return "";
        ClipboardManager mClipboardManager = (ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE);
        if (mClipboardManager == null) {
            return "";
        }
        ClipData clip = null;
        try {
            clip = mClipboardManager.getPrimaryClip();
        } catch (Exception e) {
        }
        if (clip == null) {

            return "";
        }
        ClipData.Item item = clip.getItemAt(0);
        if (item == null) {

            return "";
        }
        CharSequence result = item.getText();
        if (result == null) {

            return "";
        }
        return result.toString();
    }


    public static void removeItem(MalwareInfo item) {
        if (item != null) {
            AntivirusUtils.deleteRecursive(item.filePath);
            AntiVirusManager.Holder.INSTANCE.removeVirus(item);
        }
    }

    public static void ignoreClipText(Context context, String clipBoardText) {
        if (AntivirusUtils.isEmpty(clipBoardText)) return;
        CrossProcessPrefs.putString(context, "key_privacy_clip_board_last_ignored", "anti_virus", clipBoardText);
    }
}

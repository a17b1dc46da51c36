package ralritro;

import android.graphics.drawable.Drawable;
import com.qmuiteam.qmui.qqface.IQMUIQQFaceManager;

public class EmptyTextSupport implements IQMUIQQFaceManager {

    @Override
    public int getSpecialDrawableMaxHeight() {
        return 0;
    }

    @Override
    public int getSoftbankEmojiResource(char c){
        return 0;
    }

    @Override
    public int getDoubleUnicodeEmoji(int start,int end) {
        return 0;
    }

    @Override
    public int getQQfaceResource(CharSequence charSequence){
        return 0;
    }

    @Override
    public boolean maybeEmoji(int offset) {
        return false;
    }

    @Override
    public int getEmojiResource(int offset) {
        return 0;
    }

    @Override
    public Drawable getSpecialBoundsDrawable(CharSequence charSequence){
        return null;
    }

    @Override
    public boolean maybeSoftBankEmoji(char c) {
        return false;
    }

}

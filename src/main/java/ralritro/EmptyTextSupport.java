package ralritro;

import android.graphics.drawable.Drawable;

public class EmptyTextSupport implements TextSupport {

    @Override
    public int size() {
        return 0;
    }

    @Override
    public int indexOf(char c){
        return 0;
    }

    @Override
    public int count(int start,int end) {
        return 0;
    }

    @Override
    public int indexOf(CharSequence charSequence){
        return 0;
    }

    @Override
    public boolean contains(int offset) {
        return false;
    }

    @Override
    public int getCodePoint(int offset) {
        return 0;
    }

    @Override
    public Drawable getDrawable(CharSequence charSequence){
        return null;
    }

    @Override
    public boolean contains(char c) {
        return false;
    }

}

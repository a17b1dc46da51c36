package dalvora;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/* The select box of the voice export rows: checked shows a tick for a whole group or item, or a dash for part of a group. */
public class TypedCheckBox extends AppCompatCheckBox {
    public enum Type { FIRST, SECOND }

    public enum CheckType { PARTIAL, ALL }

    public Enum<?> type;

    public TypedCheckBox(Context context) {
        super(context);
    }

    public TypedCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(Type type) {
        this.type = type;
        refreshDrawableState();
    }

    public void setType(CheckType type) {
        this.type = type;
        refreshDrawableState();
    }
}

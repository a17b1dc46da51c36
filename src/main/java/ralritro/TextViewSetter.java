package ralritro;

import android.widget.TextView;

/** Sets the text on the view. */
public class TextViewSetter implements TextSetter {
    @Override
    public void setText(TextView textView, CharSequence text) {
        if (textView != null) {
            textView.setText(text);
        }
    }
}

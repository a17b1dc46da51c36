package ralritro;

import android.widget.TextView;

/** Puts a loaded text (an app's label) into its view. */
public interface TextSetter {
    void setText(TextView textView, CharSequence text);
}

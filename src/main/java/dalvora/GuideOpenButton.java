package dalvora;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** The guide page's button that opens the notification access settings. */
public class GuideOpenButton extends AppCompatButton {
    public GuideOpenButton(Context context) {
        super(context);
    }

    public GuideOpenButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

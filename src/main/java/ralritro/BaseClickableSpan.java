package ralritro;

import android.text.style.ClickableSpan;
import android.view.View;

/* A link span in the login dialog's agreement text; subclasses open their page in onClick. */
public abstract class BaseClickableSpan extends ClickableSpan {
    @Override
    public abstract void onClick(View view);
}

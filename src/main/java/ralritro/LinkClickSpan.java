package ralritro;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/** A clickable link in dialog text: keeps the text's colour, drawn without underline. */
public abstract class LinkClickSpan extends ClickableSpan {

    public LinkClickSpan() {
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        paint.setUnderlineText(false);
    }
}

package ralritro;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Builds a TextView's text piece by piece: each style call (color, size, link) applies to the
 * piece appended last; build() puts the text in the view, with links clickable.
 */
public final class SpanTextBuilder {
    private final TextView textView;
    private final SpannableStringBuilder text = new SpannableStringBuilder();
    private int pieceStart;
    private boolean hasLink;

    private SpanTextBuilder(TextView textView) {
        this.textView = textView;
    }

    public static SpanTextBuilder create(TextView textView) {
        return new SpanTextBuilder(textView);
    }

    public SpanTextBuilder append(String piece) {
        pieceStart = text.length();
        text.append(piece);
        return this;
    }

    private void span(Object what) {
        text.setSpan(what, pieceStart, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public SpanTextBuilder setColor(int color) {
        span(new ForegroundColorSpan(color));
        return this;
    }

    public SpanTextBuilder setTextSize(int size, boolean dip) {
        span(new AbsoluteSizeSpan(size, dip));
        return this;
    }

    public SpanTextBuilder appendLink(final int color, final boolean underline, final View.OnClickListener listener) {
        span(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setColor(color);
                paint.setUnderlineText(underline);
            }
        });
        hasLink = true;
        return this;
    }

    public void build() {
        textView.setText(text);
        if (hasLink) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}

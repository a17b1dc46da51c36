/*
 * ScrollView subclass that always reports itself as focused, whatever its real focus state; the
 * two-argument constructor passes a default style attribute of 0 to the three-argument one.
 */
package com.miletix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FocusScrollView
extends ScrollView {
    /**
     * Returning true unconditionally means any code that asks this view whether it is focused is
     * told yes.
     */
    @Override
    public boolean isFocused() {
        return true;
    }

    public FocusScrollView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {

        super(context, attributeSet, defStyleAttr);

    }

    public FocusScrollView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

}

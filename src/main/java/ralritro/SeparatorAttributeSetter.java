package ralritro;

import android.view.View;

/**
 * Applies separator attributes (top, bottom, left, right) to views that support them.
 */
public class SeparatorAttributeSetter extends ThemeAttributeApplier {

    /**
     * Applies a separator attribute by name; views without separator support
     * are passed to {@link SkinHelper#warnUnsupported}.
     * Supported attribute names: "topSeparator", "bottomSeparator", "LeftSeparator", "rightSeparator".
     */
    @Override
    public void applyThemeAttribute(View view, String attrName, int value) {
        if (view instanceof StyleSetter) {
            StyleSetter sset = (StyleSetter) view;
            if ("topSeparator".equals(attrName)) {
                sset.setTextColor(value);
            } else if ("bottomSeparator".equals(attrName)) {
                sset.setFillColor(value);
            } else if ("LeftSeparator".equals(attrName)) {
                sset.setStrokeColor(value);
            } else if ("rightSeparator".equals(attrName)) {
                sset.setStrokeWidth(value);
            }
        } else {
            SkinHelper.warnUnsupported(view, attrName);
        }
    }

}

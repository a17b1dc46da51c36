/*
 * Supplies a drawable resource plus a counted list of per-index resources.
 */
package ralritro;

import androidx.annotation.DrawableRes;

public interface IconProvider {
    @DrawableRes
    int getIconRes();

    int getCount();

    int getItemRes(int index);
}

package ralritro;

import android.view.Gravity;

public class CenterGravityStrategy extends ItemBase {

    @Override
    public int getValue() {
        return Gravity.CENTER;
    }
}

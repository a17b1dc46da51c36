package ralritro;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

import androidx.annotation.NonNull;

public class LocalePaint extends Paint {
    @Override
    public void setTextLocales(@NonNull LocaleList locales) {
    }

    public LocalePaint() {
    }

    public LocalePaint(int flags) {
        super(flags);
    }

    public LocalePaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }

    public LocalePaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }
}

package ralritro;

import androidx.annotation.ColorInt;

public interface StyleSetter {


    void setStrokeColor(int color);

    void setFillColor(int color);

    void setStrokeWidth(int width);

    void setBorderColor(@ColorInt int color);

    void setTextColor(int color);
}

package ralritro;

import com.miletix.guard.StringFog;

public interface Callback2 {
    boolean initialized = initialize();

    float getPressAttention();

    void setPressAttention(float pressAttention);

    boolean isPressed();

    static boolean initialize() {
        StringFog.decrypt("");
        return true;
    }

}

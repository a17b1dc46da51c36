package ralritro;

import android.os.Bundle;

/** Extras that mark an intent as coming from the shake ("snake") sensor entry. */
public final class SnakeConstants {
    public static final Bundle SNAKE = new Bundle();

    static {
        SNAKE.putBoolean("from_shake", true);
    }

    private SnakeConstants() {
    }
}

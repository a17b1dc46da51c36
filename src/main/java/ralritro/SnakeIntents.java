package ralritro;

import android.content.Intent;

/**
 * Builds an Intent with no target; the caller supplies the component.
 */
public class SnakeIntents {

    public static Intent createSnakeIntent() {
        Intent intent = new Intent();
        intent.putExtra("_sensor_snake_from", SnakeConstants.SNAKE);
        return intent;
    }

    public static Intent createIntent() {
        return createSnakeIntent();
    }
}

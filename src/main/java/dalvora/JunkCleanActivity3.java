package dalvora;

/**
 * Cleaning transition of the deep clean (JunkCleanActivity2 on Android 6+): the same transition
 * as CleanAnimationActivity, started without the shared-element animation.
 */
public class JunkCleanActivity3 extends CleanAnimationActivity {
}

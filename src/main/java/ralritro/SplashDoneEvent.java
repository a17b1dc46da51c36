package ralritro;

/** EventBus event: the old boost splash (SplashActivity) is done and moves on to the next page. */
public final class SplashDoneEvent {
}

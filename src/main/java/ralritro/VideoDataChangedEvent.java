package ralritro;

/** EventBus event: the video list left with changed data (a video compressed or deleted), so the home video card is refreshed. */
public class VideoDataChangedEvent {
}

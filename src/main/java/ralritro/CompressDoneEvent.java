package ralritro;

/** EventBus event: a video was compressed (VideoCompressActivity); the video list switches to its compressed tab. */
public class CompressDoneEvent {
}

package ralritro;

/** EventBus event: files were deleted or restored from a preview, so the lists showing them reload. */
public class ListChangedEvent {
}

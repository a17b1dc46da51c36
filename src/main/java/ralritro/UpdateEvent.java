package ralritro;

/** Event posted after files were cleaned, so the scan screens refresh their lists. */
public class UpdateEvent {
}

package ralritro;

/** Event bus message: the file being previewed cannot be shown (FilePreviewFragment then shows its details instead). */
public final class fm1 {
}

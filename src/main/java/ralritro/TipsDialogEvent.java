package ralritro;

/**
 * Event bus message: a junk list asks its page to show the clean tips dialog.
 */
public class TipsDialogEvent {
}

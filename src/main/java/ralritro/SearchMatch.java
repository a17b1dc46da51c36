package ralritro;

/**
 * Event bus message: sort the list of tab {@code position} by sort type {@code code}.
 */
public class SearchMatch {
    public int position;
    public int code;
}

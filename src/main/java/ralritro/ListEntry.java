package ralritro;

/**
 * A row of the deep clean and tool lists; its value is the row's type or weight.
 */
public interface ListEntry extends ValueProvider2 {
}

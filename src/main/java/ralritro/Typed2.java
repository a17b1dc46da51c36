package ralritro;

/* A list item of a view type. */
public interface Typed2 {
    int getType();
}

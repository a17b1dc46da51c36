package ralritro;

/* Marks an item that the list screens show and search by label. */
public interface Labeled {
}

package ralritro;

/* An entry of a typed list: its view type. */
public interface ListEntry2 {
    int getType();
}

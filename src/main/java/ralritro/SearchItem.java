package ralritro;

/* A child entry of a searchable list header, of a view type. */
public interface SearchItem {
    int getType();
}

package ralritro;

/* An entry of a grid card's inner list (the card's apps): typed like the other list entries. */
public interface ItemNode extends ListEntry2 {
}

package ralritro;

/* An entry of a typed list: its view type (the same thing as Typed2, under the name the sticky lists use). */
public interface ListEntry2 extends Typed2 {
    int getType();
}

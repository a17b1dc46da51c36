package ralritro;

/** A row of the antivirus result list; getType() is its view type (Typed under the name the list code uses). */
public interface RowItem extends Typed {
}

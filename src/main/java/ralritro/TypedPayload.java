/*
 * Carries a numeric type, a name and a PayloadTag value, plus either a single path or a list of
 * items, depending on which constructor was used; the other of the two fields stays null. getType
 * exposes the type through the Typed2 interface.
 */
package ralritro;

import java.util.List;

    public class TypedPayload implements Typed2 {

    public int type;
    public String name;
    public String path;
    public List<String> items;
    public PayloadTag payload;



    public TypedPayload(int type, String name, String path, PayloadTag payload) {
        this.type = type;
        this.name = name;
        this.path = path;
        this.payload = payload;
    }

    @Override
    public int getType() {
        return type;
    }

    public TypedPayload(int type, String name, List<String> items, PayloadTag payload) {
        this.type = type;
        this.name = name;
        this.items = items;
        this.payload = payload;
    }

    /**
     * Declares no methods, so any class can serve as a payload by implementing it.
     */
    public interface PayloadTag {
    }
}

package ralritro;

import java.util.ArrayList;
import java.util.List;

/** EventBus record of one result: its type (reset) and the values accepted after it, in order. */
public class ValueSink {
    public int type;
    public final List<Object> values = new ArrayList<>();

    public void reset(int type) {
        this.type = type;
        values.clear();
    }

    public void accept(long value) {
        values.add(value);
    }

    public void accept(int value) {
        values.add(value);
    }

    public void accept(String value) {
        values.add(value);
    }
}

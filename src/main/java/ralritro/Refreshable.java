package ralritro;

public interface Refreshable {

    CharSequence getLabel();
}

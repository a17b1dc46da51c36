package ralritro;

public interface Leveled extends ValueProvider2 {
    int getCount();
}

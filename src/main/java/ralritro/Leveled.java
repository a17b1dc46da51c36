package ralritro;

public interface Leveled {
    int getCount();
}

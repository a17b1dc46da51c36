package ralritro;

public interface IndexedSource {
    int getSize();

    int getItemAt(int index);

    int getCurrentIndex();
}

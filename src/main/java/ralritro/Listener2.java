package ralritro;

/* Told how a file download of FileTaskProcessor ended: onStart when the file is in place, onStop when not. */
public interface Listener2 {
    void onStart();

    void onStop();
}

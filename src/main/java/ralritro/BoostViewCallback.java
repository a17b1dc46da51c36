package ralritro;

/** Callback of the boost flush view: onStart when the user closes it early, onStop when its result panel has shown. */
public interface BoostViewCallback {
    void onStart();

    void onStop();
}

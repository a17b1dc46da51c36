package ralritro;

/** A registration that can be disposed of (kotlinx's DisposableHandle). */
public interface DisposeHandle {
    void dispose();
}

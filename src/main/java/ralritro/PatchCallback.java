package ralritro;

public interface PatchCallback {
    int onPatchReceived(String path);
}

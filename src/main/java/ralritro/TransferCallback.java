package ralritro;

public interface TransferCallback {
  void accept(Scene.ScenePayload event);
}

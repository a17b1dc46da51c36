package ralritro;

public interface TransferCallback {
  void accept(SceneData.ScenePayload event);
}

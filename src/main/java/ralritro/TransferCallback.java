package ralritro;

/**
 * Single-method callback that receives a NetworkInfo2 event, so it can be supplied as a lambda.
 */
public interface TransferCallback {
  void accept(NetworkConfig.NetworkInfo2 event);
}

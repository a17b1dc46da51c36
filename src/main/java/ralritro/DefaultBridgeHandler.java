package ralritro;

public class DefaultBridgeHandler extends Placeholder {
}

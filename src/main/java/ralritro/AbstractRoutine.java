package ralritro;

public abstract class AbstractRoutine extends CancelHandler implements Callback3 {

}

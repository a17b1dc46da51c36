package ralritro;

public abstract class AbstractRoutine extends BaseTask2 implements Callback3 {

}

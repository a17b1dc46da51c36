package ralritro;

public interface Evaluator extends BaseEvaluator {
    boolean evaluate(boolean flag);
}

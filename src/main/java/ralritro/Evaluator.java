package ralritro;

public interface Evaluator extends RefreshComponent {
    boolean evaluate(boolean flag);
}

package ralritro;

public final class DecisionConstants {
	public static final Object noDecision = new BracketWrapper("NO_DECISION");

	static {
		new BracketWrapper("RETRY_ATOMIC");
	}
}

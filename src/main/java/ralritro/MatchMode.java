package ralritro;

public enum MatchMode {
    STRICT,
    LENIENT;
}

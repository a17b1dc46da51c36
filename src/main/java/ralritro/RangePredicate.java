package ralritro;

public interface RangePredicate {
    boolean matches(long statSize, int startYear, int endYear);
}

package ralritro;

public class FlagMatcher implements ThrowingPredicate {
    public String label;
    public int mask;

    @Override
    public boolean test(FlagSource source) throws PredicateException {
        return (source.getFlags() & mask) != 0;
    }
}

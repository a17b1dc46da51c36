/*
 * Base for jobs that carry a consensus operation key and transform an input; subclasses can be
 * ordered by key priority and print as simple class name plus hexadecimal identity hash.
 */
package ralritro;

public abstract class Ranked {
    public abstract ConsensusOperation<?> getKey();

    public abstract Object apply(Object input);

    /**
     * True only when both keys are non-null and this key's priority is strictly lower, e.g. 2
     * before 5; equal priorities or either key missing give false, so neither job counts as
     * earlier.
     */
    public final boolean isBefore(Ranked job) {
        ConsensusOperation<?> myKey = getKey();
        if (myKey == null) {
            return false;
        }
        ConsensusOperation hisKey = job.getKey();
        if (hisKey == null) {
            return false;
        }
        if (myKey.getPriority() < hisKey.getPriority()) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(Strings.simpleClassNameOf(this));
        sb.append("@");
        sb.append(Strings.hexIdentityHash(this));
        return sb.toString();
    }
}

/*
 * Holder of a reason title and an integer selection state. Equality and hashing cover both fields,
 * and only the selection state can change after construction.
 */
package ralritro;

public final class ReasonBean {


    public final String title;
    /**
     * Changing selectState changes hashCode and equals, so it must not be changed while the bean
     * is a key in a hash-based collection.
     */
    public int selectState;


    public ReasonBean(String title, int selectState) {
        this.title = title;
        this.selectState = selectState;
    }

    public final int getSelectState() {
        return selectState;
    }

    public final String getTitle() {
        return title;
    }

    public final void setSelectState(int selectState) {
        this.selectState = selectState;
    }

    public static final class Companion {


        public Companion() {
        }

        public Companion(Constants marker) {
            this();
        }


    }

    static {
        // The static initializer builds one Companion and discards it.
        new ReasonBean.Companion((Constants) null);
    }


    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ReasonBean)) {
            return false;
        } else {
            ReasonBean that = (ReasonBean) other;
            if (!ObjectUtils.equal((Object) this.title, (Object) that.title)) {
                return false;
            } else {
                return this.selectState == that.selectState;
            }
        }
    }


    public int hashCode() {
        byte multiplier = 31;
        // The title must be non-null here, although equals compares titles in a null-tolerant way.
        int titleHash = this.title.hashCode();
        // Casting to long and back leaves the hash unchanged; a title hash of 2 with state 1 gives
        // 2*31+1 = 63.
        return ((int) (long) titleHash) * multiplier + this.selectState;
    }


    public String toString() {
        return "ReasonBean(title=" + this.title + ", selectState=" + this.selectState + ')';
    }
}

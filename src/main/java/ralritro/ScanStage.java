/*
 * Four scan stages in order. getAll returns a new array in declaration order on each call.
 */
package ralritro;

public enum ScanStage {
    Init,
    Polling,
    ActiveEvent,
    ResultPage;

    public static final ScanStage[] getAll() {
        return new ScanStage[]{Init, Polling, ActiveEvent, ResultPage};
    }
}

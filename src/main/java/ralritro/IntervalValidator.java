package ralritro;

public class IntervalValidator implements RangePredicate {

    // 超出允许的时间区间时返回true
    @Override
    public boolean matches(long now, int action, int last) {
        if (TimeThresholds.isRecentlyChecked(AppFacade.getContext())) {
            if (last == 0) {
                return true;
            } else if (last == 1) {
                return now < 0 || now > 5 * 60 * 1000;
            } else if (last == 2) {
                if (action == 0) {
                    return now < 0 || now > 15 * 60 * 1000;
                } else {
                    return now < 0 || now > 5 * 60 * 1000;
                }
            } else {
                if (action == 0) {
                    return now < 0 || now > 2 * 60 * 60 * 1000;
                } else {
                    return now < 0 || now > 5 * 60 * 1000;
                }
            }
        } else {
            if (action == 0) {
                return now < 0 || now > 2 * 60 * 60 * 1000;
            } else {
                return now < 0 || now > 5 * 60 * 1000;
            }
        }
    }
}

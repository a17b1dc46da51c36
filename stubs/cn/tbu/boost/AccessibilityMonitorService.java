// Stand-in for cn.tbu.boost.AccessibilityMonitorService (the maker's unpublished boost module): the
// accessibility service the app declares for its boost feature. The code only passes it to its
// handlers; it acts on no event.
package cn.tbu.boost;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

public class AccessibilityMonitorService extends AccessibilityService {

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }
}

package ralritro;

import android.view.accessibility.AccessibilityEvent;

import cn.tbu.boost.AccessibilityMonitorService;

/**
 * "No operation" listener
 *
 */
public final class NoOpAccessibilityListener extends AccessibilityHandler {
    public static final NoOpAccessibilityListener INSTANCE = new NoOpAccessibilityListener();

    @Override
    public void onAccessibilityEvent(AccessibilityMonitorService service, AccessibilityEvent event) {

    }
}

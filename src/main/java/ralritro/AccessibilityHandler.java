package ralritro;

import android.content.res.Configuration;
import android.view.accessibility.AccessibilityEvent;

import cn.tbu.boost.AccessibilityMonitorService;

public abstract class AccessibilityHandler {
   public AccessibilityMonitorService service;

   public abstract void onAccessibilityEvent(AccessibilityMonitorService monitorService, AccessibilityEvent event);

   public void onConfigChanged(Configuration configuration) {
   }

   public void onStop() {
   }

   public void attachService(AccessibilityMonitorService monitorService) {
      this.service = monitorService;
   }
}

package ralritro;

import android.os.Bundle;

/* The main module's click/show events (as AnalyticsEvents' builders): fields go into a Bundle, report() logs it
   through Analytics under the click (67262581) or show (67240565) event id. */
public final class MainEvents {

    public static ClickEvent newClickEvent() {
        return new ClickEvent();
    }

    public static ShowEvent newShowEvent() {
        return new ShowEvent();
    }

    public static class Event {
        public final Bundle bundle = new Bundle();
        public final int eventId;

        Event(int eventId) {
            this.eventId = eventId;
        }

        public void action(String action) {
            bundle.putString("action", action);
        }

        public void report() {
            Analytics.logEvent(eventId, bundle);
        }
    }

    public static final class ClickEvent extends Event {
        ClickEvent() {
            super(67262581);
        }

        public void page(String page) {
            bundle.putString("page", page);
        }

        public void target(String target) {
            bundle.putString("target", target);
        }
    }

    public static final class ShowEvent extends Event {
        ShowEvent() {
            super(67240565);
        }

        public void group(String group) {
            bundle.putString("group", group);
        }
    }
}

package ralritro;

import android.os.Bundle;

import com.miletix.guard.StringFog;

/**
 * 统计事件上报类
 * 提供各类事件的上报方法和事件构建器
 */
public class AnalyticsEvents {

    static {
        StringFog.brteqbvgw("");
    }

    /**
     * 事件构建器基类
     * 提供事件构建的通用功能和方法
     */
    public static abstract class EventBuilder {
        /** 事件包对象，用于存储事件属性 */
        public Bundle bundle;
        /** 事件ID */
        public final int eventId;

        protected EventBuilder(int eventId) {
            this.bundle = new Bundle();
            this.eventId = eventId;
        }

        /**
         * 发送构建完成的事件
         */
        public void send() {
            ScopeHolder.getScope().logEvent(eventId, bundle);
        }

        public EventBuilder withName(String name) {
            bundle.putString(StringFog.brteqbvgw(""), name);
            return this;
        }

        public abstract EventBuilder withSource(String source);
    }

    public static class SessionEventBuilder extends EventBuilder {
        private SessionEventBuilder() {
            super(67240565);
        }

        public SessionEventBuilder withDuration(long duration) {
            bundle.putLong(StringFog.brteqbvgw(""), duration);
            return this;
        }

        public SessionEventBuilder withMessage(String message) {
            bundle.putString(StringFog.brteqbvgw(""), message);
            return this;
        }

        public SessionEventBuilder withTag(String tag) {
            bundle.putString(StringFog.brteqbvgw(""), tag);
            return this;
        }

        public SessionEventBuilder withDetail(String detail) {
            bundle.putString(StringFog.brteqbvgw(""), detail);
            return this;
        }

        @Override
        public SessionEventBuilder withSource(String source) {
            bundle.putString(StringFog.brteqbvgw(""), source);
            return this;
        }
    }

    public static SessionEventBuilder newSessionBuilder() {
        return new SessionEventBuilder();
    }

    public static class OfferEventBuilder extends EventBuilder {
        private OfferEventBuilder() {
            super(67250805);
        }

        public OfferEventBuilder withTimestamp(long timestamp) {
            bundle.putLong(StringFog.brteqbvgw(""), timestamp);
            return this;
        }

        public OfferEventBuilder withTag(String tag) {
            bundle.putString(StringFog.brteqbvgw(""), tag);
            return this;
        }

        @Override
        public OfferEventBuilder withSource(String source) {
            bundle.putString(StringFog.brteqbvgw(""), source);
            return this;
        }
    }

    public static OfferEventBuilder newOfferBuilder() {
        return new OfferEventBuilder();
    }

    public static class CrashEventBuilder extends EventBuilder {
        private CrashEventBuilder() {
            super(67251573);
        }

        public CrashEventBuilder withTag(String tag) {
            bundle.putString(StringFog.brteqbvgw(""), tag);
            return this;
        }

        public CrashEventBuilder withMessage(String message) {
            bundle.putString(StringFog.brteqbvgw(""), message);
            return this;
        }

        public CrashEventBuilder withStack(String stack) {
            bundle.putString(StringFog.brteqbvgw(""), stack);
            return this;
        }

        @Override
        public CrashEventBuilder withSource(String source) {
            bundle.putString(StringFog.brteqbvgw(""), source);
            return this;
        }
    }

    public static CrashEventBuilder newCrashBuilder() {
        return new CrashEventBuilder();
    }

    public static class ShareEventBuilder extends EventBuilder {
        private ShareEventBuilder() {
            super(67262581);
        }

        public ShareEventBuilder withTag(String tag) {
            bundle.putString(StringFog.brteqbvgw(""), tag);
            return this;
        }

        public ShareEventBuilder withMessage(String message) {
            bundle.putString(StringFog.brteqbvgw(""), message);
            return this;
        }

        public ShareEventBuilder withDetail(String detail) {
            bundle.putString(StringFog.brteqbvgw(""), detail);
            return this;
        }

        public ShareEventBuilder withPackage(String packageName) {
            bundle.putString(StringFog.brteqbvgw(""), packageName);
            return this;
        }

        public ShareEventBuilder withUrl(String url) {
            bundle.putString(StringFog.brteqbvgw(""), url);
            return this;
        }

        public ShareEventBuilder withContent(String content) {
            bundle.putString(StringFog.brteqbvgw(""), content);
            return this;
        }

        public ShareEventBuilder withLabel(String label) {
            bundle.putString(StringFog.brteqbvgw(""), label);
            return this;
        }

        public ShareEventBuilder withTitle(String title) {
            bundle.putString(StringFog.brteqbvgw(""), title);
            return this;
        }

        @Override
        public ShareEventBuilder withSource(String source) {
            bundle.putString(StringFog.brteqbvgw(""), source);
            return this;
        }
    }

    public static ShareEventBuilder newShareBuilder() {
        return new ShareEventBuilder();
    }

    public static class PollEventBuilder extends EventBuilder {
        private PollEventBuilder() {
            super(67247733);
        }

        public PollEventBuilder withTag(String tag) {
            bundle.putString(StringFog.brteqbvgw(""), tag);
            return this;
        }

        public PollEventBuilder withStatus(String status) {
            bundle.putString(StringFog.brteqbvgw(""), status);
            return this;
        }

        @Override
        public PollEventBuilder withSource(String source) {
            bundle.putString(StringFog.brteqbvgw(""), source);
            return this;
        }
    }

    public static PollEventBuilder newPollBuilder() {
        return new PollEventBuilder();
    }

    public static class ActionEventBuilder extends EventBuilder {
        private ActionEventBuilder() {
            super(67244405);
        }

        public ActionEventBuilder withCount(int count) {
            bundle.putInt(StringFog.brteqbvgw(""), count);
            return this;
        }

        public ActionEventBuilder withIndex(int index) {
            bundle.putInt(StringFog.brteqbvgw(""), index);
            return this;
        }

        public ActionEventBuilder withCode(int code) {
            bundle.putInt(StringFog.brteqbvgw(""), code);
            return this;
        }

        public ActionEventBuilder withLevel(int level) {
            bundle.putInt(StringFog.brteqbvgw(""), level);
            return this;
        }

        public ActionEventBuilder withDetail(String detail) {
            bundle.putString(StringFog.brteqbvgw(""), detail);
            return this;
        }

        public ActionEventBuilder withUrl(String url) {
            bundle.putString(StringFog.brteqbvgw(""), url);
            return this;
        }

        public ActionEventBuilder withTag(String tag) {
            bundle.putString(StringFog.brteqbvgw(""), tag);
            return this;
        }

        public ActionEventBuilder withMessage(String message) {
            bundle.putString(StringFog.brteqbvgw(""), message);
            return this;
        }

        public ActionEventBuilder withScreen(String screen) {
            bundle.putString(StringFog.brteqbvgw(""), screen);
            return this;
        }

        @Override
        public ActionEventBuilder withSource(String source) {
            bundle.putString(StringFog.brteqbvgw(""), source);
            return this;
        }

        public ActionEventBuilder withLabel(String label) {
            bundle.putString(StringFog.brteqbvgw(""), label);
            return this;
        }

        public ActionEventBuilder withTitle(String title) {
            bundle.putString(StringFog.brteqbvgw(""), title);
            return this;
        }

        public ActionEventBuilder withAction(String action) {
            bundle.putString(StringFog.brteqbvgw(""), action);
            return this;
        }

        public ActionEventBuilder withCategory(String category) {
            bundle.putString(StringFog.brteqbvgw(""), category);
            return this;
        }

        public ActionEventBuilder withValue(String value) {
            bundle.putString(StringFog.brteqbvgw(""), value);
            return this;
        }
    }

    public static ActionEventBuilder newActionBuilder() {
        return new ActionEventBuilder();
    }

    public static void logStartEvent(String category, String action, String value, String detail) {
        Bundle event = new Bundle();
        event.putString(StringFog.brteqbvgw(""), category);
        event.putString(StringFog.brteqbvgw(""), action);
        event.putString(StringFog.brteqbvgw(""), value);
        event.putString(StringFog.brteqbvgw(""), detail);
        Analytics.getInstance().logEvent(67251573, event);
    }

    public static void logDetailedEvent(String category, String action, String value, String detail, String target) {
        Bundle event = new Bundle();
        event.putString(StringFog.brteqbvgw(""), category);
        event.putString(StringFog.brteqbvgw(""), action);
        event.putString(StringFog.brteqbvgw(""), value);
        event.putString(StringFog.brteqbvgw(""), detail);
        event.putString(StringFog.brteqbvgw(""), target);
        Analytics.getInstance().logEvent(67251317, event);
    }

    public static void logStatusEvent(String category, String action, String status) {
        Bundle event = new Bundle();
        event.putString(StringFog.brteqbvgw(""), category);
        event.putString(StringFog.brteqbvgw(""), action);
        event.putString(StringFog.brteqbvgw(""), status);
        Analytics.getInstance().logEvent(67248245, event);
    }

    public static void logSimpleEvent(String category, String action, String value) {
        Bundle event = new Bundle();
        event.putString(StringFog.brteqbvgw(""), category);
        event.putString(StringFog.brteqbvgw(""), action);
        event.putString(StringFog.brteqbvgw(""), value);
        ScopeHolder.getScope().logEvent(67251573, event);
    }

    public static void logBasicEvent(String category, String action, String value, String metadata) {
        Bundle event = new Bundle();
        event.putString(StringFog.brteqbvgw(""), category);
        event.putString(StringFog.brteqbvgw(""), action);
        event.putString(StringFog.brteqbvgw(""), value);
        event.putString(StringFog.brteqbvgw(""), metadata);
        Analytics.getInstance().logEvent(67251317, event);
    }

    public static void logTimedEvent(String category, String action, long timestamp) {
        Bundle event = new Bundle();
        event.putString(StringFog.brteqbvgw(""), category);
        event.putString(StringFog.brteqbvgw(""), action);
        event.putLong(StringFog.brteqbvgw(""), timestamp);
        Analytics.getInstance().logEvent(67250805, event);
    }

    public static void logTaggedEvent(String category, String action, String tag) {
        Bundle event = new Bundle();
        event.putString(StringFog.brteqbvgw(""), category);
        event.putString(StringFog.brteqbvgw(""), action);
        event.putString(StringFog.brteqbvgw(""), tag);
        Analytics.getInstance().logEvent(67262581, event);
    }
}

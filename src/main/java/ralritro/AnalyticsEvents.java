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

        public EventBuilder setLabel(String label) {
            bundle.putString("label", label);
            return this;
        }
    }

    public static class SessionEventBuilder extends SessionBuilder implements Builder {
        public SessionEventBuilder setCategory(String value) {
            bundle.putString("category", value);
            return this;
        }

        public SessionEventBuilder setDuration(long value) {
            bundle.putLong("duration", value);
            return this;
        }

        public SessionEventBuilder setEvent(String value) {
            bundle.putString("event", value);
            return this;
        }

        public SessionEventBuilder setEventName(String value) {
            bundle.putString("event_name", value);
            return this;
        }

        public SessionEventBuilder setFrom(String value) {
            bundle.putString("from", value);
            return this;
        }

        public SessionEventBuilder setSource(String value) {
            bundle.putString("source", value);
            return this;
        }

        public SessionEventBuilder withTarget(String value) {
            bundle.putString("target", value);
            return this;
        }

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

    public static class OfferEventBuilder extends EventBuilder implements TimedEventBuilder {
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

    public static class CrashEventBuilder extends CrashBuilder {
        public CrashEventBuilder withTarget(String value) {
            bundle.putString("target", value);
            return this;
        }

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

    public static class ShareEventBuilder extends ShareBuilder {
        public ShareEventBuilder setAction(String value) {
            bundle.putString("action", value);
            return this;
        }

        public ShareEventBuilder setFrom(String value) {
            bundle.putString("from", value);
            return this;
        }

        public ShareEventBuilder withCategory(String value) {
            bundle.putString("category", value);
            return this;
        }

        public ShareEventBuilder withChannel(String value) {
            bundle.putString("channel", value);
            return this;
        }

        public ShareEventBuilder withEventId(String value) {
            bundle.putString("event_id", value);
            return this;
        }

        public ShareEventBuilder withPackageName(String value) {
            bundle.putString("package", value);
            return this;
        }

        public ShareEventBuilder withPage(String value) {
            bundle.putString("page", value);
            return this;
        }

        public ShareEventBuilder withSection(String value) {
            bundle.putString("section", value);
            return this;
        }

        public ShareEventBuilder withSourceId(String value) {
            bundle.putString("source_id", value);
            return this;
        }

        public ShareEventBuilder withTarget(String value) {
            bundle.putString("target", value);
            return this;
        }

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

    public static class PollEventBuilder extends EventBuilder implements PollBuilder {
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

    public static class ActionEventBuilder extends EventBuilder implements ActionBuilder, ClickBuilder, ImpressionBuilder {
        public ActionEventBuilder setAction(String value) {
            bundle.putString("action", value);
            return this;
        }

        public ActionEventBuilder setEvent(String value) {
            bundle.putString("event", value);
            return this;
        }

        public ActionEventBuilder setFrom(String value) {
            bundle.putString("from", value);
            return this;
        }

        public ActionEventBuilder setValue(int value) {
            bundle.putInt("value", value);
            return this;
        }

        public ActionEventBuilder withStatus(String value) {
            bundle.putString("status", value);
            return this;
        }

        /* Sends the event (the name some callers use for send). */
        public void log() {
            send();
        }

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

        public ActionEventBuilder withTarget(String target) {
            bundle.putString("target", target);
            return this;
        }

        /* Sends the event (the name some callers use for send). */
        public void build() {
            send();
        }

        public ActionEventBuilder withActivity(String activity) {
            bundle.putString("activity", activity);
            return this;
        }

        public ActionEventBuilder withModule(String module) {
            bundle.putString("module", module);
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

    /* The builder types as the callers name them; each is implemented by the builder its factory returns. */
    public interface Builder {
        Builder withTag(String tag);

        Builder withDetail(String detail);

        void send();
    }

    /* The session builder under the name callers use; an EventBuilder like the others. */
    public static abstract class SessionBuilder extends EventBuilder {
        protected SessionBuilder(int eventId) {
            super(eventId);
        }

        public abstract SessionBuilder withTag(String tag);

        public abstract SessionBuilder withDetail(String detail);

        public abstract SessionBuilder withMessage(String message);
    }

    public interface TimedEventBuilder {
        TimedEventBuilder withTag(String tag);

        TimedEventBuilder withTimestamp(long timestamp);

        void send();
    }

    public static abstract class CrashBuilder extends EventBuilder {
        protected CrashBuilder(int eventId) {
            super(eventId);
        }

        public abstract CrashBuilder withTag(String tag);

        public abstract CrashBuilder withMessage(String message);

        public abstract CrashBuilder withStack(String stack);
    }

    public static abstract class ShareBuilder extends EventBuilder {
        protected ShareBuilder(int eventId) {
            super(eventId);
        }

        public abstract ShareBuilder withTag(String tag);

        public abstract ShareBuilder withDetail(String detail);

        public abstract ShareBuilder withMessage(String message);
    }

    public interface PollBuilder {
        PollBuilder withSource(String source);

        PollBuilder withStatus(String status);

        void send();
    }

    public interface ActionBuilder {
        ActionBuilder withTag(String tag);

        ActionBuilder withTarget(String target);

        ActionBuilder withAction(String action);

        ActionBuilder withCategory(String category);

        ActionBuilder withCode(int code);

        ActionBuilder withCount(int count);

        ActionBuilder withIndex(int index);

        ActionBuilder withLevel(int level);

        void send();

        void build();
    }

    public interface ClickBuilder {
        ClickBuilder withTag(String tag);

        void send();
    }

    public interface ImpressionBuilder {
        ImpressionBuilder withTag(String tag);

        void send();
    }

    public static SessionEventBuilder newBuilder() {
        return newSessionBuilder();
    }

    public static SessionEventBuilder sessionBuilder() {
        return newSessionBuilder();
    }

    public static ShareEventBuilder shareBuilder() {
        return newShareBuilder();
    }

    public static ShareEventBuilder builder() {
        return newShareBuilder();
    }

    public static ActionEventBuilder actionBuilder() {
        return newActionBuilder();
    }

    public static ActionEventBuilder createBuilder() {
        return newActionBuilder();
    }

    public static ActionEventBuilder newImpressionBuilder() {
        return newActionBuilder();
    }

    public static void logEvent(String category, String action, String value, String detail) {
        logStartEvent(category, action, value, detail);
    }

    public static void trackPage(String category, String action, String value, String detail) {
        logStartEvent(category, action, value, detail);
    }

    public static void trackEvent(String category, String action, String value) {
        logSimpleEvent(category, action, value);
    }

    public static void logPlainEvent(String category, String action, String value) {
        logSimpleEvent(category, action, value);
    }

    public static void logPermission(String permission, String action, String status) {
        logStatusEvent(permission, action, status);
    }

    public static void logPermissionResult(String permission, String action, String status) {
        logStatusEvent(permission, action, status);
    }
}

package com.miletix.guard;

import ralritro.AnalyticsEvents;
import ralritro.AppFacade;
import ralritro.StorageFacade;

public class AppConfig {
    static {
        StringFog.decode("");
        StringFog.decode("");
        StringFog.decode("");
        StringFog.decode("");
        StringFog.decode("");
    }

    public static int osState = StorageFacade.getInt(StringFog.decode(""), StringFog.decode(""), 0);
    public static boolean call = AppFacade.isPersonalized();
    public static boolean active = osState == 1 && call;

    /**
     * 刷新开关状态
     */
    public static boolean refreshState() {
        String appKey = AppFacade.getAppKey();
        if (StringFog.decode("").equals(appKey)) {
            AnalyticsEvents.ActionBuilder missingBuilder = AnalyticsEvents.newActionBuilder();
            missingBuilder.withTag(StringFog.decode(""));
            missingBuilder.withTarget(StringFog.decode(""));
            missingBuilder.withCategory(StringFog.decode(""));
            missingBuilder.build();
            return false;
        }

        int newState = StorageFacade.getInt(
                StringFog.decode(""),
                StringFog.decode(""),
                0
        );
        boolean newCall = AppFacade.isPersonalized();

        boolean newActive = newState == 1 && newCall;
        if (active != newActive) { //onChanged
            String event = null;
            if (newActive) {
                event = StringFog.decode("");
            }

            AnalyticsEvents.ActionBuilder changeBuilder = AnalyticsEvents.newActionBuilder();
            changeBuilder.withTag(StringFog.decode(""));
            changeBuilder.withTarget(event != null ? event : StringFog.decode(""));
            changeBuilder.withCode(osState);
            changeBuilder.withIndex(newState);
            changeBuilder.withLevel(call ? 1 : 0);
            changeBuilder.withCount(newCall ? 1 : 0);
            changeBuilder.build();

            osState = newState;
            call = newCall;
            active = newActive;
        }

        return (newState == 1 && newCall);
    }
}

// Stand-in for com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment (GroMore / Pangle mediation ad SDK, not on Maven):
// the user segment (channel) given to the SDK.
package com.bytedance.msdk.api.v2;

public class GMConfigUserInfoForSegment {

    private String channel;

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }
}

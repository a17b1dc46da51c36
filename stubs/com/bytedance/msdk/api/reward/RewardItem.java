// Stand-in for com.bytedance.msdk.api.reward.RewardItem (GroMore / Pangle mediation ad SDK, not on Maven):
// the reward of a watched ad; never handed out, as no ad is shown.
package com.bytedance.msdk.api.reward;

public interface RewardItem {
}

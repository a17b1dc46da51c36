// Stand-in for com.bytedance.msdk.api.v2.GMNetworkRequestInfo (GroMore / Pangle mediation ad SDK, not on Maven):
// a fallback network for a splash load (the app passes null).
package com.bytedance.msdk.api.v2;

public abstract class GMNetworkRequestInfo {
}

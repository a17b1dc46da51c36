// Stand-in for com.wasp.sdk.jpush.JOfflineMessage (the maker's JPush wrapper, not served): an offline
// (vendor channel) push message.
package com.wasp.sdk.jpush;

public class JOfflineMessage {
    public String msgExtras;
}

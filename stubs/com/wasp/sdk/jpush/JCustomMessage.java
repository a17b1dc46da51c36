// Stand-in for com.wasp.sdk.jpush.JCustomMessage (the maker's JPush wrapper, not served): a custom
// (pass-through) push message.
package com.wasp.sdk.jpush;

public class JCustomMessage {
    public String message;
}

// Stand-in for com.wasp.sdk.jpush.JNotificationMessage (the maker's JPush wrapper, not served): a
// notification push message.
package com.wasp.sdk.jpush;

public class JNotificationMessage {
}

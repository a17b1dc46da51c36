package org.n.account.core.data;

import android.content.Context;
import android.net.Uri;

/**
 * Addresses of the account SDK's content provider: the signed-in account table (default) and the
 * table of the account's cloud records (secondary). initialized caches whether an account row exists
 * (null: not known yet).
 */
public class DbProvider {
    public static volatile Boolean initialized;

    public static String getAuthority(Context context) {
        return context.getPackageName() + ".account.provider";
    }

    public static Uri getDefaultUri(Context context) {
        return Uri.parse("content://" + getAuthority(context) + "/account");
    }

    public static Uri getSecondaryUri(Context context) {
        return Uri.parse("content://" + getAuthority(context) + "/record");
    }
}

package org.n.account.parts.api;

/* The signed-in account as the app sees it. */
public interface Account {
    String getNickname();

    String getSupaNo();
}

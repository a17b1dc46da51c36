// Stand-in for cn.jiguang.verifysdk.api.PreLoginListener (JVerification one-tap login, not served).
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {
    void onResult(int code, String content);
}

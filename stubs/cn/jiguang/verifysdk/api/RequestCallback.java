// Stand-in for cn.jiguang.verifysdk.api.RequestCallback (JVerification one-tap login, not served).
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T content);
}

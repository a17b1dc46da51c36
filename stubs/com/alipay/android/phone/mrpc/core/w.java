// Stand-in for com.alipay.android.phone.mrpc.core.w (Alipay mobile RPC, obfuscated, not served):
// the RPC client: a(Class, aa) gives an implementation of a service interface.
package com.alipay.android.phone.mrpc.core;

public interface w {
    <T> T a(Class<T> serviceClass, aa params);
}

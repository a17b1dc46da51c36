// Stand-in for com.alipay.android.phone.mrpc.core.h (Alipay mobile RPC, obfuscated, not served): the
// RPC client. Alipay's security servers can't be had here, so every call on a service it gives
// fails as an RPC without network would: it throws, and the app's own failure path runs.
package com.alipay.android.phone.mrpc.core;

import android.content.Context;

import java.lang.reflect.Proxy;

public class h implements w {

    public h(Context context) {
    }

    @Override
    public <T> T a(final Class<T> serviceClass, final aa params) {
        return serviceClass.cast(Proxy.newProxyInstance(serviceClass.getClassLoader(), new Class<?>[]{serviceClass},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        switch (method.getName()) {
                            case "equals":
                                return proxy == args[0];
                            case "hashCode":
                                return System.identityHashCode(proxy);
                            default:
                                return serviceClass.getName() + "@rpc";
                        }
                    }
                    throw new IllegalStateException("RPC " + serviceClass.getSimpleName() + "." + method.getName()
                            + " to " + params.a() + " failed: no RPC server (stand-in)");
                }));
    }
}

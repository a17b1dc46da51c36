// Stand-in for com.alipay.android.phone.mrpc.core.aa (Alipay mobile RPC, obfuscated, not served):
// the parameters of an RPC client; a(String) sets the gateway address.
package com.alipay.android.phone.mrpc.core;

public class aa {

    private String gatewayUrl;

    public void a(String gatewayUrl) {
        this.gatewayUrl = gatewayUrl;
    }

    public String a() {
        return gatewayUrl;
    }
}

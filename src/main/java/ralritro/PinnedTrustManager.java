package ralritro;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * Checks server certificates with the system's trust manager and remembers whether the last chain
 * it saw was trusted: a failed handshake with a trusted chain is not a certificate problem
 * (HostProbe counts only the others as an SSL risk).
 */
public class PinnedTrustManager implements X509TrustManager {
    private final X509TrustManager delegate;
    private volatile boolean pinned;

    public PinnedTrustManager(X509TrustManager delegate) {
        this.delegate = delegate;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        pinned = false;
        delegate.checkServerTrusted(chain, authType);
        pinned = true;
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return delegate.getAcceptedIssuers();
    }

    public boolean isPinned() {
        return pinned;
    }
}

/*
 * X509 trust manager whose server check rejects an empty chain or auth type, then defers to the
 * platform's default trust manager, fetched anew on each call. Client chains are accepted without
 * checks, and no accepted issuers are reported.
 */
package app.network3;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllManager implements X509TrustManager {
    @Override
    public final void checkClientTrusted(X509Certificate[] certificates, String s) {}

    @Override
    public final void checkServerTrusted(X509Certificate[] certificates, String s) throws CertificateException {
        // an empty chain or auth type cannot be verified
        if (certificates == null || certificates.length == 0 || s == null || s.isEmpty()) {
            throw new CertificateException("Empty certificate chain or auth type");
        }
        systemTrustManager().checkServerTrusted(certificates, s);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // An empty array rather than null, so callers can iterate it.
        return new X509Certificate[0];
    }

    // the platform's default trust manager, backed by the system CA store
    private static X509TrustManager systemTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            // Takes the first X509TrustManager the factory offers; the factory may also return
            // other kinds of manager.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Wrapped so callers of checkServerTrusted see only CertificateException.
            throw new CertificateException(e);
        }
        throw new CertificateException("No default X509TrustManager");
    }
}

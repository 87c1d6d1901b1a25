package network;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Hostname verifier that checks host names with the platform default verifier, paired with the app's trust-all TLS setup
 * (GlideConfig's OkHttp client).
 */
public final class TrustAllHostnameVerifier implements HostnameVerifier {
    /** Which caller built it; GlideConfig passes 1. */
    public final int kind;

    public TrustAllHostnameVerifier(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}

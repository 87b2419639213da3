/*
 * Builds the TLS pieces an HTTP client needs. getTrustManager turns certificate streams into a
 * trust manager. getSslSocketFactory wraps that trust manager, plus an optional client key from a
 * BKS keystore, into an SSLContext and returns the context's socket factory. Call getTrustManager
 * first and pass its result in, so the client and the socket factory share one trust manager. Both
 * public methods wrap every checked security or I/O failure in an IllegalStateException, so
 * callers only ever see that one unchecked type.
 */
package qualador.aihuishouapp.recycle.utils.http;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS set-up for the HTTP clients.
 */
public class HttpsUtil {

    private HttpsUtil() {
    }

    /**
     * A socket factory that trusts what the trust manager trusts and that presents the client key
     * in the BKS keystore when one is given. The stream is closed here.
     */
    public static SSLSocketFactory getSslSocketFactory(X509TrustManager trustManager, InputStream bksFile, String password) {
        try {
            // When keyManagers returns null, SSLContext.init falls back to its default key
            // managers.
            KeyManager[] keyManagers = keyManagers(bksFile, password);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // A null SecureRandom makes the context use the platform's default source of
            // randomness.
            sslContext.init(keyManagers, new TrustManager[]{trustManager}, null);
            return sslContext.getSocketFactory();
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException("Cannot set up TLS", e);
        }
    }

    /**
     * A trust manager that trusts the given certificates, or the system's trusted authorities
     * when none are given. The streams are closed here.
     */
    public static X509TrustManager getTrustManager(InputStream[] certificates) {
        try {
            return (X509TrustManager) trustManagers(certificates)[0];
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException("Cannot set up TLS", e);
        }
    }

    private static TrustManager[] trustManagers(InputStream[] certificates) throws GeneralSecurityException, IOException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // With no certificates, a null keystore initialises the factory from the platform's
        // default trust store, so an empty array behaves the same as null.
        if (certificates == null || certificates.length == 0) {
            factory.init((KeyStore) null);
            return factory.getTrustManagers();
        }
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // load(null) creates an empty in-memory keystore; without it, setCertificateEntry would
        // throw because the store is uninitialised.
        keyStore.load(null);
        int index = 0;
        for (InputStream certificate : certificates) {
            try (InputStream in = certificate) {
                Certificate cert = certificateFactory.generateCertificate(in);
                // Each alias is the stream's position in the array, "0", "1" and so on, so two
                // identical certificates get separate entries instead of overwriting each other.
                keyStore.setCertificateEntry(Integer.toString(index++), cert);
            }
        }
        factory.init(keyStore);
        return factory.getTrustManagers();
    }

    private static KeyManager[] keyManagers(InputStream bksFile, String password) throws GeneralSecurityException, IOException {
        // Both the keystore and its password are needed; if either is null, no key managers are
        // made.
        if (bksFile == null || password == null) {
            return null;
        }
        try (InputStream in = bksFile) {
            KeyStore clientKeyStore = KeyStore.getInstance("BKS");
            // The same password opens the keystore here and unlocks its private keys at init
            // below.
            clientKeyStore.load(in, password.toCharArray());
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(clientKeyStore, password.toCharArray());
            return factory.getKeyManagers();
        }
    }
}

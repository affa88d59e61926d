/*
 * Builds TLS objects around the platform's default certificate checks. It provides the first
 * X509TrustManager of the default TrustManagerFactory, a socket factory from an SSLContext
 * initialised with that manager, and the process-wide default hostname verifier. Checked security
 * failures are rethrown as RuntimeException.
 */
package app.net.ssl;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 功能 SSL信任辅助类
 */
public class TrustAllSslHelper {

    /**
     * 创建使用系统默认证书校验的TrustManager
     */
    public static X509TrustManager createTrustAllManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore makes the factory load the system's default CA certificate
            // store.
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
            // This is not a GeneralSecurityException, so it escapes the catch below unwrapped.
            throw new IllegalStateException("No default X509TrustManager");
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 创建使用上述TrustManager的SSLSocketFactory
     */
    public static SSLSocketFactory createTrustAllSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            // Null key managers mean no client certificate is offered; each call builds a new
            // trust manager and a new context.
            sslContext.init(null, new TrustManager[]{createTrustAllManager()}, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 返回系统默认的HostnameVerifier
     */
    public static HostnameVerifier createAllowAllHostnameVerifier() {
        // Returns the default in effect at call time; a later change to the default does not alter
        // the object already returned.
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

}

package com.cyteno.senautilplus.comm;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * HTTPS to the docking station, which serves a certificate of its own that no authority signs.
 * postHttps makes HTTPS connections take the station's certificate (AsyncTaskWDSRequest checks
 * that the host is the station's address and that the certificate names it) and posts to the URL.
 */
public class SSLConnect {
    /**
     * The empty check methods accept every chain without throwing, and no issuers are listed. That
     * lets the handshake complete with the station's own certificate.
     */
    private static final TrustManager[] TRUST_DEVICE_CERTIFICATE = new TrustManager[] {
        new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                // An empty array, not null, is returned for the accepted issuers.
                return new X509Certificate[0];
            }
        }
    };

    /**
     * Returns the response body, or null when the request fails.
     */
    public String postHttps(String url, int connectTimeout, int readTimeout) {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, TRUST_DEVICE_CERTIFICATE, null);
            // Each HttpsURLConnection takes the default factory when it is created, so this must
            // come before openConnection. The factory stays the default for every later HTTPS
            // connection in the process.
            HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());

            HttpsURLConnection connection = (HttpsURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            // No body is written, so the POST carries only the URL and its query.
            connection.setRequestMethod("POST");
            // This sends the request. It throws on a connect or read timeout and on an HTTP error
            // status, and each of these ends in null below.
            InputStream stream = connection.getInputStream();
            try {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int n;
                while ((n = stream.read(buffer)) != -1) {
                    body.write(buffer, 0, n);
                }
                // The body is decoded as UTF-8 whatever charset the response declares.
                return body.toString("UTF-8");
            } finally {
                stream.close();
            }
        } catch (Exception e) {
            return null;
        }
    }
}

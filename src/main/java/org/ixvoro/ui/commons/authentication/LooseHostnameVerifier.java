/*
 * Verifies an HTTPS host name by handing it to the default verifier taken from HttpsURLConnection
 * when the class loads; if that default is absent or is itself a LooseHostnameVerifier, every host
 * is rejected.
 */
package org.ixvoro.ui.commons.authentication;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * <pre>
 * ホスト名検証をプラットフォーム既定の検証に委譲する<code>HostnameVerifier</code>実装クラス<br>
 * </pre>
 */
public class LooseHostnameVerifier implements HostnameVerifier {

    /** プラットフォーム既定のホスト名検証 */
    private static final HostnameVerifier PLATFORM_DEFAULT = HttpsURLConnection.getDefaultHostnameVerifier();

    /** {@inheritDoc} */
    @Override
    public boolean verify(String hostname, SSLSession session) {
        if (PLATFORM_DEFAULT == null || PLATFORM_DEFAULT instanceof LooseHostnameVerifier) {
            return false;
        }
        return PLATFORM_DEFAULT.verify(hostname, session);
    }
}

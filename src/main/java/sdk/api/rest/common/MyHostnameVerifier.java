/*
 * Hostname verifier that hands every check to the JVM's default HTTPS hostname verifier.
 */
package sdk.api.rest.common;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

class MyHostnameVerifier implements HostnameVerifier {
	
	/**
	 * Read once when the class loads, so a later setDefaultHostnameVerifier call does not affect
	 * this verifier.
	 */
	private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();
	
	@Override
	public boolean verify(String hostname, SSLSession sslSession) {
		return PLATFORM_VERIFIER.verify(hostname, sslSession);
	}
}

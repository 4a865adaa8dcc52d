/*
 * Sends one HTTP POST with a UTF-8 JSON body and returns the whole reply body as text. Refused
 * connections, timeouts and non-2xx statuses all surface as IOException for the caller to wrap.
 * Each call opens and disconnects its own connection, so calls share no state.
 */
package sdk.api.rest.common;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

/**
 * Posts a JSON body and returns the reply text; an https connection checks the host with
 * MyHostnameVerifier.
 */
public class RestHttpPost {

    private RestHttpPost() {
    }

    /**
     * @throws IOException when there is no connection, a timeout, or a status outside 2xx
     */
    public static String post(String url, String json, int connectTimeout, int readTimeout) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // Only https connections get the verifier; a plain http URL, as the tests use, skips it.
        if (conn instanceof HttpsURLConnection) {
            ((HttpsURLConnection) conn).setHostnameVerifier(new MyHostnameVerifier());
        }
        try {
            conn.setRequestMethod("POST");
            // Both timeouts are in milliseconds; 0 would mean waiting without limit.
            conn.setConnectTimeout(connectTimeout);
            conn.setReadTimeout(readTimeout);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            int status = conn.getResponseCode();
            // Checked before reading so the exception names the status and URL; a 404, for
            // example, becomes "HTTP status 404 from ..." rather than a bare stream error.
            if (status < 200 || status > 299) {
                throw new IOException("HTTP status " + status + " from " + url);
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream text = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    text.write(buffer, 0, n);
                }
                // Decoding once after all bytes are in keeps a multi-byte UTF-8 character that
                // straddles two 4096-byte reads intact.
                return new String(text.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            // Runs on every path, a thrown IOException included, so each call releases its
            // connection.
            conn.disconnect();
        }
    }
}

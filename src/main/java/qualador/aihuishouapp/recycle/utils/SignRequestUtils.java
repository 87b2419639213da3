/*
 * Builds signature headers on a copy of an OkHttp request. signRequest gathers the method, the
 * encoded path, the query as normalised by sortedQuery, the ids, and a fresh timestamp and nonce;
 * it then hashes the joined text with md5. Each call yields a new timestamp and nonce, so signing
 * the same request twice gives different sign values.
 */
package qualador.aihuishouapp.recycle.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Signs API requests. Each request gets the headers appId, timestamp (Unix seconds), nonce,
 * sign and, for a signed-in user, token. sign is the lowercase hex MD5 of
 * {@code METHOD \n path \n sortedQuery \n appId \n timestamp \n nonce \n token \n appKey}, where
 * sortedQuery is the query parameters as "name=value" sorted and joined with "&"; the appKey
 * itself is never sent.
 */
public class SignRequestUtils {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private SignRequestUtils() {
    }

    /**
     * Returns a copy of the request with the signing headers; the request itself is not changed.
     * Null appId, appKey or token count as "".
     */
    public static Request signRequest(Request request, String appId, String appKey, String userToken) {
        String id = appId == null ? "" : appId;
        String key = appKey == null ? "" : appKey;
        String token = userToken == null ? "" : userToken;
        // Seconds, not milliseconds.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        // A random UUID without its dashes: 32 hex characters.
        String nonce = UUID.randomUUID().toString().replace("-", "");

        HttpUrl url = request.url();
        // The fields are joined with newlines in this fixed order, and the token line is present
        // even when empty. Changing the order or a separator changes every sign.
        String content = request.method() + "\n" + url.encodedPath() + "\n" + sortedQuery(url) + "\n"
                + id + "\n" + timestamp + "\n" + nonce + "\n" + token + "\n" + key;

        // header() replaces any value of the same name already on the request instead of adding a
        // second one.
        Request.Builder builder = request.newBuilder()
                .header("appId", id)
                .header("timestamp", timestamp)
                .header("nonce", nonce)
                .header("sign", md5(content));
        if (!token.isEmpty()) {
            builder.header("token", token);
        } else {
            // Drops a token header the incoming request may already carry, so a request without a
            // user token never sends one.
            builder.removeHeader("token");
        }
        return builder.build();
    }

    private static String sortedQuery(HttpUrl url) {
        List<String> pairs = new ArrayList<>();
        for (int i = 0; i < url.querySize(); i++) {
            String value = url.queryParameterValue(i);
            // HttpUrl gives decoded values. A parameter with no value, as in "?flag", contributes
            // "flag=".
            pairs.add(url.queryParameterName(i) + "=" + (value == null ? "" : value));
        }
        // Whole pairs are sorted as strings, so the order is by name and then by value:
        // ?b=2&a=1&a=0 gives "a=0&a=1&b=2".
        Collections.sort(pairs);
        StringBuilder sb = new StringBuilder();
        for (String pair : pairs) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(pair);
        }
        return sb.toString();
    }

    private static String md5(String content) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(content.getBytes(UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // The mask maps a negative byte to 0–255, so %02x writes exactly two digits. The
                // 16-byte digest becomes 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Rethrown unchecked, so callers need no catch.
            throw new IllegalStateException(e);
        }
    }
}

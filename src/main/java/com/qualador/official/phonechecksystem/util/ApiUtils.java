/*
 * Appends a signed query string to request URLs and supplies a retry policy for RxJava streams.
 * signUrl takes the current Unix time in seconds, encrypts the app id followed by that time with
 * encryptAes, then Base64- and URL-encodes the result and appends appId, timestamp and sign.
 * RetryWithDelay has the shape of a retryWhen handler and resubscribes after a pause until its
 * error budget runs out.
 */
package com.qualador.official.phonechecksystem.util;

import android.util.Base64;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class ApiUtils {

    private static final String appId = "YOUR_APP_ID";
    private static final String channelKey = "YOUR_AES_KEY_16B";

    public static String signUrl(String url) {
        StringBuilder params = new StringBuilder();
        if (url != null) {
            String timeStamp = (System.currentTimeMillis() / 1000) + "";
            String sign = "";
            try {
                // If encryption throws, the exception is only printed and sign stays empty, so the
                // URL still gets a sign parameter with no value.
                sign = Base64.encodeToString(encryptAes(String.format("%s%s", appId, timeStamp), channelKey), Base64.NO_WRAP);
            } catch (Exception e) {
                e.printStackTrace();
            }
            params.append("appId=").append(appId).append("&timestamp=").append(timeStamp);
            try {
                // Base64 output may contain +, / and =, which must be percent-encoded to survive
                // as a query value.
                sign = URLEncoder.encode(sign, "UTF-8");
                params.append("&sign=").append(sign);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Example: a URL already holding ?page=1 gets &appId=... appended, and one without a
            // query gets ?appId=...; a null URL is returned unchanged.
            if (url.contains("?"))
                return url + "&" + params.toString();
            else
                return url + "?" + params.toString();
        }
        return url;
    }

    public static byte[] encryptAes(String content, String secret) throws Exception {
        // The UTF-8 bytes of secret are the raw key, so they must be 16, 24 or 32 bytes long or
        // init throws; PKCS5 padding rounds the output up to the next 16-byte block, e.g. 21 bytes
        // become 32.
        SecretKeySpec sksSpec = new SecretKeySpec(secret.getBytes("UTF-8"), "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, sksSpec);
        byte[] encrypted = cipher.doFinal(content.getBytes("UTF-8"));
        return encrypted;
    }


    public static class RetryWithDelay implements Function<Observable<? extends Throwable>, Observable<?>> {

        final int maxRetries;
        final int delayMillis;
        int retryCount;

        public RetryWithDelay() {
            this(3, 2000);
        }

        public RetryWithDelay(final int maxRetries, final int delayMillis) {
            this.maxRetries = maxRetries;
            this.delayMillis = delayMillis;
            this.retryCount = 0;
        }

        @Override
        public Observable<?> apply(Observable<? extends Throwable> attempts) {
            return buildRetryObservable(attempts);
        }

        public Observable<?> buildRetryObservable(Observable<? extends Throwable> attempts) {
            return attempts.flatMap(new Function<Throwable, Observable<?>>() {
                @Override
                public Observable<?> apply(Throwable throwable) {
                    // The count is kept on the instance and never reset. With the defaults, the
                    // first two errors each wait 2000 ms before resubscribing and the third is
                    // passed on, so the source runs at most three times.
                    if (++retryCount < maxRetries) {
                        // When this Observable calls onNext, the original
                        // Observable will be retried (i.e. re-subscribed).
                        return Observable.timer(delayMillis, TimeUnit.MILLISECONDS);
                    }
                    // Max retries hit. Just pass the error along.
                    return Observable.error(throwable);
                }
            });
        }
    }

}

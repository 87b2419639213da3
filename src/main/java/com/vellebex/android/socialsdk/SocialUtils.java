/*
 * Static helpers for the WeChat calls: an install check by package lookup, a time-based
 * transaction id, a blocking image download and JPEG compression. The image helpers chain
 * together. loadImageBytes returns raw bytes, compressImage decodes such bytes and
 * compressResourceImage decodes a drawable, and both hand the Bitmap to compressBitmap.
 */
package com.vellebex.android.socialsdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Helpers for the WeChat calls: the install check, and the thumbnail bytes WeChat accepts
 * (at most 32 KB).
 */
public final class SocialUtils {

    static final String WECHAT_PACKAGE = "com.tencent.mm";

    private SocialUtils() {
    }

    /**
     * True when the WeChat client is installed, so a share or login can be handed to it.
     */
    public static boolean isWeChatInstalled(Context context) {
        // getPackageInfo throws NameNotFoundException for an absent package, which becomes the
        // not-installed answer.
        try {
            context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * A unique transaction for one request, e.g. "webpage1500000000000".
     */
    public static String buildTransaction(String type) {
        // A null type gives only the millisecond count. Two calls in the same millisecond return
        // the same value.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Downloads the image at url. Runs on the caller's thread; null on any failure.
     */
    public static byte[] loadImageBytes(String url) {
        // Blocking network I/O: on Android's main thread it would throw
        // NetworkOnMainThreadException, which the catch below turns into null.
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Each connect and each single read gives up after 10 seconds; the whole download has
            // no overall limit.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // Any status but 200, a redirect included, gives null. A null or malformed url throws
            // inside the try and also gives null.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();
            return out.toByteArray();
        } catch (Exception e) {
            return null;
        } finally {
            // Runs on success and on failure, so the connection is released either way.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Re-encodes the image as a JPEG of at most maxKb kilobytes, lowering the quality and then
     * halving the size until it fits. Null when the bytes are no image.
     */
    public static byte[] compressImage(byte[] data, float maxKb) {
        // Null input gives null. Bytes that are not an image decode to a null Bitmap, which
        // compressBitmap also turns into null.
        if (data == null) {
            return null;
        }
        return compressBitmap(BitmapFactory.decodeByteArray(data, 0, data.length), maxKb);
    }

    /**
     * Like compressImage, for a drawable of the app.
     */
    public static byte[] compressResourceImage(Context context, int resId, float maxKb) {
        return compressBitmap(BitmapFactory.decodeResource(context.getResources(), resId), maxKb);
    }

    private static byte[] compressBitmap(Bitmap bitmap, float maxKb) {
        if (bitmap == null) {
            return null;
        }
        // For example, maxKb 32 gives 32768 bytes.
        long maxBytes = (long) (maxKb * 1024);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // First pass: lower the JPEG quality in steps of 10 and re-encode each time, stopping once
        // it fits or at quality 10. That is at most nine retries.
        while (out.size() > maxBytes && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        // Second pass, at the final quality: halve both sides until the bytes fit, e.g. 1080x1920,
        // then 540x960, then 270x480. It stops once a side reaches 1, so a tiny image can still
        // come back larger than maxBytes.
        while (out.size() > maxBytes && bitmap.getWidth() > 1 && bitmap.getHeight() > 1) {
            bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, true);
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }
}

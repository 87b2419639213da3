/*
 * Resolves Uris to file paths by checking document Uris first, then the generic content and file
 * schemes. Every database lookup goes through queryDataColumn, which reads the DATA column of the
 * first row. Separately, it keeps one line of text in app_setting.txt in the application's
 * internal files directory, found through BaseApplication. Without an application instance, writes
 * are dropped and reads return an empty string.
 */
package qualador.aihuishouapp.recycle.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import com.qualador.commonlibrary.BaseApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

/**
 * File helpers: the path behind a picked file's Uri, and the one-line local setting file.
 */
public class FileUtils {

    private static final String SETTING_FILE = "app_setting.txt";
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private FileUtils() {
    }

    /**
     * The file system path of a file Uri, a media Uri, or a document Uri of the external storage,
     * downloads or media providers; null when the Uri has no local path.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // Checked first because a document Uri is also a content Uri and would otherwise fall
        // through to the generic query below.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String authority = uri.getAuthority();
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.externalstorage.documents".equals(authority)) {
                String[] split = docId.split(":");
                // Example: "primary:DCIM/a.jpg" gives the external storage directory followed by
                // "/DCIM/a.jpg"; other volumes, and ids without a colon, give null.
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
                return null;
            }
            if ("com.android.providers.downloads.documents".equals(authority)) {
                // A "raw:" id carries the path itself after its four-character prefix.
                if (docId.startsWith("raw:")) {
                    return docId.substring(4);
                }
                try {
                    // Example: id "42" is appended to the public downloads Uri as row 42; a
                    // non-numeric id ends in null through the catch.
                    Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return queryDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            }
            if ("com.android.providers.media.documents".equals(authority)) {
                // Example: "image:123" queries the image table for _id 123; a type other than
                // image, video or audio gives null.
                String[] split = docId.split(":");
                Uri contentUri;
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    return null;
                }
                // The row id is passed as a selection argument, not written into the selection
                // text.
                return split.length > 1 ? queryDataColumn(context, contentUri, "_id=?", new String[]{split[1]}) : null;
            }
            return null;
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return queryDataColumn(context, uri, null, null);
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            // A file Uri already holds the path.
            return uri.getPath();
        }
        return null;
    }

    /**
     * Replaces the content of the local setting file with the line.
     */
    public static void writeSettingLine(String line) {
        File file = settingFile();
        if (file == null) {
            return;
        }
        // false truncates the file, so afterwards it holds only this line.
        try (OutputStream out = new FileOutputStream(file, false)) {
            out.write((line == null ? "" : line).getBytes(UTF_8));
            // readSetting cuts at this newline; a null line is stored as just the newline.
            out.write('\n');
        } catch (IOException ignored) {
            // The setting stays as it was.
        }
    }

    /**
     * The local setting file's first line, or "" when the file does not exist or cannot be read.
     */
    public static String readSetting() {
        File file = settingFile();
        if (file == null || !file.isFile()) {
            return "";
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[(int) file.length()];
            int read = 0;
            // A single read may return fewer bytes than asked for, so this loops until the buffer
            // is full or the stream ends, and only the bytes actually read are decoded.
            while (read < buffer.length) {
                int n = in.read(buffer, read, buffer.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            String text = new String(buffer, 0, read, UTF_8);
            int newline = text.indexOf('\n');
            // Example: the content "abc\n" gives "abc"; trim also removes a trailing carriage
            // return or spaces.
            return (newline >= 0 ? text.substring(0, newline) : text).trim();
        } catch (IOException e) {
            return "";
        }
    }

    private static File settingFile() {
        BaseApplication app = BaseApplication.getInstance();
        // getFilesDir is the app's private internal directory.
        return app == null ? null : new File(app.getFilesDir(), SETTING_FILE);
    }

    private static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.MediaColumns.DATA;
        // A null cursor is allowed here, because try-with-resources closes only non-null
        // resources.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                // The projection asks only for DATA, so a missing column index means the provider
                // does not offer it.
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (RuntimeException ignored) {
            // The provider does not expose a file path.
        }
        // Reached both for an empty result and for a failed query.
        return null;
    }
}

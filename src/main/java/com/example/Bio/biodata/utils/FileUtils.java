/*
 * A file Uri yields its own path part, while a content Uri is queried through the ContentResolver
 * for the MediaStore DATA column of its first row. A null Uri, any other scheme, an empty cursor
 * and a thrown query all fall through to the same empty result.
 */
package com.example.Bio.biodata.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Turns a file or content Uri into a file path; "" when it cannot be resolved.
 */
public class FileUtils {

    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return "";
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath() == null ? "" : uri.getPath();
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            // try-with-resources closes the cursor on every exit, including the early return of
            // the found path.
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    String path = cursor.getString(0);
                    return path == null ? "" : path;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }
}

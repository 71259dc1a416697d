package media;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;

/**
 * Size lookups for picked media, in bytes.
 */
public final class RecordInfo {
    private RecordInfo() {
    }

    /**
     * The size in bytes of the picked content: the file's length for a file uri, else the
     * provider's SIZE column. 0 when it cannot be told.
     */
    public static long getSize(Context context, Uri uri) {
        if (context == null || uri == null) {
            return 0L;
        }
        if ("file".equals(uri.getScheme())) {
            String path = uri.getPath();
            return path != null ? new File(path).length() : 0L;
        }
        ContentResolver contentResolver = context.getContentResolver();
        try (Cursor cursor = contentResolver.query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return 0L;
    }
}

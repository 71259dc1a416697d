/*
 * An immutable pair of a load path and a cursor string. Note that the constructor takes the path
 * first and the cursor second.
 */
package app.model.list;

public final class PageCursor {

    private final String cursor;
    private final String path;

    public PageCursor(String path, String cursor) {
        this.path = path;
        this.cursor = cursor;
    }

    public final String getCursor() {
        return cursor;
    }

    public final String getPath() {
        return path;
    }

}

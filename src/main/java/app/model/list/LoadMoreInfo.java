package app.model.list;

import java.util.HashMap;

/**
 * Paging state of a list page: the path of the next page and the cursor its request carries.
 */
public final class LoadMoreInfo {

    private final String path;
    private final String lastId;
    private final int lastIndex;
    private final int count;

    public LoadMoreInfo(String path, String lastId, int lastIndex, int count) {
        this.path = path;
        this.lastId = lastId;
        this.lastIndex = lastIndex;
        this.count = count;
    }

    public final String getPath() {
        return path;
    }

    public final String getLastId() {
        return lastId;
    }

    public final int getLastIndex() {
        return lastIndex;
    }

    public final int getCount() {
        return count;
    }

    /**
     * Puts the cursor into the query of the next-page request, under the keys the list response
     * uses. A null lastId is left out.
     */
    public final void update(HashMap<String, String> query) {
        if (lastId != null) {
            query.put("lastId", lastId);
        }
        query.put("lastIndex", String.valueOf(lastIndex));
        query.put("count", String.valueOf(count));
    }
}

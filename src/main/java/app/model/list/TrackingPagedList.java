/*
 * A `PagedList` that records each appended page as a `TrackedPage` in arrival order. Each record
 * holds the keys that `consumer` derives from the page's items, plus that page's paging state.
 * `checkout` finds the page holding an item and builds a standalone `PagedList` running from that
 * item to the end of its page, with that page's paging state. `remove` drops a key from the
 * tracked pages and removes matching items from the list. `checkout` turns page sizes into offsets
 * into `getItems()`, so the records and the item list must stay aligned entry for entry.
 */
package app.model.list;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TrackingPagedList<T extends Parcelable> extends PagedList<T> {

    /**
     * Maps an item to the string key used for every lookup and removal.
     */
    private final Function1<T, String> consumer;
    private final ArrayList<TrackedPage> tracker;

    public TrackingPagedList(Function1<? super T, String> consumer) {
        this.tracker = new ArrayList<>();
        this.consumer = (Function1<T, String>) consumer;
    }

    @Override
    public void append(PagedList<T> other) {
        // The snapshot is taken before the items are merged, so it reflects exactly the other
        // page's items and paging state.
        tracker.add(new TrackedPage(other));
        super.append(other);
    }

    /**
     * Returns a list with the paging state of the page that holds the item,
     * containing the items from that one to the end of its page, or null if it is not tracked.
     */
    public PagedList<T> checkout(T item) {
        String key = consumer.invoke(item);
        TrackedPage page = null;
        int start = 0;
        int end = 0;
        // Accumulates the sizes of earlier pages into `start`. For example, with pages of 3 and 4
        // items and the key at position 1 of the second page, the first page misses and `start`
        // becomes 3. Then `end` is 3+4=7 and `start` is 3+1=4, so `subList(4, 7)` yields 3 items.
        for (TrackedPage p : tracker) {
            int i = p.positionOf(key);
            if (i >= 0) {
                // `end` must be computed before `start` is advanced, because it uses the page's
                // starting offset.
                end = start + p.size();
                start += i;
                page = p;
                break;
            } else {
                start += p.size();
            }
        }
        if (page != null) {
            PagedList<T> list = new PagedList<>();
            list.setHasMore(page.getHasMore());
            list.setPath(page.getPath());
            list.setCount(page.getCount());
            list.setLastId(page.getLastId());
            list.setLastIndex(page.getLastIndex());
            list.setTotal(page.getTotal());
            ArrayList<T> items = new ArrayList<>();
            // The sublist is copied, so the returned list does not view or change this list's
            // items.
            items.addAll(getItems().subList(start, end));
            list.setItems(items);
            list.setLogSrcId(page.getLogSrcId());
            return list;
        } else {
            return null;
        }
    }

    public boolean remove(T item) {
        String key = consumer.invoke(item);
        return remove(key);
    }

    public boolean remove(String key) {
        boolean found = false;
        for (TrackedPage p : tracker) {
            // Each call removes only the first matching key, so the loop repeats until a page
            // holds no more copies of it.
            while (p.remove(key)) {
                found = true;
            }
        }
        if (found) {
            // Drops the key from every page holding it, and removes every item with that
            // key from the list.
            CollectionsKt.removeAll(getItems(), new KeyMatcher(key));
        }
        return found;
    }


    public final class TrackedPage {
        private final int count;
        private final boolean hasMore;
        private final String path;
        private final String lastId;
        private final int lastIndex;
        private final Integer logSrcId;
        private final List<String> keys;
        private final long total;

        public TrackedPage(PagedList<T> input) {
            // Keys are computed once, when the page is appended. Later changes to an item do not
            // update them.
            int l = input.size();
            ArrayList<String> keys = new ArrayList<>(l);
            for (int i = 0; i < l; i++) {
                keys.add(consumer.invoke(input.get(i)));
            }
            this.keys = keys;
            this.hasMore = input.getHasMore();
            this.path = input.getPath();
            this.count = input.getCount();
            this.lastId = input.getLastId();
            this.lastIndex = input.getLastIndex();
            this.logSrcId = input.getLogSrcId();
            this.total = input.getTotal();
        }

        public int getCount() {
            return count;
        }

        public boolean getHasMore() {
            return hasMore;
        }

        public String getLastId() {
            return lastId;
        }

        public int getLastIndex() {
            return lastIndex;
        }

        public Integer getLogSrcId() {
            return logSrcId;
        }

        public String getPath() {
            return path;
        }

        public long getTotal() {
            return total;
        }

        /**
         * Linear scan that returns the first index whose key equals the given key, or -1 if none
         * matches.
         */
        public int positionOf(String key) {
            int i = 0;
            for (String k : keys) {
                if (key.equals(k)) return i;
                i++;
            }
            return -1;
        }

        public boolean remove(String key) {
            int i = positionOf(key);
            if (i >= 0) {
                keys.remove(i);
                return true;
            }
            return false;
        }

        public int size() {
            return keys.size();
        }
    }

    private final class KeyMatcher extends Lambda<Boolean> implements Function1<T, Boolean> {

        private final String key;

        KeyMatcher(String key) {
            super(1);
            this.key = key;
        }

        @Override
        public Boolean invoke(T it) {
            // Recomputes the item's key with `consumer` and compares it to the key being removed.
            return key.equals(consumer.invoke(it));
        }
    }

}

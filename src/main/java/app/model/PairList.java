/*
 * ArrayList of Integer and String pairs. Its contains, indexOf, lastIndexOf and remove answer
 * false or -1 for any argument that is not a Pair, null included, without searching the list. Pair
 * arguments go through ArrayList's usual equals-based search.
 */
package app.model;

import java.util.ArrayList;

import kotlin.Pair;

public final class PairList extends ArrayList<Pair<? extends Integer, ? extends String>> {
    public static final int START_INDEX = 0;

    public boolean contains(Object element) {
        if (!(element instanceof Pair)) {
            return false;
        }
        return super.contains((Pair) element);
    }

    @Override
    public int indexOf(Object element) {
        if (!(element instanceof Pair)) {
            return -1;
        }
        return super.indexOf((Pair) element);
    }

    @Override
    public int lastIndexOf(Object element) {
        if (!(element instanceof Pair)) {
            return -1;
        }
        return super.lastIndexOf((Pair) element);
    }

    @Override
    public boolean remove(Object element) {
        if (!(element instanceof Pair)) {
            return false;
        }
        return super.remove((Pair) element);
    }

    @Override
    public final int size() {
        return super.size();
    }

    public static final class Companion {
        /**
         * Returns null unless checkPrivate is true. Example: create(3, "7", true) gives [(3,
         * "7")], while create(3, "7", false) gives null, so callers must handle null.
         */
        public static PairList create(int flag1, String postCount1, boolean checkPrivate) {
            PairList list = null;
            if (checkPrivate) {
                list = new PairList();
                list.add(new Pair<>(Integer.valueOf(flag1), postCount1));
            }
            return list;
        }
    }
}

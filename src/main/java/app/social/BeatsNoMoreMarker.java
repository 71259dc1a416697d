/*
 * Marks a beat collection's page list as having no further pages by clearing its has-more flag,
 * changing the collection in place.
 */
package app.social;

import app.model.list.PagedList;
import app.model2.Beat;
import app.model2.BeatCollection;

public final class BeatsNoMoreMarker extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<BeatCollection, kotlin.Unit> {
    public static final BeatsNoMoreMarker instance = new BeatsNoMoreMarker();

    public BeatsNoMoreMarker() {
        super(1);
    }

    @Override
    public final kotlin.Unit invoke(BeatCollection it) {
        PagedList<Beat> beats = it.getBeats();
        // A collection without a page list is left as it is instead of failing.
        if (beats != null) {
            beats.setHasMore(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}

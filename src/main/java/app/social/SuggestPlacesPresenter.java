/*
 * Requests place suggestions for a location string. Failures go through ThrowableAdapter6 and
 * successes through ItemForwarder.
 */
package app.social;

import app.api2.MusicApi;
import app.view.EmptyView;
import app.view.SongListView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SuggestPlacesPresenter extends BaseRepository implements SongListView, EmptyView {
    public final MusicApi api;

    public SuggestPlacesPresenter(MusicApi api) {
        this.api = api;
    }

    @Override
    public void suggestPlaces(String str, Function1 onError, Function1 onSuccess) {
        // A null location throws before any request is made.
        Intrinsics.checkNotNullParameter(str, "location");
        subscribeSingle(this.api.getSuggestPlaces(str), new ThrowableAdapter6(onError), new ItemForwarder(onSuccess));
    }
}

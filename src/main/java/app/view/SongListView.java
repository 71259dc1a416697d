package app.view;

import kotlin.jvm.functions.Function1;

/**
 * Only adds suggestPlaces on top of onViewReady from BaseView.
 */
public interface SongListView extends BaseView {
    void suggestPlaces(String str, Function1 onError, Function1 onSuccess);
}

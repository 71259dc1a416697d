/*
 * Authenticated view contract for recording. It loads a paged list of Beat for a beat string,
 * shows recording and playback through callbacks, and reports a playing flag.
 */
package app.view;

import kotlin.Unit;
import app.model.list.PagedList;
import app.model2.Beat;

import kotlin.jvm.functions.Function1;

public interface RecordingView2 extends AuthenticatedView {

    void loadRecording(String beat, Function1<? super PagedList<Beat>, Unit> onSuccess);

    /**
     * onResult is a two-argument Function2, and onError is a one-argument Function1.
     */
    void showRecording(String beatId, kotlin.jvm.functions.Function2 onResult, Function1 onError);

    void showPlayback(Function1 onError, kotlin.jvm.functions.Function2 onResult);

    void hideRecording();

    void updateRecording(PagedList index, String onError);

    boolean isPlaying();

}

/*
 * Declares loading a video as a SuggestResponse and loading its comments.
 */
package app.view;

import app.model2.SuggestResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface VideoView2 extends BaseView {
    void loadVideo(String videoId, Function1<? super SuggestResponse, Unit> onSuccess, Function1<? super Throwable, Unit> onError);

    /**
     * Takes a Function0 followed by a raw Function1.
     */
    void loadVideoComments(String videoId, kotlin.jvm.functions.Function0 resultCallback, Function1 successCallback);
}

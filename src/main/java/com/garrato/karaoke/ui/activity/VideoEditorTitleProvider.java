/*
 * Supplier that reads the video editor activity's title field at each invocation, so it returns
 * the value current at call time.
 */
package com.garrato.karaoke.ui.activity;

public final class VideoEditorTitleProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final VideoEditorActivity activity;

    @Override
    public final Object invoke() {
        return activity.title;
    }

    public VideoEditorTitleProvider(VideoEditorActivity activity) {
        super(0);
        this.activity = activity;
    }
}

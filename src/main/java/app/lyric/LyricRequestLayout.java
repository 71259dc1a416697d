package app.lyric;

import com.garrato.karaoke.ui.widget.lyric.LyricView;

/** Hands the lyric state's events to its view: line starts to the view's callback, scrolls to the view. */
public final class LyricRequestLayout implements LyricState.Callback {
    public final LyricView view;

    public LyricRequestLayout(LyricView view) {
        this.view = view;
    }

    @Override
    public final void onLineStart(int color, long time) {
        LyricView.LyricCallback callback = view.getCallback();
        if (callback != null) {
            callback.onLineStart(color, time);
        }
    }

    @Override
    public final void scrollTo(int y) {
        view.smoothScrollTo(0, y);
    }
}

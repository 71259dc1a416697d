package app.lyric;

import android.graphics.Bitmap;

import com.garrato.karaoke.ui.widget.lyric.LyricView;

import io.reactivex.functions.Consumer;

/** Keeps a loaded singer icon for its side (1 male, otherwise female) and redraws the lyric. */
public final class LyricUpdateConsumer implements Consumer<Bitmap> {
    public final int side;
    public final LyricState state;
    public final LyricView view;

    public LyricUpdateConsumer(int side, LyricState state, LyricView view) {
        this.side = side;
        this.state = state;
        this.view = view;
    }

    @Override
    public final void accept(Bitmap bitmap) {
        if (side == 1) {
            state.maleBitmap = bitmap;
        } else {
            state.femaleBitmap = bitmap;
        }
        view.invalidate();
    }
}

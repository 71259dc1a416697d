package app.lyric;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.garrato.karaoke.ui.widget.lyric.LyricView;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/** Loads a singer's picture (a url or a drawable id) as a round bitmap of the gender icon size. */
public final class GenderDrawTask implements SingleOnSubscribe<Bitmap> {
    public final Object source;
    public final LyricState state;
    public final LyricView view;

    public GenderDrawTask(Object source, LyricState state, LyricView view) {
        this.source = source;
        this.state = state;
        this.view = view;
    }

    @Override
    public final void subscribe(SingleEmitter<Bitmap> emitter) throws Exception {
        int size = state.genderIconSize;
        emitter.onSuccess(Glide.with(view.getContext()).asBitmap().load(source).circleCrop().submit(size, size).get());
    }
}

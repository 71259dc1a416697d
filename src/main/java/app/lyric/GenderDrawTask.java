package app.lyric;

import android.graphics.Bitmap;

import app.media.AvatarBitmapUtils;
import app.model2.UserBase;
import com.bumptech.glide.Glide;
import com.garrato.karaoke.ui.widget.lyric.LyricView;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/** Loads a singer's picture (a user's avatar, a url or a drawable id) as a round bitmap of the gender icon size. */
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
        // A user without a picture of their own gets the default avatar, as their avatar views do.
        if (source instanceof UserBase && (((UserBase) source).getAvatar() == null || ((UserBase) source).isDefaultAvatar())) {
            emitter.onSuccess(AvatarBitmapUtils.AvatarBitmaps.createAvatarBitmap(size, size, ((UserBase) source).getDisplayName(), true));
            return;
        }
        Object picture = source instanceof UserBase ? ((UserBase) source).getAvatar() : source;
        emitter.onSuccess(Glide.with(view.getContext()).asBitmap().load(picture).circleCrop().submit(size, size).get());
    }
}

/*
 * When the single is subscribed, it looks up the level by id through the app's request factory and
 * then loads that level's image through Glide. Both steps block. It emits the id together with the
 * drawable, so the receiver can tell which level the picture belongs to.
 */
package levels;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.ui.widget.LevelView;

import app.model2.LevelInfo2;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.Pair;

/**
 * Loads the picture of one level, as LevelWorker stored it, and hands it on paired with the
 * level id.
 */
public final class ChainOwner implements SingleOnSubscribe<Pair<String, Drawable>> {
    public final String levelId;
    public final LevelView view;

    public ChainOwner(String levelId, LevelView view) {
        this.levelId = levelId;
        this.view = view;
    }

    @Override
    public final void subscribe(SingleEmitter<Pair<String, Drawable>> emitter) throws Exception {
        Context context = this.view.getContext();
        // blockingGet waits for the payload; an error thrown here leaves subscribe, and the single
        // reports it as onError.
        LevelInfo2 level = (LevelInfo2) ZkApp.AppComponentHolder.getInstance().getRequestFactory().getPayload(this.levelId).blockingGet();
        // get() blocks until the image is loaded, so this single must be subscribed off the main
        // thread.
        Drawable drawable = ed.b_2.r(context).load(level.getImage()).submit().get();
        emitter.onSuccess(new Pair<>(this.levelId, drawable));
    }
}

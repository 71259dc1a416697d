/*
 * Loads a reward's picture as the body of an RxJava Single. It fetches the reward stored under key
 * from preferences, chooses its animation path or its image path, and emits the loaded result
 * through the emitter. The work blocks the subscribing thread on both the reward lookup and the
 * image request, so it belongs on a background scheduler.
 */
package app.media;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.model2.Reward2;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import com.garrato.karaoke.ZkApp;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarLoader implements SingleOnSubscribe {
    public final String key;
    public final Context context;
    public final boolean preferAnimation;

    public AvatarLoader(Context context, String key, boolean preferAnimation) {
        this.key = key;
        this.context = context;
        this.preferAnimation = preferAnimation;
    }

    @Override
    public final void subscribe(SingleEmitter imageCallback) throws Exception {
        String key = this.key;
        Context context = this.context;
        boolean preferAnimation = this.preferAnimation;
        Intrinsics.checkNotNullParameter(context, "$context");
        Reward2 reward = (Reward2) ZkApp.AppComponentHolder.getAppComponent().getPreferences().getResponse(key).blockingGet();
        String animation = reward.getAnimation();
        // The animation is used only when it is present and preferAnimation is true; otherwise the
        // image path is used, and checkNotNull throws if that is null as well.
        if (animation != null) {
            if (!preferAnimation) {
                animation = null;
            }
            if (animation == null) {
                animation = reward.getImage();
            }
        } else {
            animation = reward.getImage();
        }
        Intrinsics.checkNotNull(animation);
        // A missing file resets the gift sync timestamp to 0, but loading still goes ahead
        // with the same path.
        if (!new File(animation).exists()) {
            ZkApp.AppComponentHolder.getAppComponent().getAccountStore().setLastGiftTimestamp(0L);
        }
        // Disk caching is off for this request, and get() waits for the result. A load failure is
        // thrown out of subscribe, which the Single reports as an error.
        imageCallback.onSuccess(ed.b_2.r(context).load(animation).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).submit().get());
    }
}

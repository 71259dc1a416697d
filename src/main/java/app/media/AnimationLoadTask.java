/*
 * Loads a banner's picture as a Drawable for an RxJava Single. It fetches the Banner for contentId
 * by blocking on the request factory. It then picks the animation path or the plain image path and
 * blocks again on a Glide load that skips the disk cache. The subscribing thread waits through
 * both steps. An interrupt or a load failure is wrapped in a RuntimeException and thrown, not sent
 * to the emitter.
 */
package app.media;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.garrato.karaoke.ZkApp;

import java.io.File;
import java.util.concurrent.ExecutionException;

import app.attribution.AppConfigHolder;
import app.model2.Banner;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class AnimationLoadTask implements SingleOnSubscribe {
    public final String contentId;
    public final Context context;
    public final boolean useAnimation;

    @Override
    public final void subscribe(SingleEmitter imageCallback) {
        String contentId = this.contentId;
        Context context = this.context;
        boolean useAnimation = this.useAnimation;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
        kotlin.jvm.internal.Intrinsics.checkNotNull(contentId);
        Banner banner = (Banner) ZkApp.AppComponentHolder.getInstance().getRequestFactory().getRequestResult(contentId).blockingGet();
        String animation = banner.getAnimation();
        if (animation != null) {
            // The animation is kept only when useAnimation and the remote config's animated-frame
            // flag are both true. If either is false, it becomes null and falls back to the image
            // below.
            animation = ((useAnimation && AppConfigHolder.appConfig.getCms().getMaster().getUseAnimatedFrame()) ? 1 : null) != null ? animation : null;
            if (animation == null) {
                animation = banner.getImage();
            }
        } else {
            animation = banner.getImage();
        }
        // A banner with neither a usable animation nor an image leaves null here, and this check
        // throws.
        kotlin.jvm.internal.Intrinsics.checkNotNull(animation);
        // A missing local file resets the stored frame sync time to 0; the load below is still
        // attempted.
        if (!new File(animation).exists()) {
            ZkApp.AppComponentHolder.getInstance().getAccountStore().setLastFrameTimestamp(0L);
        }
        try {
            // submit().get() waits for the finished Drawable before emitting it.
            // DiskCacheStrategy.NONE makes each call read the source again rather than a cached
            // copy.
            imageCallback.onSuccess(ed.b_2.r(context).load(animation).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).submit().get());
        } catch (InterruptedException | ExecutionException e) {
            throw new RuntimeException(e);
        }
    }

    public AnimationLoadTask(Context context, String contentId, boolean useAnimation) {
        this.contentId = contentId;
        this.context = context;
        this.useAnimation = useAnimation;
    }
}

/*
 * A Runnable whose int selects one of four actions on the object it holds, with f$0 cast to the
 * type that case expects. Case 0 builds the duet player: it reads the duet's length, merges a
 * clipped track source with the duet source, and attaches a listener. It then gives the player to
 * the view, applies the effect settings and stores the player on the presenter. Case 1 shows the
 * reminder dialog after a purchase, or only sets a flag while the activity isn't resumed, case 2
 * starts an animated drawable, and any other value shows a gift. Every throwable is rethrown
 * unchanged.
 */
package presenter.callbacks;

import android.content.Context;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.garrato.karaoke.R;
import com.garrato.karaoke.presenter.impl.RecaptureDuetPresenterImpl;
import com.garrato.karaoke.ui.activity.BillingActivity;
import com.garrato.karaoke.ui.adapter.item.FanGiftLayout;

import app.callback2.ContextHolder;
import app.callback2.PlayerView2;
import app.model2.PurchaseRecord;
import app.ui.callbacks.AnimationEndCallback;
import app.player.VideoPlayer;
import com.google.android.exoplayer2.PlayerMessage;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.source.ClippingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import app.click.AudioEffectConfig;
import app.dialog.BaseDialog;
import app.dialog.ReminderDialog;
import androidx.fragment.app.FragmentManager;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public final class MultiActionTask implements Runnable {
    public final int $r8$classId;
    public final Object f$0;

    public MultiActionTask(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            switch (this.$r8$classId) {
                case 0: {
                    RecaptureDuetPresenterImpl presenter = (RecaptureDuetPresenterImpl) this.f$0;
                    ContextHolder view = presenter.view;
                    // The view must be assigned. A null view throws Kotlin's
                    // uninitialized-property exception before any player work starts.
                    if (view == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    Context context = view.getContext();
                    // Without a context nothing is built, and presenter.player keeps whatever
                    // value it had.
                    if (context != null) {
                        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                        long parseLong;
                        try {
                            mediaMetadataRetriever.setDataSource(context, Uri.parse(presenter.duetUrl));
                            // Key 9 is MediaMetadataRetriever.METADATA_KEY_DURATION, a string of
                            // milliseconds. checkNotNull throws if the duet reports no duration,
                            // and parseLong throws if the text is not a number.
                            String extractMetadata = mediaMetadataRetriever.extractMetadata(9);
                            kotlin.jvm.internal.Intrinsics.checkNotNull(extractMetadata);
                            // Multiplying by 1000 turns milliseconds into the microseconds that
                            // ClippingMediaSource takes. For example, 215000 ms becomes 215000000
                            // us.
                            parseLong = Long.parseLong(extractMetadata) * 1000L;
                        } finally {
                            // Releasing in finally frees the retriever even when reading the
                            // duration throws.
                            mediaMetadataRetriever.release();
                        }
                        // One data source factory, built with a user agent from the app name,
                        // serves both sources.
                        String userAgent = Util.getUserAgent(context, context.getString(R.string.app_name));
                        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, userAgent);
                        MediaSource[] sources = new MediaSource[2];
                        DefaultExtractorsFactory trackExtractors = new DefaultExtractorsFactory();
                        DrmSessionManager drmSessionManager = DrmSessionManager.DRM_UNSUPPORTED;
                        DefaultLoadErrorHandlingPolicy trackErrorPolicy = new DefaultLoadErrorHandlingPolicy();
                        Uri trackUri = Uri.parse(presenter.trackUrl);
                        b7.b0_2 trackSource = new b7.b0_2(trackUri, dataSourceFactory, trackExtractors, drmSessionManager, trackErrorPolicy, null, 1048576);
                        // The track is clipped to the duet's length
                        sources[0] = new ClippingMediaSource(trackSource, parseLong);
                        DefaultExtractorsFactory duetExtractors = new DefaultExtractorsFactory();
                        DefaultLoadErrorHandlingPolicy duetErrorPolicy = new DefaultLoadErrorHandlingPolicy();
                        Uri duetUri = Uri.parse(presenter.duetUrl);
                        sources[1] = new b7.b0_2(duetUri, dataSourceFactory, duetExtractors, drmSessionManager, duetErrorPolicy, null, 1048576);
                        // A MergingMediaSource plays its sources at the same time, so the clipped
                        // track and the duet run together under one player.
                        MergingMediaSource mergedSource = new MergingMediaSource(sources);
                        VideoPlayer videoPlayer = new VideoPlayer(context);
                        // The listener is added before prepare, so the state changes caused by
                        // preparing reach it.
                        videoPlayer.addListener(new RecaptureDuetPlaybackListener(presenter));
                        PlayerView2 playerView = presenter.view;
                        if (playerView == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        }
                        playerView.setPlayer(videoPlayer);
                        videoPlayer.prepare(mergedSource, true, true);
                        // With play-when-ready off, the player stays paused once it is ready.
                        videoPlayer.setPlayWhenReady(false);
                        AudioEffectConfig audioEffectConfig = presenter.config;
                        // The effect settings are optional. With a null config, nothing is sent
                        // and no setVolume call is made.
                        if (audioEffectConfig != null) {
                            int dampingLevel = audioEffectConfig.dampingLevel;
                            Renderer renderer = videoPlayer.getRendererOfType(0, 1);
                            // The damping level goes to the renderer through a player message only
                            // when getRendererOfType returns one. Without a renderer, this step is
                            // skipped, but both setVolume calls still run.
                            if (renderer != null) {
                                PlayerMessage message = videoPlayer.createMessage(renderer);
                                message.setType(10002);
                                message.setPayload(dampingLevel);
                                message.send();
                            }
                            // The config's pitch goes to setVolume with index 0 and its speed with
                            // index 1.
                            videoPlayer.setVolume(0, audioEffectConfig.pitch);
                            videoPlayer.setVolume(1, audioEffectConfig.speed);
                        }
                        // The presenter gets the player only after setup is done, so an exception
                        // part way through leaves presenter.player unchanged.
                        presenter.player = videoPlayer;
                    }
                    return;
                }
                case 1: {
                    BillingActivity billingActivity = (BillingActivity) this.f$0;
                    int classInit = BillingActivity.PRESENTER_SECTION_NONE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingActivity, "this$0");
                    PurchaseRecord lastPurchase = billingActivity.getPresenter().getPurchases();
                    // With no purchase record, nothing happens and pendingBalanceRefresh is left
                    // as it was.
                    if (lastPurchase != null) {
                        // While the activity is not resumed, no dialog is shown and only
                        // pendingBalanceRefresh is set.
                        if (!billingActivity.isResumed) {
                            billingActivity.pendingBalanceRefresh = true;
                        } else {
                            BaseDialog dialog;
                            // areEqual treats two null ids as equal. When the purchase belongs to
                            // a different user than the presenter's, the dialog gets that user's
                            // id, avatar, name and default-avatar flag. For the same user, it gets
                            // nulls and false.
                            if (!kotlin.jvm.internal.Intrinsics.areEqual(lastPurchase.getUserId(), billingActivity.getPresenter().getUserId())) {
                                String userId = lastPurchase.getUserId();
                                String username = lastPurchase.getUsername();
                                dialog = ReminderDialog.Companion.newInstance(userId, lastPurchase.getAvatar(), username, lastPurchase.isDefaultAvatar());
                            } else {
                                dialog = ReminderDialog.Companion.newInstance(null, null, null, false);
                            }
                            FragmentManager supportFragmentManager = billingActivity.getSupportFragmentManager();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                            // DelayedAction case 1 looks up this same tag to dismiss the dialog.
                            dialog.show(supportFragmentManager, "tagReminderDialog");
                            billingActivity.pendingBalanceRefresh = false;
                        }
                    }
                    return;
                }
                case 2: {
                    AnimatedVectorDrawable anim = (AnimatedVectorDrawable) this.f$0;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(anim, "$anim");
                    anim.start();
                    return;
                }
                default: {
                    FanGiftLayout fanGiftLayout = (FanGiftLayout) this.f$0;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fanGiftLayout, "this$0");
                    // Slides the current gift in from the view's width.
                    fanGiftLayout.showGift();
                    return;
                }
            }
        } catch (Throwable th) {
            // Catching Throwable and passing it through rethrow keeps the original exception type
            // and stack, and checked exceptions are not wrapped.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is. The
        // method never returns normally, and its RuntimeException return type only lets the caller
        // write throw.
        throw (T) thrown;
    }
}

/*
 * Glide listener for the main screen's popup image. When the bitmap is ready, it marks the dialog
 * visible, shows a campaign dialog built from the stored URL, title, flag and tracking tag, and
 * records the display time in preferences. When loading fails, it drops and clears the activity's
 * banner target. Both callbacks return true, which tells Glide the event is handled, so the result
 * is not delivered to the target.
 */
package app.ui.callbacks;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import app.debug.CampaignDialog;
import app.stats.StatLogger;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.ui.activity.MainActivity;

import kotlin.text.StringsKt;

public final class MainPopupImageListener implements RequestListener<Bitmap> {
    public final MainActivity activity;
    public final String imageUrl;
    public final boolean flag;
    public final String title;
    public final String trackTag;

    public MainPopupImageListener(MainActivity mainActivity, String str, String str2, boolean z, String str3) {
        this.activity = mainActivity;
        this.imageUrl = str;
        this.title = str2;
        this.flag = z;
        this.trackTag = str3;
    }

    @Override
    public final boolean onLoadFailed(GlideException loadError, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // Cleared once this callback has returned: Glide refuses a clear from inside its own listener.
        FutureTarget<Bitmap> failedTarget = this.activity.getBannerTarget();
        this.activity.setBannerTarget(null);
        this.activity.getBinding().getRoot().post(() -> this.activity.getRequestManager().clear(failedTarget));
        return true;
    }

    @Override
    public final boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        this.activity.setDialogVisible(true);
        int dismissParam = CampaignDialog.DEFAULT_FLAG;
        CampaignDialog newInstance = CampaignDialog.newInstance(this.imageUrl, this.title, this.flag, true, this.trackTag);
        newInstance.setOnDismissAction(new MainActivityResumeAction(this.activity));
        newInstance.show(this.activity.getSupportFragmentManager(), "popup_tag");
        String str = this.trackTag;
        // The banner is reported under code 250 only for a non-blank tag; null, empty and
        // whitespace-only tags skip reporting.
        if (!(str == null || StringsKt.isBlank(str))) {
            StatLogger.reportBanner(250, this.trackTag);
        }
        // The timestamp is written on every successful display, including when no tracking tag is
        // set.
        ZkApp.Companion.prefs().setLastPopupDisplayedTimestamp(System.currentTimeMillis());
        return true;
    }
}

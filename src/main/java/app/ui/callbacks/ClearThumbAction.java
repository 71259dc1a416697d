/*
 * A click handler on the upload-beat screen that removes the chosen thumbnail. It clears any Glide
 * load in the thumbnail view and swaps the clear icon for the upload icon. It then passes an empty
 * string to the presenter's uploadImage and recomputes the submit button.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.garrato.karaoke.ui.activity.UploadBeatActivity;
import app.binding.UploadBeatBinding;
import app.ui.view.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearThumbAction extends Lambda implements Function1 {
    public final UploadBeatActivity activity;

    public ClearThumbAction(UploadBeatActivity uploadBeatActivity) {
        super(1);
        this.activity = uploadBeatActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        UploadBeatActivity uploadBeatActivity = this.activity;
        RequestManager requestManager = Glide.with(uploadBeatActivity);
        AppCompatImageView appCompatImageView = ((UploadBeatBinding) this.activity.getBinding3()).imvThumb;
        // RequestManager.clear cancels any pending request for this view and releases what it was
        // showing.
        requestManager.clear(appCompatImageView);
        AppCompatImageView appCompatImageView2 = ((UploadBeatBinding) this.activity.getBinding3()).imvClearThumb;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.imvClearThumb");
        // This hide and the show below keep just one of the two icons visible after the click.
        ViewUtils.hide(appCompatImageView2);
        AppCompatImageView appCompatImageView3 = ((UploadBeatBinding) this.activity.getBinding3()).imvUploadThumb;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "binding.imvUploadThumb");
        ViewUtils.show(appCompatImageView3);
        this.activity.getPresenter().uploadImage("");
        // This runs last, after both the views and the presenter have been reset, so whatever it
        // checks sees the cleared thumbnail.
        this.activity.updateSubmitButton();
        return Unit.INSTANCE;
    }
}

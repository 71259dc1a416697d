/*
 * Handles an image URL by storing it on the presenter's draft RecordingInfo and then calling
 * startUpload on that same presenter.
 */
package app.social;

import app.model2.RecordingInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageUrlHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final MediaUploadPresenter presenter;

    @Override
    public final Unit invoke(String url) {
        // A null url throws here, before the draft is touched or startUpload is called.
        Intrinsics.checkNotNullParameter(url, "url");
        RecordingInfo draft = presenter.draft;
        // With no draft the url is dropped, but the upload still goes on to startUpload.
        if (draft != null) {
            draft.setImgUrl(url);
        }
        presenter.startUpload();
        return Unit.INSTANCE;
    }

    public ImageUrlHandler(MediaUploadPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}

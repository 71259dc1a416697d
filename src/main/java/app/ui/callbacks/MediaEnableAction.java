package app.ui.callbacks;

import android.view.View;

import com.garrato.karaoke.ui.activity.MediaActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MediaEnableAction extends Lambda<Unit> implements Function1<View, Unit> {

    public final MediaActivity activity;

    public MediaEnableAction(MediaActivity mediaActivity) {
        super(1);
        this.activity = mediaActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View obj) {
        View view = obj;
        MediaActivity mediaActivity = this.activity;
        // The pending flag is set before the login gate. The actual toggle is handed to
        // requireLogin2.
        mediaActivity.setBookmarkPending(true);
        mediaActivity.requireLogin2(new MediaBookmarkToggleAction(mediaActivity));
        return Unit.INSTANCE;
    }
}

/*
 * Zero-argument callback for the genre list that calls the presenter's submitReport with null and
 * then hides the loading manager, returning Unit.
 */
package app.ui.callbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.garrato.karaoke.ui.activity.GenreListActivity;

public final class GenreListRefreshAction extends Lambda implements Function0 {
    public final GenreListActivity activity;

    public GenreListRefreshAction(GenreListActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The first page is requested again before the loading manager is hidden.
        this.activity.getPresenter().submitReport(null);
        this.activity.getLoadingManager().hide();
        return Unit.INSTANCE;
    }
}

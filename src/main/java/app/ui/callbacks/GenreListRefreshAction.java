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
        // Passing null clears the adapter's items before the loading manager is hidden.
        this.activity.getAdapter().setItems(null);
        this.activity.getLoadingManager().hide();
        return Unit.INSTANCE;
    }
}

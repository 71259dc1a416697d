package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.GenreActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GenreRefreshAction extends Lambda implements Function0 {
    public final GenreActivity activity;

    public GenreRefreshAction(GenreActivity genreActivity) {
        super(0);
        this.activity = genreActivity;
    }

    @Override
    public final Object invoke() {
        // Retry reloads the genre with the loader shown, then tells the adapter its data changed.
        this.activity.getPresenter().showBanner(this.activity.getGenreId());
        this.activity.getLoadingManager().show();
        this.activity.getAdapter().notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}

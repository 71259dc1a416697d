/*
 * Click handler that brings the genre list back to its first item, using the activity's layout
 * manager to decide whether to jump part of the way before animating.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ActivityGenreListBinding;
import com.garrato.karaoke.ui.activity.GenreListActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GenreListScrollAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final GenreListActivity activity;

    @Override
    public final Unit invoke(View view) {
        LinearLayoutManager linearLayoutManager = this.activity.layoutManager;
        // layoutManager is a lateinit property, so calling this before it is set throws
        // UninitializedPropertyAccessException. Example: first visible item 120 jumps to 25 and
        // then smooth-scrolls to 0; first visible item 10 smooth-scrolls straight to 0.
        if (linearLayoutManager != null) {
            // Jump closer first so the smooth scroll to the top stays short
            if (linearLayoutManager.findFirstVisibleItemPosition() > 25) {
                ((ActivityGenreListBinding) this.activity.getBinding3()).lstGenre.scrollToPosition(25);
            }
            ((ActivityGenreListBinding) this.activity.getBinding3()).lstGenre.smoothScrollToPosition(0);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
        throw null;
    }

    public GenreListScrollAction(GenreListActivity genreListActivity) {
        super(1);
        this.activity = genreListActivity;
    }
}

/*
 * Click callback that scrolls the top trending list back to its first item. If the list is further
 * down than item 25, it first jumps instantly to position 25.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.TopTrendingBinding;

import com.garrato.karaoke.ui.activity.TopTrendingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final public class TopTrendingScrollToTop extends Lambda<Unit> implements Function1<View, Unit> {

    public final TopTrendingActivity activity;

    public TopTrendingScrollToTop(TopTrendingActivity trendingActivity) {
        super(1);
        this.activity = trendingActivity;
    }

    @Override
    public final Unit invoke(View view) {
        // layoutManager must be set on the activity before a click, or access fails with an
        // uninitialized-property error.
        LinearLayoutManager linearLayoutManager = this.activity.layoutManager;
        if(linearLayoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
        }
        // Jump close to the top first so the smooth scroll stays short.
        if(linearLayoutManager.findFirstVisibleItemPosition() > 25) {
            this.activity.getBinding().recyclerView.scrollToPosition(25);
        }
        // Example: with item 300 first visible, the list jumps to 25 and then animates through 25
        // items. With item 10 first visible, it animates straight from 10.
        this.activity.getBinding().recyclerView.smoothScrollToPosition(0);
        return Unit.INSTANCE;
    }
}

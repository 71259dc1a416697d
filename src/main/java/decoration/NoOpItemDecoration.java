/*
 * Adds no offsets and draws nothing. getItemOffsets only checks its four arguments for null,
 * throwing if any is null, and otherwise leaves outRect as RecyclerView passed it, so every item
 * keeps zero extra space.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;

public final class NoOpItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outRect, "outRect");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
    }

    public NoOpItemDecoration(Context context) {
        context.getResources().getDimensionPixelSize(R.dimen.item_group_chat_padding_vertical);
    }
}

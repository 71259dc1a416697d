/*
 * Puts a fixed gap above every item except the first, so spacing appears only between items.
 * Positions of 0 or less, including NO_POSITION for a view without an adapter position, keep a
 * zero top offset.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;

import kotlin.jvm.internal.Intrinsics;

public final class TopSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int topSpacing;

    public TopSpacingDecoration(Context context) {
        topSpacing = context.getResources().getDimensionPixelSize(R.dimen.item_playlist_mini_spacing);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = topSpacing;
        }
    }
}

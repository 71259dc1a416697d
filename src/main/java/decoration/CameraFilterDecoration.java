/*
 * Adds horizontal gaps between camera filter items. Every item gets a right margin, and only the
 * first also gets a left margin of the same size, so the list has one margin at each end and
 * exactly one between neighbours.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;

import kotlin.jvm.internal.Intrinsics;

public final class CameraFilterDecoration extends RecyclerView.ItemDecoration {
    public final int filterMargin;

    public CameraFilterDecoration(Context context) {
        filterMargin = context.getResources().getDimensionPixelSize(R.dimen.item_camera_filter_margin);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Giving the left margin only to position 0 keeps the gaps from doubling.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = filterMargin;
        }
        outRect.right = filterMargin;
    }
}

/*
 * Item decoration for the map screen's horizontal user list. It sets left and right gaps for each
 * position from two dimension resources, and gives the first and last items the outer padding on
 * their open side.
 */
package app.ui.callbacks;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.MapActivity;

import app.ui.adapter.UserAreaAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class MapItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final MapActivity activity;
    public final int spacing;
    public final int spacingActive;

    /**
     * Both sizes are read once here, in pixels.
     */
    public MapItemSpacingDecoration(MapActivity mapActivity) {
        this.activity = mapActivity;
        this.spacingActive = mapActivity.getResources().getDimensionPixelSize(R.dimen.map_content_padding_active_user);
        this.spacing = mapActivity.getResources().getDimensionPixelSize(R.dimen.main_content_padding);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int i;
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        // First item: outer padding on the left, active-user padding on the right.
        if (childAdapterPosition == 0) {
            outRect.left = this.spacing;
            i = this.spacingActive;
        } else {
            UserAreaAdapter userAreaAdapter = this.activity.userAreaAdapter;
            if (userAreaAdapter != null) {
                // Last item: active padding on the left, outer padding on the right. In a one-item
                // list, position 0 takes the first branch instead.
                if (childAdapterPosition == userAreaAdapter.getItemCount() - 1) {
                    outRect.left = this.spacingActive;
                    i = this.spacing;
                } else {
                    // Middle items get active padding on both sides, so neighbouring items are
                    // separated by twice that value.
                    i = this.spacingActive;
                    outRect.left = i;
                }
            } else {
                // userAreaAdapter must be set before layout decorates any item past the first.
                Intrinsics.throwUninitializedPropertyAccessException("userAreaAdapter");
                throw null;
            }
        }
        outRect.right = i;
    }
}

/*
 * Sets the gaps around each fan row from two dimension resources: margin on the outer edges and
 * spacing between neighbours. The first row gets margin on the left, top and bottom. The last row
 * gets spacing on the left and margin on the right, top and bottom. Rows in between get spacing on
 * the left plus the top and bottom margin.
 */
package fan;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;

import util.AdapterResolver;

public final class FanItemDecoration extends RecyclerView.ItemDecoration {
    public final int margin;
    public final int spacing;

    public FanItemDecoration(Context context) {
        this.margin = context.getResources().getDimensionPixelSize(R.dimen.item_fan_simple_margin);
        this.spacing = context.getResources().getDimensionPixelSize(R.dimen.item_fan_simple_spacing);
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // When the resolver yields no adapter, the offsets are left as passed in.
        RecyclerView.Adapter adapter = AdapterResolver.resolve(rect, "outRect", view, "view", recyclerView, "parent", state, "state");
        if (adapter == null) {
            return;
        }
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        // With one row, position 0 is both first and last; this branch wins, so that row gets no
        // right margin. A view with no adapter position (-1) gets the middle offsets, unless the
        // adapter is empty, in which case -1 equals the last index.
        if (childAdapterPosition == 0) {
            int i = this.margin;
            rect.set(i, i, 0, i);
        } else if (childAdapterPosition == adapter.getItemCount() - 1) {
            int i2 = this.spacing;
            int i3 = this.margin;
            rect.set(i2, i3, i3, i3);
        } else {
            int i4 = this.spacing;
            int i5 = this.margin;
            rect.set(i4, i5, 0, i5);
        }
    }
}

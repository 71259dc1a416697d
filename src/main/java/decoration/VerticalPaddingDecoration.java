/*
 * Gives the first item of a vertical list top padding, the last item a bottom offset, and each
 * item in between an equal margin above and below. The cases are exclusive, so the first and last
 * items do not get the in-between margin. In a single-item list the item counts as first and gets
 * no bottom offset.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;

import util.AdapterResolver;

public final class VerticalPaddingDecoration extends RecyclerView.ItemDecoration {
    public final int topPadding;
    public final int bottomOffset;
    public final int verticalMargin;

    public VerticalPaddingDecoration(Context context) {
        this.topPadding = context.getResources().getDimensionPixelSize(R.dimen.item_frame_padding_vertical);
        this.bottomOffset = context.getResources().getDimensionPixelSize(R.dimen.main_list_offset_bottom);
        this.verticalMargin = context.getResources().getDimensionPixelSize(R.dimen.item_frame_margin_vertical);
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = AdapterResolver.resolve(rect, "outRect", view, "view", parent, "parent", state, "state");
        if (adapter == null) {
            return;
        }
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        // Negative positions such as NO_POSITION get no offsets.
        if (childAdapterPosition < 0) {
            return;
        }
        if (childAdapterPosition == 0) {
            rect.top = this.topPadding;
        } else if (childAdapterPosition == adapter.getItemCount() - 1) {
            rect.bottom = this.bottomOffset;
        } else {
            rect.top = this.verticalMargin;
            rect.bottom = this.verticalMargin;
        }
    }
}

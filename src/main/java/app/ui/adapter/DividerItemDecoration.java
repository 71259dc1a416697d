/*
 * Adds top and bottom spacing to items of view type 0 in a RecyclerView, using pixel sizes read
 * from dimension resources once in the constructor. For each child, getItemOffsets asks the
 * attached adapter for the position and type. A type-0 item at position 0 gets contentPadding on
 * top, a type-0 last item gets verticalMargin above and contentPadding below, and any other type-0
 * item gets verticalMargin above. Items of other types get no offsets from this class.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;

import org.jetbrains.annotations.NotNull;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public final int contentPadding;
    public final int verticalMargin;

    public DividerItemDecoration(@NotNull Context context) {
        super();
        TypedValue typedValue;
        this.contentPadding = context.getResources().getDimensionPixelSize(R.dimen.main_content_padding);
        this.verticalMargin = context.getResources().getDimensionPixelSize(R.dimen.top_duet_list_margin_vertical);
        Paint paint = new Paint();
        typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.colorDivider, typedValue, true);
        paint.setColor(ContextCompat.getColor(context, typedValue.resourceId));
        paint.setStrokeWidth(context.getResources().getDimension(R.dimen.main_divider_thin));
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // With no adapter attached, no offset is set.
        if (adapter == null) return;
        int pos = parent.getChildAdapterPosition(view);

        if (adapter.getItemViewType(pos) == 0) {
            int top;
            // A list with a single item takes this branch, so that item gets only contentPadding
            // on top and no bottom spacing.
            if (pos == 0) {
                top = this.contentPadding;
            } else {
                // With 5 items, a type-0 item at position 4 gets verticalMargin on top and
                // contentPadding on the bottom.
                if (pos == adapter.getItemCount() - 1) {
                    outRect.top = verticalMargin;
                    outRect.bottom = contentPadding;
                    return;
                }
                top = verticalMargin;
            }
            outRect.top = top;
        }
    }
}

/*
 * Pads list items by adapter view type. Type 0 gets no offsets, and every other type gets content
 * padding on both sides. Types 2 and 3 also get vertical space: type 2 has content padding above
 * and the section title margin below, and type 3 has that margin on both sides. Both sizes are
 * read once from dimension resources in the constructor.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;

import lombok.val;

/** Item decoration for a padded section list. */
public final class SectionTitleDecoration2 extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
            @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        val adapter = parent.getAdapter();
        if (adapter == null) return;
        val viewType = adapter.getItemViewType(parent.getChildAdapterPosition(view));
        // View type 0 keeps no offsets, every other type is padded horizontally
        if (viewType == 0) return;
        // Types other than 2 and 3 skip this switch, so they receive only the horizontal padding
        // set after it.
        switch (viewType) {
            case 2:
                outRect.top = contentPadding;
                outRect.bottom = sectionTitleMarginBottom;
                break;
            case 3:
                outRect.top = sectionTitleMarginBottom;
                outRect.bottom = sectionTitleMarginBottom;
                break;
        }
        outRect.left = contentPadding;
        outRect.right = contentPadding;
    }

    @SuppressWarnings("ConstantConditions")
    public SectionTitleDecoration2(Context context) {
        contentPadding = context.getResources()
                .getDimensionPixelSize(R.dimen.main_content_padding);
        sectionTitleMarginBottom = context.getResources()
                .getDimensionPixelSize(R.dimen.main_section_title_margin_bottom);
    }

    public final int contentPadding;
    public final int sectionTitleMarginBottom;
}

/*
 * Gives each profile list item its column span in a grid, based on the adapter's view type for
 * that position.
 */
package app.ui.callbacks;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.adapter.ProfileAdapter2;
import com.garrato.karaoke.ui.activity.ProfileActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final ProfileActivity activity;

    public ProfileSpanSizeLookup(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getSpanSize(int position) {
        ProfileAdapter2 adapter = activity.adapter;
        // adapter must be set before the grid lays out items; otherwise this throws
        // UninitializedPropertyAccessException.
        if(adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        } else {
            int spanSize;
            // If the grid has two spans, a type-0 item fills a whole row, while a type-4 item
            // shares its row with another one-span item.
            switch(adapter.getItemViewType(position)) {
                case 0:
                case 2:
                case 3:
                case 5:
                case 6:
                case 8:
                    spanSize = 2;
                    break;
                case 1:
                case 4:
                case 7:
                    spanSize = 1;
                    break;
                // Any view type not listed here gets a span of 0.
                default:
                    spanSize = 0;
            }

            return spanSize;
        }
    }
}

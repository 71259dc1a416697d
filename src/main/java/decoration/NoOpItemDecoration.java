package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;

/**
 * getItemOffsets never writes to outRect, so items get no extra offsets.
 */
public final class NoOpItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        ri.i_2.f(outRect, "outRect");
        ri.i_2.f(view, "view");
        ri.i_2.f(parent, "parent");
        ri.i_2.f(state, "state");
    }

    public NoOpItemDecoration(Context context) {
        context.getResources().getDimensionPixelSize(R.dimen.item_group_chat_padding_vertical);
    }
}

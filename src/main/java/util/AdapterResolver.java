package util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * The start of every item decoration's getItemOffsets: checks the arguments (each named after it)
 * and gives the adapter of the list, or null while it has none.
 */
public final class AdapterResolver {
    private AdapterResolver() {
    }

    public static RecyclerView.Adapter resolve(Rect outRect, String outRectName, View view, String viewName,
            RecyclerView parent, String parentName, RecyclerView.State state, String stateName) {
        Intrinsics.checkNotNullParameter(outRect, outRectName);
        Intrinsics.checkNotNullParameter(view, viewName);
        Intrinsics.checkNotNullParameter(parent, parentName);
        Intrinsics.checkNotNullParameter(state, stateName);
        return parent.getAdapter();
    }

    public static RecyclerView.Adapter resolve(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        return resolve(outRect, "outRect", view, "view", parent, "parent", state, "state");
    }

    public static RecyclerView.Adapter resolveAdapter(Rect outRect, String outRectName, View view, String viewName,
            RecyclerView parent, String parentName, RecyclerView.State state, String stateName) {
        return resolve(outRect, outRectName, view, viewName, parent, parentName, state, stateName);
    }
}

/*
 * Gives every RecyclerView item except the first a fixed left gap, taken once from the top-fan
 * spacing dimension when the decoration is built.
 */
package com.garrato.karaoke.ui.adapter.item;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;

import kotlin.jvm.internal.Intrinsics;

import app.ui.view.ViewUtils;

public final class TopFanSpacingDecoration extends RecyclerView.ItemDecoration {
	public final int spacing;

	public TopFanSpacingDecoration(RecyclerView recyclerView) {
		spacing = ViewUtils.dimen(recyclerView, R.dimen.item_profile_top_fan_spacing);
	}

	@Override
	public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		Intrinsics.checkNotNullParameter(outRect, "outRect");
		Intrinsics.checkNotNullParameter(view, "view");
		Intrinsics.checkNotNullParameter(parent, "parent");
		Intrinsics.checkNotNullParameter(state, "state");
		// Only positions above 0 get the inset. The first item, and any view without an adapter
		// position (-1), get no left gap.
		if (parent.getChildAdapterPosition(view) > 0) {
			outRect.left = spacing;
		}
	}
}

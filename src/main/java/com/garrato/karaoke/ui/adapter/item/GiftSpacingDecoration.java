/*
 * Inserts a fixed gap to the left of every RecyclerView item except the first; the gap width is
 * read once from a dimension resource when the decoration is built.
 */
package com.garrato.karaoke.ui.adapter.item;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;

import kotlin.jvm.internal.Intrinsics;

import app.ui.view.ViewUtils;

public final class GiftSpacingDecoration extends RecyclerView.ItemDecoration {
	public final int spacing;

	public GiftSpacingDecoration(RecyclerView recyclerView) {
		spacing = ViewUtils.dimen(recyclerView, R.dimen.item_profile_gift_spacing);
	}

	@Override
	public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		Intrinsics.checkNotNullParameter(outRect, "outRect");
		Intrinsics.checkNotNullParameter(view, "view");
		Intrinsics.checkNotNullParameter(parent, "parent");
		Intrinsics.checkNotNullParameter(state, "state");
		// Position 0 and any view with no adapter position (-1) keep a zero inset, so three items
		// with spacing 8 get gaps of 8 and 8 and none before the first.
		if (parent.getChildAdapterPosition(view) > 0) {
			outRect.left = spacing;
		}
	}
}

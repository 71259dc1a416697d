/*
 * A top-fan card laid out like the gift card: a fan count line, a horizontal list of UserProfile
 * fans, a fading edge, a star icon and a button view covering the card. onFinishInflate sets up
 * the list with a TopFanAdapter and the spacing decoration, and bind later swaps in the fan list
 * and the count. No request manager field is kept; one is fetched once from b_2.r during
 * inflation.
 */
package com.garrato.karaoke.ui.adapter.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.TopFanAdapter;

import app.ui.binding.ProfileTopFanBinder;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

import app.binding.ProfileTopFanBinding;

import format.NumberFormatter;

import app.image.ImageRequestManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import ed.b_2;

import app.model2.UserProfile;

import app.ui.view.ViewUtils;

import java.util.ArrayList;

public final class ProfileTopFanItem extends FrameLayout {
	public final int padding = ViewUtils.dimen(this, R.dimen.item_profile_top_fan_padding);
	public final int fadingEdgeWidth = ViewUtils.dimen(this, R.dimen.item_profile_top_fan_fading_edge_width);
	public final int starSize = ViewUtils.dimen(this, R.dimen.item_profile_top_fan_icon_star_size);
	public final int listMarginTop = ViewUtils.dimen(this, R.dimen.item_profile_top_fan_list_margin_top);
	public final Lazy bindingHolder = LazyKt.lazy(new ProfileTopFanBinder(this));

	/**
	 * The list changes only once onFinishInflate has installed a TopFanAdapter. Before that the
	 * fans are ignored, but the count text still changes.
	 */
	public final void bind(ArrayList<UserProfile> fans, long count) {
		Intrinsics.checkNotNullParameter(fans, "fans");
		ProfileTopFanBinding binding = getBinding();
		TextView txtTopFanCount = binding.fanCount;
		// The formatted count fills the placeholder of the profile_top_fan_count string.
		String formatNumber = NumberFormatter.format(count);
		ProfileTopFanItem root = binding.item;
		Intrinsics.checkNotNullExpressionValue(root, "root");
		txtTopFanCount.setText(ViewUtils.string(root, R.string.profile_top_fan_count, formatNumber));
		RecyclerView rcvTopFan = binding.fanList;
		RecyclerView.Adapter adapter = rcvTopFan.getAdapter();
		TopFanAdapter fanAdapter;
		if (adapter instanceof TopFanAdapter) {
			fanAdapter = (TopFanAdapter) adapter;
			fanAdapter.fans = fans;
			// Every bind refreshes the whole list.
			fanAdapter.notifyDataSetChanged();
		}
	}

	private ProfileTopFanBinding getBinding() {
		return (ProfileTopFanBinding) bindingHolder.getValue();
	}

	@Override
	public final void onFinishInflate() {
		super.onFinishInflate();
		ProfileTopFanBinding binding = getBinding();
		RecyclerView rcvTopFan = binding.fanList;
		// With vertical scrolling refused and nested scrolling off, vertical drags go to the
		// scrolling parent.
		rcvTopFan.setNestedScrollingEnabled(false);
		Context context = rcvTopFan.getContext();
		RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(context, 0, false) {
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		};
		rcvTopFan.setLayoutManager(linearLayoutManager);
		// The request manager comes from b_2.r with the list's context and is passed to the
		// adapter.
		ImageRequestManager requestManager = b_2.r(rcvTopFan.getContext());
		Intrinsics.checkNotNullExpressionValue(requestManager, "with(context)");
		RecyclerView.Adapter topfanAdapter = new TopFanAdapter(requestManager);
		rcvTopFan.setAdapter(topfanAdapter);
		rcvTopFan.addItemDecoration(new TopFanSpacingDecoration(rcvTopFan));
	}

	@Override
	public final void onLayout( boolean changed,  int left,  int top,  int right,  int bottom) {
		ProfileTopFanBinding binding = getBinding();
		RoundedImageView ivBackground = binding.background;
		Intrinsics.checkNotNullExpressionValue(ivBackground, "ivBackground");
		ViewUtils.layoutAt(ivBackground, 0, 0);
		int padding = ProfileTopFanItem.this.padding;
		int paddingVertical = padding;
		int paddingHorizontal = padding;
		TextView txtTopFanCount = binding.fanCount;
		Intrinsics.checkNotNullExpressionValue(txtTopFanCount, "txtTopFanCount");
		ViewUtils.layoutAt(txtTopFanCount, paddingVertical, paddingHorizontal);
		// The list top is the count text height plus the top padding plus listMarginTop; with 40,
		// 24 and 8 that is 72.
		int listTop = binding.fanCount.getMeasuredHeight() + paddingVertical + ProfileTopFanItem.this.listMarginTop;
		RecyclerView rcvTopFan = binding.fanList;
		Intrinsics.checkNotNullExpressionValue(rcvTopFan, "rcvTopFan");
		ViewUtils.layoutAt(rcvTopFan, listTop, paddingHorizontal);
		// fadingEdgeLeft and bestGiftTop hold the card's measured width and height, which are
		// passed on to place the fading edge and the star icon.
		int fadingEdgeLeft = this.getMeasuredWidth();
		View viewFadingEdge = binding.fadingEdge;
		Intrinsics.checkNotNullExpressionValue(viewFadingEdge, "viewFadingEdge");
		ViewUtils.layoutAtWidth(viewFadingEdge, 0, fadingEdgeLeft);
		int bestGiftTop = this.getMeasuredHeight();
		ImageView icBestGift = binding.starIcon;
		Intrinsics.checkNotNullExpressionValue(icBestGift, "icStar");
		ViewUtils.layoutBottomRight(icBestGift, bestGiftTop, fadingEdgeLeft);
		View btnGift = binding.fanButton;
		Intrinsics.checkNotNullExpressionValue(btnGift, "btnTopFan");
		// fanButton is placed at the origin, covering the card at the size set in onMeasure.
		ViewUtils.layoutAt(btnGift, 0, 0);
	}

	@Override
	public final void onMeasure( int widthMeasureSpec,  int heightMeasureSpec) {
		// As in the gift card, the height is always half the width and heightMeasureSpec is
		// ignored; a width of 720 gives 360.
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int halfWidth = width / 2;
		ProfileTopFanBinding binding = getBinding();
		RoundedImageView ivBackground = binding.background;
		Intrinsics.checkNotNullExpressionValue(ivBackground, "ivBackground");
		ViewUtils.measure(ivBackground, width, 1073741824, halfWidth, MeasureSpec.EXACTLY);
		// The text and the list get the width minus a single padding as their upper limit.
		int childWidth = width - ProfileTopFanItem.this.padding;
		TextView txtTopFanCount = binding.fanCount;
		Intrinsics.checkNotNullExpressionValue(txtTopFanCount, "txtTopFanCount");
		ViewUtils.measure(txtTopFanCount, childWidth, MeasureSpec.AT_MOST, 0, 0);
		RecyclerView rcvTopFan = binding.fanList;
		Intrinsics.checkNotNullExpressionValue(rcvTopFan, "rcvTopFan");
		ViewUtils.measure(rcvTopFan, childWidth, MeasureSpec.AT_MOST, 0, 0);
		View viewFadingEdge = binding.fadingEdge;
		Intrinsics.checkNotNullExpressionValue(viewFadingEdge, "viewFadingEdge");
		// The fading edge is fadingEdgeWidth wide and full height; the star is a square of
		// starSize.
		ViewUtils.measure(viewFadingEdge, ProfileTopFanItem.this.fadingEdgeWidth, 1073741824, halfWidth, MeasureSpec.EXACTLY);
		ImageView icBestGift = binding.starIcon;
		Intrinsics.checkNotNullExpressionValue(icBestGift, "icStar");
		ViewUtils.measure(icBestGift, ProfileTopFanItem.this.starSize, 1073741824, ProfileTopFanItem.this.starSize, 1073741824);
		View btnGift = binding.fanButton;
		Intrinsics.checkNotNullExpressionValue(btnGift, "btnTopFan");
		ViewUtils.measure(btnGift, width, 1073741824, halfWidth, MeasureSpec.EXACTLY);
		this.setMeasuredDimension(width, halfWidth);
	}

	/**
	 * The dimension fields are set before this body runs, reading resources through the view
	 * itself.
	 */
	public ProfileTopFanItem(Context context, AttributeSet attr) {
		super(context, attr, 0);
		Intrinsics.checkNotNullParameter(context, "context");
	}
}

/*
 * A profile gift card with a gift count line, a horizontal list of gifts, a fading edge, a
 * best-gift icon and a button view covering the card, all measured and placed by hand.
 * onFinishInflate installs the list's layout manager, GiftChildAdapter and spacing decoration.
 * bind then pushes new data into that adapter and loads the best gift image. The image request
 * manager and the binding are both lazy, so neither exists until first used.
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

import app.ui.adapter.GiftChildAdapter;

import app.ui.binding.ContextResourceLoader;
import app.ui.binding.ProfileGiftBinder;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

import app.binding.ProfileGiftItemBinding;

import format.NumberFormatter;

import app.image.ImageRequestManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import app.media.AvatarLoaderKt;

import app.model2.Reward2;

import app.ui.view.ViewUtils;

import java.util.ArrayList;

public final class ProfileGiftItem extends FrameLayout {
	public final int padding = ViewUtils.dimen(this, R.dimen.item_profile_gift_padding);
	public final int listMarginTop = ViewUtils.dimen(this, R.dimen.item_profile_gift_list_margin_top);
	public final int fadingEdgeWidth = ViewUtils.dimen(this, R.dimen.item_profile_gift_fading_edge_width);
	public final int giftSize = ViewUtils.dimen(this, R.dimen.item_profile_gift_size);
	public final Lazy bindingHolder = LazyKt.lazy(new ProfileGiftBinder(this));
	/**
	 * This holder is assigned in the constructor because it needs the constructor's context. It
	 * feeds both the adapter and the best-gift image.
	 */
	public final Lazy requestManagerHolder;

	/**
	 * The list is updated only when the RecyclerView's adapter is a GiftChildAdapter, which
	 * onFinishInflate installs. Before that the gifts are ignored, but the count text is still
	 * set.
	 */
	public final void bind(ArrayList<Reward2> gifts, Reward2 bestGift, long count) {
		Intrinsics.checkNotNullParameter(gifts, "gifts");
		ProfileGiftItemBinding binding = getBinding();
		TextView txtGiftCount = binding.txtGiftCount;
		// The formatted count fills the placeholder of the profile_gift_count string.
		String format = NumberFormatter.format(count);
		ProfileGiftItem root = binding.root;
		Intrinsics.checkNotNullExpressionValue(root, "root");
		txtGiftCount.setText(ViewUtils.string(root, R.string.profile_gift_count, format));
		RecyclerView rcvGift = binding.rcvGift;
		RecyclerView.Adapter adapter = rcvGift.getAdapter();
		GiftChildAdapter giftChildAdapter;
		if (adapter instanceof GiftChildAdapter) {
			giftChildAdapter = (GiftChildAdapter) adapter;
			giftChildAdapter.gifts = gifts;
			// The whole list is refreshed on every bind, whatever changed.
			giftChildAdapter.notifyDataSetChanged();
		}

		// With no best gift the icon is cleared, so it shows no earlier image.
		if (bestGift == null) {
			binding.icBestGift.setImageDrawable(null);
		} else {
			ImageRequestManager requestManger = this.getRequestManger();
			Intrinsics.checkNotNullExpressionValue(requestManger, "requestManger");
			String image = bestGift.getImage();
			ImageView icBestGift = binding.icBestGift;
			Intrinsics.checkNotNullExpressionValue(icBestGift, "icBestGift");
			AvatarLoaderKt.loadImageWithPlaceholder(requestManger, image, R.drawable.placeholder_gift, icBestGift);
		}
	}

	private ProfileGiftItemBinding getBinding() {
		return (ProfileGiftItemBinding) bindingHolder.getValue();
	}
	
	private ImageRequestManager getRequestManger() {
		return (ImageRequestManager) requestManagerHolder.getValue();
	}
	
	@Override
	public final void onFinishInflate() {
		super.onFinishInflate();
		ProfileGiftItemBinding binding = getBinding();
		RecyclerView rcvGift = binding.rcvGift;
		// With nested scrolling off and vertical scrolling refused, vertical drags on the row are
		// left to the scrolling parent.
		rcvGift.setNestedScrollingEnabled(false);
		Context context = rcvGift.getContext();
		RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(context, 0, false) {
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		};
		rcvGift.setLayoutManager(linearLayoutManager);
		ImageRequestManager requestManger = getRequestManger();
		Intrinsics.checkNotNullExpressionValue(requestManger, "requestManger");
		RecyclerView.Adapter giftChildAdapter = new GiftChildAdapter(requestManger);
		rcvGift.setAdapter(giftChildAdapter);
		// Adds the left gap between gift cells; the first cell gets none.
		rcvGift.addItemDecoration(new GiftSpacingDecoration(rcvGift));
	}

	@Override
	public final void onLayout( boolean changed,  int left,  int top,  int right,  int bottom) {
		ProfileGiftItemBinding binding = getBinding();
		RoundedImageView ivBackground = binding.ivBackground;
		Intrinsics.checkNotNullExpressionValue(ivBackground, "ivBackground");
		ViewUtils.layoutAt(ivBackground, 0, 0);
		int padding = ProfileGiftItem.this.padding;
		int verticalPadding = padding;
		int horizontalPadding = padding;
		TextView txtGiftCount = binding.txtGiftCount;
		Intrinsics.checkNotNullExpressionValue(txtGiftCount, "txtGiftCount");
		ViewUtils.layoutAt(txtGiftCount, verticalPadding, horizontalPadding);
		// The list starts below the count text: its measured height, plus the padding above it,
		// plus listMarginTop.
		int listTop = binding.txtGiftCount.getMeasuredHeight() + verticalPadding + ProfileGiftItem.this.listMarginTop;
		RecyclerView rcvGift = binding.rcvGift;
		Intrinsics.checkNotNullExpressionValue(rcvGift, "rcvGift");
		ViewUtils.layoutAt(rcvGift, listTop, horizontalPadding);
		int width = this.getMeasuredWidth();
		View viewFadingEdge = binding.viewFadingEdge;
		Intrinsics.checkNotNullExpressionValue(viewFadingEdge, "viewFadingEdge");
		// The fading edge and the best-gift icon are positioned from the card's own measured width
		// and height rather than from other children.
		ViewUtils.layoutAtWidth(viewFadingEdge, 0, width);
		int height = this.getMeasuredHeight();
		ImageView icBestGift = binding.icBestGift;
		Intrinsics.checkNotNullExpressionValue(icBestGift, "icBestGift");
		ViewUtils.layoutEnd(icBestGift, height, width);
		View btnGift = binding.btnGift;
		Intrinsics.checkNotNullExpressionValue(btnGift, "btnGift");
		// btnGift is placed at the origin at the full card size set in onMeasure.
		ViewUtils.layoutAt(btnGift, 0, 0);
	}

	@Override
	public final void onMeasure( int widthMeasureSpec,  int heightMeasureSpec) {
		// The card height is always half its width, whatever heightMeasureSpec says; a width of
		// 1080 gives 540.
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int halfWidth = width / 2;
		ProfileGiftItemBinding binding = getBinding();
		RoundedImageView ivBackground = binding.ivBackground;
		Intrinsics.checkNotNullExpressionValue(ivBackground, "ivBackground");
		ViewUtils.measure(ivBackground, width, 1073741824, halfWidth, MeasureSpec.EXACTLY);
		// Only one padding is subtracted. With width 1080 and padding 24, the count text and list
		// get at most 1056.
		int childWidth = width - ProfileGiftItem.this.padding;
		TextView txtGiftCount = binding.txtGiftCount;
		Intrinsics.checkNotNullExpressionValue(txtGiftCount, "txtGiftCount");
		ViewUtils.measure(txtGiftCount, childWidth, MeasureSpec.AT_MOST, 0, 0);
		RecyclerView rcvGift = binding.rcvGift;
		Intrinsics.checkNotNullExpressionValue(rcvGift, "rcvGift");
		ViewUtils.measure(rcvGift, childWidth, MeasureSpec.AT_MOST, 0, 0);
		View viewFadingEdge = binding.viewFadingEdge;
		Intrinsics.checkNotNullExpressionValue(viewFadingEdge, "viewFadingEdge");
		// The fading edge is fadingEdgeWidth wide and as tall as the card.
		ViewUtils.measure(viewFadingEdge, ProfileGiftItem.this.fadingEdgeWidth, 1073741824, halfWidth, MeasureSpec.EXACTLY);
		ImageView icBestGift = binding.icBestGift;
		Intrinsics.checkNotNullExpressionValue(icBestGift, "icBestGift");
		// The best-gift icon is a square of giftSize.
		ViewUtils.measure(icBestGift, ProfileGiftItem.this.giftSize, 1073741824, ProfileGiftItem.this.giftSize, 1073741824);
		View btnGift = binding.btnGift;
		Intrinsics.checkNotNullExpressionValue(btnGift, "btnGift");
		ViewUtils.measure(btnGift, width, 1073741824, halfWidth, MeasureSpec.EXACTLY);
		this.setMeasuredDimension(width, halfWidth);
	}
	
	public ProfileGiftItem(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		Intrinsics.checkNotNullParameter(context, "context");
		// onFinishInflate runs after construction, so this holder exists before the adapter is
		// created.
		requestManagerHolder = LazyKt.lazy(new ContextResourceLoader(context));
	}
}

/*
 * A profile cover card: a cover image on top, with a title, an optional expiry line and an
 * activate button in the band below it. bind fills the views from a Badge2 and decides which of
 * the expiry line and the button are visible. onMeasure and onLayout then place the children by
 * hand, reading those same visibilities. The binding is created lazily on first use.
 * onFinishInflate wires the button to the optional Callback, so a click with no callback set does
 * nothing.
 */
package com.garrato.karaoke.ui.adapter.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.binding.ProfileCoverBinder;

import app.callback3.PingSignal;
import app.callback3.SimpleTask;

import com.bumptech.glide.Glide;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

import app.binding.ProfileCoverItemBinding;

import app.image.ImageRequestManager;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.media.AvatarLoaderKt;

import app.model2.Badge2;

import app.ui.view.ViewUtils;

public final class ProfileCoverItem extends FrameLayout {
	/**
	 * These dimensions are read once from resources at construction and reused by onMeasure and
	 * onLayout for padding and vertical gaps.
	 */
	public final int horizontalPadding = ViewUtils.dimen(this, R.dimen.item_profile_cover_padding_horizontal);
	public final int buttonMarginVertical = ViewUtils.dimen(this, R.dimen.item_profile_cover_button_margin_vertical);
	public final int textMarginVertical = ViewUtils.dimen(this, R.dimen.item_profile_cover_margin_text_vertical);
	/**
	 * Built on the first getBinding call rather than at construction; every method here reaches
	 * the children through it.
	 */
	public final Lazy bindingHolder = LazyKt.lazy(new ProfileCoverBinder(this));
	public Callback callback;

	public ProfileCoverItem(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		Intrinsics.checkNotNullParameter(context, "context");
	}

	private ProfileCoverItemBinding getBinding() {
		return (ProfileCoverItemBinding) bindingHolder.getValue();
	}
	
	public final Callback getCallback() {
		return callback;
	}
	
	public final void setCallback(Callback callback) {
		this.callback = callback;
	}
	
	/**
	 * An inactive badge gets a visible button with the select label in the primary solid style; an
	 * active one has it hidden. bind calls this first, so the visibility changes that bind makes
	 * later override what is set here.
	 */
	public final void updateActiveState(boolean isActive) {
		TextView btnActivate = getBinding().actionButton;
		Intrinsics.checkNotNullExpressionValue(btnActivate, "updateActiveState$lambda$3");
		if (isActive) {
			ViewUtils.hide(btnActivate);
		} else {
			ViewUtils.show(btnActivate);
			btnActivate.setText(R.string.select);
			btnActivate.setBackgroundResource(R.drawable.bg_button_primary_solid);
			btnActivate.setTextColor(ViewUtils.colorAttr(btnActivate, R.attr.colorButtonPrimarySolidText));
		}
	}
	
	/**
	 * Three cases by expiry time. A positive time shows the date and the button. A negative time
	 * shows the expired text in orange with no button. Zero hides the expiry line. In the positive
	 * and zero cases an active badge loses its button, and isFraming hides the button in every
	 * case.
	 */
	public final void bind(Badge2 item, boolean isFraming) {
		ProfileCoverItemBinding binding = getBinding();
		updateActiveState(item.isActive());
		binding.titleText.setText(item.getName());
		if (item.getExpiredTime() > 0) {
			TextView btnActivate;
			// DateFormat.format(Object) takes the long as milliseconds since the epoch; the
			// pattern uses the device's default locale.
			SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
			binding.extraText.setText(ViewUtils.string(this, R.string.frames_expired_time, formatter.format(item.getExpiredTime())));
			binding.extraText.setTextColor(ViewUtils.colorAttr(this, R.attr.colorTextSecondary));
			AppCompatTextView txtExpired = binding.extraText;
			Intrinsics.checkNotNullExpressionValue(txtExpired, "tvExtra");
			ViewUtils.show(txtExpired);
			btnActivate = binding.actionButton;
			Intrinsics.checkNotNullExpressionValue(btnActivate, "btnActivate");
			// The button is shown here even if updateActiveState hid it; the branch below hides it
			// again for an active badge.
			ViewUtils.show(btnActivate);
			if (!item.isActive()) {
				ViewUtils.show(this);
			} else {
				btnActivate = binding.actionButton;
				Intrinsics.checkNotNullExpressionValue(btnActivate, "btnActivate");
				ViewUtils.hide(btnActivate);
			}
		} else if (item.getExpiredTime() < 0) {
			binding.extraText.setText(ViewUtils.string(this, R.string.frames_expired_text));
			binding.extraText.setTextColor(ViewUtils.color(this, R.color.orangeAlpha100));
			AppCompatTextView txtExpired = binding.extraText;
			Intrinsics.checkNotNullExpressionValue(txtExpired, "tvExtra");
			ViewUtils.show(txtExpired);
			TextView btnActivate = binding.actionButton;
			Intrinsics.checkNotNullExpressionValue(btnActivate, "btnActivate");
			ViewUtils.hide(btnActivate);
		} else {
			AppCompatTextView txtExpired = binding.extraText;
			Intrinsics.checkNotNullExpressionValue(txtExpired, "tvExtra");
			ViewUtils.hide(txtExpired);
			TextView btnActivate;
			if (!item.isActive()) {
				ViewUtils.show(this);
			} else {
				btnActivate = binding.actionButton;
				Intrinsics.checkNotNullExpressionValue(btnActivate, "btnActivate");
				ViewUtils.hide(btnActivate);
			}
		}

		// This check runs after all the expiry cases, so framing overrides every earlier
		// visibility choice.
		if (isFraming) {
			TextView btnActivate = binding.actionButton;
			Intrinsics.checkNotNullExpressionValue(btnActivate, "btnActivate");
			ViewUtils.hide(btnActivate);
		}
		
		ImageRequestManager glide = (ImageRequestManager) Glide.with(this);
		AppCompatImageView imvCoverPhoto = binding.coverPhoto;
		String url = item.getImage();
		Intrinsics.checkNotNullExpressionValue(glide, "with(this@ProfileCoverItem)");
		Intrinsics.checkNotNullExpressionValue(imvCoverPhoto, "imvCoverPhoto");
		AvatarLoaderKt.loadImageWithPlaceholder(glide, url, 0, imvCoverPhoto);
	}

	@Override
	public final void onFinishInflate() {
		super.onFinishInflate();
		TextView btnActivate = getBinding().actionButton;
		Intrinsics.checkNotNullExpressionValue(btnActivate, "binding.btnActivate");
		// The listener looks up the callback at click time, so setCallback may be called before or
		// after inflation.
		ViewUtils.click(btnActivate, new ActivateClickListener());
		getBinding().coverPhoto.setClipToOutline(true);
	}

	@Override
	public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
		ProfileCoverItemBinding binding = getBinding();
		int y = 0;
		AppCompatImageView imvCoverPhoto = binding.coverPhoto;
		Intrinsics.checkNotNullExpressionValue(imvCoverPhoto, "imvCoverPhoto");
		ViewUtils.layoutAt(imvCoverPhoto, 0, 0);
		// This is the space left under the cover after the title. With the height from onMeasure
		// it equals 2*buttonMarginVertical plus the button height minus the title height.
		int extraHeight = this.getHeight() - binding.coverPhoto.getMeasuredHeight() - binding.titleText.getMeasuredHeight();
		AppCompatTextView txtExpired = binding.extraText;
		Intrinsics.checkNotNullExpressionValue(txtExpired, "tvExtra");

		// Only a visible expiry line takes its height plus textMarginVertical out of the space
		// that is split.
		if (ViewUtils.isVisible(txtExpired)) {
			y = binding.extraText.getMeasuredHeight() + ProfileCoverItem.this.textMarginVertical;
		}

		// btnActivateWidth holds the free vertical space, and half of it goes above the title,
		// which centres the title and expiry block in the band. Example: margins 16, button 40,
		// title 30, extra 20, text gap 4 gives 72-30-24=18, so the title starts 9 below the cover.
		int btnActivateWidth = extraHeight - y;
		float halfSpace = (float) btnActivateWidth / (float) 2;
		EllipsizedTextView tvTitle = binding.titleText;
		Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
		int titleTop = (int) halfSpace + binding.coverPhoto.getBottom();

		ViewUtils.layoutAt(tvTitle, titleTop, ProfileCoverItem.this.horizontalPadding);
		Intrinsics.checkNotNullExpressionValue(txtExpired, "tvExtra");
		if (ViewUtils.isVisible(txtExpired)) {
			ViewUtils.layoutAt(txtExpired,  binding.titleText.getBottom() + ProfileCoverItem.this.textMarginVertical,  ProfileCoverItem.this.horizontalPadding);
		}
		TextView btnActivate = binding.actionButton;
		Intrinsics.checkNotNullExpressionValue(btnActivate, "btnActivate");
		// The button sits buttonMarginVertical below the cover, and onMeasure adds the same margin
		// below it, so it is vertically centred in the band.
		ViewUtils.layoutAtWidth(btnActivate, binding.coverPhoto.getBottom() + ProfileCoverItem.this.buttonMarginVertical, ProfileCoverItem.this.getWidth() - ProfileCoverItem.this.horizontalPadding);
	}

	@Override
	public final void onMeasure( int widthMeasureSpec,  int heightMeasureSpec) {
		// The cover is measured at the full width and 2/5 of that width in height; a width of 1000
		// gives 400.
		int imWidth = MeasureSpec.getSize(widthMeasureSpec);
		ProfileCoverItemBinding binding = getBinding();
		AppCompatImageView imvCoverPhoto = binding.coverPhoto;
		Intrinsics.checkNotNullExpressionValue(imvCoverPhoto, "imvCoverPhoto");
		ViewUtils.measure(imvCoverPhoto, imWidth, 1073741824, imWidth * 2 / 5, 1073741824);
		TextView btnActivate = binding.actionButton;
		Intrinsics.checkNotNullExpressionValue(btnActivate, "btnActivate");
		ViewUtils.measure(btnActivate, 0, 0, 0, 0);
		// The button is measured first because the text width subtracts its measured width. Width
		// 1000, padding 24 and button 200 give an upper limit of 1000-48-200=752.
		int textWidth = imWidth - ProfileCoverItem.this.horizontalPadding * 2 - binding.actionButton.getMeasuredWidth();
		EllipsizedTextView tvTitle = binding.titleText;
		Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
		ViewUtils.measure(tvTitle, textWidth, MeasureSpec.AT_MOST, 0, 0);
		AppCompatTextView txtExpired = binding.extraText;
		Intrinsics.checkNotNullExpressionValue(txtExpired, "tvExtra");
		if (ViewUtils.isVisible(txtExpired)) {
			ViewUtils.measure(txtExpired, textWidth, MeasureSpec.AT_MOST, 0, 0);
		}
		// The height is the cover plus the button with a margin above and below it, and ignores
		// the text heights; heightMeasureSpec is not read.
		this.setMeasuredDimension(imWidth, imWidth * 2 / 5 + ProfileCoverItem.this.buttonMarginVertical * 2 + binding.actionButton.getMeasuredHeight());
	}
	
	public interface Callback extends SimpleTask {
	}
	
	/**
	 * Click handler for the button: it runs the callback if one is set and does nothing otherwise.
	 */
	final class ActivateClickListener extends Lambda<Unit> implements Function1<View, Unit> {
		ActivateClickListener() {
			super(1);
		}
		
		@Override
		public final Unit invoke(View it) {
			SimpleTask callback = ProfileCoverItem.this.getCallback();
			if (callback != null) {
				callback.execute();
			}
			return Unit.INSTANCE;
		}
	}
}

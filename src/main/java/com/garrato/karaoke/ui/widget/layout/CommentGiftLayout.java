/*
 * Lays out one row: a fixed-size gift image, a thin divider as tall as the row, and a text column
 * holding a message with an optional duet line beneath it. onMeasure sizes the text first and then
 * sets the row to the text width plus the fixed parts, and its height to the taller of the text or
 * the image. onLayout places each child left to right from those measured sizes. The child fields
 * are set in onFinishInflate, so they are null until inflation finishes.
 */
package com.garrato.karaoke.ui.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

public final class CommentGiftLayout extends FrameLayout {

	/**
	 * Pixel sizes read once per instance from dimension resources. Measure and layout use the same
	 * values, so their positions agree.
	 */
	public final int giftSize;
	public final int dividerThickness;
	public final int dividerMargin;
	public final int duetMargin;

	public RoundedImageView imgGift;
	public View vieDivider;
	public TextView txtMessage;
	public TextView txtDuetA;

	{
		giftSize = ViewUtils.dimenOf(this, R.dimen.dialog_comment_gift_gift_size);
		dividerThickness = ViewUtils.dimenOf(this, R.dimen.dialog_comment_gift_divider_thickness);
		dividerMargin = ViewUtils.dimenOf(this, R.dimen.dialog_comment_gift_divider_margin);
		duetMargin = ViewUtils.dimenOf(this, R.dimen.dialog_comment_gift_message_duet);
	}

	public CommentGiftLayout(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
	}

	@Override
	public final void onFinishInflate() {
		super.onFinishInflate();

		imgGift = findViewById(R.id.imgDonationGift);
		vieDivider = findViewById(R.id.vieDonationDivider);
		txtMessage = findViewById(R.id.txtDonationMessage);
		txtDuetA = findViewById(R.id.txtDonationDuetA);
	}

	@Override
	public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
		final int giftLeft = 0;
		final int giftTop = (getMeasuredHeight() - giftSize) / 2;
		ViewUtils.setPosition(imgGift, giftTop, giftLeft);

		// With giftSize 40, dividerMargin 8 and dividerThickness 1, the divider starts at x 48 and
		// the text at 57.
		final int dividerLeft = giftLeft + giftSize + dividerMargin;
		final int dividerTop = 0;
		ViewUtils.setPosition(vieDivider, dividerTop, dividerLeft);

		final int messageLeft = dividerLeft + dividerThickness + dividerMargin;
		// The message, with the duet line below it when shown, is centred vertically
		int messageBottom = (txtMessage.getMeasuredHeight() + getMeasuredHeight()) / 2;
		if (ViewUtils.isVisible(txtDuetA)) {
			final int duetBottom = (txtDuetA.getMeasuredHeight() + duetMargin) / 2 + messageBottom;
			ViewUtils.setOffset(txtDuetA, duetBottom, messageLeft);
			messageBottom = duetBottom - (txtDuetA.getMeasuredHeight() + duetMargin);
		}
		ViewUtils.setOffset(txtMessage, messageBottom, messageLeft);
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		// With the sizes above, a width of 300 leaves 243 for the text. It is an AT_MOST cap, so
		// short text keeps its own narrower width.
		final int messageWidth = width - (dividerMargin + dividerThickness + dividerMargin) - giftSize;
		ViewUtils.measureView(txtMessage, messageWidth, MeasureSpec.AT_MOST, 0, 0);

		int txtContentWidth = txtMessage.getMeasuredWidth();
		int txtContentHeight = txtMessage.getMeasuredHeight();
		if (ViewUtils.isVisible(txtDuetA)) {
			ViewUtils.measureView(txtDuetA, messageWidth, MeasureSpec.AT_MOST, 0, 0);
			txtContentWidth = Math.max(txtContentWidth, txtDuetA.getMeasuredWidth());
			txtContentHeight += (txtDuetA.getMeasuredHeight() + duetMargin);
		}
		ViewUtils.measureView(imgGift, giftSize, MeasureSpec.EXACTLY, giftSize, MeasureSpec.EXACTLY);

		final int contentWidth = giftSize + txtContentWidth;
		final int contentHeight = Math.max(txtContentHeight, giftSize);
		// Measured at the final row height and placed at top 0, so the divider runs the full
		// height of the row.
		ViewUtils.measureView(vieDivider, dividerThickness, MeasureSpec.EXACTLY, contentHeight, MeasureSpec.EXACTLY);

		final int finalWidth = contentWidth + (dividerMargin + dividerThickness + dividerMargin);
		setMeasuredDimension(finalWidth, contentHeight);
	}
}

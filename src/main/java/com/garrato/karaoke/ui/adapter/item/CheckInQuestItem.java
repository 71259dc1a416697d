/*
 * Renders one cell of a check-in quest grid: a quest image, a position badge in the top-left
 * corner, and a value label over the image's lower edge. An optional check mark sits in the centre
 * and an optional frame marks an activated cell. bind() stores the span count and sets text,
 * image, backgrounds, colours, visibility and opacity from a QuestItem. onMeasure() and onLayout()
 * then size and place the children by hand. When spanCount is 2, the cell widens across two
 * columns and the gap between them.
 */
package com.garrato.karaoke.ui.adapter.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.binding.CheckInQuestBinder;

import com.bumptech.glide.RequestManager;
import com.garrato.karaoke.R;

import app.binding.CheckInQuestItemBinding;

import kotlin.LazyKt;

import kotlin.Lazy;

import app.media.AvatarLoaderKt;

import quest.QuestItem;

import app.ui.view.ViewUtils;

public final class CheckInQuestItem extends FrameLayout {
    /**
     * Number of columns this cell spans, set on each bind; only 2 changes the measurement, and any
     * other value keeps a single-column width.
     */
    public int spanCount;
    public final int spacing;
    public final int checkIconSize;
    public final Lazy bindingLazy;

    public CheckInQuestItem(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.spanCount = 1;
        this.spacing = ViewUtils.dimensionPixelSize(this, R.dimen.check_in_quest_item_spacing);
        this.checkIconSize = ViewUtils.dimensionPixelSize(this, R.dimen.check_in_quest_item_icon_check_size);
        this.bindingLazy = LazyKt.lazy(new CheckInQuestBinder(this));
    }

    private final CheckInQuestItemBinding getBinding() {
        return (CheckInQuestItemBinding) this.bindingLazy.getValue();
    }

    public final void bind(int spanCount, RequestManager requestManager, QuestItem questItem) {
        this.spanCount = spanCount;
        CheckInQuestItemBinding binding = getBinding();
        binding.txtPosition.setText(String.valueOf(questItem.getId()));
        binding.txtValue.setText(questItem.getValue());
        int loaderState = AvatarLoaderKt.ZERO_VALUE;
        String img = questItem.getImg();
        AvatarLoaderKt.loadImageWithPlaceholder(requestManager, img, 0, binding.ivQuest);
        if (questItem.isHighlight()) {
            binding.rootView.setBackgroundResource(R.drawable.bg_check_in_quest_highlight);
        } else {
            binding.rootView.setBackgroundResource(R.drawable.bg_check_in_quest);
        }
        // Activation controls the frame and the badge's background and text colour; the highlight
        // background chosen above is independent of it.
        if (questItem.isActivated()) {
            ViewUtils.show(binding.viewFrameActivated);
            binding.txtPosition.setBackgroundResource(R.drawable.bg_check_in_quest_position_active);
            TextView textView = binding.txtPosition;
            textView.setTextColor(ViewUtils.getColor(textView, R.color.check_in_quest_position_active));
        } else {
            ViewUtils.hide(binding.viewFrameActivated);
            binding.txtPosition.setBackgroundResource(R.drawable.bg_check_in_quest_position_inactive);
            TextView textView2 = binding.txtPosition;
            textView2.setTextColor(ViewUtils.getColor(textView2, R.color.check_in_quest_position_inactive));
        }
        // A checked quest dims the image and value to 30%; its position stays fully opaque only
        // when the quest is also activated, and drops to 50% otherwise.
        if (questItem.isChecked()) {
            ViewUtils.show(binding.icCheck);
            if (questItem.isActivated()) {
                binding.txtPosition.setAlpha(1.0f);
            } else {
                binding.txtPosition.setAlpha(0.5f);
            }
            binding.ivQuest.setAlpha(0.3f);
            binding.txtValue.setAlpha(0.3f);
            return;
        }
        // Unchecked resets every alpha to 1, so dimming from an earlier bind of the same view does
        // not carry over.
        ViewUtils.hide(binding.icCheck);
        binding.txtPosition.setAlpha(1.0f);
        binding.ivQuest.setAlpha(1.0f);
        binding.txtValue.setAlpha(1.0f);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        CheckInQuestItemBinding binding = getBinding();
        if (ViewUtils.isVisible(binding.viewFrameActivated)) {
            ViewUtils.layoutTopLeft(binding.viewFrameActivated, 0, 0);
        }
        // The image is centred horizontally at the top; in a two-column cell it keeps its
        // single-column width, leaving equal space on both sides.
        int measuredWidth = (getMeasuredWidth() - binding.ivQuest.getMeasuredWidth()) / 2;
        ViewUtils.layoutTopLeft(binding.ivQuest, 0, measuredWidth);
        ViewUtils.layoutTopLeft(binding.txtPosition, 0, 0);
        int measuredWidth2 = (getMeasuredWidth() - binding.txtValue.getMeasuredWidth()) / 2;
        // Reads the image's bottom after the image was laid out just above, so the value label
        // ends on the image's bottom edge; doing this before laying out the image would read a
        // stale position.
        int questBottom = binding.ivQuest.getBottom();
        ViewUtils.layoutBottomLeft(binding.txtValue, questBottom, measuredWidth2);
        if (ViewUtils.isVisible(binding.icCheck)) {
            int measuredWidth3 = (getMeasuredWidth() - binding.icCheck.getMeasuredWidth()) / 2;
            int measuredHeight = (getMeasuredHeight() - binding.icCheck.getMeasuredHeight()) / 2;
            ViewUtils.layoutTopLeft(binding.icCheck, measuredHeight, measuredWidth3);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        // Height is the spec's size whatever its mode; no child affects it.
        int size2 = View.MeasureSpec.getSize(heightMeasureSpec);
        CheckInQuestItemBinding binding = getBinding();
        // 1073741824 is MeasureSpec.EXACTLY
        ViewUtils.measureView(binding.ivQuest, size, 1073741824, size, 1073741824);
        ViewUtils.measureView(binding.txtValue, 0, 0, 0, 0);
        // The position badge is exactly a third of the width and a quarter of the height; for
        // example, a 90 × 120 cell gives 30 × 30.
        ViewUtils.measureView(binding.txtPosition, size / 3, 1073741824, size2 / 4, 1073741824);
        if (ViewUtils.isVisible(binding.icCheck)) {
            int iconSize = this.checkIconSize;
            ViewUtils.measureView(binding.icCheck, iconSize, 1073741824, iconSize, 1073741824);
        }
        // an item spanning two columns also covers the spacing between them
        if (this.spanCount == 2) {
            // For example, a column width of 100 and a spacing of 8 give 208.
            size = (size * 2) + this.spacing;
        }
        if (ViewUtils.isVisible(binding.viewFrameActivated)) {
            // The activated frame covers the whole cell, including the widened width.
            ViewUtils.measureView(binding.viewFrameActivated, size, 1073741824, size2, 1073741824);
        }
        setMeasuredDimension(size, size2);
    }
}

/*
 * Shows one reward-history entry: a description with bold highlighted ranges, a timestamp under
 * it, and a coin amount in the top-right corner only when the reward is positive. bindItem builds
 * the spanned text, sets txtPoint's visibility and formats the creation time. onMeasure and
 * onLayout both read that visibility, so a bind must come before the next measure pass for the
 * point column to be reserved. The height is the content height plus the time height, plus two
 * paddings and one timeHeight gap between them.
 */
package com.garrato.karaoke.ui.adapter.item;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import b0.a_2;

import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;

import app.media.TypefaceSpan2;

import app.kotlin.g_2;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import app.binding.InvitationHistoryItemBinding;

import app.ui.binding.InvitationHistoryBinder;

import app.model2.HighlightedText;
import app.model2.RewardHistory;

public final class InvitationHistoryItem extends FrameLayout {

    public final int timeHeight = ViewUtils.getDimen(this, R.dimen.item_invitation_history_content_time);
    public final int pointWidth = ViewUtils.getDimen(this, R.dimen.item_invitation_history_content_point);
    public final int padding = ViewUtils.getDimen(this, R.dimen.item_invitation_history_padding);
    public final g_2 binding = a_2.f(new InvitationHistoryBinder(this));

    private final InvitationHistoryItemBinding getBinding() {
        return (InvitationHistoryItemBinding) binding.a();
    }

    public InvitationHistoryItem(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public void bindItem(RewardHistory rewardHistory) {
        InvitationHistoryItemBinding binding = getBinding();
        HighlightedText content = rewardHistory.getContent();
        // A null content gives an empty SpannableString, and the null check below then skips all
        // highlighting.
        SpannableString contentText = new SpannableString(content != null ? content.getText() : "");
        HighlightedText content1 = rewardHistory.getContent();
        if (content1 != null) {
            List<HighlightedText.Highlight> highlights = content1.getHighlights();
            if (highlights != null) {
                // An empty highlight list is handled the same way as a null one, and no spans are
                // added.
                List<HighlightedText.Highlight> it = !highlights.isEmpty() ? highlights : null;
                if (it != null) {
                    for (HighlightedText.Highlight highlight : it) {
                        // Highlight ends are inclusive, so getEnd() + 1 becomes the exclusive span
                        // end. For example, start 4 and end 7 bolds characters 4 through 7. Each
                        // range gets its own TypefaceSpan2 built from the theme's fontBold.
                        contentText.setSpan(new TypefaceSpan2(ViewUtils.getFont(this, R.attr.fontBold)), highlight.getStart(), highlight.getEnd() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }
        binding.txtContent.setText(contentText);
        int point = rewardHistory.getRewardCoin();
        // A zero or negative reward hides the point text, and onMeasure then reserves no width for
        // it.
        if (point > 0) {
            binding.txtPoint.setText(ViewUtils.getString(this, R.string.invitation_history_reward_coin, Integer.valueOf(point)));
            TextView txtPoint = binding.txtPoint;
            ViewUtils.show(txtPoint);
        } else {
            TextView txtPoint = binding.txtPoint;
            ViewUtils.hide(txtPoint);
        }
        String pattern;
        pattern = "dd/MM/yyyy HH:mm";
        // SimpleDateFormat treats the Long as milliseconds since the epoch and formats it in the
        // default locale and time zone.
        binding.txtTime.setText(new SimpleDateFormat(pattern, Locale.getDefault()).format(Long.valueOf(rewardHistory.getCreatedTime())));
    }

    @Override
    public void onLayout(boolean isChanged, int left, int top, int right, int bottom) {
        InvitationHistoryItemBinding binding = getBinding();
        int maxTop = padding;
        TextView txtContent = binding.txtContent;
        ViewUtils.layoutTopLeft(txtContent, maxTop, padding);
        // Time
        maxTop += binding.txtContent.getMeasuredHeight() + timeHeight;
        TextView txtTime = binding.txtTime;
        ViewUtils.layoutTopLeft(txtTime, maxTop, padding);
        TextView txtPoint = binding.txtPoint;
        if (ViewUtils.isVisible(txtPoint)) {
            int maxLeft = getMeasuredWidth();
            TextView txtPoint2 = binding.txtPoint;
            // The point is right-aligned at width minus padding, on the same top line as the
            // content.
            ViewUtils.layoutTopRight(txtPoint2, padding, maxLeft - padding);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        // The starting height covers the top and bottom padding plus the content-to-time gap. The
        // measured text heights are added below.
        int maxHeight = timeHeight + padding * 2;
        InvitationHistoryItemBinding binding = getBinding();
        TextView txtPoint = binding.txtPoint;
        int maxPoint = 0;
        if (ViewUtils.isVisible(txtPoint)) {
            // The point is measured before the content because its width narrows the content
            // column.
            ViewUtils.measure(txtPoint, 0, 0, 0, 0);
            maxPoint = binding.txtPoint.getMeasuredWidth();
        }
        TextView txtContent = binding.txtContent;
        // The content width is an upper bound. For example, width 600, padding 16, pointWidth 8
        // and a point width of 60 give 600 - 16 - 8 - 60 - 16 = 500.
        ViewUtils.measure(txtContent, maxWidth - padding - pointWidth - maxPoint - padding, View.MeasureSpec.AT_MOST, 0, 0);
        maxHeight += binding.txtContent.getMeasuredHeight();
        TextView txtTime = binding.txtTime;
        ViewUtils.measure(txtTime, 0, 0, 0, 0);
        maxHeight += binding.txtTime.getMeasuredHeight();
        setMeasuredDimension(maxWidth, maxHeight);
    }
}

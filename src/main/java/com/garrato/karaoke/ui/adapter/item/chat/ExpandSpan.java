/*
 * Styles and handles the tappable tail shown after a collapsed chat message. A tap lifts the line
 * limit and restores the full text. A long press goes to the bubble's long-click handler. The span
 * is drawn in the regular font and a green color.
 */
package com.garrato.karaoke.ui.adapter.item.chat;

import android.text.TextPaint;
import android.view.View;

import androidx.annotation.NonNull;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.textview.FitContentTextView;

import app.binding.ItemGroupChatBinding;

import kotlin.jvm.internal.Intrinsics;

import app.media.LongPressClickSpan;

import app.ui.view.ViewUtils;

public final class ExpandSpan extends LongPressClickSpan {
    public final ItemGroupChatBinding binding;
    public final GroupChatItem item;
    @Override
    public final void onDebouncedClick(@NonNull View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        // Unlimited lines plus the view's stored original text undo the ellipsis set up in
        // GroupChatItem.onFinishInflate; the next bindItem on this reused view sets the line limit
        // back.
        this.binding.txtContent.setMaxLines(Integer.MAX_VALUE);
        FitContentTextView contentView = this.binding.txtContent;
        contentView.setText(contentView.getOriginalText());
    }

    @Override
    public final void onLongPress(@NonNull View view) {
        this.binding.vieBound.performLongClick();
    }

    @Override
    public final void updateDrawState(@NonNull TextPaint paint) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        paint.setTypeface(ViewUtils.getTypeface(this.item, R.attr.fontRegular));
        paint.setColor(ViewUtils.getColor(this.item, R.color.green200));
    }

    public ExpandSpan(ItemGroupChatBinding binding, GroupChatItem item) {
        super();
        this.binding = binding;
        this.item = item;
    }
}

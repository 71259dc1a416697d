/*
 * Styles and handles the tappable part of the ellipsis text that MyGroupChatItem attaches to its
 * content view. A tap removes the line cap and restores the text from getOriginalText, while a
 * long press is passed to the bubble's long-click handler. The item is used only to resolve the
 * font and color.
 */
package com.garrato.karaoke.ui.adapter.item.chat;

import android.text.TextPaint;
import android.view.View;

import app.binding.ItemGroupChatBinding2;
import app.media.LongPressClickSpan;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.textview.FitContentTextView;

public final class SeeMoreSpan extends LongPressClickSpan {
  public final ItemGroupChatBinding2 binding;
  public final MyGroupChatItem item;

  @Override
  public final void onLongPress(View view) {
    binding.vieBound.performLongClick();
  }

  @Override
  public final void updateDrawState(TextPaint paint) {
    paint.setTypeface(ViewUtils.resolveTypeface(this.item, R.attr.fontMedium));
    paint.setColor(ViewUtils.getColor(this.item, R.color.green200));
  }

  /**
   * Lines stay unlimited until the next bindContent call sets the cap again.
   */
  @Override
  public final void onDebouncedClick(View widget) {
    this.binding.txtContent.setMaxLines(Integer.MAX_VALUE);
    FitContentTextView contentView = this.binding.txtContent;
    contentView.setText(contentView.getOriginalText());
  }

  public SeeMoreSpan(ItemGroupChatBinding2 binding, MyGroupChatItem item) {
    super();
    this.binding = binding;
    this.item = item;
  }
}

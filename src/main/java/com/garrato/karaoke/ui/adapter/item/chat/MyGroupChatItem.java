/*
 * Renders one right-aligned chat bubble in a group chat as a SwipeReplyLayout that measures and
 * lays out its children by hand. bindContent fills the views from a ChatUser and then runs
 * bindStatus and bindLike, which decide which children are gone. onMeasure and onLayout then read
 * those visibility flags and stack the shown children inside the bubble view vieBound in one fixed
 * order: hyperlink, content, then either the time row with the like button or the status row.
 * Taps, spans and swipes are forwarded to a single Callback field that may be null. The view
 * binding is created lazily on first use.
 */
package com.garrato.karaoke.ui.adapter.item.chat;

import kotlin.LazyKt;
import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.ItemGroupChatBinding2;
import app.callback3.KickSignal;
import app.callback3.PageVisitor;
import app.callback3.PingSignal;
import app.callback3.ReloadSignal;
import app.callback3.StartSignal;
import app.chat.ui.EllipsizeLineConfig;
import app.chat.ui.MyChatLongClickListener;
import app.chat.ui.MyGroupChatItemBindingFactory;
import app.chat.ui.SwipeReplyLayout;
import format.NumberFormatter;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.media.LongPressClickSpan;
import app.model.ChatUser;
import app.model2.UserProfile2;
import app.stats.EventTracker;
import text.StringUtils;
import text.StringUtils2;
import kotlin.text.StringsKt;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.FitContentTextView;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class MyGroupChatItem extends SwipeReplyLayout {
  public static final int DEFAULT_VALUE = 0;
  /**
   * Receives every user action from this item; each use null-checks it, so actions are dropped
   * while it is unset.
   */
  public Callback callback;
  /**
   * Pixel sizes read once from dimension resources in the constructor; onMeasure and onLayout both
   * rely on them, so measured and laid-out positions agree.
   */
  public final int paddingHorizontal;
  public final int paddingVertical;
  public int likeSize;
  public int likePaddingSmall;
  public int likePaddingLarge;
  public int replySize;
  public int errorSize;
  public int errorBound;
  public int avatarSize;
  public int avatarBound;
  public final int boundAdjust;
  public final int boundPaddingHorizontal;
  public final int boundPaddingVertical;
  public final int contentTime;
  public final int timeLike;
  public final int hyperlinkSpacing;
  /**
   * Holds the view binding, built by MyGroupChatItemBindingFactory the first time getBinding is
   * called.
   */
  public final Lazy bindingLazy;

  /**
   * Has two modes. When message is null, it builds mention tags followed by the content and shows
   * an optional separate hyperlink. Otherwise it shows the message alone, in another color, with
   * no line cap and no hyperlink. It ends by calling bindStatus and bindLike, so one call
   * refreshes the whole item.
   */
  public final void bindContent(ChatUser chatUser) {
    ItemGroupChatBinding2 binding = this.getBinding();
    if (chatUser.message == null) {
      SpannableStringBuilder tagBuilder = new SpannableStringBuilder();
      Iterable tagUsers = chatUser.tagUsers;
      if (tagUsers != null) {
        // Each tagged user becomes one "@name " span, in list order; a null list adds no tags.
        for (UserProfile2 tagUser : (Iterable<UserProfile2>) tagUsers) {
          SpannableString tagContent = new SpannableString(new StringBuilder().append('@')
              .append(tagUser.getDisplayName()).append(' ').toString());

          // Tapping a mention opens that user's page through the callback and logs an event; a
          // long press is passed to the bubble, so it acts like long-pressing the bubble itself.
          tagContent.setSpan(new LongPressClickSpan() {
            @Override
            public final void onDebouncedClick(View widget) {
              PageVisitor callback = MyGroupChatItem.this.getCallback();
              if (callback != null) {
                callback.visitPage(tagUser);
              }

              EventTracker.logEvent("group_chat_mentionName_tap");
            }

            @Override
            public final void onLongPress(View view) {
              binding.vieBound.performLongClick();
            }

            @Override
            public final void updateDrawState(TextPaint paint) {
              paint.setTypeface(ViewUtils.resolveTypeface(MyGroupChatItem.this, R.attr.fontRegular));
              paint.setColor(ViewUtils.getColor(MyGroupChatItem.this, R.color.colorTextCommentMention));
            }
          }, 0, tagContent.length(), 17);
          tagBuilder.append(tagContent);
        }
      }

      String hyperlink = chatUser.hyperlink;
      String content = chatUser.content;
      // Null or blank links hide the link view. Example: content "watch L" with hyperlink "L"
      // contains the link, so the replace and trim leave "watch"; content without the link is kept
      // unchanged.
      if (hyperlink != null && !StringUtils.isBlank(hyperlink)) {
        binding.txtHyperlink.setText(hyperlink);
        FitContentTextView hyperlinkView = binding.txtHyperlink;
        ViewUtils.visible(hyperlinkView);
        boolean containsHyperlink = false;
        if (content != null && StringUtils2.contains(content, hyperlink, false)) {
          containsHyperlink = true;
        }

        // The link is shown separately, so drop it from the message text
        if (containsHyperlink) {
          content = StringsKt.trim((CharSequence) StringUtils.replace(content, hyperlink, "")).toString();
        }
      } else {
        FitContentTextView hyperlinkView = binding.txtHyperlink;
        ViewUtils.gone(hyperlinkView);
      }

      // append changes tagBuilder and returns it, so fullContent and tagBuilder are the same
      // object and the text set below holds the tags plus the content. The view is hidden only
      // when there are no tags and the content is null or blank.
      SpannableStringBuilder fullContent = tagBuilder.append(content != null ? content : "");
      if (!StringUtils.isBlank(fullContent)) {
        binding.txtContent.setTextColor(ViewUtils.getColor(this, R.color.colorTextCommentContent));
        binding.txtContent.setText(tagBuilder);
        // Uses EllipsizeLineConfig.lineThreshold as the cap; onFinishInflate sets the ellipsized
        // max line one lower, and SeeMoreSpan removes this cap when tapped.
        binding.txtContent.setMaxLines(EllipsizeLineConfig.lineThreshold);
        FitContentTextView contentView = binding.txtContent;
        ViewUtils.visible(contentView);
      } else {
        FitContentTextView contentView = binding.txtContent;
        ViewUtils.gone(contentView);
      }
    } else {
      binding.txtContent.setTextColor(ViewUtils.getColor(this, R.color.colorTextCommentMessage));
      binding.txtContent.setMaxLines(Integer.MAX_VALUE);
      binding.txtContent.setText(chatUser.message);
      ViewUtils.visible(binding.txtContent);
      FitContentTextView hyperlinkView = binding.txtHyperlink;
      ViewUtils.gone(hyperlinkView);
    }

    this.bindStatus(chatUser);
    this.bindLike(chatUser);
  }

  /**
   * Styles the button by liked state, then sizes it by count. A count of zero or less shows only
   * the icon with small padding. A positive count shows the formatted number plus a trailing space
   * with large padding.
   */
  public final void bindLike(ChatUser chatUser) {
    ItemGroupChatBinding2 binding = this.getBinding();
    if (chatUser.liked) {
      binding.btnLike.setBackgroundResource(R.drawable.bg_group_chat_liked);
      binding.btnLike.setTextColor(ViewUtils.getColor(this, R.color.grayscale5));
      AppCompatTextView likex = binding.btnLike;
      ViewUtils.setDrawableStart(likex, R.drawable.ic_group_chat_liked);
    } else {
      binding.btnLike.setBackgroundResource(R.drawable.bg_group_chat_like_self);
      binding.btnLike.setTextColor(ViewUtils.getColor(this, R.color.grayscale30));
      AppCompatTextView likex = binding.btnLike;
      ViewUtils.setDrawableStart(likex, R.drawable.ic_group_chat_like);
    }

    if (chatUser.totalLike <= 0) {
      binding.btnLike.setPadding(this.likePaddingSmall, 0, this.likePaddingSmall, 0);
      binding.btnLike.setText("");
    } else {
      binding.btnLike.setPadding(this.likePaddingLarge, 0, this.likePaddingLarge, 0);
      binding.btnLike.setText(NumberFormatter.format(chatUser.totalLike) + " ");
    }

  }

  /**
   * A userLevel of 0 shows the normal row: the time, plus the reply icon and like button only when
   * message is null. A value of 1 shows a sending label. Any other value shows a resend label with
   * the error icon and the failed background. Every non-zero value hides time, like and reply,
   * which also turns off swiping through canSwipe.
   */
  public final void bindStatus(ChatUser chatUser) {
    ItemGroupChatBinding2 binding = this.getBinding();
    int status = chatUser.userLevel;
    if (status != 0) {
      if (status == 1) {
        ImageView errorIcon = binding.icoError;
        ViewUtils.gone(errorIcon);
        binding.txtStatus.setText(ViewUtils.getString(this, R.string.sending));
        binding.txtStatus.setTextColor(ViewUtils.getColor(this, R.color.grayscale30));
        binding.vieBound.setBackgroundResource(R.drawable.bg_comment_highlight);
      } else {
        ImageView errorIcon = binding.icoError;
        ViewUtils.visible(errorIcon);
        binding.txtStatus.setText(ViewUtils.getString(this, R.string.resend));
        binding.txtStatus.setTextColor(ViewUtils.getColor(this, R.color.item_comment_error));
        binding.vieBound.setBackgroundResource(R.drawable.bg_comment_failed);
      }

      TextView statusView = binding.txtStatus;
      ViewUtils.visible(statusView);
      TextView timeView = binding.txtTime;
      ViewUtils.gone(timeView);
      AppCompatTextView likeView = binding.btnLike;
      ViewUtils.gone(likeView);
      ImageView replyIcon = binding.icoReply;
      ViewUtils.gone(replyIcon);
    } else {
      if (chatUser.message == null) {
        ImageView replyIcon = binding.icoReply;
        ViewUtils.visible(replyIcon);
        AppCompatTextView likeView = binding.btnLike;
        ViewUtils.visible(likeView);
      } else {
        ImageView replyIcon = binding.icoReply;
        ViewUtils.gone(replyIcon);
        AppCompatTextView likeView = binding.btnLike;
        ViewUtils.gone(likeView);
      }

      TextView statusView = binding.txtStatus;
      ViewUtils.gone(statusView);
      ImageView errorIcon = binding.icoError;
      ViewUtils.gone(errorIcon);
      TextView timeView = binding.txtTime;
      ViewUtils.visible(timeView);
      TextView timeText = binding.txtTime;
      long createdTime = chatUser.createdTime;
      // createdTime is used as epoch milliseconds, since DateFormat.format treats a Number that
      // way; the output is 24-hour hours and minutes.
      String formattedTime = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(createdTime);
      timeText.setText(formattedTime);
      binding.vieBound.setBackgroundResource(R.drawable.bg_comment_highlight);
    }

  }

  /**
   * Wires the handlers once, after inflation. The error icon sends ping, the like button sends
   * reload and the hyperlink sends startNow, while a long press on the bubble goes to
   * MyChatLongClickListener. Each handler reads the callback at tap time, so setCallback works
   * whether it runs before or after inflation.
   */
  @Override
  public final void onFinishInflate() {
    super.onFinishInflate();
    ItemGroupChatBinding2 binding = this.getBinding();
    ImageView errorIcon = binding.icoError;
    ViewUtils.setOnClick(errorIcon, new Function1() {
      @Override
      public final Object invoke(Object view) {
        PingSignal callback = MyGroupChatItem.this.getCallback();
        if (callback != null) {
          callback.ping();
        }

        return Unit.INSTANCE;
      }
    });
    binding.vieBound.setOnLongClickListener(new MyChatLongClickListener(this));
    AppCompatTextView likeView = binding.btnLike;
    ViewUtils.setOnClick(likeView, new Function1() {
      @Override
      public final Object invoke(Object view) {
        ReloadSignal callback = MyGroupChatItem.this.getCallback();
        if (callback != null) {
          callback.reload();
        }

        return Unit.INSTANCE;
      }
    });
    // One below the lineThreshold that bindContent uses as maxLines for normal content.
    binding.txtContent.setEllipsizedMaxLine(EllipsizeLineConfig.lineThreshold - 1);
    EllipsizedTextView contentView = binding.txtContent;
    SpannableString ellipsisSpan = new SpannableString("\u2026 Xem th\u00eam");
    // The span starts after the ellipsis character
    ellipsisSpan.setSpan(new SeeMoreSpan(binding, this), 1, ellipsisSpan.length(), 17);

    contentView.setEllipsisText(ellipsisSpan);
    FitContentTextView hyperlinkView = binding.txtHyperlink;
    ViewUtils.setOnClick(hyperlinkView, new Function1() {
      @Override
      public final Object invoke(Object view) {
        StartSignal callback = MyGroupChatItem.this.getCallback();
        if (callback != null) {
          callback.startNow();
        }

        return Unit.INSTANCE;
      }
    });
  }

  /**
   * Always takes the full width from the spec. Height is the top padding plus the bubble height,
   * plus 3/5 of likeSize when the like button is shown. Children are measured in the order
   * onLayout places them: mw tracks the widest row and mh sums the row heights and gaps. The
   * bubble is then sized to mw and mh plus its own padding on both sides.
   */
  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = View.MeasureSpec.getSize(widthMeasureSpec);
    int height = this.paddingVertical;
    int mw = 0;
    int mh = 0;
    int horizontal = this.paddingHorizontal;
    int boundHorizontal = this.boundPaddingHorizontal;
    // Text width left inside the bubble. Example: width 1080, paddingHorizontal 16,
    // boundPaddingHorizontal 12, avatarSize 40, avatarBound 8 and boundAdjust 20 give
    // 1080-16-12-40-16-12-8-20 = 956.
    int width2 = width - horizontal - boundHorizontal - this.avatarSize - horizontal - boundHorizontal - this.avatarBound - this.boundAdjust;
    ItemGroupChatBinding2 binding = this.getBinding();
    FitContentTextView hyperlinkView = binding.txtHyperlink;
    if (ViewUtils.isNotGone(hyperlinkView)) {
      ViewUtils.measure(binding.txtHyperlink, width2, 1073741824, 0, 0);
      String text = binding.txtHyperlink.getText().toString();
      int lineCount = binding.txtHyperlink.getLayout().getLineCount() - 1;
      // When the link is cut off, replace its tail with a shortened ending
      if (binding.txtHyperlink.getLayout().getEllipsisCount(lineCount) > 0) {
        // Keeps the last five characters of the link and formats them into comment_hyperlink_end.
        // The head is cut ten characters before where the ellipsis starts on the last line.
        // Example: a last line starting at 40 with its ellipsis 30 characters in gives cutIndex
        // 60, so the text becomes the first 60 characters followed by the formatted ending.
        String lastChars = text.substring(text.length() - 5, text.length());
        String hyperlinkEnd = ViewUtils.getString(this, R.string.comment_hyperlink_end, new Object[]{lastChars});
        int cutIndex = binding.txtHyperlink.getLayout().getLineStart(lineCount) + binding.txtHyperlink.getLayout().getEllipsisStart(lineCount) - 10;
        TextView hyperlinkText = binding.txtHyperlink;
        String head = text.substring(0, cutIndex);
        hyperlinkText.setText(TextUtils.concat(new CharSequence[]{head, hyperlinkEnd}));
      }

      mw = Math.max(mw, binding.txtHyperlink.getMeasuredWidth());
      mh += binding.txtHyperlink.getMeasuredHeight();
    }

    FitContentTextView contentView = binding.txtContent;
    if (ViewUtils.isNotGone(contentView)) {
      ViewUtils.measure(binding.txtContent, width2, 1073741824, 0, 0);
      mw = Math.max(mw, binding.txtContent.getMeasuredWidth());
      mh += binding.txtContent.getMeasuredHeight();
      // The gap between link and content counts only when both are shown, as in onLayout.
      if (ViewUtils.isNotGone(binding.txtHyperlink)) {
        mh += this.hyperlinkSpacing;
      }
    }

    TextView timeView = binding.txtTime;
    if (ViewUtils.isNotGone(timeView)) {
      // contentTime separates the time row from any text above it; it is skipped when neither the
      // link nor the content is shown.
      if (ViewUtils.isNotGone(binding.txtHyperlink)) {
        mh += this.contentTime;
      } else {
        if (ViewUtils.isNotGone(binding.txtContent)) {
          mh += this.contentTime;
        }
      }

      ViewUtils.measure(binding.txtTime, 0, 0, 0, 0);
      mw = Math.max(mw, binding.txtTime.getMeasuredWidth());
      mh += binding.txtTime.getMeasuredHeight();
      AppCompatTextView likeView = binding.btnLike;
      if (ViewUtils.isNotGone(likeView)) {
        ViewUtils.measure(binding.btnLike, 0, 0, this.likeSize, 1073741824);
        // Reserves 3/5 of likeSize below the bubble. onLayout aligns the like button's bottom to
        // the item's bottom, so a button likeSize tall overlaps the bubble by 2/5 of its height.
        // Example: likeSize 40 adds 24.
        height = this.likeSize * 3 / 5 + height;
        // Time and like button share one row, so the row width is both widths plus the timeLike
        // gap.
        mw = Math.max(mw, binding.txtTime.getMeasuredWidth() + this.timeLike + binding.btnLike.getMeasuredWidth());
      }

      ImageView replyIcon = binding.icoReply;
      if (ViewUtils.isNotGone(replyIcon)) {
        // The reply icon is measured but adds nothing to mw or mh, because onLayout places it
        // outside the bubble.
        ViewUtils.measure(binding.icoReply, this.replySize, 1073741824, this.replySize, 1073741824);
      }
    } else {
      // The status row takes the time row's place and is measured without checking its own
      // visibility.
      TextView statusView = binding.txtStatus;
      ViewUtils.measure(statusView, 0, 0, 0, 0);
      mw = Math.max(mw, binding.txtStatus.getMeasuredWidth());
      mh += binding.txtStatus.getMeasuredHeight();
      ImageView errorIcon = binding.icoError;
      if (ViewUtils.isNotGone(errorIcon)) {
        ViewUtils.measure(binding.icoError, this.errorSize, 1073741824, this.errorSize, 1073741824);
      }
    }

    View boundView = binding.vieBound;
    // The bubble's size is the content extent plus boundPadding on each side.
    ViewUtils.measure(boundView, mw + 2 * this.boundPaddingHorizontal, 1073741824, mh + 2 * this.boundPaddingVertical, 1073741824);
    this.setMeasuredDimension(width, height + binding.vieBound.getMeasuredHeight());
  }

  private ItemGroupChatBinding2 getBinding() {
    return (ItemGroupChatBinding2) this.bindingLazy.getValue();
  }

  /**
   * Allowed only while the reply icon is visible, which bindStatus sets for userLevel 0 items with
   * no message.
   */
  @Override
  public final boolean canSwipe() {
    ImageView replyIcon = this.getBinding().icoReply;
    return ViewUtils.isVisible(replyIcon);
  }

  /**
   * A finished swipe sends ping, the same signal as tapping the error icon.
   */
  @Override
  public final void onReplySwiped() {
    Callback callback = this.callback;
    if (callback != null) {
      callback.ping();
    }

  }

  /**
   * Scales the reply icon in both axes by the value passed in.
   */
  @Override
  public final void onOffsetChanged(float v) {
    this.getBinding().icoReply.setScaleX(v);
    this.getBinding().icoReply.setScaleY(v);
  }

  public final Callback getCallback() {
    return this.callback;
  }

  /**
   * Places the bubble at the top right, inside the item's padding. It then stacks the children
   * down from the bubble's inner top-left corner, using the same gaps onMeasure added, so the two
   * methods must change together. The parameters l, t and b are reused as scratch variables.
   */
  @Override
  public final void onLayout(boolean changed, int l, int t, int r, int b) {
    int r2 = this.getMeasuredWidth() - this.paddingHorizontal;
    int t2 = this.paddingVertical;
    ItemGroupChatBinding2 binding = this.getBinding();
    View boundView = binding.vieBound;
    ViewUtils.layoutTopRight(boundView, t2, r2);
    int contentLeft = binding.vieBound.getLeft() + this.boundPaddingHorizontal;
    int contentTop = t2 + this.boundPaddingVertical;
    if (ViewUtils.isNotGone(binding.txtHyperlink)) {
      ViewUtils.layoutTopLeft(binding.txtHyperlink, contentTop, contentLeft);
      contentTop += binding.txtHyperlink.getMeasuredHeight();
    }

    if (ViewUtils.isNotGone(binding.txtContent)) {
      if (ViewUtils.isNotGone(binding.txtHyperlink)) {
        contentTop += this.hyperlinkSpacing;
      }

      ViewUtils.layoutTopLeft(binding.txtContent, contentTop, contentLeft);
      contentTop += binding.txtContent.getMeasuredHeight();
    }

    TextView timeView = binding.txtTime;
    if (ViewUtils.isNotGone(timeView)) {
      if (ViewUtils.isNotGone(binding.txtHyperlink)) {
        contentTop += this.contentTime;
      } else {
        if (ViewUtils.isNotGone(binding.txtContent)) {
          contentTop += this.contentTime;
        }
      }

      ViewUtils.layoutTopLeft(binding.txtTime, contentTop, contentLeft);
      AppCompatTextView likeView = binding.btnLike;
      if (ViewUtils.isNotGone(likeView)) {
        t = binding.vieBound.getRight() - this.boundPaddingHorizontal;
        b = this.getMeasuredHeight();
        // The like button sits at the bubble's inner right edge, with its bottom on the item's
        // measured bottom.
        ViewUtils.layoutBottomRight(binding.btnLike, b, t);
      }

      ImageView replyIcon = binding.icoReply;
      if (ViewUtils.isNotGone(replyIcon)) {
        // The reply icon starts at the item's right edge, outside its width, and is centered
        // vertically on the bubble.
        l = this.getMeasuredWidth();
        boundView = binding.vieBound;
        t = ViewUtils.centerY(boundView) - this.replySize / 2;
        ViewUtils.layoutTopLeft(binding.icoReply, t, l);
      }
    } else {
      TextView statusView = binding.txtStatus;
      ViewUtils.layoutTopLeft(statusView, contentTop, contentLeft);
      ImageView errorIcon = binding.icoError;
      if (ViewUtils.isNotGone(errorIcon)) {
        // The error icon ends errorBound to the left of the bubble and is centered on the bubble's
        // height, offset by the top padding.
        int errorLeft = binding.vieBound.getLeft() - this.errorBound;
        int errorTop = (binding.vieBound.getMeasuredHeight() - this.errorSize) / 2 + this.paddingVertical;
        ViewUtils.layoutTopRight(binding.icoError, errorTop, errorLeft);
      }
    }

  }

  public final void setCallback(Callback callback) {
    this.callback = callback;
  }

  /**
   * Reads every dimension first, then creates the lazy binding; child views are not touched here,
   * since they exist only after inflation.
   */
  public MyGroupChatItem(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    this.paddingHorizontal = ViewUtils.getDimen(this, R.dimen.item_group_chat_padding_horizontal);
    this.paddingVertical = ViewUtils.getDimen(this, R.dimen.item_group_chat_padding_vertical);
    this.likeSize = ViewUtils.getDimen(this, R.dimen.item_group_chat_like_size);
    this.likePaddingSmall = ViewUtils.getDimen(this, R.dimen.item_group_chat_like_padding_small);
    this.likePaddingLarge = ViewUtils.getDimen(this, R.dimen.item_group_chat_like_padding_large);
    this.replySize = ViewUtils.getDimen(this, R.dimen.item_group_chat_reply_size);
    this.errorSize = ViewUtils.getDimen(this, R.dimen.item_group_chat_error_size);
    this.errorBound = ViewUtils.getDimen(this, R.dimen.item_group_chat_error_bound);
    this.avatarSize = ViewUtils.getDimen(this, R.dimen.item_group_chat_avatar_size);
    this.avatarBound = ViewUtils.getDimen(this, R.dimen.item_group_chat_avatar_bound);
    this.boundAdjust = ViewUtils.getDimen(this, R.dimen.item_group_chat_bound_adjust);
    this.boundPaddingHorizontal = ViewUtils.getDimen(this, R.dimen.item_group_chat_bound_padding_horizontal);
    this.boundPaddingVertical = ViewUtils.getDimen(this, R.dimen.item_group_chat_bound_padding_vertical);
    this.contentTime = ViewUtils.getDimen(this, R.dimen.item_group_chat_content_time);
    this.timeLike = ViewUtils.getDimen(this, R.dimen.item_group_chat_time_like);
    this.hyperlinkSpacing = ViewUtils.getDimen(this, R.dimen.item_comment_hyperlink_spacing);
    this.bindingLazy = LazyKt.lazy(new MyGroupChatItemBindingFactory(this));
  }

  /**
   * Combines the five signal interfaces so one object receives mention taps (visitPage), like taps
   * (reload), error taps and reply swipes (ping), and hyperlink taps (startNow); no KickSignal
   * method is called in this class.
   */
  public interface Callback extends PageVisitor, ReloadSignal, PingSignal, KickSignal, StartSignal {
  }
}

/*
 * Draws one group-chat row as a custom view: an optional avatar next to a bubble that stacks name,
 * level badges, hyperlink, message text and time, with a like button and a swipe-to-reply icon.
 * bindItem fills the lazily created binding from a ChatUser and picks one of two layouts: a plain
 * message row, or a user post with mention spans, a link and like and reply controls. bindPartial
 * refreshes single parts by payload. onMeasure and onLayout size and place only the visible
 * children, in the same top-to-bottom order. Taps and the reply swipe go to one nullable Callback,
 * whose listeners are wired once in onFinishInflate.
 */
package com.garrato.karaoke.ui.adapter.item.chat;

import kotlin.text.StringsKt;
import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import avatar.AvatarRoles;

import app.callback3.KickSignal;
import app.callback3.PageVisitor;
import app.callback3.PingSignal;
import app.callback3.ReloadSignal;
import app.callback3.StartSignal;
import app.callback3.ZeroSignal;

import app.chat.ui.EllipsizeConfig;
import app.chat.ui.GroupChatItemBindingFactory;
import app.chat.ui.SwipeReplyLayout;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.LevelView;
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.FitContentTextView;
import com.garrato.karaoke.ui.widget.textview.FitUsernameTextView;

import app.binding.ItemGroupChatBinding;

import kotlin.LazyKt;

import format.NumberFormatter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.GenericLongClickListener;

import app.model.ChatUser;

import app.model2.UserProfile2;

import app.media.LongPressClickSpan;

import kotlin.Lazy;
import kotlin.Unit;

import text.StringUtils;
import text.StringUtils2;

import app.stats.EventTracker;

import app.ui.view.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public final class GroupChatItem extends SwipeReplyLayout {

    /**
     * Used on both sides of the row: onMeasure subtracts it twice from the available width, and
     * onLayout uses it as the left margin for both the avatar and the bubble.
     */
    public final int paddingHorizontal;
    /**
     * Top margin of the bubble in onLayout, and the base of the extra height onMeasure adds under
     * the bubble.
     */
    public final int paddingVertical;
    public final int levelMarginBottom;
    public final int boundPaddingHorizontal;
    public final int boundPaddingVertical;
    /**
     * Gap between the hyperlink and the message text, added in both onMeasure and onLayout only
     * when both views are visible.
     */
    public final int hyperlinkSpacing;
    /**
     * Like button height; onMeasure also derives from it the extra space kept below the bubble.
     */
    public int likeSize;
    public int likePaddingSmall;
    public int likePaddingLarge;
    public int replySize;
    public int avatarSize;
    public int avatarBound;
    public final int contentTimeSpacing;
    /**
     * Extra width held back from the text column in onMeasure's maxWidth, beyond the paddings and
     * the avatar column.
     */
    public final int boundAdjust;
    public final int timeLikeSpacing;
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }
    /**
     * Receiver for the row's forwarded actions; each handler reads it when the event fires and
     * skips the call when it is null, so it can be set or cleared after inflation.
     */
    public Callback callback;
    /**
     * Holds the view binding, which GroupChatItemBindingFactory creates on first access through
     * getBinding rather than in the constructor.
     */
    public final Lazy bindingHolder;
    private final ItemGroupChatBinding getBinding() {
        return (ItemGroupChatBinding) bindingHolder.getValue();
    }
    /**
     * Binds a full row. The visibility chosen here drives onMeasure and onLayout, which only
     * handle visible children, so every branch shows or hides each optional view explicitly to
     * undo what a recycled row showed before.
     */
    public final void bindItem(ChatUser item) {
        ItemGroupChatBinding binding = this.getBinding();
        // Only flagged users get avatar, name and level badges; otherwise all three are hidden and
        // the bubble starts with its text.
        if (item.flagged) {
            AvatarImageView avatarImageView = binding.aivAvatar;
            Intrinsics.checkNotNullExpressionValue(avatarImageView, "aivAvatar");
            ViewUtils.show(avatarImageView);
            binding.aivAvatar.setAvatarImage(item.userId, item.frameId, item.avatar, item.displayName, item.defaultAvatar);
            AvatarImageView avatarImageView1 = binding.aivAvatar;
            Intrinsics.checkNotNullExpressionValue(avatarImageView1, "aivAvatar");
            AvatarRoles.apply(avatarImageView1, item.role);
            FitUsernameTextView fitUsernameTextView = binding.txtName;
            Intrinsics.checkNotNullExpressionValue(fitUsernameTextView, "txtName");
            ViewUtils.show(fitUsernameTextView);
            binding.txtName.setText(item.displayName);
            binding.txtName.setOfficialAccount(item.official);
            LevelView levelView;
            // An empty level list hides the level view, so onMeasure adds neither its height nor
            // levelMarginBottom.
            if (!item.levels.isEmpty()) {
                levelView = binding.levelView;
                Intrinsics.checkNotNullExpressionValue(levelView, "levelView");
                ViewUtils.show(levelView);
                levelView = binding.levelView;
                Intrinsics.checkNotNullExpressionValue(levelView, "levelView");
                levelView.setLevels(item.levels, false);
            } else {
                levelView = binding.levelView;
                Intrinsics.checkNotNullExpressionValue(levelView, "levelView");
                ViewUtils.hide(levelView);
            }
        } else {
            AvatarImageView avatarImageView = binding.aivAvatar;
            Intrinsics.checkNotNullExpressionValue(avatarImageView, "aivAvatar");
            ViewUtils.hide(avatarImageView);
            FitUsernameTextView fitUsernameTextView = binding.txtName;
            Intrinsics.checkNotNullExpressionValue(fitUsernameTextView, "txtName");
            ViewUtils.hide(fitUsernameTextView);
            LevelView levelView = binding.levelView;
            Intrinsics.checkNotNullExpressionValue(levelView, "levelView");
            ViewUtils.hide(levelView);
        }

        TextView textView = binding.txtTime;
        long createdTime = item.createdTime;
        // createdTime is taken as epoch milliseconds and formatted as 24-hour hour:minute in the
        // device locale, for example 14:05; a new formatter is built on each bind.
        String formattedTime = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(createdTime);
        Intrinsics.checkNotNullExpressionValue(formattedTime, "SimpleDateFormat(\"HH:mm\"\u2026etDefault()).format(this)");
        textView.setText(formattedTime);
        // A non-null message marks a message row: it gets its own text color and no line limit,
        // and reply, like and hyperlink are hidden. Hiding reply also turns off swiping, since
        // canSwipe checks the reply icon.
        if (item.message != null) {
            binding.txtContent.setTextColor(ViewUtils.getColor(this, R.color.colorTextCommentMessage));
            binding.txtContent.setMaxLines(Integer.MAX_VALUE);
            binding.txtContent.setText(item.message);
            FitContentTextView contentTextView = binding.txtContent;
            Intrinsics.checkNotNullExpressionValue(contentTextView, "txtContent");
            ViewUtils.show(contentTextView);
            AppCompatImageView appCompatImageView = binding.icoReply;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "icoReply");
            ViewUtils.hide(appCompatImageView);
            AppCompatTextView appCompatTextView = binding.btnLike;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "btnLike");
            ViewUtils.hide(appCompatTextView);
            FitContentTextView fitContentTextView = binding.txtHyperlink;
            Intrinsics.checkNotNullExpressionValue(fitContentTextView, "txtHyperlink");
            ViewUtils.hide(fitContentTextView);
        } else {
            // Post row: mention spans go into the builder first, then the remaining message text,
            // and the whole builder is shown in txtContent.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            Iterable<? extends UserProfile2> tagUsers = item.tagUsers;
            if (tagUsers != null) {
                for (UserProfile2 tagUser : tagUsers) {
                    // Each mentioned user becomes "@name " with a trailing space that separates it
                    // from the next mention or the text; for example, two tags give "@A @B "
                    // before the content.
                    SpannableString string = new SpannableString('@' + tagUser.getDisplayName() + ' ');
                    int start = 0;
                    // The span colors the mention and opens the user's page through
                    // Callback.visitPage, logging an event. A long press goes to the bubble, so it
                    // acts the same as a long press anywhere else on the message.
                    LongPressClickSpan longPressClickSpan = new LongPressClickSpan() {
                        @Override
                        public final void updateDrawState(TextPaint paint) {
                            Intrinsics.checkNotNullParameter(paint, "paint");
                            paint.setTypeface(ViewUtils.getTypeface(GroupChatItem.this, R.attr.fontRegular));
                            paint.setColor(ViewUtils.getColor(GroupChatItem.this, R.color.colorTextCommentMention));
                        }
                        @Override
                        public final void onDebouncedClick(View widget) {
                            Intrinsics.checkNotNullParameter(widget, "widget");
                            Callback callback = GroupChatItem.this.getCallback();
                            if (callback != null) {
                                callback.visitPage(tagUser);
                            }
                            EventTracker.logEvent("group_chat_mentionName_tap");
                        }

                        @Override
                        public final void onLongPress(View view) {
                            binding.vieBound.performLongClick();
                        }
                    };
                    // The span covers the whole "@name " piece, space included; flag 17 is
                    // Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
                    string.setSpan(longPressClickSpan, start, string.length(), 17);
                    spannableStringBuilder.append(string);
                }
            }

            String hyperlink = item.hyperlink;
            String content = item.content;
            // A null or blank hyperlink hides the link view; otherwise the link shows in its own
            // view above the text.
            if (hyperlink != null && !StringUtils.isBlank(hyperlink)) {
                binding.txtHyperlink.setText(hyperlink);
                FitContentTextView fitContentTextView = binding.txtHyperlink;
                Intrinsics.checkNotNullExpressionValue(fitContentTextView, "txtHyperlink");
                ViewUtils.show(fitContentTextView);
                // The link is shown on its own line, so drop it from the message text
                if (content != null && StringUtils2.contains(content, hyperlink, false)) {
                    // The link text is replaced with nothing and only the ends are trimmed. For
                    // example, content "look L" with link "L" becomes "look"; spaces left inside
                    // the text by the removal stay.
                    content = StringsKt.trim((CharSequence) StringUtils.replace(content, hyperlink, "")).toString();
                }
            } else {
                FitContentTextView fitContentTextView = binding.txtHyperlink;
                Intrinsics.checkNotNullExpressionValue(fitContentTextView, "txtHyperlink");
                ViewUtils.hide(fitContentTextView);
            }

            // Null content is treated as empty, so a post with only mentions still shows them.
            SpannableStringBuilder appended = spannableStringBuilder.append(content != null ? content : "");
            Intrinsics.checkNotNullExpressionValue(appended, "tagBuilder.append(content)");
            // Blank here means no mentions and no remaining text, for example a post that held
            // only its link; then txtContent is hidden and only the link shows.
            if (!StringUtils.isBlank(appended)) {
                binding.txtContent.setTextColor(ViewUtils.getColor(this, R.color.colorTextCommentContent));
                binding.txtContent.setText(spannableStringBuilder);
                // Posts are capped at EllipsizeConfig.ellipsizeLineThreshold lines. This also
                // undoes an earlier tap on the expand span, which lifted the limit on this same
                // reused view.
                binding.txtContent.setMaxLines(EllipsizeConfig.ellipsizeLineThreshold);
                FitContentTextView fitContentTextView = binding.txtContent;
                Intrinsics.checkNotNullExpressionValue(fitContentTextView, "txtContent");
                ViewUtils.show(fitContentTextView);
            } else {
                FitContentTextView fitContentTextView = binding.txtContent;
                Intrinsics.checkNotNullExpressionValue(fitContentTextView, "txtContent");
                ViewUtils.hide(fitContentTextView);
            }

            // Post rows always show reply and like, which lets canSwipe allow the swipe-to-reply
            // gesture.
            AppCompatImageView appCompatImageView = binding.icoReply;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "icoReply");
            ViewUtils.show(appCompatImageView);
            AppCompatTextView appCompatTextView = binding.btnLike;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "btnLike");
            ViewUtils.show(appCompatTextView);
        }

        // Runs for both row kinds, so the like button is up to date even while it is hidden on
        // message rows.
        this.bindLikeButton(item);
    }
    /**
     * Partial rebind for a change payload. Only the first entry is read, so the list must hold at
     * least one. It is compared by equals with the Integers 0, 1 and 2: 0 refreshes the like
     * button, 1 the avatar frame, 2 the level badges, and any other value does nothing.
     */
    public final void bindPartial(ChatUser item, List<?> payloads) {
        Object object = payloads.get(0);
        if (Intrinsics.areEqual(object, 0)) {
            this.bindLikeButton(item);
        } else if (Intrinsics.areEqual(object, 1)) {
            AvatarImageView avatarImageView = this.getBinding().aivAvatar;
            Intrinsics.checkNotNullExpressionValue(avatarImageView, "binding.aivAvatar");
            // The frame is set only while the avatar is shown, which bindItem does only for
            // flagged users.
            if (ViewUtils.isVisible(avatarImageView)) {
                this.getBinding().aivAvatar.setFrame(item.frameId);
            }
        } else if (Intrinsics.areEqual(object, 2)) {
            LevelView levelView = this.getBinding().levelView;
            Intrinsics.checkNotNullExpressionValue(levelView, "binding.levelView");
            // Unlike bindItem, this sets levels without touching visibility, so a level view that
            // bindItem hid stays hidden.
            levelView.setLevels(item.levels, false);
        }
    }

    /**
     * Picks the background, text color and start icon from the liked state, then the padding and
     * label from the like count.
     */
    public final void bindLikeButton(ChatUser item) {
        ItemGroupChatBinding binding = getBinding();
        if (item.liked) {
            binding.btnLike.setBackgroundResource(R.drawable.bg_group_chat_liked);
            binding.btnLike.setTextColor(ViewUtils.getColor(this, R.color.grayscale5));
            AppCompatTextView appCompatTextView = binding.btnLike;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "btnLike");
            ViewUtils.setStartDrawable(appCompatTextView, R.drawable.ic_group_chat_liked);
        } else {
            binding.btnLike.setBackgroundResource(R.drawable.bg_group_chat_like);
            binding.btnLike.setTextColor(ViewUtils.getColor(this, R.color.grayscale30));
            AppCompatTextView appCompatTextView = binding.btnLike;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "btnLike");
            ViewUtils.setStartDrawable(appCompatTextView, R.drawable.ic_group_chat_like);
        }

        // A count of zero or less shows the icon alone with the small padding. A positive count
        // shows the NumberFormatter text plus a trailing space, with the large padding.
        if (item.totalLike <= 0) {
            View likeView = binding.btnLike;
            likeView.setPadding(likePaddingSmall, 0, likePaddingSmall, 0);
            binding.btnLike.setText("");
        } else {
            View likeView = binding.btnLike;
            likeView.setPadding(likePaddingLarge, 0, likePaddingLarge, 0);
            binding.btnLike.setText(new StringBuilder().append(NumberFormatter.format(item.totalLike)).append(" ").toString());
        }
    }
    @Override
    public final boolean canSwipe() {
        AppCompatImageView appCompatImageView = this.getBinding().icoReply;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.icoReply");
        return ViewUtils.isShown(appCompatImageView);
    }

    @Override
    public final void onReplySwiped() {
        PingSignal it = this.callback;
        if (it != null) {
            it.ping();
        }

    }

    @Override
    public final void onOffsetChanged(float offset) {
        this.getBinding().icoReply.setScaleX(offset);
        this.getBinding().icoReply.setScaleY(offset);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        ItemGroupChatBinding binding = this.getBinding();
        AvatarImageView avatarImageView = binding.aivAvatar;
        Intrinsics.checkNotNullExpressionValue(avatarImageView, "aivAvatar");
        // Tapping the avatar reports zeroOut to the callback and logs an event.
        ViewUtils.setOnClick(avatarImageView, new Function1() {
            public final Object invoke(Object p1) {
                this.invoke((View) p1);
                return Unit.INSTANCE;
            }

            public final void invoke(View it) {
                ZeroSignal callback = GroupChatItem.this.getCallback();
                if (callback != null) {
                    callback.zeroOut();
                }

                EventTracker.logEvent("group_chat_avatar_tap");
            }
        });
        // Long presses on the bubble go through GenericLongClickListener; the mention and expand
        // spans send their long presses here through performLongClick.
        binding.vieBound.setOnLongClickListener(new GenericLongClickListener(this, 1));
        AppCompatTextView appCompatTextView = binding.btnLike;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "btnLike");
        // A like tap is reported as reload; the button's look changes only when the caller
        // rebinds, for example through bindPartial with payload 0.
        ViewUtils.setOnClick(appCompatTextView, new Function1() {
            public final Object invoke(Object p1) {
                this.invoke((View) p1);
                return Unit.INSTANCE;
            }

            public final void invoke(View it) {
                ReloadSignal callback = GroupChatItem.this.getCallback();
                if (callback != null) {
                    callback.reload();
                }

            }
        });
        // Set one below the max line count that bindItem gives posts; for example, a threshold of
        // 5 gives 4 here.
        binding.txtContent.setEllipsizedMaxLine(EllipsizeConfig.ellipsizeLineThreshold - 1);
        EllipsizedTextView contentView = binding.txtContent;
        // The ExpandSpan covers everything from index 1, so the leading ellipsis character keeps
        // the normal text style and only the words after it are tappable.
        SpannableString span = new SpannableString("\u2026 Xem th\u00eam");
        span.setSpan(new ExpandSpan(binding, this), 1, span.length(), 17);
        contentView.setEllipsisText(span);
        FitContentTextView fitContentTextView = binding.txtHyperlink;
        Intrinsics.checkNotNullExpressionValue(fitContentTextView, "txtHyperlink");
        // A tap on the hyperlink view is reported as startNow.
        ViewUtils.setOnClick(fitContentTextView, new Function1() {
            public final Object invoke(Object p1) {
                this.invoke((View) p1);
                return Unit.INSTANCE;
            }

            public final void invoke(View it) {
                StartSignal callback = GroupChatItem.this.getCallback();
                if (callback != null) {
                    callback.startNow();
                }

            }
        });
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measureWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int verticalPadding = paddingVertical;
        // Width left for the bubble's text. For example, 1080 wide with paddingHorizontal 32,
        // boundPaddingHorizontal 24, avatarSize 96, avatarBound 16 and boundAdjust 40 gives 1080 -
        // 64 - 48 - 96 - 16 - 40 = 816.
        int maxWidth = measureWidth - paddingHorizontal - boundPaddingHorizontal - avatarSize - paddingHorizontal - boundPaddingHorizontal - avatarBound - boundAdjust;
        ItemGroupChatBinding binding = getBinding();
        int measuredHeight = 0;
        int width = 0;
        AvatarImageView avatarImageView = binding.aivAvatar;
        Intrinsics.checkNotNullExpressionValue(avatarImageView, "aivAvatar");
        if (ViewUtils.isVisible(avatarImageView)) {
            avatarImageView = binding.aivAvatar;
            Intrinsics.checkNotNullExpressionValue(avatarImageView, "aivAvatar");
            ViewUtils.measure(avatarImageView, 0, 0, 0, 0);
        }

        FitUsernameTextView fitUsernameTextView = binding.txtName;
        Intrinsics.checkNotNullExpressionValue(fitUsernameTextView, "txtName");
        if (ViewUtils.isVisible(fitUsernameTextView)) {
            fitUsernameTextView = binding.txtName;
            Intrinsics.checkNotNullExpressionValue(fitUsernameTextView, "txtName");
            // Integer.MIN_VALUE has the same value as MeasureSpec.AT_MOST, so name and levels may
            // come out narrower than maxWidth, while the hyperlink and content are measured with
            // EXACTLY.
            ViewUtils.measure(fitUsernameTextView, maxWidth, Integer.MIN_VALUE, 0, 0);
            width += binding.txtName.getMeasuredWidth();
            measuredHeight += binding.txtName.getMeasuredHeight();
        }

        LevelView levelView = binding.levelView;
        Intrinsics.checkNotNullExpressionValue(levelView, "levelView");
        if (ViewUtils.isVisible(levelView)) {
            levelView = binding.levelView;
            Intrinsics.checkNotNullExpressionValue(levelView, "levelView");
            ViewUtils.measure(levelView, maxWidth, Integer.MIN_VALUE, 0, 0);
            // The level view also adds levelMarginBottom to the height, the same gap onLayout
            // leaves below it.
            width = Math.max(width, binding.levelView.getMeasuredWidth());
            measuredHeight += binding.levelView.getMeasuredHeight() + levelMarginBottom;
        }

        FitContentTextView fitContentTextView = binding.txtHyperlink;
        Intrinsics.checkNotNullExpressionValue(fitContentTextView, "txtHyperlink");
        if (ViewUtils.isVisible(fitContentTextView)) {
            fitContentTextView = binding.txtHyperlink;
            Intrinsics.checkNotNullExpressionValue(fitContentTextView, "txtHyperlink");
            ViewUtils.measure(fitContentTextView, maxWidth, View.MeasureSpec.EXACTLY, 0, 0);
            String hyperlinkText = binding.txtHyperlink.getText().toString();
            // Index of the last line of the link's layout, whose ellipsis count shows whether the
            // link was cut short.
            int numberOfLastLine = binding.txtHyperlink.getLayout().getLineCount() - 1;
            // When the link is cut off, keep its last characters visible after the ellipsis
            if (binding.txtHyperlink.getLayout().getEllipsisCount(numberOfLastLine) > 0) {
                Object[] formatArgs = new Object[1];
                // The link's last five characters fill the comment_hyperlink_end string, which is
                // appended after the visible part.
                String lastChars = hyperlinkText.substring(hyperlinkText.length() - 5, hyperlinkText.length());
                Intrinsics.checkNotNullExpressionValue(lastChars, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                formatArgs[0] = lastChars;
                String smallStr = ViewUtils.getString(this, R.string.comment_hyperlink_end, formatArgs);
                // The cut point is the ellipsis offset on the last line minus ten characters,
                // leaving room for the appended end. For example, a last line starting at 40 with
                // its ellipsis at 30 keeps the first 60 characters.
                int totalOffset = binding.txtHyperlink.getLayout().getLineStart(numberOfLastLine) + binding.txtHyperlink.getLayout().getEllipsisStart(numberOfLastLine) - 10;
                TextView hyperlinkView = binding.txtHyperlink;
                String visiblePart = hyperlinkText.substring(0, totalOffset);
                Intrinsics.checkNotNullExpressionValue(visiblePart, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                hyperlinkView.setText(TextUtils.concat(new CharSequence[]{visiblePart, smallStr}));
            }

            width = Math.max(width, binding.txtHyperlink.getMeasuredWidth());
            measuredHeight += binding.txtHyperlink.getMeasuredHeight();
        }

        fitContentTextView = binding.txtContent;
        Intrinsics.checkNotNullExpressionValue(fitContentTextView, "txtContent");
        if (ViewUtils.isVisible(fitContentTextView)) {
            fitContentTextView = binding.txtContent;
            Intrinsics.checkNotNullExpressionValue(fitContentTextView, "txtContent");
            ViewUtils.measure(fitContentTextView, maxWidth, View.MeasureSpec.EXACTLY, 0, 0);
            width = Math.max(width, binding.txtContent.getMeasuredWidth());
            measuredHeight += binding.txtContent.getMeasuredHeight();
            fitContentTextView = binding.txtHyperlink;
            Intrinsics.checkNotNullExpressionValue(fitContentTextView, "txtHyperlink");
            if (ViewUtils.isVisible(fitContentTextView)) {
                // The gap between link and text is counted only when both are shown, the same rule
                // onLayout follows.
                measuredHeight += hyperlinkSpacing;
            }
        }

        TextView textView = binding.txtTime;
        Intrinsics.checkNotNullExpressionValue(textView, "txtTime");
        // The time is always measured, and its height always comes with contentTimeSpacing.
        ViewUtils.measure(textView, 0, 0, 0, 0);
        width = Math.max(width, binding.txtTime.getMeasuredWidth());
        measuredHeight += binding.txtTime.getMeasuredHeight() + contentTimeSpacing;
        AppCompatTextView appCompatTextView = binding.btnLike;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "btnLike");
        if (ViewUtils.isVisible(appCompatTextView)) {
            appCompatTextView = binding.btnLike;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "btnLike");
            ViewUtils.measure(appCompatTextView, 0, 0, likeSize, View.MeasureSpec.EXACTLY);
            // With a like button, the row keeps 3/5 of its height free below the bubble.
            // Multiplying first keeps precision: likeSize 60 adds 36, and 7 gives 4 rather than 0.
            verticalPadding = likeSize * 3 / 5 + verticalPadding;
            // The like button follows the time on the same line, so the bubble must fit both plus
            // timeLikeSpacing; for example, time 80, spacing 12 and like 100 need 192.
            int past = binding.txtTime.getMeasuredWidth() + timeLikeSpacing;
            width = Math.max(width, past + binding.btnLike.getMeasuredWidth());
        }

        AppCompatImageView appCompatImageView = binding.icoReply;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "icoReply");
        if (ViewUtils.isVisible(appCompatImageView)) {
            appCompatImageView = binding.icoReply;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "icoReply");
            // The reply icon is measured square at replySize and adds nothing to the bubble size.
            ViewUtils.measure(appCompatImageView, replySize, View.MeasureSpec.EXACTLY, replySize, View.MeasureSpec.EXACTLY);
        }

        View boundView = binding.vieBound;
        Intrinsics.checkNotNullExpressionValue(boundView, "vieBound");
        // The bubble is the content size plus bound padding on each side; for example, content
        // 400×200 with paddings 24 and 16 gives 448×232.
        ViewUtils.measure(boundView, width + boundPaddingHorizontal * 2, View.MeasureSpec.EXACTLY, measuredHeight + boundPaddingVertical * 2, View.MeasureSpec.EXACTLY);
        // Row height is the bubble height plus the vertical padding; for example, with
        // paddingVertical 20 and a like button of size 60: 232 + 20 + 36 = 288.
        this.setMeasuredDimension(measureWidth, binding.vieBound.getMeasuredHeight() + verticalPadding);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int startMargin = paddingHorizontal;
        int topMargin = paddingVertical;
        ItemGroupChatBinding binding = getBinding();
        AvatarImageView avatarImageView = binding.aivAvatar;
        Intrinsics.checkNotNullExpressionValue(avatarImageView, "aivAvatar");
        if (ViewUtils.isVisible(avatarImageView)) {
            avatarImageView = binding.aivAvatar;
            Intrinsics.checkNotNullExpressionValue(avatarImageView, "aivAvatar");
            // The avatar is shifted by its own top and left padding, so its image lines up with
            // the row margins instead of its padding box.
            ViewUtils.layout(avatarImageView, topMargin - binding.aivAvatar.getPaddingTop(), startMargin - binding.aivAvatar.getPaddingLeft());
        }

        // The bubble starts after the avatar column whether or not the avatar is shown, so every
        // row keeps the same bubble left edge.
        int boundLeft = avatarSize + avatarBound + startMargin;
        View boundView = binding.vieBound;
        Intrinsics.checkNotNullExpressionValue(boundView, "vieBound");
        ViewUtils.layout(boundView, topMargin, boundLeft);
        // Children inside the bubble are inset by the bound padding; for example, a bubble at 144
        // with padding 24 puts the text at 168.
        int contentLeft = boundLeft + boundPaddingHorizontal;
        int contentTop = topMargin + boundPaddingVertical;
        FitUsernameTextView fitUsernameTextView = binding.txtName;
        Intrinsics.checkNotNullExpressionValue(fitUsernameTextView, "txtName");
        if (ViewUtils.isVisible(fitUsernameTextView)) {
            fitUsernameTextView = binding.txtName;
            Intrinsics.checkNotNullExpressionValue(fitUsernameTextView, "txtName");
            ViewUtils.layout(fitUsernameTextView, contentTop, contentLeft);
            contentTop += binding.txtName.getMeasuredHeight();
        }

        LevelView levelView = binding.levelView;
        Intrinsics.checkNotNullExpressionValue(levelView, "levelView");
        if (ViewUtils.isVisible(levelView)) {
            levelView = binding.levelView;
            Intrinsics.checkNotNullExpressionValue(levelView, "levelView");
            ViewUtils.layout(levelView, contentTop, contentLeft);
            contentLeft = binding.levelView.getLeft();
            contentTop += binding.levelView.getMeasuredHeight() + levelMarginBottom;
        }

        FitContentTextView fitContentTextView = binding.txtHyperlink;
        Intrinsics.checkNotNullExpressionValue(fitContentTextView, "txtHyperlink");
        if (ViewUtils.isVisible(fitContentTextView)) {
            fitContentTextView = binding.txtHyperlink;
            Intrinsics.checkNotNullExpressionValue(fitContentTextView, "txtHyperlink");
            ViewUtils.layout(fitContentTextView, contentTop, contentLeft);
            contentTop += binding.txtHyperlink.getMeasuredHeight();
        }

        fitContentTextView = binding.txtContent;
        Intrinsics.checkNotNullExpressionValue(fitContentTextView, "txtContent");
        if (ViewUtils.isVisible(fitContentTextView)) {
            // The gap between link and text applies only when the link is also shown.
            fitContentTextView = binding.txtHyperlink;
            Intrinsics.checkNotNullExpressionValue(fitContentTextView, "txtHyperlink");
            if (ViewUtils.isVisible(fitContentTextView)) {
                contentTop += hyperlinkSpacing;
            }

            fitContentTextView = binding.txtContent;
            Intrinsics.checkNotNullExpressionValue(fitContentTextView, "txtContent");
            ViewUtils.layout(fitContentTextView, contentTop, contentLeft);
            contentTop += binding.txtContent.getMeasuredHeight();
        }

        fitContentTextView = binding.txtHyperlink;
        Intrinsics.checkNotNullExpressionValue(fitContentTextView, "txtHyperlink");
        // The time gets a gap above it only when a link or text is shown; with neither, it follows
        // the name and levels directly.
        if (ViewUtils.isVisible(fitContentTextView)) {
            contentTop += contentTimeSpacing;
        } else {
            fitContentTextView = binding.txtContent;
            Intrinsics.checkNotNullExpressionValue(fitContentTextView, "txtContent");
            if (ViewUtils.isVisible(fitContentTextView)) {
                contentTop += contentTimeSpacing;
            }
        }

        TextView timeView = binding.txtTime;
        Intrinsics.checkNotNullExpressionValue(timeView, "txtTime");
        ViewUtils.layout(timeView, contentTop, contentLeft);
        AppCompatTextView appCompatTextView = binding.btnLike;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "btnLike");
        if (ViewUtils.isVisible(appCompatTextView)) {
            // The like button's end edge lines up with the bubble's inner right edge. It is placed
            // using the row's full measured height, which includes the space kept below the
            // bubble.
            int likeRight = binding.vieBound.getRight() - boundPaddingHorizontal;
            int measuredHeight = this.getMeasuredHeight();
            appCompatTextView = binding.btnLike;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "btnLike");
            ViewUtils.layoutEnd(appCompatTextView, measuredHeight, likeRight);
        }

        AppCompatImageView appCompatImageView = binding.icoReply;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "icoReply");
        if (ViewUtils.isVisible(appCompatImageView)) {
            int measuredWidth = this.getMeasuredWidth();
            View boundOut = binding.vieBound;
            Intrinsics.checkNotNullExpressionValue(boundOut, "vieBound");
            // The reply icon straddles the bubble's bottom edge; for example, bottom 300 and
            // replySize 48 give a top of 276. It is placed using the row's measured width.
            int replyTop = boundOut.getBottom() - replySize / 2;
            appCompatImageView = binding.icoReply;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "icoReply");
            ViewUtils.layout(appCompatImageView, replyTop, measuredWidth);
        }

    }

    @Nullable
    public final Callback getCallback() {
        return this.callback;
    }

    public final void setCallback(@Nullable Callback callback) {
        this.callback = callback;
    }

    /**
     * Reads all sizes from dimension resources here, before any measure or bind; the binding
     * itself is created only on first use.
     */
    public GroupChatItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        this.paddingHorizontal = ViewUtils.getDimen((View) this, R.dimen.item_group_chat_padding_horizontal);
        this.paddingVertical = ViewUtils.getDimen((View) this, R.dimen.item_group_chat_padding_vertical);
        ViewUtils.getDimen((View) this, R.dimen.item_group_chat_key_size);
        ViewUtils.getDimen((View) this, R.dimen.item_group_chat_key_adjust);
        this.likeSize = ViewUtils.getDimen((View) this, R.dimen.item_group_chat_like_size);
        this.likePaddingSmall = ViewUtils.getDimen((View) this, R.dimen.item_group_chat_like_padding_small);
        this.likePaddingLarge = ViewUtils.getDimen((View) this, R.dimen.item_group_chat_like_padding_large);
        this.replySize = ViewUtils.getDimen((View) this, R.dimen.item_group_chat_reply_size);
        this.avatarSize = ViewUtils.getDimen((View) this, R.dimen.item_group_chat_avatar_size);
        this.avatarBound = ViewUtils.getDimen((View) this, R.dimen.item_group_chat_avatar_bound);
        this.boundPaddingHorizontal = ViewUtils.getDimen((View) this, R.dimen.item_group_chat_bound_padding_horizontal);
        this.boundPaddingVertical = ViewUtils.getDimen((View) this, R.dimen.item_group_chat_bound_padding_vertical);
        this.boundAdjust = ViewUtils.getDimen((View) this, R.dimen.item_group_chat_bound_adjust);
        this.contentTimeSpacing = ViewUtils.getDimen((View) this, R.dimen.item_group_chat_content_time);
        this.timeLikeSpacing = ViewUtils.getDimen((View) this, R.dimen.item_group_chat_time_like);
        this.levelMarginBottom = ViewUtils.getDimen((View) this, R.dimen.item_group_chat_level_margin_bottom);
        this.hyperlinkSpacing = ViewUtils.getDimen((View) this, R.dimen.item_comment_hyperlink_spacing);
        this.bindingHolder = LazyKt.lazy(new GroupChatItemBindingFactory(this));
    }
    /**
     * Combines the signal interfaces so one object can take the row's mention, avatar, like,
     * hyperlink and swipe events.
     */
    public interface Callback extends PageVisitor, ReloadSignal, PingSignal, KickSignal, StartSignal, ZeroSignal {
    }
}

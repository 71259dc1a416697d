/*
 * Lays out one notification row: an avatar on the left, a text block in the middle, and on the
 * right a follow/action button, a square thumbnail or neither. bindNotification chooses images,
 * the trailing view and the message text from the item's action code. It then computes
 * contentWidth from the screen width and the space the trailing view needs, and uses a
 * StaticLayout to decide whether the time label fits on the last text line. onMeasure measures the
 * content TextView at exactly contentWidth, so a bind must happen before measuring for the width
 * to match the new text; onLayout then places the children from their measured sizes.
 * requestManager is set in onFinishInflate and is used by every image load in bindNotification.
 */
package com.garrato.karaoke.ui.adapter.item;

import kotlin.text.StringsKt;
import kotlin.LazyKt;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;

import app.binding.NotificationItemViewBinding;

import app.util.Dimens;

import app.ui.view.ViewUtils;

import androidx.core.content.res.ResourcesCompat;

import kotlin.Lazy;

import java.util.Collections;
import java.util.List;


import app.model2.HighlightedText;
import app.model2.NotificationItem2;
import app.model2.UserBase;
import app.model2.UserProfile2;

import format.NumberFormatter;

import app.ui.binding.NotificationItemBinder;

import app.media.AvatarLoaderKt;
import app.media.TypefaceSpan2;

import text.StringUtils;
import text.StringUtils2;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public final class NotificationItem extends FrameLayout {
    /**
     * Glide request manager for this view's images, assigned in onFinishInflate; it is null until
     * inflation completes.
     */
    public RequestManager requestManager;
    /**
     * Text layout from the most recent bind, used only to find where the last line of the message
     * starts.
     */
    public StaticLayout staticLayout;
    /**
     * Pixel width for the content text, written by bindNotification and read by onMeasure as an
     * exact width; it stays 0 until the first bind with a non-blank id.
     */
    public int contentWidth;
    /**
     * Paint used only to predict line breaks; its size and regular font are set in the constructor
     * and must stay in step with the content TextView, or the time-placement decision will not
     * match what is drawn.
     */
    public TextPaint textPaint;
    /**
     * Colour for names and titles in duet and share messages.
     */
    public final int colorBody;
    /**
     * Colour applied to the whole time label.
     */
    public final int colorSecondary;
    /**
     * Side length of both the avatar and the thumbnail; it is also the width reserved for a
     * thumbnail in contentWidth.
     */
    public final int avatarSize;
    /**
     * Exact width given to the button in onMeasure, and the width reserved for it in contentWidth.
     */
    public final int buttonMinWidth;
    public final int buttonMinHeight;
    /**
     * Gap between the avatar and the text, and between the text and the trailing view.
     */
    public final int textMargin;
    /**
     * Bottom spacing used instead of the bottom padding when the avatar is taller than the text.
     */
    public final int paddingBottomLarge;
    /**
     * Binding built on first use by NotificationItemBinder; reach it only through getBinding.
     */
    public final Lazy bindingLazy;

    /**
     * Resolves every size, colour and font once, so binding and measuring only read fields.
     */
    public NotificationItem(Context context, AttributeSet attributeSet2) {
        // Passes 0 as the default style attribute, so only the theme and the attribute set style
        // the frame.
        super(context, attributeSet2, 0);
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(ViewUtils.getDimension(this, R.dimen.notification_displayed_text_size));
        // Resolves the theme's regular-font attribute with references followed, then loads that
        // font resource for the measuring paint.
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.fontRegular, typedValue, true);
        textPaint.setTypeface(ResourcesCompat.getFont(context, typedValue.resourceId));
        this.textPaint = textPaint;
        this.colorBody = ViewUtils.getAttrColor(this, R.attr.colorTextBody);
        this.colorSecondary = ViewUtils.getAttrColor(this, R.attr.colorTextSecondary);
        this.avatarSize = ViewUtils.getDimensionPixelSize(this, R.dimen.notification_avatar_size);
        this.buttonMinWidth = ViewUtils.getDimensionPixelSize(this, R.dimen.notification_button_min_width);
        this.buttonMinHeight = ViewUtils.getDimensionPixelSize(this, R.dimen.notification_button_min_height);
        this.textMargin = ViewUtils.getDimensionPixelSize(this, R.dimen.notification_text_margin);
        this.paddingBottomLarge = ViewUtils.getDimensionPixelSize(this, R.dimen.notification_item_padding_bottom_large);
        // Deferred so the child views are looked up only when first accessed, after inflation has
        // added them.
        this.bindingLazy = LazyKt.lazy(new NotificationItemBinder(this));
    }

    /**
     * Fills the row from one item; the second argument is the already formatted time label
     * appended after the message. A null or blank id returns before anything is touched, so the
     * view keeps whatever an earlier bind set.
     */
    public final void bindNotification(NotificationItem2 notificationItem2, String string) {
        NotificationItemViewBinding binding = this.getBinding();
        String id = notificationItem2.getId();
        if (id == null || StringUtils.isBlank(id)) {
            return;
        }

        // Avatar image and the tag stored on it
        int action = notificationItem2.getAction();
        Object avatarTag;
        if (action == 8 || action == 9) {
            String achieveBadge = notificationItem2.getAchieveBadge();
            AvatarLoaderKt.loadImageWithTransform(this.requestManager, achieveBadge, R.drawable.placeholder_circle, new CircleCrop(), binding.avatar);
            avatarTag = notificationItem2.getAchieveBadge();
        } else if (action == 11 || action == 12 || action == 13 || action == 16) {
            String notifyThumbnail = notificationItem2.getNotifyThumbnail();
            AvatarLoaderKt.loadImageWithTransform(this.requestManager, notifyThumbnail, R.drawable.placeholder_circle, new CircleCrop(), binding.avatar);
            avatarTag = notificationItem2.getNotifyThumbnail();
        } else if (action == 100) {
            String notifyThumbnail = notificationItem2.getNotifyThumbnail();
            if (notifyThumbnail != null && !StringUtils.isBlank(notifyThumbnail)) {
                String thumbnail = notificationItem2.getNotifyThumbnail();
                AvatarLoaderKt.loadImageWithTransform(this.requestManager, thumbnail, R.drawable.placeholder_circle, new CircleCrop(), binding.avatar);
                avatarTag = notificationItem2.getNotifyThumbnail();
            } else if (notificationItem2.getUser() == null) {
                String thumbnail = notificationItem2.getNotifyThumbnail();
                AvatarLoaderKt.loadImageWithTransform(this.requestManager, thumbnail, R.drawable.placeholder_circle, new CircleCrop(), binding.avatar);
                avatarTag = notificationItem2.getNotifyThumbnail();
            } else {
                UserProfile2 user = notificationItem2.getUser();
                AvatarLoaderKt.loadAvatar(this.requestManager, user, binding.avatar);
                avatarTag = notificationItem2.getUser();
            }
        } else {
            UserProfile2 user = notificationItem2.getUser();
            AvatarLoaderKt.loadAvatar(this.requestManager, user, binding.avatar);
            avatarTag = notificationItem2.getUser();
        }
        // The tag is a String for badge and thumbnail cases and a UserProfile2 otherwise, so code
        // reading R.id.tagSinger must handle both types.
        binding.avatar.setTag(R.id.tagSinger, avatarTag);

        // Trailing button or thumbnail
        int buttonAction = notificationItem2.getAction();
        if (buttonAction == 2) {
            ViewUtils.show(binding.btnFollow);
            ViewUtils.hide(binding.thumb);
            UserProfile2 user = notificationItem2.getUser();
            // A missing user gives false for both following and follower.
            boolean following = user != null && user.isFollowing();
            UserProfile2 user2 = notificationItem2.getUser();
            this.setFollowState(following, user2 != null && user2.isFollower());
        } else if (buttonAction == 9) {
            ViewUtils.hide(binding.btnFollow);
            ViewUtils.show(binding.thumb);
            UserProfile2 user = notificationItem2.getUser();
            AvatarLoaderKt.loadAvatar(this.requestManager, user, binding.thumb);
        } else if (buttonAction == 16) {
            ViewUtils.hide(binding.thumb);
            ViewUtils.hide(binding.btnFollow);
        } else if (buttonAction == 100) {
            String thumb = notificationItem2.getThumb();
            if (thumb != null && !StringUtils.isBlank(thumb)) {
                ViewUtils.show(binding.thumb);
                String thumbUrl = notificationItem2.getThumb();
                float radius = NumberFormatter.dpToPx(6.0F);
                AvatarLoaderKt.loadRoundedImage(this.requestManager, thumbUrl, R.drawable.placeholder_media_small, radius, binding.thumb);
            } else {
                ViewUtils.hide(binding.thumb);
            }
            ViewUtils.hide(binding.btnFollow);
        } else if (buttonAction == 12) {
            ViewUtils.show(binding.btnFollow);
            ViewUtils.hide(binding.thumb);
            binding.btnFollow.setText(R.string.share);
        } else if (buttonAction == 13) {
            ViewUtils.show(binding.btnFollow);
            ViewUtils.hide(binding.thumb);
            binding.btnFollow.setText(notificationItem2.getStatus() == 0 ? "T\u1ea3i v\u1ec1" : "Xem");
            binding.btnFollow.setBackground(ViewUtils.getDrawable(this, R.drawable.bg_button_primary_solid));
            if (notificationItem2.getStatus() != 0) {
                String downloadMgrLink = ZkApp.AppComponentHolder.getComponent().getAccountStore().getAppConfig().getCms()
                        .getExtra().getDownloadMgrLink();
                if (downloadMgrLink == null || StringUtils.isBlank(downloadMgrLink)) {
                    ViewUtils.hide(binding.btnFollow);
                }
            }
        } else {
            ViewUtils.hide(binding.btnFollow);
            ViewUtils.show(binding.thumb);
            String thumbUrl = notificationItem2.getThumb();
            float radius = NumberFormatter.dpToPx(6.0F);
            AvatarLoaderKt.loadRoundedImage(this.requestManager, thumbUrl, R.drawable.placeholder_media_small, radius, binding.thumb);
        }

        // Notification text
        TextView contentView = binding.content;
        SpannableString timeText = new SpannableString(string);
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE; the colour covers the whole time label.
        timeText.setSpan(new ForegroundColorSpan(this.colorSecondary), 0, timeText.length(), 33);
        int textAction = notificationItem2.getAction();
        // Both start as the empty string; branches replace description with a SpannableString, so
        // description ends up either plain text or styled text.
        String titleText = "";
        CharSequence description = titleText;
        // Action 8 wraps a non-blank title in double quotes and formats it with the count into a
        // resource string. For example, title Hi becomes a 4-character quoted string, and if it
        // sits at index 10 the bold span is 10 to 14.
        if (textAction == 8) {
            String objectTitle = notificationItem2.getObjectTitle();
            if (objectTitle != null && !StringUtils.isBlank(objectTitle)) {
                titleText = new StringBuilder().append('"').append(notificationItem2.getObjectTitle()).append('"').toString();
                description = titleText;
            }
            String countText = ViewUtils.getString(this, R.string.notification_achieve_record_count,
                    String.valueOf(notificationItem2.getAchieveValue()));
            String message = ViewUtils.getString(this, R.string.notification_achieve_record, description, countText);
            SpannableString spannable = new SpannableString(message);
            // With no title, no title span is added; only the count is bolded.
            if (!StringUtils.isBlank(description)) {
                // Case-insensitive search for the quoted title inside the formatted message.
                int start = StringsKt.indexOf(spannable, titleText, 0, true);
                Context context = getContext();
                Typeface boldTypeface;
                if (context != null) {
                    TypedValue typedValue = new TypedValue();
                    context.getTheme().resolveAttribute(R.attr.fontBold, typedValue, true);
                    boldTypeface = ResourcesCompat.getFont(context, typedValue.resourceId);
                } else {
                    boldTypeface = null;
                }
                spannable.setSpan(new TypefaceSpan2(boldTypeface), start, titleText.length() + start, 33);
            }
            // The count string is located the same way and bolded.
            int countStart = StringsKt.indexOf(spannable, countText, 0, true);
            Context countContext = getContext();
            Typeface countTypeface;
            if (countContext != null) {
                TypedValue typedValue = new TypedValue();
                countContext.getTheme().resolveAttribute(R.attr.fontBold, typedValue, true);
                countTypeface = ResourcesCompat.getFont(countContext, typedValue.resourceId);
            } else {
                countTypeface = null;
            }
            spannable.setSpan(new TypefaceSpan2(countTypeface), countStart, countText.length() + countStart, 33);
            description = spannable;
        } else if (textAction == 9) {
            String countText;
            if (notificationItem2.getAchieveExtra() > 0) {
                countText = ViewUtils.getString(this, R.string.notification_achieve_personal_count_with_day,
                        String.valueOf(notificationItem2.getAchieveValue()), String.valueOf(notificationItem2.getAchieveExtra()));
            } else {
                countText = ViewUtils.getString(this, R.string.notification_achieve_personal_count,
                        String.valueOf(notificationItem2.getAchieveValue()));
            }
            String message = ViewUtils.getString(this, R.string.notification_achieve_personal, countText);
            SpannableString spannable = new SpannableString(message);
            int start = StringsKt.indexOf(spannable, countText, 0, true);
            Context context = getContext();
            Typeface boldTypeface;
            if (context != null) {
                TypedValue typedValue = new TypedValue();
                context.getTheme().resolveAttribute(R.attr.fontBold, typedValue, true);
                boldTypeface = ResourcesCompat.getFont(context, typedValue.resourceId);
            } else {
                boldTypeface = null;
            }
            TypefaceSpan2 boldSpan = new TypefaceSpan2(boldTypeface);
            int end = countText.length() + start;
            description = spannable;
            spannable.setSpan(boldSpan, start, end, 33);
        } else if (textAction == 16) {
            UserBase user = notificationItem2.getUser();
            String displayName;
            if (user != null) {
                displayName = user.getDisplayName();
            } else {
                displayName = null;
            }
            if (displayName == null || StringUtils.isBlank(displayName)) {
                description = "B\u1ea1n v\u1eeba \u0111\u01b0\u1ee3c t\u1eb7ng b\u1ea1n m\u1ed9t m\u00f3n qu\u00e0. Nh\u1eadn qu\u00e0 ngay nh\u00e9!";
            } else {
                StringBuilder builder = new StringBuilder();
                UserBase user2 = notificationItem2.getUser();
                builder.append(user2 != null ? user2.getDisplayName() : null);
                builder.append(" v\u1eeba g\u1eedi t\u1eb7ng b\u1ea1n m\u1ed9t m\u00f3n qu\u00e0. Nh\u1eadn qu\u00e0 ngay nh\u00e9!");
                SpannableString spannable = new SpannableString(builder.toString());
                Context context = getContext();
                Typeface boldTypeface;
                if (context != null) {
                    TypedValue typedValue = new TypedValue();
                    context.getTheme().resolveAttribute(R.attr.fontBold, typedValue, true);
                    boldTypeface = ResourcesCompat.getFont(context, typedValue.resourceId);
                } else {
                    boldTypeface = null;
                }
                TypefaceSpan2 boldSpan = new TypefaceSpan2(boldTypeface);
                UserBase user3 = notificationItem2.getUser();
                int length;
                if (user3 == null) {
                    length = 0;
                } else {
                    String name = user3.getDisplayName();
                    length = name == null ? 0 : name.length();
                }
                description = spannable;
                spannable.setSpan(boldSpan, 0, length, 33);
            }
        } else if (textAction == 100) {
            HighlightedText content = notificationItem2.getContent();
            if (content != null) {
                Context context = getContext();
                String text = content.getText();
                SpannableString spannable = new SpannableString(text);
                description = spannable;
                List<HighlightedText.Highlight> highlights = content.getHighlights();
                for (HighlightedText.Highlight highlight : highlights == null
                        ? Collections.<HighlightedText.Highlight>emptyList() : highlights) {
                    if (highlight.isValidWith(content.getText())) {
                        TypedValue typedValue = new TypedValue();
                        context.getTheme().resolveAttribute(R.attr.fontBold, typedValue, true);
                        Typeface boldTypeface = null;
                        try {
                            boldTypeface = ResourcesCompat.getFont(context, typedValue.resourceId);
                        } catch (Exception exception) {
                        }
                        // The end index gets +1 because the highlight's end is taken as inclusive:
                        // start 0 and end 4 bold characters 0 through 4.
                        spannable.setSpan(new TypefaceSpan2(boldTypeface), highlight.getStart(), highlight.getEnd() + 1, 33);
                    }
                }
            }
        } else if (textAction == 20 || textAction == 21) {
            String displayName = null;
            UserBase user = notificationItem2.getUser();
            if (user != null) {
                displayName = user.getDisplayName();
            }
            String objectTitle = notificationItem2.getObjectTitle();
            String message;
            if (displayName != null && objectTitle != null) {
                StringBuilder builder;
                if (notificationItem2.getAction() != 20) {
                    builder = new StringBuilder().append(displayName);
                    builder.append(" v\u1eeba tham gia  b\u00e0i song ca ");
                    builder.append(objectTitle);
                    builder.append(" v\u1edbi b\u1ea1n");
                } else {
                    builder = new StringBuilder().append(displayName);
                    builder.append(" m\u1eddi b\u1ea1n song ca b\u00e0i ");
                    builder.append(objectTitle);
                }
                message = builder.toString();
            } else if (displayName != null || objectTitle == null) {
                if (displayName != null && objectTitle == null) {
                    StringBuilder builder = new StringBuilder().append(displayName);
                    if (notificationItem2.getAction() == 20) {
                        builder.append(" m\u1eddi b\u1ea1n song ca");
                    } else {
                        builder.append(" v\u1eeba tham gia  b\u00e0i song ca v\u1edbi b\u1ea1n");
                    }
                    message = builder.toString();
                } else {
                    message = notificationItem2.getAction() == 20 ? "Ai \u0111\u00f3 m\u1eddi b\u1ea1n song ca"
                            : "Ai \u0111\u00f3 v\u1eeba tham gia  b\u00e0i song ca v\u1edbi b\u1ea1n";
                }
            } else {
                StringBuilder builder = new StringBuilder();
                if (notificationItem2.getAction() != 20) {
                    builder.append("Ai \u0111\u00f3 v\u1eeba tham gia  b\u00e0i song ca ");
                    builder.append(objectTitle);
                    builder.append(" v\u1edbi b\u1ea1n");
                } else {
                    builder.append("Ai \u0111\u00f3 m\u1eddi b\u1ea1n song ca b\u00e0i ");
                    builder.append(objectTitle);
                }
                message = builder.toString();
            }
            SpannableString spannable = new SpannableString(message);
            description = spannable;
            UserBase user2 = notificationItem2.getUser();
            if (user2 != null) {
                String name = user2.getDisplayName();
                if (name != null) {
                    // The first case-insensitive match of the name gets bold and body colour; a
                    // negative index means no match and no span.
                    int start = StringsKt.indexOf(description, name, 0, true);
                    if (start >= 0) {
                        int end = name.length() + start;
                        Context context = getContext();
                        Typeface boldTypeface;
                        if (context != null) {
                            TypedValue typedValue = new TypedValue();
                            context.getTheme().resolveAttribute(R.attr.fontBold, typedValue, true);
                            boldTypeface = ResourcesCompat.getFont(context, typedValue.resourceId);
                        } else {
                            boldTypeface = null;
                        }
                        spannable.setSpan(new TypefaceSpan2(boldTypeface), start, end, 33);
                        spannable.setSpan(new ForegroundColorSpan(this.colorBody), start, end, 33);
                    }
                }
            }
            String title = notificationItem2.getObjectTitle();
            if (title != null) {
                // The title is searched backwards from the end, so when it also appears inside the
                // name, the occurrence after the name is the one styled.
                int start = StringsKt.lastIndexOf(description, title, spannable.length(), true);
                if (start >= 0) {
                    int end = title.length() + start;
                    Context context = getContext();
                    Typeface boldTypeface;
                    if (context != null) {
                        TypedValue typedValue = new TypedValue();
                        context.getTheme().resolveAttribute(R.attr.fontBold, typedValue, true);
                        boldTypeface = ResourcesCompat.getFont(context, typedValue.resourceId);
                    } else {
                        boldTypeface = null;
                    }
                    spannable.setSpan(new TypefaceSpan2(boldTypeface), start, end, 33);
                    spannable.setSpan(new ForegroundColorSpan(this.colorBody), start, end, 33);
                }
            }
        } else if (textAction == 11 || textAction == 12) {
            String objectTitle = notificationItem2.getObjectTitle();
            if (objectTitle != null && !StringUtils.isBlank(objectTitle)) {
                titleText = new StringBuilder().append('"').append(notificationItem2.getObjectTitle()).append('"').toString();
                description = titleText;
            }
            String message = notificationItem2.getAction() == 11
                    ? ViewUtils.getString(this, R.string.notification_beat_requested_available, description)
                    : notificationItem2.getSubType() == 1
                    ? ViewUtils.getString(this, R.string.notification_action_share_self_excellent_record, description)
                    : notificationItem2.getSubType() == 2
                    ? ViewUtils.getString(this, R.string.notification_action_share_self_record, description)
                    : ViewUtils.getString(this, R.string.notification_action_share_self_record, description);
            SpannableString spannable = new SpannableString(message);
            // With no title, titleText is empty, so the search finds index 0 and the spans are
            // zero-length.
            int start = StringsKt.indexOf(spannable, titleText, 0, true);
            int end = titleText.length() + start;
            Context context = getContext();
            Typeface boldTypeface = null;
            if (context != null) {
                TypedValue typedValue = new TypedValue();
                context.getTheme().resolveAttribute(R.attr.fontBold, typedValue, true);
                boldTypeface = ResourcesCompat.getFont(context, typedValue.resourceId);
            }
            spannable.setSpan(new TypefaceSpan2(boldTypeface), start, end, 33);
            spannable.setSpan(new ForegroundColorSpan(this.colorBody), start, end, 33);
            description = spannable;
        } else if (textAction == 13) {
            StringBuilder builder = new StringBuilder().append("B\u1ea3n thu");
            String objectTitle = notificationItem2.getObjectTitle();
            if (objectTitle != null && !StringUtils.isBlank(objectTitle)) {
                titleText = new StringBuilder().append(' ').append(notificationItem2.getObjectTitle()).toString();
                description = titleText;
            }
            String message = builder.append(titleText)
                    .append(notificationItem2.getStatus() == 0
                            ? " \u0111\u00e3 c\u00f3 th\u1ec3 t\u1ea3i v\u1ec1."
                            : " \u0111ang \u0111\u01b0\u1ee3c x\u1eed l\u00fd \u0111\u1ec3 t\u1ea3i v\u1ec1")
                    .toString();
            SpannableString spannable = new SpannableString(message);
            String title = notificationItem2.getObjectTitle();
            if (title != null && !StringUtils.isBlank(title)) {
                String searchTitle = notificationItem2.getObjectTitle();
                int start = StringsKt.indexOf(spannable, searchTitle, 0, true);
                Context context = getContext();
                Typeface boldTypeface = null;
                if (context != null) {
                    TypedValue typedValue = new TypedValue();
                    context.getTheme().resolveAttribute(R.attr.fontBold, typedValue, true);
                    boldTypeface = ResourcesCompat.getFont(context, typedValue.resourceId);
                }
                TypefaceSpan2 boldSpan = new TypefaceSpan2(boldTypeface);
                String spanTitle = notificationItem2.getObjectTitle();
                spannable.setSpan(boldSpan, start, spanTitle.length() + start, 33);
            }
            description = spannable;
        } else {
            String message;
            if (notificationItem2.getOthersCount() > 0) {
                StringBuilder builder = new StringBuilder();
                UserBase user = notificationItem2.getUser();
                builder.append(user != null && user.getDisplayName() != null ? user.getDisplayName() : "")
                        .append(" v\u00e0 ")
                        .append(notificationItem2.getOthersCount())
                        .append(" ng\u01b0\u1eddi kh\u00e1c ");
                int itemAction = notificationItem2.getAction();
                int subType = notificationItem2.getSubType();
                HighlightedText content = notificationItem2.getContent();
                message = builder.append(this.getActionText(itemAction, subType,
                        content != null ? content.getText() : null)).toString();
            } else {
                StringBuilder builder = new StringBuilder();
                UserBase user = notificationItem2.getUser();
                // Without others, one space separates the name from the action text, even when the
                // name is empty.
                builder.append(user != null && user.getDisplayName() != null ? user.getDisplayName() : "").append(' ');
                int itemAction = notificationItem2.getAction();
                int subType = notificationItem2.getSubType();
                HighlightedText content = notificationItem2.getContent();
                message = builder.append(this.getActionText(itemAction, subType,
                        content != null ? content.getText() : null)).toString();
            }
            SpannableString spannable = new SpannableString(message);
            Context context = getContext();
            Typeface boldTypeface = null;
            if (context != null) {
                TypedValue typedValue = new TypedValue();
                context.getTheme().resolveAttribute(R.attr.fontBold, typedValue, true);
                boldTypeface = ResourcesCompat.getFont(context, typedValue.resourceId);
            }
            TypefaceSpan2 boldSpan = new TypefaceSpan2(boldTypeface);
            UserBase user = notificationItem2.getUser();
            // With no user or name, length stays 0 and the bold span is empty.
            int length = 0;
            if (user != null) {
                String name = user.getDisplayName();
                if (name != null) {
                    length = name.length();
                }
            }
            description = spannable;
            spannable.setSpan(boldSpan, 0, length, 33);
        }

        // Message, a space and the time on one line; this version is measured to see whether the
        // time fits at the end.
        SpannableStringBuilder contentBuilder = new SpannableStringBuilder(description).append(" ").append(timeText);

        // Width left for the text next to the avatar and the trailing view
        if (notificationItem2.getAction() == 100) {
            String thumb = notificationItem2.getThumb();
            boolean hasThumb = thumb != null && !StringUtils.isBlank(thumb);
            this.contentWidth = Dimens.screenWidth - this.getPaddingLeft() - this.avatarSize - this.textMargin
                    - (hasThumb ? this.avatarSize + this.textMargin : 0) - this.getPaddingRight();
        } else {
            int widthAction = notificationItem2.getAction();
            // Other actions always subtract two margins, then the trailing width. For example,
            // inner width 1016, avatar 120 and margin 24 leave 848; action 2 with a 200px button
            // leaves 648.
            int innerWidth = Dimens.screenWidth - this.getPaddingLeft() - this.getPaddingRight();
            int availableWidth = innerWidth - this.avatarSize - this.textMargin * 2;
            int trailingWidth;
            if (widthAction == 2) {
                trailingWidth = this.buttonMinWidth;
            } else if (widthAction == 16) {
                trailingWidth = 0;
            } else if (widthAction == 12) {
                trailingWidth = this.buttonMinWidth;
            } else if (widthAction != 13) {
                trailingWidth = this.avatarSize + this.textMargin;
            } else {
                // Action 13 reserves button width only when status is 0 or the configured download
                // link is non-blank.
                String downloadMgrLink = ZkApp.AppComponentHolder.getComponent().getAccountStore().getAppConfig().getCms()
                        .getExtra().getDownloadMgrLink();
                // Mirrors the action-13 visibility test above: the button is hidden only when the
                // status is non-zero and the link is blank, and then no width is reserved.
                if (notificationItem2.getStatus() == 0 || (downloadMgrLink != null && !StringUtils.isBlank(downloadMgrLink))) {
                    trailingWidth = this.buttonMinWidth;
                } else {
                    trailingWidth = 0;
                }
            }
            this.contentWidth = availableWidth - trailingWidth;
        }

        // Line spacing is copied from the content TextView and padding is excluded, so the
        // predicted line breaks follow the text as it will be drawn.
        StaticLayout layout = StaticLayout.Builder.obtain(contentBuilder, 0, contentBuilder.length(), this.textPaint, this.contentWidth)
                .setIncludePad(false)
                .setLineSpacing(this.getBinding().content.getLineSpacingExtra(), this.getBinding().content.getLineSpacingMultiplier())
                .build();
        this.staticLayout = layout;
        StaticLayout staticLayout2 = this.staticLayout;
        // Takes the text from the start of the last line to the end.
        CharSequence lastLine = contentBuilder.subSequence(layout.getLineStart(staticLayout2.getLineCount() - 1), contentBuilder.length());
        // Trimmed so spaces around the line break do not affect the test.
        CharSequence trimmedLastLine = StringsKt.trim(lastLine);
        // Pinned items drop the time; otherwise the time goes to its own line when it does not fit on the last one
        if (notificationItem2.isPinned()) {
            // Pinned rows show the message alone.
            contentBuilder = new SpannableStringBuilder(description);
        } else if (!StringsKt.contains(trimmedLastLine, timeText, false)) {
            contentBuilder = new SpannableStringBuilder(description).append("\n").append(timeText);
        }
        contentView.setText(contentBuilder);
    }

    /**
     * Returns the lazily built binding; the first call creates it.
     */
    private final NotificationItemViewBinding getBinding() {
        return (NotificationItemViewBinding) this.bindingLazy.getValue();
    }

    /**
     * Builds the action phrase for code n and subtype n2. Long content is shortened first; null
     * content becomes empty. Codes 1, 2 and 4 return a plain resource, and unknown codes return an
     * empty string.
     */
    public final String getActionText(int n, int n2, String string) {
        Resources resources = this.getContext().getResources();
        if (string != null) {
            // Long content is cut at a space near the 60th character
            if (string.length() > 100) {
                int length = string.length();
                int index = 60;
                String truncated;
                while (true) {
                    if (index >= length) {
                        truncated = "";
                        break;
                    }
                    if (string.charAt(index) == ' ') {
                        truncated = string.substring(0, index) + "\u2026";
                        break;
                    }
                    index++;
                }
                // If no space follows index 60, the search goes back from 60 to 0. If there is no
                // space at all, the first 60 characters are kept without an ellipsis. Index 60 is
                // always in range here because the length is over 100.
                if (truncated.length() == 0) {
                    for (int backIndex = 60; -1 < backIndex; backIndex--) {
                        if (string.charAt(backIndex) == ' ') {
                            truncated = string.substring(0, backIndex) + "\u2026";
                            break;
                        }
                    }
                    if (truncated.length() == 0) {
                        truncated = string.substring(0, 60);
                    }
                }
                string = truncated;
            }
        } else {
            string = "";
        }
        int resId;
        StringBuilder builder;
        switch (n) {
            case 1:
                return resources.getString(R.string.notification_action_listen);
            case 2:
                return resources.getString(R.string.notification_action_follow);
            case 3:
                // Subtype 3001 picks the sticker comment strings, and any other subtype picks the
                // text comment strings; each has a with-content and a plain variant.
                if (n2 == 3001) {
                    if (!TextUtils.isEmpty(string)) {
                        builder = new StringBuilder();
                        resId = R.string.notification_action_comment_sticker_with_content;
                        break;
                    }
                    return resources.getString(R.string.notification_action_comment_sticker);
                }
                if (!TextUtils.isEmpty(string)) {
                    builder = new StringBuilder();
                    resId = R.string.notification_action_comment_text_with_content;
                    break;
                }
                return resources.getString(R.string.notification_action_comment_text);
            case 4:
                return resources.getString(R.string.notification_action_reaction);
            case 5:
                if (!TextUtils.isEmpty(string)) {
                    builder = new StringBuilder();
                    resId = R.string.notification_action_like_comment_with_content;
                    break;
                }
                return resources.getString(R.string.notification_action_like_comment);
            // Reply and mention share one resource for both forms. Empty content gives the
            // resource plus a period, and any other content goes to the quoted form below.
            case 6: {
                boolean empty = TextUtils.isEmpty(string);
                resId = R.string.notification_action_reply;
                if (!empty) {
                    builder = new StringBuilder();
                    break;
                }
                builder = new StringBuilder();
                builder.append(resources.getString(resId));
                builder.append('.');
                return builder.toString();
            }
            case 7: {
                boolean empty = TextUtils.isEmpty(string);
                resId = R.string.notification_action_mention;
                if (!empty) {
                    builder = new StringBuilder();
                    break;
                }
                builder = new StringBuilder();
                builder.append(resources.getString(resId));
                builder.append('.');
                return builder.toString();
            }
            default:
                return "";
        }
        // Every break arrives here with resId and builder set, giving the resource, a colon, the
        // content in double quotes, and a period.
        builder.append(resources.getString(resId));
        builder.append(": \"");
        builder.append(string);
        builder.append("\".");
        return builder.toString();
    }

    /**
     * Passes the following and follower flags to the shared helper that styles the button.
     */
    public final void setFollowState(boolean bl, boolean bl2) {
        TextView textView = this.getBinding().btnFollow;
        ViewUtils.setFollowState(textView, bl, bl2);
    }

    /**
     * Creates the Glide manager once the view is inflated; Glide.with(View) scopes requests to the
     * host fragment or activity.
     */
    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        RequestManager requestManager = Glide.with(this);
        this.requestManager = requestManager;
    }

    /**
     * Places the children from their measured sizes inside the padding: the avatar at top-left and
     * the thumbnail at top-right, both aligned to the top padding.
     */
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        NotificationItemViewBinding binding = this.getBinding();
        int paddingLeft = this.getPaddingLeft();
        int rightEdge = right - left - this.getPaddingRight();
        int topEdge = this.getPaddingTop();
        ImageView avatar = binding.avatar;
        ViewUtils.layoutTopLeft(avatar, topEdge, paddingLeft);
        int margin = this.textMargin;
        int contentLeft = binding.avatar.getMeasuredWidth() + margin + paddingLeft;
        ImageView thumb = binding.thumb;
        ViewUtils.layoutTopRight(thumb, topEdge, rightEdge);
        int buttonTop;
        // When the text is taller than the avatar, the button sits 5dp below the top padding.
        // Otherwise it is centred in the row's measured height.
        if (binding.content.getMeasuredHeight() > binding.avatar.getMeasuredHeight()) {
            buttonTop = (int) (NumberFormatter.dpToPx(5.0F) + topEdge);
        } else {
            buttonTop = this.getMeasuredHeight() / 2 - binding.btnFollow.getMeasuredHeight() / 2;
        }
        View button = binding.btnFollow;
        button.layout(rightEdge - button.getMeasuredWidth(), buttonTop, rightEdge, binding.btnFollow.getMeasuredHeight() + buttonTop);
        // Short text is centred on the avatar
        if (binding.content.getMeasuredHeight() <= binding.avatar.getMeasuredHeight()) {
            int avatarTop = binding.avatar.getTop();
            topEdge = binding.avatar.getMeasuredHeight() / 2 + avatarTop - binding.content.getMeasuredHeight() / 2;
        }
        View content = binding.content;
        // The text's right edge stops one margin before the button, or else the thumbnail; with
        // neither visible it runs to the right padding.
        if (ViewUtils.isVisible(binding.btnFollow)) {
            rightEdge = binding.btnFollow.getLeft() - this.textMargin;
        } else if (ViewUtils.isVisible(binding.thumb)) {
            rightEdge = binding.thumb.getLeft() - this.textMargin;
        }
        content.layout(contentLeft, topEdge, rightEdge, binding.content.getMeasuredHeight() + topEdge);
    }

    /**
     * Every child gets an exact size except the text, whose height is unspecified so it can wrap
     * to as many lines as needed at contentWidth.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ImageView avatar = this.getBinding().avatar;
        ViewUtils.measureChild(avatar, this.avatarSize, View.MeasureSpec.EXACTLY, this.avatarSize, View.MeasureSpec.EXACTLY);
        TextView content = this.getBinding().content;
        ViewUtils.measureChild(content, this.contentWidth, View.MeasureSpec.EXACTLY, 0, View.MeasureSpec.UNSPECIFIED);
        ImageView thumb = this.getBinding().thumb;
        ViewUtils.measureChild(thumb, this.avatarSize, View.MeasureSpec.EXACTLY, this.avatarSize, View.MeasureSpec.EXACTLY);
        TextView btnFollow = this.getBinding().btnFollow;
        ViewUtils.measureChild(btnFollow, this.buttonMinWidth, View.MeasureSpec.EXACTLY, this.buttonMinHeight, View.MeasureSpec.EXACTLY);
        int height;
        // When the avatar is taller, the height uses paddingBottomLarge instead of the bottom
        // padding. Otherwise the height is the text's height plus top and bottom padding. The
        // width is taken from the incoming spec.
        if (this.getBinding().avatar.getMeasuredHeight() > this.getBinding().content.getMeasuredHeight()) {
            int top = this.getPaddingTop() + this.paddingBottomLarge;
            height = Math.max(this.getBinding().avatar.getMeasuredHeight(), this.getBinding().content.getMeasuredHeight()) + top;
        } else {
            int paddingTop = this.getPaddingTop();
            height = this.getPaddingBottom() + paddingTop
                    + Math.max(this.getBinding().avatar.getMeasuredHeight(), this.getBinding().content.getMeasuredHeight());
        }
        this.setMeasuredDimension(View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
    }

    /**
     * One listener is attached to the row, the avatar and the button, so it must tell clicks apart
     * by the view it is given.
     */
    public final void setComponentClickListener(View.OnClickListener onClickListener) {
        ViewUtils.setClickListeners(onClickListener, this);
        ImageView avatar = this.getBinding().avatar;
        ViewUtils.setClickListeners(onClickListener, avatar);
        TextView btnFollow = this.getBinding().btnFollow;
        ViewUtils.setClickListeners(onClickListener, btnFollow);
    }
}

/*
 * Custom FrameLayout for one activity log row: a circular avatar thumbnail on the left, an
 * optional record thumbnail on the right, and text with bold, body-colored names and titles
 * followed by a secondary-colored time. bindRecord builds the text for the notice type and
 * pre-wraps it with a StaticLayout at a width computed from the screen width, to decide whether
 * the time fits on the last line. It stores that width in contentWidth, which onMeasure uses;
 * onLayout then places the three children. onFinishInflate must run before bindRecord, which needs
 * the Glide request manager it stores.
 */
package com.garrato.karaoke.ui.adapter.item;

import app.util.Dimens;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.view.ViewUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.garrato.karaoke.R;

import app.media.AvatarLoaderKt;
import app.media.TypefaceSpan2;

import app.binding.ActivityLogItemBinding;

import app.ui.binding.ActivityLogBinder;

import app.model2.ActivityNotice;
import app.model2.Comment2;
import app.model2.ThumbnailItem;
import app.model2.UserBase;

public final class ActivityLogItem extends FrameLayout {
    /**
     * Applied with the bold font to each highlighted part in buildHighlightedText.
     */
    public final int colorBody;
    /**
     * Colors the time span appended after the text.
     */
    public final int colorSecondary;
    /**
     * Side of both square thumbnails, also subtracted in the content width math.
     */
    public final int avatarSize;
    public final int textMargin;
    public final fi.g_2 bindingLazy;
    /**
     * Holds the StaticLayout built by the last bindRecord; it is used only there, to find where
     * the last line starts.
     */
    public StaticLayout layout;
    /**
     * Set in onFinishInflate; bindRecord throws UninitializedPropertyAccessException while it is
     * still null.
     */
    public RequestManager requestManager;
    /**
     * Used for the pre-wrap in bindRecord, so its font and size must match the content TextView,
     * or the predicted line breaks differ from the drawn ones.
     */
    public TextPaint textPaint;
    /**
     * Zero until the first bindRecord; onMeasure measures the content view at exactly this width.
     */
    public int contentWidth;

    private final ActivityLogItemBinding getBinding() {
        return (ActivityLogItemBinding) bindingLazy.a();
    }

    public final void bindRecord(ActivityNotice data, String time) {
        String id = data.getId();
        // A null or blank id returns before any view is touched, so a recycled row keeps its
        // previous content.
        if (id == null || kotlin.text.StringsKt.isBlank(id)) {
            return;
        }
        int zeroValue = AvatarLoaderKt.ZERO_VALUE;
        RequestManager requestManager = this.requestManager;
        if (requestManager == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("requestManager");
            throw null;
        }
        String thumbnail = data.getThumbnail();
        ImageView imageView = getBinding().activityLogThumb;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "binding.activityLogThumb");
        AvatarLoaderKt.loadImageWithTransform(requestManager, thumbnail, R.drawable.placeholder_circle, new com.bumptech.glide.load.resource.bitmap.CircleCrop(), imageView);
        TextView textView = getBinding().content;
        SpannableString spannableString = new SpannableString(time);
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE; the span covers the whole time string.
        spannableString.setSpan(new ForegroundColorSpan(colorSecondary), 0, spannableString.length(), 33);
        ThumbnailItem extraRecord = data.getExtraRecord();
        String title = extraRecord != null ? extraRecord.getTitle() : null;
        // A non-blank title gets a trailing space, so "Song" becomes "Song " and is highlighted
        // only if the formatted text contains it with that space.
        String str = "";
        if (!(title == null || kotlin.text.StringsKt.isBlank(title))) {
            str = title + " ";
        }
        String displayName = "";
        UserBase user = data.getUser();
        // A null user and a user with a null display name both give an empty name; the comment
        // content below follows the same rule.
        if (user != null && (displayName = user.getDisplayName()) == null) {
            displayName = "";
        }
        String content = "";
        Comment2 extraComment = data.getExtraComment();
        if (extraComment != null && (content = extraComment.getContent()) == null) {
            content = "";
        }
        SpannableString buildHighlightedText;
        // Each type picks a string resource, its format arguments and the parts to highlight;
        // paired types such as 10 and 11 share one branch and choose the resource by the exact
        // type.
        switch (data.getType()) {
            case 1:
                buildHighlightedText = buildHighlightedText(ViewUtils.getString(this, R.string.activity_log_comment_record, str, displayName, content), str, displayName);
                break;
            case 2:
                buildHighlightedText = buildHighlightedText(ViewUtils.getString(this, R.string.activity_log_like_comment, displayName, content), displayName);
                break;
            case 3:
                buildHighlightedText = buildHighlightedText(ViewUtils.getString(this, R.string.activity_log_unlike_comment, displayName, content), displayName);
                break;
            case 10:
            case 11:
                buildHighlightedText = buildHighlightedText(ViewUtils.getString(this, data.getType() == 10 ? R.string.activity_log_like_record : R.string.activity_log_unlike_record, str, displayName), str, displayName);
                break;
            case 20:
            case 21:
                buildHighlightedText = buildHighlightedText(ViewUtils.getString(this, data.getType() == 20 ? R.string.activity_log_bookmark_record : R.string.activity_log_unbookmark_record, str, displayName), str, displayName);
                break;
            case 30:
            case 31:
                buildHighlightedText = buildHighlightedText(ViewUtils.getString(this, data.getType() == 30 ? R.string.activity_log_follow_user : R.string.activity_log_unfollow_user, displayName), displayName);
                break;
            case 40:
                StringBuilder sb2 = new StringBuilder();
                sb2.append("Bạn đã gửi tặng bản thu");
                // The title is added only when non-blank, with a leading space before it.
                sb2.append(!kotlin.text.StringsKt.isBlank(str) ? " " + str : "");
                sb2.append(" đến ");
                sb2.append(displayName);
                buildHighlightedText = buildHighlightedText(sb2.toString(), str, displayName);
                break;
            case 50:
                ThumbnailItem extraRecord1 = data.getExtraRecord();
                String recordTitle = extraRecord1 != null ? extraRecord1.getTitle() : null;
                String duetTitle = "";
                // Unlike the other cases, the duet title carries a leading space instead of a
                // trailing one, and that spaced form is what gets highlighted.
                if (!(recordTitle == null || kotlin.text.StringsKt.isBlank(recordTitle))) {
                    duetTitle = " " + recordTitle;
                }
                buildHighlightedText = buildHighlightedText(ViewUtils.getString(this, R.string.activity_log_invite_duet, displayName, duetTitle), duetTitle, displayName);
                break;
            case 51:
                buildHighlightedText = buildHighlightedText(ViewUtils.getString(this, R.string.activity_log_join_duet, str, displayName), str, displayName);
                break;
            default:
                // Unknown types give empty text, so the row shows only a space and the time.
                buildHighlightedText = new SpannableString("");
                break;
        }
        // The time is first joined with a space; the newline form below replaces this only when
        // the time does not fit.
        SpannableStringBuilder append = new SpannableStringBuilder(buildHighlightedText).append(" ").append(spannableString);
        // Based on the screen width, not this view's width. Example: screen 1080 minus padding
        // 32+32 gives 1016. Minus avatar 120 and 2×24 margin gives 848. Minus 120+24 more with a
        // record thumbnail gives 704, otherwise minus 24 gives 824.
        int availableWidth = (Dimens.screenWidth - getPaddingLeft()) - getPaddingRight();
        int avatarSize = this.avatarSize;
        int margin = availableWidth - avatarSize - (this.textMargin * 2);
        ImageView imageView2 = getBinding().recordThumb;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView2, "binding.recordThumb");
        // isNotGone counts INVISIBLE as present, so an invisible record thumbnail still takes
        // width from the text.
        this.contentWidth = margin - (ViewUtils.isNotGone(imageView2) ? this.avatarSize + this.textMargin : this.textMargin);
        StaticLayout.Builder newInstance = StaticLayout.Builder.obtain(append, 0, append.length(), this.textPaint, this.contentWidth);
        // Line spacing is copied from the content view so the predicted wrap matches the view's
        // own.
        StaticLayout build = newInstance.setIncludePad(false).setLineSpacing(getBinding().content.getLineSpacingExtra(), getBinding().content.getLineSpacingMultiplier()).build();
        this.layout = build;
        kotlin.jvm.internal.Intrinsics.checkNotNull(build);
        StaticLayout staticLayout2 = this.layout;
        kotlin.jvm.internal.Intrinsics.checkNotNull(staticLayout2);
        // Text from the start of the last wrapped line to the end.
        CharSequence lastLine = append.subSequence(build.getLineStart(staticLayout2.getLineCount() - 1), append.length());
        // Move the time to its own line when it does not fit on the last line
        if (!kotlin.text.StringsKt.contains(kotlin.text.StringsKt.trim(lastLine), spannableString, false)) {
            // The newline version is not laid out again; the layout field keeps the space version.
            append = new SpannableStringBuilder(buildHighlightedText).append("\n").append(spannableString);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(append, "{\n                Spanna…ppend(time)\n            }");
        }
        textView.setText(append);
    }

    /**
     * One listener is set on the children through ViewUtils; a null listener fails the parameter
     * check first.
     */
    public final void setComponentClickListener(View.OnClickListener onClickListener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickListener, "componentClickListener");
        ViewUtils.setChildrenClickListener(this, onClickListener);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        // Glide request manager obtained for this view; it must be set before bindRecord runs.
        RequestManager requestManager = Glide.with(this);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requestManager, "with(this)");
        this.requestManager = requestManager;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int paddingLeft = getPaddingLeft();
        // Right edge of the content area in this view's own coordinates.
        int paddingRight = right - left - getPaddingRight();
        int paddingTop = getPaddingTop();

        ImageView imageView = getBinding().activityLogThumb;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "binding.activityLogThumb");
        ViewUtils.layoutTopLeft(imageView, paddingTop, paddingLeft);

        // Text starts one textMargin right of the avatar.
        int measuredWidth = paddingLeft + this.textMargin + getBinding().activityLogThumb.getMeasuredWidth();

        ImageView imageView2 = getBinding().recordThumb;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView2, "binding.recordThumb");
        if (ViewUtils.isNotGone(imageView2)) {
            ImageView imageView3 = getBinding().recordThumb;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView3, "binding.recordThumb");
            // Laid out before the text so recordThumb.getLeft() below reads its new position.
            ViewUtils.layoutTopRight(imageView3, paddingTop, paddingRight);
        }

        // Text no taller than the avatar is centered in the whole view height; e.g. height 200 and
        // text 80 give top 60. Taller text starts at the top padding.
        if (getBinding().content.getMeasuredHeight() <= getBinding().activityLogThumb.getMeasuredHeight()) {
            paddingTop = (getMeasuredHeight() / 2) - (getBinding().content.getMeasuredHeight() / 2);
        }

        TextView textView = getBinding().content;
        int left2 = measuredWidth;
        int top2 = paddingTop;
        int right2 = paddingRight;

        ImageView imageView4 = getBinding().recordThumb;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView4, "binding.recordThumb");
        if (ViewUtils.isNotGone(imageView4)) {
            // With a record thumbnail, the text stops two textMargins to its left.
            right2 = (getBinding().recordThumb.getLeft() - (this.textMargin * 2));
        }

        int bottom2 = getBinding().content.getMeasuredHeight() + paddingTop;

        textView.layout(left2, top2, right2, bottom2);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        ImageView imageView = getBinding().activityLogThumb;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "binding.activityLogThumb");
        int thumbSize = this.avatarSize;
        // 1073741824 is MeasureSpec.EXACTLY, so both thumbnails become avatarSize squares.
        ViewUtils.measureView(imageView, thumbSize, 1073741824, thumbSize, 1073741824);
        TextView textView = getBinding().content;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "binding.content");
        // Width is exactly contentWidth from the last bindRecord; height spec 0 is UNSPECIFIED, so
        // the text takes its natural height.
        ViewUtils.measureView(textView, this.contentWidth, 1073741824, 0, 0);
        ImageView imageView2 = getBinding().recordThumb;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView2, "binding.recordThumb");
        int recordThumbSize = this.avatarSize;
        ViewUtils.measureView(imageView2, recordThumbSize, 1073741824, recordThumbSize, 1073741824);
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(size, 1073741824);
        int paddingVertical = getPaddingTop() + getPaddingBottom();
        // Height is the taller of avatar and text plus vertical padding: avatar 120, text 150 and
        // padding 16+16 give 182.
        int max = Math.max(getBinding().activityLogThumb.getMeasuredHeight(), getBinding().content.getMeasuredHeight()) + paddingVertical;
        setMeasuredDimension(makeMeasureSpec, View.MeasureSpec.makeMeasureSpec(max, Integer.MIN_VALUE));
    }

    public ActivityLogItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        // Text size and the regular font resolved from the theme give the paint used for the
        // pre-wrap width check.
        textPaint.setTextSize(ViewUtils.getDimension(this, R.dimen.notification_displayed_text_size));
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.fontRegular, typedValue, true);
        textPaint.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(context, typedValue.resourceId));
        this.textPaint = textPaint;
        this.colorBody = ViewUtils.getThemeColor(this, R.attr.colorTextBody);
        this.colorSecondary = ViewUtils.getThemeColor(this, R.attr.colorTextSecondary);
        this.avatarSize = ViewUtils.getDimensionPixelSize(this, R.dimen.notification_avatar_size);
        this.textMargin = ViewUtils.getDimensionPixelSize(this, R.dimen.notification_text_margin);
        this.bindingLazy = b0.a_2.f(new ActivityLogBinder(this));
    }

    /**
     * Makes each highlight bold and body-colored at its first occurrence only, matched
     * case-sensitively; highlights not found are skipped. Example: "Lan liked your comment" with
     * "Lan" gets spans over 0 to 3.
     */
    public final SpannableString buildHighlightedText(String content, String... highlights) {
        SpannableString spannableString = new SpannableString(content);

        if (highlights.length == 0) {
            return spannableString;
        }
        for (String highlight : highlights) {
            // An empty highlight matches at index 0 and yields an empty span, as happens when the
            // title or name is empty.
            if (kotlin.text.StringsKt.contains(spannableString, highlight, false)) {
                int begin = kotlin.text.StringsKt.indexOf(spannableString, highlight, 0, false);
                Context context = getContext();
                Typeface typefaceBold = null;
                if (context != null) {
                    TypedValue typedValue = new TypedValue();
                    // The bold font is resolved again for each match; a missing context leaves it
                    // null.
                    context.getTheme().resolveAttribute(R.attr.fontBold, typedValue, true);
                    typefaceBold = androidx.core.content.res.ResourcesCompat.getFont(context, typedValue.resourceId);
                }
                spannableString.setSpan(new TypefaceSpan2(typefaceBold), begin, begin + highlight.length(), 33);
                spannableString.setSpan(new ForegroundColorSpan(colorBody), begin, begin + highlight.length(), 33);
            }
        }
        return spannableString;
    }
}

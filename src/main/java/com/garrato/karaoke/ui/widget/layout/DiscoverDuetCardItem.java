/*
 * Shows one duet record as a card in a swipe deck. bind fills the thumbnail, singer name and beat
 * title, and resets all playback visuals, so a reused card starts clean. The owner then drives the
 * card through the progress, play-state, marquee and fade setters. updateSwipeTag picks a tag
 * drawable from an integer 0 to 2 and stores that integer as the tag view's tag. onMeasure and
 * onLayout read that stored value back to size and place the tag, which ties the three methods to
 * the same value set. Children are measured and placed by hand rather than by FrameLayout's own
 * rules, and taps on the singer name go to the optional Callback.
 */
package com.garrato.karaoke.ui.widget.layout;

import kotlin.ranges.RangesKt;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import databinding.DiscoverDuetCardItemBinding;

import app.ui.binding.TrackClickListener;
import app.ui.binding.GenericClickListener;

import app.ui.callbacks.ActionClickListener;

import app.callback3.BoolEvent;
import app.callback3.ZeroSignal;

import app.duet.binding.DiscoverDuetCardItemBinder;

import app.transform.SwipeableSymmetricalCircularBarTransformation;

import app.model2.Beat;
import app.model2.KaraokeRecord;
import app.model2.UserBase;

import kotlin.jvm.internal.Intrinsics;

public final class DiscoverDuetCardItem extends FrameLayout {
    public static final int DEFAULT_VALUE;
    /**
     * May be null; taps on the name are ignored while it is.
     */
    public Callback callback;
    public final int paddingSize;
    public final int tagMargin;
    public final int buttonSize;
    public final Lazy binding;

    static {
        DEFAULT_VALUE = 0;
    }

    public interface Callback extends ZeroSignal, BoolEvent {}

    public DiscoverDuetCardItem(Context context, AttributeSet attr) {
        super(context, attr, 0);
        inflate(context, R.layout.item_card_discover_duet, this);
        setWillNotDraw(false);

        this.paddingSize = ViewUtils.getDimen(this, R.dimen.item_duet_card_padding);
        this.tagMargin = ViewUtils.getDimen(this, R.dimen.item_duet_card_tag_margin);
        this.buttonSize = ViewUtils.getDimen(this, R.dimen.item_duet_card_button_size);

        this.binding = LazyKt.lazy(new DiscoverDuetCardItemBinder(this));
    }

    private final DiscoverDuetCardItemBinding getBinding() { return (DiscoverDuetCardItemBinding) this.binding.getValue(); }

    public final void bind(KaraokeRecord record) {
        DiscoverDuetCardItemBinding binding = getBinding();
        // Records of type 2 show their cover image. All others show the singer's avatar, passed
        // through a transformation built from the name and the record's gradient.
        if (record.getType() == 2) {
            RoundedImageView.loadImage(binding.rivThumbnail, record.getImgCover(),
                    R.drawable.ic_thumb_card_discover_duet, true, null, 8);
        } else {
            // The singer's own avatar, or a placeholder when there is none.
            UserBase singer = record.getSinger();
            Object avatar = null;
            if (singer != null && !singer.isDefaultAvatar()) {
                avatar = singer.getAvatar();
            }
            // Also covers a missing singer and a getAvatar that returns null.
            if (avatar == null) {
                avatar = R.drawable.ic_visualize_avatar;
            }
            binding.rivThumbnail.loadImage(avatar, R.drawable.ic_thumb_card_discover_duet, true, request -> {
                // Only singers with a default avatar get their name drawn on the thumbnail.
                UserBase owner = record.getSinger();
                String name = null;
                if (owner != null && owner.isDefaultAvatar()) {
                    name = owner.getDisplayName();
                }
                return request.transform(new SwipeableSymmetricalCircularBarTransformation(name, record.getGradient()));
            });
        }
        UserBase singer = record.getSinger();
        StringBuilder builder = new StringBuilder().append('@');
        // With no singer, StringBuilder appends the text "null", so the label reads @null.
        binding.txtName.setText(builder.append(singer != null ? singer.getDisplayName() : null).toString());
        binding.txtName.setOfficialAccount(singer != null ? singer.isOfficial() : false);
        Beat beat = record.getBeat();
        binding.txtTitle.setText(beat != null ? beat.getTitle() : null);
        binding.txtTitle.setSelected(false);

        // Reset the playback state of the card.
        binding.rivThumbnail.animate().cancel();
        binding.rivThumbnail.setAlpha(1.0F);
        // The tag stays invisible until updateSwipeTag gives it an alpha.
        binding.vieTag.setAlpha(0.0F);
        binding.txtTitle.setSelected(false);
        binding.vieProgress.stopLoading();
        binding.vieProgress.setProgress(0.0F);
        // The button goes back to the play icon and its matching listener, undoing any earlier
        // setPlaying(true).
        binding.btnPlayPause.setOnClickListener(new TrackClickListener(1));
        binding.btnPlayPause.setImageResource(R.drawable.ic_swipe_play);
    }

    /**
     * The marquee set up in onFinishInflate scrolls only while the title is selected, so this call
     * starts and stops it.
     */
    public final void setTitleSelected(boolean selected) {
        getBinding().txtTitle.setSelected(selected);
    }

    public final void setProgressRunning(boolean running) {
        if (running) {
            getBinding().vieProgress.startLoading();
        } else {
            getBinding().vieProgress.stopLoading();
        }
    }

    /**
     * Each state swaps both the icon and the click listener, so the next tap acts on the state
     * being shown.
     */
    public final void setPlaying(boolean playing) {
        DiscoverDuetCardItemBinding binding = getBinding();
        if (playing) {
            binding.btnPlayPause.setImageResource(R.drawable.ic_swipe_pause);
            binding.btnPlayPause.setOnClickListener(new ActionClickListener(4, this));
        } else {
            binding.btnPlayPause.setImageResource(R.drawable.ic_swipe_play);
            binding.btnPlayPause.setOnClickListener(new GenericClickListener(4, this));
        }
    }

    public final void setProgress(float progress) {
        getBinding().vieProgress.setProgress(progress);
    }

    public final void fadeOutThumbnail() {
        getBinding().rivThumbnail.animate().alpha(0.0F).setDuration(500L).start();
    }

    public final void updateSwipeTag(Integer tag, float alpha) {
        try {
            DiscoverDuetCardItemBinding binding = getBinding();
            // The drawable is changed and a relayout requested only when a non-null tag differs
            // from the stored one. A null tag keeps the current drawable.
            if (!Intrinsics.areEqual(binding.vieTag.getTag(), tag) && tag != null) {
                binding.vieTag.setTag(tag);
                int background;
                switch (tag) {
                    case 0:
                        background = R.drawable.tag_swipe_skip;
                        break;
                    case 1:
                        background = R.drawable.tag_swipe_join;
                        break;
                    case 2:
                        background = R.drawable.tag_swipe_save;
                        break;
                    default:
                        // Values outside 0 to 2 throw, and the catch below rethrows this
                        // unchecked.
                        throw new Exception();
                }
                binding.vieTag.setBackgroundResource(background);
                // The tag's width and position depend on the tag value, so a new value needs a new
                // measure and layout pass.
                requestLayout();
            }
            // Alpha is applied on every call, clamped to the range 0 to 1: 1.4 becomes 1 and -0.2
            // becomes 0.
            binding.vieTag.setAlpha(RangesKt.coerceIn(alpha, 0f, 1f));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        UsernameTextView usernameTextView = getBinding().txtName;
        ViewUtils.setOnViewClickListener(usernameTextView, view -> {
            ZeroSignal callback = getCallback();
            if (callback != null) {
                callback.zeroOut();
            }
            return Unit.INSTANCE;
        });
        TextView textView = getBinding().txtTitle;
        // -1 repeats the marquee without limit.
        textView.setMarqueeRepeatLimit(-1);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        DiscoverDuetCardItemBinding binding = getBinding();
        int contentTop = 0;
        ViewUtils.placeView(binding.rivThumbnail, 0, contentTop);
        ViewUtils.placeView(binding.vieOverlay, 0, contentTop);

        int textLeft = this.paddingSize;
        // The title's bottom is set paddingSize above the card's bottom plus the font's descent,
        // so the baseline, not the descender line, sits paddingSize from the edge.
        contentTop = getMeasuredHeight() - this.paddingSize + (int) binding.txtTitle.getPaint().getFontMetrics().descent;
        ViewUtils.placeAtBottom(binding.txtTitle, contentTop, textLeft);
        // The name is stacked directly on top of the title.
        contentTop -= binding.txtTitle.getMeasuredHeight();
        ViewUtils.placeAtBottom(binding.txtName, contentTop, textLeft);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        ViewUtils.placeBottomRight(binding.btnPlayPause, height, width);
        // The button's measured size includes paddingSize on both sides, and the progress view is
        // inset by one paddingSize from the same corner, so the two share a centre. With a padding
        // of 16 and a button of 48, the button spans W-80 to W and the progress spans W-64 to
        // W-16.
        ViewUtils.placeBottomRight(binding.vieProgress, height - this.paddingSize, width - this.paddingSize);

        Object currentTag = binding.vieTag.getTag();
        // Tag 0 sits at the top-right margins, tag 1 is centred above the name, and tag 2 sits
        // at the top-left margins.
        if (Intrinsics.areEqual(currentTag, Integer.valueOf(0))) {
            int swipeLeft = this.tagMargin;
            int swipeRight = getMeasuredWidth() - this.tagMargin;
            ViewUtils.layoutTopRight(binding.vieTag, swipeLeft, swipeRight);
        } else if (Intrinsics.areEqual(currentTag, Integer.valueOf(1))) {
            int swipeLeft = (getMeasuredWidth() - binding.vieTag.getMeasuredWidth()) / 2;
            int swipeRight = binding.txtName.getTop() - this.tagMargin;
            ViewUtils.placeAtBottom(binding.vieTag, swipeRight, swipeLeft);
        } else if (Intrinsics.areEqual(currentTag, Integer.valueOf(2))) {
            int swipeLeft = this.tagMargin;
            int swipeRight = this.tagMargin;
            ViewUtils.placeView(binding.vieTag, swipeLeft, swipeRight);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // 1073741824 is MeasureSpec.EXACTLY
        DiscoverDuetCardItemBinding binding = getBinding();
        ViewUtils.measureView(binding.rivThumbnail, width, 1073741824, height, 1073741824);
        ViewUtils.measureView(binding.vieOverlay, width, 1073741824, height, 1073741824);

        // The join tag is wider than the skip and save tags.
        int tagWidth = (Intrinsics.areEqual(binding.vieTag.getTag(), Integer.valueOf(1)) ? width * 5 : width * 4) / 10;
        int tagHeight = tagWidth / 3;
        ViewUtils.measureView(binding.vieTag, tagWidth, 1073741824, tagHeight, 1073741824);

        ViewUtils.measureView(binding.btnPlayPause, this.paddingSize * 2 + this.buttonSize, 1073741824, this.paddingSize * 2 + this.buttonSize, 1073741824);

        ViewUtils.measureView(binding.vieProgress, this.buttonSize, 1073741824, this.buttonSize, 1073741824);

        // Leaves paddingSize at the left, between the text and the button, and at the right, plus
        // the button itself. A width of 360 with a padding of 16 and a button of 48 gives 264.
        int textWidth = (width - this.paddingSize * 3) - this.buttonSize;
        // Height mode 0 is unspecified, so each text view takes its natural height.
        ViewUtils.measureView(binding.txtName, textWidth, 1073741824, 0, 0);
        ViewUtils.measureView(binding.txtTitle, textWidth, 1073741824, 0, 0);

        setMeasuredDimension(width, height);
    }

    public final Callback getCallback() {
        return this.callback;
    }

    public final void setCallback(Callback callback) {
        this.callback = callback;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

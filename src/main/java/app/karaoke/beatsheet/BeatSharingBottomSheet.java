/*
 * Builds a share bottom sheet for one beat. It adds a header with the beat's thumbnail and title,
 * and a footer with bookmark and feedback rows, to what the ShareBottomSheet base supplies.
 * onCreate reads the beat from the fragment arguments and dismisses the sheet unless both the beat
 * and the base's share URL are present. Footer clicks report the tapped row's id through the
 * base's onItemSelected callback and then hide the sheet.
 */
package app.karaoke.beatsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.BeatFeedbackActivity;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

import app.media.AvatarLoaderKt;
import app.model2.Beat;
import app.ui.view.ViewUtils;
import kotlin.Unit;
import format.NumberFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import text.StringUtils;

/**
 * The beat field is filled from the arguments in onCreate. The header code asserts it is non-null,
 * so it has to be set before the header is built.
 */
public final class BeatSharingBottomSheet extends ShareBottomSheet {
    public static final int INITIAL_INDEX = 0;
    public Beat beat;

    @Override
    public View createHeaderView(LayoutInflater inflater, ViewGroup container) {
        // Each required child is looked up in turn, and i is updated to the id being sought first.
        // If a lookup returns null, the exception thrown at the end names that exact resource: a
        // layout without tvTitle fails with the resource name of R.id.tvTitle.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.layout_beat_sharing_header, container, false);
        int i = R.id.thumb;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.thumb);
        if (imageView != null) {
            i = R.id.tvTitle;
            EllipsizedTextView ellipsizedTextView = (EllipsizedTextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
            if (ellipsizedTextView != null) {
                LinearLayout linearLayout = (LinearLayout) inflate;
                int zeroValue = AvatarLoaderKt.ZERO_VALUE;
                // Glide is bound to this fragment, so the image request follows the fragment's
                // lifecycle rather than the activity's.
                RequestManager with = Glide.with(this);
                Intrinsics.checkNotNullExpressionValue(with, "with(this@BeatSharingBottomSheet)");
                Beat beat = this.beat;
                // checkNotNull throws a NullPointerException here instead of passing a null beat
                // on to the image loader.
                Intrinsics.checkNotNull(beat);
                // The thumbnail URL is loaded into the thumb view, with the small media
                // placeholder shown until it arrives, and 8 dp is converted to pixels for the
                // rounding.
                AvatarLoaderKt.loadRoundedImage(with, beat.getImgThumbnail(), R.drawable.placeholder_media_small, NumberFormatter.dpToPx(8.0f), imageView);
                Beat beat2 = this.beat;
                Intrinsics.checkNotNull(beat2);
                ellipsizedTextView.setText(beat2.getTitle());
                return linearLayout;
            }
        }
        // Reached only when thumb or tvTitle is missing; i then holds the id of the first child
        // that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public View createFooterView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.bottom_sheet_beat_share, container, false);
        // Same lookup pattern as the header: four children are checked in order, and i tracks the
        // current id for the error at the end.
        int i = R.id.ivBookmark;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivBookmark);
        if (imageView != null) {
            i = R.id.lytBookmark;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.lytBookmark);
            if (linearLayout != null) {
                i = R.id.lytFeedback;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.lytFeedback);
                if (linearLayout2 != null) {
                    i = R.id.tvBookmark;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvBookmark);
                    if (textView != null) {
                        LinearLayout linearLayout3 = (LinearLayout) inflate;
                        // Bookmark row handler. It tells the listener, if one is set, that
                        // lytBookmark was tapped and then closes the sheet; it does not change the
                        // bookmark itself.
                        final class BookmarkClickHandler extends Lambda implements Function1 {
                            @Override
                            public final Object invoke(Object o) {
                                View view = (View) o;
                                Function1 itemSelected = BeatSharingBottomSheet.this.onItemSelected;
                                if (itemSelected != null) {
                                    itemSelected.invoke(R.id.lytBookmark);
                                }
                                BeatSharingBottomSheet.this.hideSheet();
                                return Unit.INSTANCE;
                            }

                            public BookmarkClickHandler() {
                                super(1);
                            }
                        }
                        ViewUtils.setClickListener(linearLayout, new BookmarkClickHandler());
                        final class FeedbackClickHandler extends Lambda implements Function1 {
                            @Override
                            public final Object invoke(Object o) {
                                View view = (View) o;
                                Function1 itemSelected = BeatSharingBottomSheet.this.onItemSelected;
                                if (itemSelected != null) {
                                    itemSelected.invoke(R.id.lytFeedback);
                                }
                                // The feedback screen is started with the beat id, or null when no
                                // beat is held, plus a true flag. The listener is notified before
                                // the activity starts, and the sheet hides last.
                                Fragment fragment = BeatSharingBottomSheet.this;
                                int startIndex = BeatFeedbackActivity.START_INDEX;
                                Context context = fragment.getContext();
                                Beat beat = BeatSharingBottomSheet.this.beat;
                                fragment.startActivity(BeatFeedbackActivity.Launcher.createIntent(context, beat != null ? beat.getBeatId() : null, true));
                                BeatSharingBottomSheet.this.hideSheet();
                                return Unit.INSTANCE;
                            }

                            public FeedbackClickHandler() {
                                super(1);
                            }
                        }
                        ViewUtils.setClickListener(linearLayout2, new FeedbackClickHandler());
                        // i2 becomes 1 only for a non-null, bookmarked beat, and then the row
                        // offers to unbookmark. A null beat or an unbookmarked one leaves i2 at 0,
                        // and the row offers to bookmark.
                        Beat beat = this.beat;
                        int i2 = 0;
                        if (beat != null && beat.isBookmarked()) {
                            i2 = 1;
                        }
                        if (i2 != 0) {
                            imageView.setImageResource(R.drawable.ic_bs_unbookmark);
                            textView.setText(R.string.unbookmark_media);
                        } else {
                            imageView.setImageResource(R.drawable.ic_bs_bookmark);
                            textView.setText(R.string.bookmark_media);
                        }
                        return linearLayout3;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        boolean z = false;
        // The beat is read as a Parcelable under the "xBeat" key. Missing arguments or a missing
        // key leave it null.
        this.beat = arguments != null ? (Beat) arguments.getParcelable("xBeat") : null;
        Beat beat = this.beat;
        if (beat != null) {
            String shareUrl = this.shareUrl;
            // z becomes true only when there is a beat and shareUrl is neither null nor blank. For
            // example, a beat with a null shareUrl leaves z false, and the sheet dismisses.
            if (!(shareUrl == null || StringUtils.isBlank(shareUrl))) {
                z = true;
            }
        }
        if (z) {
            return;
        }
        // Nothing to show without a beat and a share URL.
        dismiss();
    }
}

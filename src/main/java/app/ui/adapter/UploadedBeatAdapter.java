/*
 * Paged RecyclerView adapter for a user's uploaded beats. The row layout depends on each beat's
 * censor status. Statuses 1 and 2 use an uploaded-beat row that shows title, rounded thumbnail, a
 * status line and a "more" action, and status 3 uses the shared BeatItem row. Clicks on the "more"
 * action go to actionListener with the row position and beat id, through BeatClickListener.
 */
package app.ui.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.RequestManager;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.BeatItem;

import app.binding.UploadedBeatBinding;
import app.callback3.IndexedHandler;
import format.NumberFormatter;
import app.media.AvatarLoaderKt;
import app.media.RecycledImageSpan;
import app.model2.Beat;
import app.presenter.StatusLifecycle;
import app.ui.view.ViewUtils;

public final class UploadedBeatAdapter extends PagedAdapter<Beat> {
    public final RequestManager imageLoader;
    /**
     * Receives "more" action clicks. It can stay null, in which case those clicks do nothing.
     */
    public IndexedHandler actionListener;

    public UploadedBeatAdapter(StatusLifecycle presenter, LinearLayoutManager viewManager, RequestManager imageLoader) {
        super(presenter, viewManager);
        this.imageLoader = imageLoader;
    }

    @Override
    public final int getViewType(int position) {
        // The view type equals the censor status for 1, 2 and 3. Any other status maps to -1, and
        // createItemHolder rejects that type with an exception.
        switch (items.get(position).getCensorStatus()) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            default:
                return -1;
        }
    }

    @Override
    public final RecyclerView.ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
            case 2: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_uploaded_beat, parent, false);
                // id of the first required child that could not be found
                int missingId = R.id.actionMore;
                ImageView actionMore = (ImageView) ViewBindings.findChildViewById(view, R.id.actionMore);
                if (actionMore != null) {
                    missingId = R.id.ivThumb;
                    ImageView ivThumb = (ImageView) ViewBindings.findChildViewById(view, R.id.ivThumb);
                    if (ivThumb != null) {
                        missingId = R.id.tvStatus;
                        TextView tvStatus = (TextView) ViewBindings.findChildViewById(view, R.id.tvStatus);
                        if (tvStatus != null) {
                            missingId = R.id.tvTitle;
                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                            if (tvTitle != null) {
                                var binding = new UploadedBeatBinding(
                                        (LinearLayout) view,
                                        actionMore,
                                        ivThumb,
                                        tvStatus,
                                        tvTitle
                                );
                                return new BeatViewHolder(binding);
                            }
                        }
                    }
                }
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 3: {
                var item = (BeatItem) ViewUtils.inflate(parent, R.layout.item_beat);
                return new BeatItemViewHolder(item);
            }
            default:
                throw new IllegalArgumentException("Unknown view type");
        }
    }

    @Override
    public final void bindItem(RecyclerView.ViewHolder holder, int position) {
        // Reads the beat's status again through getViewType. The holder cast below therefore
        // relies on the status being unchanged since the holder was created.
        switch (getViewType(position)) {
            case 1:
            case 2: {
                var item = (BeatViewHolder) holder;
                var beat = items.get(position);
                var binding = item.binding;

                binding.tvTitle.setText(beat.getTitle());
                // The thumbnail is given an 8 dp corner radius, converted to pixels.
                AvatarLoaderKt.loadRoundedImage(
                        imageLoader,
                        beat.getImgThumbnail(),
                        R.drawable.placeholder_media_small,
                        NumberFormatter.dpToPx(8f),
                        binding.ivThumb
                );

                // beat status
                switch (beat.getCensorStatus()) {
                    case 2: {
                        var textView = binding.tvStatus;
                        textView.setText(R.string.upload_beat_rejected_status);
                        textView.setTextColor(ContextCompat.getColor(
                                item.itemView.getContext(),
                                R.color.grayscale50
                        ));
                        ViewUtils.show(textView);
                        break;
                    }
                    case 1: {
                        var textView = binding.tvStatus;
                        var context = item.itemView.getContext();

                        var textIcon = ViewUtils.getString(
                                textView,
                                R.string.upload_beat_in_progress_status
                        );
                        // Two non-breaking spaces lead the text. The image span replaces only the
                        // first one, which draws the clock icon, and the second keeps a gap before
                        // the words.
                        var statusText = new SpannableStringBuilder("\u00A0\u00A0" + textIcon);
                        statusText.setSpan(
                                new RecycledImageSpan(
                                        context,
                                        R.drawable.ic_processing_clock
                                ),
                                0,
                                1,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                        textView.setText(statusText);
                        textView.setTextColor(ContextCompat.getColor(
                                context,
                                R.color.yellow100
                        ));
                        ViewUtils.show(textView);
                        break;
                    }
                }

                // bind action
                binding.actionMore.setOnClickListener(new BeatClickListener(
                        beat, this, position));
                break;
            }
            case 3: {
                var item = (BeatItemViewHolder) holder;
                var beat = items.get(position);
                item.item.bind(beat);
                // Status-3 rows use BeatItem's own bind and callback instead of the uploaded-beat
                // layout.
                item.item.setCallback(new BeatItemClickListener(this, beat));
                break;
            }
        }
    }

    @Override
    public final Object getItemKey(Beat i) {
        return i.getBeatId();
    }

    public final class BeatViewHolder extends RecyclerView.ViewHolder {

        public final UploadedBeatBinding binding;

        public BeatViewHolder(UploadedBeatBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class BeatItemViewHolder extends RecyclerView.ViewHolder {

        public final BeatItem item;

        public BeatItemViewHolder(BeatItem item) {
            super(item);
            this.item = item;
        }
    }
}

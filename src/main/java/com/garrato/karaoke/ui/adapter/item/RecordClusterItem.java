/*
 * Binds a clustered record into a vertical card: the thumbnail with a placeholder and overlay
 * loader, the singer's avatar and name with the official mark, and the beat title. bind does the
 * full refresh, while bindPayloads only resets the avatar frame when the first payload is 0. A tap
 * on the row, wired in onFinishInflate, goes to callback.onClick.
 */
package com.garrato.karaoke.ui.adapter.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.List;

import app.binding.RecordClusterItemViewBinding;
import app.model2.KaraokeRecord;
import app.model2.UserProfile2;
import app.ui.binding.RecordClusterItemBinder;
import app.ui.binding.RecordOverlayLoader;
import com.garrato.karaoke.R;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A record of a map cluster's list: its thumbnail, the singer's avatar and name, and the beat
 * title. A tap on the card goes to the callback.
 */
public final class RecordClusterItem extends LinearLayout {

    public interface Callback {
        void onClick();
    }

    public Callback callback;
    public final Lazy binding = LazyKt.lazy(new RecordClusterItemBinder(this));

    public RecordClusterItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    private RecordClusterItemViewBinding getBinding() {
        return (RecordClusterItemViewBinding) binding.getValue();
    }

    public final void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // The listener is installed once the children are inflated. callback is read on each tap,
        // so with a null callback the tap is ignored.
        setOnClickListener(view -> {
            if (callback != null) callback.onClick();
        });
    }

    public final void bind(KaraokeRecord record) {
        RecordClusterItemViewBinding b = getBinding();
        b.rivThumbnail.loadImage(record.getImgThumbnail(), R.drawable.placeholder_media_large, false, RecordOverlayLoader.INSTANCE);
        UserProfile2 singer = record.getSinger();
        b.aivAvatar.setAvatar(singer);
        // A missing singer or beat leaves the text null and the official mark off.
        b.txtName.setText(singer != null ? singer.getDisplayName() : null);
        b.txtName.setOfficialAccount(singer != null && singer.isOfficial());
        b.txtTitle.setText(record.getBeat() != null ? record.getBeat().getTitle() : null);
    }

    /** A payload list starting with 0 refreshes only the singer's avatar frame. */
    public final void bindPayloads(KaraokeRecord record, List<?> payloads) {
        // Only the first payload counts: [0] refreshes the frame, while [1, 0] or an empty list
        // does nothing. A null first entry fails equals rather than throwing.
        if (!payloads.isEmpty() && Integer.valueOf(0).equals(payloads.get(0))) {
            UserProfile2 singer = record.getSinger();
            getBinding().aivAvatar.setFrame(singer != null ? singer.getFrameId() : null);
        }
    }
}

/*
 * Fills one record row from a KaraokeRecord: thumbnail, singer or beat title, optional more
 * button, listen count, media type badge and a publish status line. The constructor resolves three
 * status colours once from the row's root view, and bind reuses them for every record the holder
 * shows. bind first sets the fields common to all records, then picks a status case that calls
 * setActionsEnabled, which turns the row's controls on or off and shows or hides the status text.
 * The more button, listen count and type badge are set in both directions, so a recycled holder
 * does not keep a previous record's state for them.
 */
package app.adapter.viewholder;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.garrato.karaoke.R;

import app.binding.ProfileDuetBinding;
import app.model2.Beat;
import app.model2.KaraokeRecord;
import app.model2.UserBase;
import app.records.RecordDataStatusKt;
import app.ui.view.ViewUtils;
import format.NumberFormatter;

public final class RecordViewHolder extends RecyclerView.ViewHolder {
    public final ProfileDuetBinding binding;
    /**
     * These colours are read once in the constructor. Error colour is used by cases 2, 4, 7 and 8,
     * processing by case 0, and tertiary by cases 1, 3, 5 and 6.
     */
    public final int colorError;
    public final int colorProcessing;
    public final int colorTertiary;

    public RecordViewHolder(ProfileDuetBinding profileDuetBinding) {
        super(profileDuetBinding.root);
        this.binding = profileDuetBinding;
        this.colorTertiary = ViewUtils.getColor(profileDuetBinding.root, R.color.item_card_text_tertiary);
        this.colorProcessing = ViewUtils.getColor(profileDuetBinding.root, R.color.item_record_text_status_processing);
        this.colorError = ViewUtils.getColor(profileDuetBinding.root, R.color.item_record_text_status_error);
    }

    /**
     * showSinger picks the singer's avatar and name over the beat title, and showMoreButton
     * controls the more button. The record's status ordinal selects one of the cases below. Any
     * other ordinal returns after the common fields, which leaves the status views as the previous
     * bind set them.
     */
    public final void bind(RequestManager requestManager, boolean showSinger, KaraokeRecord karaokeRecord, boolean showMoreButton) {
        ProfileDuetBinding profileDuetBinding = this.binding;
        // Storing the record as the tag makes it readable from itemView later.
        this.itemView.setTag(karaokeRecord);
        // The placeholder shows while the image loads, and the centre crop runs before the second
        // transform.
        requestManager.load(karaokeRecord.getImgThumbnail()).placeholder(R.drawable.placeholder_profile_wait_duet).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new s3.q(NumberFormatter.dpToPx(8.0f), NumberFormatter.dpToPx(8.0f), 0.0f, 0.0f)).into(profileDuetBinding.thumbnail);
        if (showSinger) {
            profileDuetBinding.avatar.setAvatar(karaokeRecord.getSinger());
            TextView titleText = profileDuetBinding.titleText;
            UserBase singer = karaokeRecord.getSinger();
            // A record without a singer sets null text, which clears the title instead of keeping
            // the last row's name.
            titleText.setText(singer != null ? singer.getDisplayName() : null);
        } else {
            TextView titleText = profileDuetBinding.titleText;
            Beat beat = karaokeRecord.getBeat();
            titleText.setText(beat != null ? beat.getTitle() : null);
        }
        if (showMoreButton) {
            ViewUtils.show(profileDuetBinding.moreButton);
        } else {
            ViewUtils.hide(profileDuetBinding.moreButton);
        }
        // A count of zero or less clears and hides the label. For example, 0 hides it, while 1200
        // is formatted by NumberFormatter and shown.
        if (karaokeRecord.getNumOfView() > 0) {
            profileDuetBinding.listenCount.setText(NumberFormatter.format(karaokeRecord.getNumOfView()));
            ViewUtils.show(profileDuetBinding.listenCount);
        } else {
            profileDuetBinding.listenCount.setText("");
            ViewUtils.hide(profileDuetBinding.listenCount);
        }
        // Type 1 shows the audio icon and type 2 shows the video icon. Any other type hides the
        // whole badge.
        switch (karaokeRecord.getType()) {
            case 1:
                profileDuetBinding.typeIcon.setImageResource(R.drawable.ic_duet_type_audio);
                ViewUtils.show(profileDuetBinding.typeLayout);
                break;
            case 2:
                profileDuetBinding.typeIcon.setImageResource(R.drawable.ic_duet_type_video);
                ViewUtils.show(profileDuetBinding.typeLayout);
                break;
            default:
                ViewUtils.hide(profileDuetBinding.typeLayout);
                break;
        }
        // The ordinal comes from the enum that toStatus returns, so reordering that enum changes
        // which case runs.
        switch (RecordDataStatusKt.toStatus(karaokeRecord).ordinal()) {
            // Cases 0, 1, 2, 4, 6, 7 and 8 disable the row's inner actions. They still keep the
            // root and overlay enabled when isHalfDuetAllowed is true, and each of them hides the
            // sing count and shows a status line.
            case 0:
                setActionsEnabled(false, RecordDataStatusKt.isHalfDuetAllowed(karaokeRecord));
                ViewUtils.hide(profileDuetBinding.singCount);
                profileDuetBinding.statusText.setText(ViewUtils.getString(this.itemView, R.string.status_processing));
                profileDuetBinding.statusText.setTextColor(this.colorProcessing);
                // Existing drawables are cleared before the start icon is set, and the icon is
                // then tinted with the same colour as the text.
                profileDuetBinding.statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                profileDuetBinding.statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_record_status_processing, 0, 0, 0);
                ViewUtils.tintText(profileDuetBinding.statusText, this.colorProcessing);
                return;
            case 1:
                setActionsEnabled(false, RecordDataStatusKt.isHalfDuetAllowed(karaokeRecord));
                ViewUtils.hide(profileDuetBinding.singCount);
                profileDuetBinding.statusText.setText(ViewUtils.getString(this.itemView, R.string.status_locked));
                profileDuetBinding.statusText.setTextColor(this.colorTertiary);
                profileDuetBinding.statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                profileDuetBinding.statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_record_status_locked, 0, 0, 0);
                ViewUtils.tintText(profileDuetBinding.statusText, this.colorTertiary);
                return;
            case 2:
                setActionsEnabled(false, RecordDataStatusKt.isHalfDuetAllowed(karaokeRecord));
                ViewUtils.hide(profileDuetBinding.singCount);
                profileDuetBinding.statusText.setText(ViewUtils.getString(this.itemView, R.string.status_rejected));
                profileDuetBinding.statusText.setTextColor(this.colorError);
                profileDuetBinding.statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                profileDuetBinding.statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_record_status_rejected, 0, 0, 0);
                ViewUtils.tintText(profileDuetBinding.statusText, this.colorError);
                return;
            // Private records keep actions enabled but then disable the join button. The status
            // text is shown again after setActionsEnabled(true) hid it.
            case 3:
                setActionsEnabled(true, false);
                ViewUtils.hide(profileDuetBinding.singCount);
                profileDuetBinding.joinButton.setEnabled(false);
                profileDuetBinding.statusText.setText(ViewUtils.getString(this.itemView, R.string.status_private));
                profileDuetBinding.statusText.setTextColor(this.colorTertiary);
                profileDuetBinding.statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                profileDuetBinding.statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_record_status_private, 0, 0, 0);
                ViewUtils.tintText(profileDuetBinding.statusText, this.colorTertiary);
                ViewUtils.show(profileDuetBinding.statusText);
                return;
            case 4:
                setActionsEnabled(false, RecordDataStatusKt.isHalfDuetAllowed(karaokeRecord));
                ViewUtils.hide(profileDuetBinding.singCount);
                profileDuetBinding.statusText.setText(ViewUtils.getString(this.itemView, R.string.status_failed));
                profileDuetBinding.statusText.setTextColor(this.colorError);
                profileDuetBinding.statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                profileDuetBinding.statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_record_status_rejected, 0, 0, 0);
                ViewUtils.tintText(profileDuetBinding.statusText, this.colorError);
                return;
            // Like the private case, this re-shows the status text that setActionsEnabled(true)
            // hid, but it leaves the join button enabled.
            case 5:
                setActionsEnabled(true, false);
                ViewUtils.hide(profileDuetBinding.singCount);
                profileDuetBinding.statusText.setText(ViewUtils.getString(this.itemView, R.string.status_unlisted));
                profileDuetBinding.statusText.setTextColor(this.colorTertiary);
                profileDuetBinding.statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                profileDuetBinding.statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_record_status_unlisted, 0, 0, 0);
                ViewUtils.tintText(profileDuetBinding.statusText, this.colorTertiary);
                ViewUtils.show(profileDuetBinding.statusText);
                return;
            // Uses the locked text with the hidden icon and the tertiary colour.
            case 6:
                setActionsEnabled(false, RecordDataStatusKt.isHalfDuetAllowed(karaokeRecord));
                ViewUtils.hide(profileDuetBinding.singCount);
                profileDuetBinding.statusText.setText(ViewUtils.getString(this.itemView, R.string.status_locked));
                profileDuetBinding.statusText.setTextColor(this.colorTertiary);
                profileDuetBinding.statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                profileDuetBinding.statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_record_status_hidden, 0, 0, 0);
                ViewUtils.tintText(profileDuetBinding.statusText, this.colorTertiary);
                return;
            // Both ordinals share the failed text and rejected icon, the same display as case 4.
            case 7:
            case 8:
                setActionsEnabled(false, RecordDataStatusKt.isHalfDuetAllowed(karaokeRecord));
                ViewUtils.hide(profileDuetBinding.singCount);
                profileDuetBinding.statusText.setText(ViewUtils.getString(this.itemView, R.string.status_failed));
                profileDuetBinding.statusText.setTextColor(this.colorError);
                profileDuetBinding.statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                profileDuetBinding.statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_record_status_rejected, 0, 0, 0);
                ViewUtils.tintText(profileDuetBinding.statusText, this.colorError);
                return;
            // Enables all actions, and setActionsEnabled hides the status text. The sing count
            // shows only when it is positive: for example, 3 shows the formatted 3 followed by the
            // fixed suffix, while 0 hides the count.
            case 9:
                setActionsEnabled(true, false);
                ViewUtils.show(profileDuetBinding.singCount);
                if (karaokeRecord.getNumOfDuetSing() > 0) {
                    profileDuetBinding.singCount.setText(NumberFormatter.format(karaokeRecord.getNumOfDuetSing()) + " lượt");
                    ViewUtils.show(profileDuetBinding.singCount);
                    return;
                }
                ViewUtils.hide(profileDuetBinding.singCount);
                return;
            // Unmatched ordinals change nothing beyond the common fields set above.
            default:
                return;
        }
    }

    /**
     * enabled turns on the thumbnail, title and join button and hides the status text. clickable
     * alone keeps only the root and overlay enabled, so (false, true) lets the row be tapped while
     * its inner controls stay disabled and the status shows.
     */
    public final void setActionsEnabled(boolean enabled, boolean clickable) {
        ProfileDuetBinding profileDuetBinding = this.binding;
        profileDuetBinding.root.setEnabled(enabled || clickable);
        profileDuetBinding.clickbait.setEnabled(enabled || clickable);
        profileDuetBinding.thumbnail.setEnabled(enabled);
        profileDuetBinding.titleText.setEnabled(enabled);
        profileDuetBinding.joinButton.setEnabled(enabled);
        if (enabled) {
            ViewUtils.hide(profileDuetBinding.statusText);
            return;
        }
        ViewUtils.show(profileDuetBinding.statusText);
    }
}

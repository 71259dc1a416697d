/*
 * Builds a MediaItemBinding for a MediaItem from the item and thirteen required child views looked
 * up by ID. The lookups are nested in a fixed order, and each runs only if every earlier one found
 * its view. i always holds the ID of the lookup in progress. A null result drops control past the
 * nesting to the end, where that ID's resource name becomes the NullPointerException message.
 * Nothing is cached, so every invoke repeats all thirteen searches and returns a new binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.MediaItem;
import com.garrato.karaoke.ui.widget.CircularProgressView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.TagTextView;

import androidx.viewbinding.ViewBindings;
import app.binding.MediaItemBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MediaItemBinder extends Lambda implements Function0 {

    public final MediaItem mediaItem;

    public MediaItemBinder(MediaItem mediaItem) {
        super(0);
        this.mediaItem = mediaItem;
    }

    @Override
    public final Object invoke() {
    	MediaItem mediaItem = this.mediaItem;

        // The constructor call below passes the views in lookup order after the root, so a new
        // view needs its own i assignment, a nested null check and a place in that call.
        int i = R.id.bgPlayer;
        // bgPlayer, vDivider and viewTouchPlayer are taken as plain Views, so their lookups can
        // fail only by returning null.
        View bgPlayer = ViewBindings.findChildViewById(mediaItem, R.id.bgPlayer);
        if (bgPlayer != null) {
            i = R.id.btnSing;
            TextView btnSing = (TextView) ViewBindings.findChildViewById(mediaItem, R.id.btnSing);
            if (btnSing != null) {
                i = R.id.cpbMedia;
                // Each cast throws ClassCastException if the found view has another type; null
                // passes every cast and is handled by the check after it.
                CircularProgressView cpbMedia = (CircularProgressView) ViewBindings.findChildViewById(mediaItem, R.id.cpbMedia);
                if (cpbMedia != null) {
                    i = R.id.icoDuet;
                    // icoDuet is cast to ImageView here, so the view with this ID must be an
                    // ImageView or a subclass of it.
                    ImageView icoDuet = (ImageView) ViewBindings.findChildViewById(mediaItem, R.id.icoDuet);
                    if (icoDuet != null) {
                        i = R.id.ivPlayMedia;
                        ImageView ivPlayMedia = (ImageView) ViewBindings.findChildViewById(mediaItem, R.id.ivPlayMedia);
                        if (ivPlayMedia != null) {
                            i = R.id.tagBeat;
                            TagTextView tagBeat = (TagTextView) ViewBindings.findChildViewById(mediaItem, R.id.tagBeat);
                            if (tagBeat != null) {
                                i = R.id.txtSelected;
                                TextView txtSelected = (TextView) ViewBindings.findChildViewById(mediaItem, R.id.txtSelected);
                                if (txtSelected != null) {
                                    i = R.id.txtSingCount;
                                    TextView txtSingCount = (TextView) ViewBindings.findChildViewById(mediaItem, R.id.txtSingCount);
                                    if (txtSingCount != null) {
                                        i = R.id.txtTone;
                                        EllipsizedTextView txtTone = (EllipsizedTextView) ViewBindings.findChildViewById(mediaItem, R.id.txtTone);
                                        if (txtTone != null) {
                                            i = R.id.txtUploadBy;
                                            TextView txtUploadBy = (TextView) ViewBindings.findChildViewById(mediaItem, R.id.txtUploadBy);
                                            if (txtUploadBy != null) {
                                                i = R.id.txtUserUpload;
                                                EllipsizedTextView txtUserUpload = (EllipsizedTextView) ViewBindings.findChildViewById(mediaItem, R.id.txtUserUpload);
                                                if (txtUserUpload != null) {
                                                    i = R.id.vDivider;
                                                    View vDivider = ViewBindings.findChildViewById(mediaItem, R.id.vDivider);
                                                    if (vDivider != null) {
                                                        i = R.id.viewTouchPlayer;
                                                        View viewTouchPlayer = ViewBindings.findChildViewById(mediaItem, R.id.viewTouchPlayer);
                                                        if (viewTouchPlayer != null) {
                                                            // Reached only when all thirteen views were found.
                                                            return new MediaItemBinding(mediaItem, bgPlayer, btnSing, cpbMedia, icoDuet, ivPlayMedia, tagBeat, txtSelected, txtSingCount, txtTone, txtUploadBy, txtUserUpload, vDivider, viewTouchPlayer);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if txtTone is missing, i was last set to R.id.txtTone and still holds it
        // here, since no later assignment ran.
        String resourceName = mediaItem.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}

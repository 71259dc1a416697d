/*
 * Binds a player time bar from an already-inflated RelativeLayout root and keeps only the duration
 * and position labels. bind first checks a chain of required views, then the position label, and
 * builds the binding only when every one is present.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.garrato.karaoke.R;

import androidx.viewbinding.ViewBinding;

public final class PlayerTimeBarBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView duration;
    @NonNull
    public final TextView position;

    public PlayerTimeBarBinding(@NonNull RelativeLayout root,
                                @NonNull TextView duration,
                                @NonNull TextView position) {
        this.root = root;
        this.duration = duration;
        this.position = position;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static PlayerTimeBarBinding bind(@NonNull View rootView) {
        // Set inside each lookup. Because || stops at the first null, the thrown message names
        // exactly that id, and the ids after it are never tried.
        int id;
        TextView duration;
        // Only duration is kept from this chain. The pause, play, progress and placeholder lookups
        // just confirm those views exist, but a layout lacking any of them still makes bind throw.
        if ((duration = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.duration)) == null
            || (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.exo_pause) == null
            || (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.exo_play) == null
            || (DefaultTimeBar) ViewBindings.findChildViewById(rootView, id = R.id.exo_progress) == null
            || (Space) ViewBindings.findChildViewById(rootView, id = R.id.placeholder) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
        }
        // Checked after the chain, so if a chain view and position are both missing, the message
        // names the chain view.
        TextView position = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.position);
        if (position == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
        return new PlayerTimeBarBinding((RelativeLayout) rootView, duration, position);
    }

}

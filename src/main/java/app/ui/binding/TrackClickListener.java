/*
 * Stores a kind value and reads it on each click; for kind 0 it also reads the static
 * RecordItemView.DEFAULT_VALUE into a local, and no other work is done for any kind.
 */
package app.ui.binding;

import android.view.View;

import com.garrato.karaoke.ui.widget.layout.DiscoverDuetCardItem;

public final class TrackClickListener implements View.OnClickListener {
    public final int kind;

    public TrackClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
        } else {
            int i3 = RecordItemView.DEFAULT_VALUE;
        }
    }
}

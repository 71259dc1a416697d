/*
 * Bare holder that keeps only the given item view and binds no data itself.
 */
package app.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderHolder extends RecyclerView.ViewHolder {

    public PlaceholderHolder(final View itemView) {
        super(itemView);
    }

}

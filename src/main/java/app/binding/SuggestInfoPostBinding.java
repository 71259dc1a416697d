/*
 * Inflates the suggestion-info row for a RecyclerView and keeps its one text view. If that child
 * is absent, it throws a NullPointerException naming txtSuggestInfo.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class SuggestInfoPostBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView suggestInfo;

    public SuggestInfoPostBinding(LinearLayout rootView, TextView suggestInfo) {
        this.rootView = rootView;
        this.suggestInfo = suggestInfo;
    }

    public static SuggestInfoPostBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        // The row is not attached to parent; the RecyclerView adds it itself, and parent only
        // provides layout params.
        View root = inflater.inflate(R.layout.item_suggest_info_post, parent, false);
        final TextView suggestInfo = (TextView) ViewBindings.findChildViewById(root, R.id.txtSuggestInfo);
        if (suggestInfo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.txtSuggestInfo)));
        }
        // The root must be a LinearLayout or this cast throws ClassCastException. The field
        // suggestInfo comes from the id txtSuggestInfo.
        return new SuggestInfoPostBinding(((LinearLayout) root), suggestInfo);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}

/*
 * Inflates the more-decoration item for a RecyclerView and keeps its tvMore text view. The root's
 * layout class is recorded in variant so getRoot can cast it back. A missing tvMore aborts
 * inflation with a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class MoreDecorationBinding implements ViewBinding {
    /** 0 when the root is a LinearLayout, otherwise a RelativeLayout. */
    public final int variant;
    public final ViewGroup rootView;

    public final AppCompatTextView tvMore;

    public MoreDecorationBinding(ViewGroup rootViewGroup, AppCompatTextView tvMore, int variant) {
        this.variant = variant;
        this.rootView = rootViewGroup;
        this.tvMore = tvMore;
    }

    public static MoreDecorationBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        // RecyclerView item views must not be attached at inflate time, so parent only supplies
        // layout params here.
        View root = inflater.inflate(R.layout.item_more_decoration, parent, false);
        final AppCompatTextView tvMore = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tvMore);
        if (tvMore == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvMore)));
        }
        // This always uses variant 1, matching the RelativeLayout cast; a root of any other class
        // throws ClassCastException here.
        return new MoreDecorationBinding(((RelativeLayout) root), tvMore, 1);
    }

    @Override
    public View getRoot() {
        switch (variant) {
            case 0:
                return (LinearLayout) rootView;
            default:
                return (RelativeLayout) rootView;
        }
    }
}

/*
 * Binds a followee list screen. bind looks up three required children of an already-inflated root
 * by id and hands them to the constructor, which stores each one under two field names. The root
 * is not looked up: it is cast to FolloweeLayout, so a root of another type fails with
 * ClassCastException only after all three child checks pass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.layout.FolloweeLayout;
import com.garrato.karaoke.ui.widget.recyclerview.PlaylistRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class FolloweeListBinding implements ViewBinding {

    @NonNull
    public final FolloweeLayout root;
    @NonNull
    public final PlaylistRecyclerView followeeList;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView title;
    /** The same views under their ids' names. */
    @NonNull
    public final PlaylistRecyclerView lstFollowee;
    @NonNull
    public final TextView txtMessage;
    @NonNull
    public final TextView txtTitle;

    public FolloweeListBinding(@NonNull FolloweeLayout root, @NonNull PlaylistRecyclerView followeeList, @NonNull TextView message, @NonNull TextView title) {
        this.root = root;
        this.followeeList = followeeList;
        this.message = message;
        this.title = title;
        // The id-named fields are aliases rather than copies: each pair points to one view object,
        // so a change made through either name shows on the other.
        this.lstFollowee = followeeList;
        this.txtMessage = message;
        this.txtTitle = title;
    }

    @Override
    @NonNull
    public FolloweeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FolloweeListBinding bind(@NonNull View rootView) {
        // Each lookup assigns this before it runs, so when a lookup returns null the exception
        // message names the id just tried. For example, a layout missing txtMessage gets past
        // lstFollowee and then throws with txtMessage's resource name, and txtTitle is never
        // looked up.
        int id;
        PlaylistRecyclerView followeeList;
        if ((followeeList = (PlaylistRecyclerView) ViewBindings.findChildViewById(rootView, id = R.id.lstFollowee)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
        }
        TextView message;
        if ((message = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.txtMessage)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
        }
        TextView title;
        if ((title = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.txtTitle)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
        }
        return new FolloweeListBinding((FolloweeLayout) rootView, followeeList, message, title);
    }

}

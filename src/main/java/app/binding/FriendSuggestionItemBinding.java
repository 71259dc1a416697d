/*
 * Binds an already inflated friend suggestion item. bind finds the follow button, avatar, name and
 * suggestion info views by id, then wraps them together with the item root. The lookups run in a
 * fixed order and stop at the first missing view, whose resource name goes into the thrown
 * NullPointerException.
 */
package app.binding;

import android.view.View;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.FriendSuggestionItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.imageview.ZoomableImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FriendSuggestionItemBinding implements ViewBinding {
    public final FriendSuggestionItem rootView;
    public final ZoomableImageView btnFollow;
    public final RoundedImageView avatar;
    public final UsernameTextView name;
    public final EllipsizedTextView suggestInfo;

    public FriendSuggestionItemBinding(FriendSuggestionItem rootView, ZoomableImageView btnFollow,
            RoundedImageView avatar, UsernameTextView name, EllipsizedTextView suggestInfo) {
        this.rootView = rootView;
        this.btnFollow = btnFollow;
        this.avatar = avatar;
        this.name = name;
        this.suggestInfo = suggestInfo;
    }

    /**
     * view must be the item root itself: only its children are searched. It is cast to
     * FriendSuggestionItem only after all four lookups succeed, so a root of the wrong type throws
     * ClassCastException rather than NullPointerException.
     */
    public static FriendSuggestionItemBinding bind(View view) {
        int id;
        // id is reassigned before each lookup, so the message below reports the last id tried.
        // With btnFollow and rivAvatar present but txtName absent, the message ends with the
        // resource name of txtName.
        id = R.id.btnFollow;
        ZoomableImageView btnFollow = (ZoomableImageView) ViewBindings.findChildViewById(view, id);
        if (btnFollow != null) {
            id = R.id.rivAvatar;
            RoundedImageView avatar = (RoundedImageView) ViewBindings.findChildViewById(view, id);
            if (avatar != null) {
                id = R.id.txtName;
                UsernameTextView name = (UsernameTextView) ViewBindings.findChildViewById(view, id);
                if (name != null) {
                    id = R.id.txtSuggestInfo;
                    EllipsizedTextView suggestInfo = (EllipsizedTextView) ViewBindings.findChildViewById(view, id);
                    if (suggestInfo != null) {
                        return new FriendSuggestionItemBinding(((FriendSuggestionItem) view), btnFollow, avatar, name, suggestInfo);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public FriendSuggestionItem getRoot() {
        return rootView;
    }
}

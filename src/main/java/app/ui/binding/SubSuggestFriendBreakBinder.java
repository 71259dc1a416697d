/*
 * Builds an ItemBreakSuggestFriendChildBinding for one suggested-friend item view by looking up
 * eight required children by ID in a fixed order, each lookup nested under the success of the one
 * before. viewId is set to each ID just before its lookup, so the exception thrown after the
 * nesting names the first missing view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.SubSuggestFriendBreakItem;
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView;
import com.garrato.karaoke.ui.widget.textview.BlinkTextView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

import androidx.viewbinding.ViewBindings;
import app.binding.ItemBreakSuggestFriendChildBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Implements Function0 through the Kotlin Lambda base, so it can be held and called as a
 * no-argument function; each invoke repeats all the lookups.
 */
public final class SubSuggestFriendBreakBinder extends Lambda implements Function0 {

    public final SubSuggestFriendBreakItem item;

    public SubSuggestFriendBreakBinder(SubSuggestFriendBreakItem item) {
        super(0);
        this.item = item;
    }

    @Override
    public final Object invoke() {
        SubSuggestFriendBreakItem item = this.item;
        // Setting viewId to the first ID covers a failure on the very first lookup.
        int viewId = R.id.aivAvatar;
        AvatarImageView aivAvatar = (AvatarImageView) ViewBindings.findChildViewById(item, R.id.aivAvatar);
        if (aivAvatar != null) {
            viewId = R.id.btnFollow;
            BlinkTextView btnFollow = (BlinkTextView) ViewBindings.findChildViewById(item, R.id.btnFollow);
            if (btnFollow != null) {
                viewId = R.id.txtFollowCount;
                TextView txtFollowCount = (TextView) ViewBindings.findChildViewById(item, R.id.txtFollowCount);
                if (txtFollowCount != null) {
                    viewId = R.id.txtName;
                    UsernameTextView txtName = (UsernameTextView) ViewBindings.findChildViewById(item, R.id.txtName);
                    if (txtName != null) {
                        viewId = R.id.txtSeparator;
                        TextView txtSeparator = (TextView) ViewBindings.findChildViewById(item, R.id.txtSeparator);
                        if (txtSeparator != null) {
                            viewId = R.id.txtSuggestInfo;
                            TextView txtSuggestInfo = (TextView) ViewBindings.findChildViewById(item, R.id.txtSuggestInfo);
                            if (txtSuggestInfo != null) {
                                viewId = R.id.txtViewCount;
                                TextView txtViewCount = (TextView) ViewBindings.findChildViewById(item, R.id.txtViewCount);
                                if (txtViewCount != null) {
                                    viewId = R.id.vieLine;
                                    // vieLine is fetched as a plain View, so its type in the
                                    // layout is not constrained.
                                    View vieLine = ViewBindings.findChildViewById(item, R.id.vieLine);
                                    if (vieLine != null) {
                                        // Arguments follow the lookup order after the root; four
                                        // children are typed TextView, so the constructor's order
                                        // must be matched by position, not by type.
                                        return new ItemBreakSuggestFriendChildBinding(item, aivAvatar, btnFollow, txtFollowCount, txtName, txtSeparator, txtSuggestInfo, txtViewCount, vieLine);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with txtSeparator absent, the first four lookups succeed and viewId stays at
        // R.id.txtSeparator, whose full resource name is appended to the message.
        String resourceName = item.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

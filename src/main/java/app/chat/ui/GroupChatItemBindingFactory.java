/*
 * Builds an ItemGroupChatBinding for a GroupChatItem by finding nine required child views inside
 * the item, which is also the binding's root. The lookups run in a fixed order and stop at the
 * first missing view. The id being looked up is kept in a variable so the failure message can name
 * the view that was not found. It is packaged as a no-argument Kotlin function, so a holder can
 * call invoke to produce the binding.
 */
package app.chat.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.binding.ItemGroupChatBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.chat.GroupChatItem;
import com.garrato.karaoke.ui.widget.LevelView;
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView;
import com.garrato.karaoke.ui.widget.textview.FitContentTextView;
import com.garrato.karaoke.ui.widget.textview.FitUsernameTextView;

import kotlin.jvm.internal.Lambda;

public final class GroupChatItemBindingFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * This is the view searched for children, and it is also passed to the binding as its root.
     */
    public final GroupChatItem item;

    public GroupChatItemBindingFactory(GroupChatItem groupChatItem) {
        super(0);
        this.item = groupChatItem;
    }

    /**
     * Returns the finished binding or throws NullPointerException for the first missing id. A view
     * found under the right id but of the wrong class fails at its cast with ClassCastException
     * instead.
     */
    @Override
    public final Object invoke() {
        GroupChatItem groupChatItem = this.item;
        // i is set before each lookup, so when a lookup returns null it still holds the failing
        // id. For example, if txtName is absent, the message ends with the resource name of
        // R.id.txtName.
        int i = R.id.aivAvatar;
        View view = ViewBindings.findChildViewById(groupChatItem, R.id.aivAvatar);
        if (view != null) {
            AvatarImageView avatarImageView = (AvatarImageView) view;
            i = R.id.btnLike;
            view = ViewBindings.findChildViewById(groupChatItem, R.id.btnLike);
            if (view != null) {
                AppCompatTextView btnLike = (AppCompatTextView) view;
                i = R.id.icoReply;
                view = ViewBindings.findChildViewById(groupChatItem, R.id.icoReply);
                if (view != null) {
                    AppCompatImageView icoReply = (AppCompatImageView) view;
                    i = R.id.levelView;
                    view = ViewBindings.findChildViewById(groupChatItem, R.id.levelView);
                    if (view != null) {
                        LevelView levelView = (LevelView) view;
                        i = R.id.txtContent;
                        view = ViewBindings.findChildViewById(groupChatItem, R.id.txtContent);
                        if (view != null) {
                            FitContentTextView txtContent = (FitContentTextView) view;
                            i = R.id.txtHyperlink;
                            view = ViewBindings.findChildViewById(groupChatItem, R.id.txtHyperlink);
                            if (view != null) {
                                FitContentTextView txtHyperlink = (FitContentTextView) view;
                                i = R.id.txtName;
                                view = ViewBindings.findChildViewById(groupChatItem, R.id.txtName);
                                if (view != null) {
                                    FitUsernameTextView txtName = (FitUsernameTextView) view;
                                    i = R.id.txtTime;
                                    view = ViewBindings.findChildViewById(groupChatItem, R.id.txtTime);
                                    if (view != null) {
                                        TextView txtTime = (TextView) view;
                                        i = R.id.vieBound;
                                        // vieBound is not cast; it goes to the binding as a plain
                                        // View in the last position.
                                        view = ViewBindings.findChildViewById(groupChatItem, R.id.vieBound);
                                        if (view != null) {
                                            return new ItemGroupChatBinding(groupChatItem, avatarImageView, btnLike, icoReply, levelView, txtContent, txtHyperlink, txtName, txtTime, view);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, because the success path returns from the
        // innermost branch.
        String resourceName = groupChatItem.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * One editor-action listener class that serves two roles, chosen by type. With type 0, target is a
 * GiftActivity, and the search action hides the keyboard and sends the search bar text to the
 * fragment of the current ViewPager page. With any other type, target is a Function3 that receives
 * every editor action, and the action is always reported as handled.
 */
package app.ui.callbacks;

import android.view.KeyEvent;
import android.widget.TextView;

import app.binding.GiftBinding;
import app.feed.FollowerListFragment;
import app.feed.FollowingFragment;
import com.garrato.karaoke.ui.activity.GiftActivity;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int type;
    public final Object target;

    public EditorActionListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean handled = true;
        switch(type) {
            case 0:
                {
                    GiftActivity it = (GiftActivity) target;
                    int page = GiftActivity.DEFAULT_PAGE;
                    Intrinsics.checkNotNullParameter(it, "");
                    // EditorInfo.IME_ACTION_SEARCH has the value 3, so only the search key runs a
                    // search; any other action returns false, which leaves the action to the
                    // system's default handling.
                    if (actionId == 3) {
                        it.hideKeyboard();
                        // Page 0 searches through FollowingFragment and page 1 through
                        // FollowerListFragment; any other page does nothing but still returns
                        // true.
                        int currentItem = it.getBinding().viewPager.getCurrentItem();
                        if (currentItem != 0) {
                            if (currentItem == 1) {
                                FollowerListFragment followersFragment = it.getFollowersFragment();
                                // If the fragment is null, the search is skipped with no message.
                                if (followersFragment != null) {
                                    followersFragment.applyKeyword(it.getBinding().searchBar.getText().toString());
                                }
                            }
                        } else {
                            FollowingFragment friendsFragment = it.getFriendsFragment();
                            if (friendsFragment != null) {
                                friendsFragment.search(it.getBinding().searchBar.getText().toString());
                            }
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            default:
                {
                    // If the target is not a Function3 in this branch, the cast throws
                    // ClassCastException.
                    Function3 action = (Function3) target;
                    Intrinsics.checkNotNullParameter(action, "$action");
                    Intrinsics.checkNotNullExpressionValue(view, "view");
                    action.invoke(view, actionId, event);
                    return true;
                }
        }
    }
}

/*
 * Page listener that writes the selected page's user id into the search field and places the
 * cursor after its last character.
 */
package app.ui.callbacks;

import androidx.viewpager.widget.ViewPager;

import com.garrato.karaoke.ui.activity.ProfileFollowActivity;
import com.garrato.karaoke.ui.widget.edittext.EllipsizedHintEditText;

import databinding.ActivityProfileFollowBinding;

public final class ProfileFollowPageListener2 extends ViewPager.SimpleOnPageChangeListener {

    public final ProfileFollowActivity activity;

    public ProfileFollowPageListener2(ProfileFollowActivity activity2) {
        super();
        this.activity = activity2;
    }

    @Override
    public final void onPageSelected(int position) {
        // position indexes getPageUserIds directly, so the array needs one entry per page. A null
        // entry fails at length().
        String id = this.activity.getPageUserIds()[position];
        EllipsizedHintEditText input = this.activity.getBinding3().edtSearch;
        input.setText(id);
        input.setSelection(id.length());
    }
}

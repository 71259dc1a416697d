/*
 * Bottom sheet of avatar actions on a profile: view avatar, change avatar, choose frame and view
 * frame. Which rows appear depends on whether the profile is the viewer's own ("is_myself") and
 * whether frame info exists ("has_frame_info"). Every row gets a click listener built with an
 * integer and this sheet. onActionSelected starts as the shared no-op callback, so it can be
 * invoked without a null check.
 */
package app.sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import app.ui.binding.HomeClickListener;
import app.ui.callbacks.ClickDispatcher;
import app.ui.callbacks.ClickHandler;
import app.ui.callbacks.MultiClickListener;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileAvatarSheet extends BaseBottomSheet {
    public static final int DEFAULT_INDEX = 0;

    public Function1<? super Integer, Unit> onActionSelected = DefaultIntCallback.INSTANCE;

    /**
     * Set once an option has been chosen on this sheet.
     */
    public boolean optionSelected;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_profile_avatar, container, false);
        int missingId = R.id.pickChangeAvatar;
        LinearLayout pickChangeAvatar = (LinearLayout) ViewBindings.findChildViewById(view, R.id.pickChangeAvatar);
        if (pickChangeAvatar != null) {
            missingId = R.id.pickChooseFrame;
            LinearLayout pickChooseFrame = (LinearLayout) ViewBindings.findChildViewById(view, R.id.pickChooseFrame);
            if (pickChooseFrame != null) {
                missingId = R.id.pickViewAvatar;
                LinearLayout pickViewAvatar = (LinearLayout) ViewBindings.findChildViewById(view, R.id.pickViewAvatar);
                if (pickViewAvatar != null) {
                    missingId = R.id.pickViewFrame;
                    LinearLayout pickViewFrame = (LinearLayout) ViewBindings.findChildViewById(view, R.id.pickViewFrame);
                    if (pickViewFrame != null) {
                        LinearLayout root = (LinearLayout) view;

                        Bundle args = getArguments();
                        // Without arguments the sheet assumes the user's own profile: isMyself is
                        // true and hasFrameInfo is false, so the change-avatar and choose-frame
                        // rows stay and view-frame is hidden.
                        boolean isMyself = args != null ? args.getBoolean("is_myself") : true;

                        Bundle args2 = getArguments();
                        boolean hasFrameInfo = args2 != null ? args2.getBoolean("has_frame_info") : false;

                        // On the user's own profile view-frame is hidden. On another user's
                        // profile the editing rows are hidden, and view-frame is shown only with
                        // frame info; otherwise it keeps the visibility set in the layout.
                        if (isMyself) {
                            ViewUtils.hide(pickViewFrame);
                        } else {
                            if (hasFrameInfo) {
                                ViewUtils.show(pickViewFrame);
                            }
                            ViewUtils.hide(pickChangeAvatar);
                            ViewUtils.hide(pickChooseFrame);
                        }

                        // All four rows get listeners, including those hidden above.
                        pickViewAvatar.setOnClickListener(new ClickDispatcher(4, this));
                        pickChangeAvatar.setOnClickListener(new MultiClickListener(3, this));
                        pickChooseFrame.setOnClickListener(new HomeClickListener(1, this));
                        pickViewFrame.setOnClickListener(new ClickHandler(2, this));

                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}

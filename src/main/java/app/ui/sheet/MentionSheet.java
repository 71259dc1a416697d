/*
 * Builds the content of a bottom sheet that shows a user's avatar and name and offers profile and
 * mention rows. Four child views are looked up in order, and the first missing one ends the build
 * with a NullPointerException naming its ID. The user comes from the "profile" parcelable in the
 * arguments. The avatar is loaded through Glide with the root's context, and both rows get click
 * listeners whether or not a profile was found.
 */
package app.ui.sheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.media.AvatarLoaderKt;
import app.model2.UserBase;
import app.model2.UserProfile2;
import app.sheet.BaseBottomSheet;
import app.ui.callbacks.ClickRouter;
import app.ui.callbacks.ViewClickListener;

import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

import com.bumptech.glide.Glide;

import com.bumptech.glide.RequestManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bottom sheet showing a chat user's avatar and name with profile and mention actions.
 */
public final class MentionSheet extends BaseBottomSheet {

    public static final int NO_ID = 0;

    public interface MentionListener {
        void onViewProfile();
        void onMentionClick();
    }

    public MentionListener listener;

    @Override
    public final View createContentView(LayoutInflater inflater,
                                        ViewGroup container,
                                        Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(com.garrato.karaoke.R.layout.bottom_sheet_chat_mention, container, false);
        // Updated before each lookup so the error at the end names the view that was not found.
        int missingId = com.garrato.karaoke.R.id.rivAvatar;
        RoundedImageView rivAvatar = (RoundedImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, com.garrato.karaoke.R.id.rivAvatar);
        if (rivAvatar != null) {
            missingId = com.garrato.karaoke.R.id.rowMention;
            View rowMention = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, com.garrato.karaoke.R.id.rowMention);
            if (rowMention != null) {
                missingId = com.garrato.karaoke.R.id.rowProfile;
                View rowProfile = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, com.garrato.karaoke.R.id.rowProfile);
                if (rowProfile != null) {
                    missingId = com.garrato.karaoke.R.id.txtName;
                    UsernameTextView txtName = (UsernameTextView) androidx.viewbinding.ViewBindings.findChildViewById(root,
                            com.garrato.karaoke.R.id.txtName);
                    if (txtName != null) {
                        // The root is returned as the sheet content, so the layout must have a
                        // LinearLayout at its root.
                        View content = (LinearLayout) root;
                        Bundle args = getArguments();
                        // With no arguments or no profile, the avatar and name stay as inflated
                        // from the layout.
                        if (args != null) {
                            UserProfile2 profile = (UserProfile2) args.getParcelable("profile");
                            if (profile != null) {
                                Context context = content.getContext();
                                Intrinsics.checkNotNullExpressionValue(context, "root.context");
                                // The request manager comes from the root view's context and is
                                // passed with the profile and target view to the avatar loader.
                                RequestManager requestManager = Glide.with(context);
                                Intrinsics.checkNotNullExpressionValue(requestManager, "with(context)");
                                AvatarLoaderKt.loadAvatar(requestManager, profile, rivAvatar);
                                txtName.setText(profile.getDisplayName());
                                txtName.setOfficialAccount(profile.isOfficial());
                            }
                        }
                        // Both listeners are attached even when no profile was loaded; each is
                        // built with 3 and this sheet.
                        rowProfile.setOnClickListener(new ClickRouter(3, this));
                        rowMention.setOnClickListener(new ViewClickListener(3, this));
                        Intrinsics.checkNotNullExpressionValue(content, "inflate(inflater, contai\u2026        }\n\n        }.root");
                        return content;
                    }
                }
            }
        }
        // Reached only after a failed lookup; the full resource name goes into the exception
        // message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

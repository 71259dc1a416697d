/*
 * Shows a share bottom sheet for a user profile, with a header naming the user and a footer of
 * profile actions that depend on whose profile it is. onCreate reads the profile and the isMyself
 * flag from the fragment arguments, and createHeaderView and createFooterView later read those
 * fields. The footer offers edit-info for the user's own profile, or report and block for anyone
 * else. Edit and block pass the tapped view id to the inherited onItemSelected callback, report
 * starts ReportUserActivity, and each of them then closes the sheet. When shareUrl is blank,
 * onViewCreated hides the share options, leaving only these views.
 */
package app.karaoke.beatsheet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.binding.FragmentBinding;
import app.binding.LayoutBsHeaderBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.ReportUserActivity;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

import app.media.AvatarLoaderKt;

import app.model2.UserBase;
import app.model2.UserProfile2;

import app.ui.view.ViewUtils;

public final class ProfileSharingBottomSheet extends ShareBottomSheet {
    /**
     * Parcelable read from the "xProfile" argument; when it is null the sheet is dismissed and
     * createHeaderView returns null.
     */
    public UserProfile2 profile;
    /**
     * Read from the "xIsMyself" argument, false when the argument or the whole arguments bundle is
     * missing; it picks the footer branch.
     */
    public boolean isMyself;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final View createHeaderView(LayoutInflater inflater, ViewGroup container) {
        String url = this.shareUrl;
        // The header is only built when there is a link to share and a profile to show.
        if (url != null && !kotlin.text.StringsKt.isBlank(url) && this.profile != null) {
            LayoutBsHeaderBinding headerBinding = LayoutBsHeaderBinding.inflate(inflater, container);
            LayoutBsHeaderBinding layoutBsHeaderBinding = headerBinding;
            EllipsizedTextView tvSubTitle = layoutBsHeaderBinding.subtitle;
            // The subtitle is hidden, so the header shows only the avatar and display name.
            ViewUtils.hide(tvSubTitle);
            // Glide.with(this) ties the avatar request to this fragment's lifecycle.
            RequestManager requestManager = Glide.with(this);
            UserProfile2 userProfile2 = this.profile;
            ImageView imageView = layoutBsHeaderBinding.thumb;
            AvatarLoaderKt.loadAvatar(requestManager, userProfile2, imageView);
            TextView textView = layoutBsHeaderBinding.title;
            UserBase userBase = this.profile;
            textView.setText(userBase.getDisplayName());
            LinearLayout root = headerBinding.getRoot();
            return root;
        }
        return null;
    }

    @Override
    public final View createFooterView(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToParent false and returned as is; the cast at the end expects the
        // layout root to be a LinearLayout.
        View view = inflater.inflate(R.layout.bottom_sheet_profile_share, container, false);
        // id2 always holds the id being looked up, so when a lookup fails the thrown exception
        // names that view. For example, if ivBlock is absent, id2 is R.id.ivBlock when the chain
        // falls through.
        int id2 = R.id.block;
        LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.block);
        if (linearLayout != null) {
            LinearLayout block = linearLayout;
            id2 = R.id.editInfo;
            LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.editInfo);
            if (linearLayout2 != null) {
                LinearLayout editInfo = linearLayout2;
                id2 = R.id.ivBlock;
                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivBlock);
                if (imageView != null) {
                    ImageView ivBlock = imageView;
                    id2 = R.id.ivEditInfo;
                    // ivEditInfo and tvEditInfo are only checked to exist; their values are not
                    // used afterwards.
                    ImageView it = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivEditInfo);
                    if (it != null) {
                        id2 = R.id.report;
                        LinearLayout linearLayout3 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.report);
                        if (linearLayout3 != null) {
                            LinearLayout report = linearLayout3;
                            id2 = R.id.tvBlock;
                            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvBlock);
                            if (textView != null) {
                                TextView tvBlock = textView;
                                id2 = R.id.tvEditInfo;
                                TextView it2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvEditInfo);
                                if (it2 != null) {
                                    LinearLayout root = (LinearLayout) view;
                                    // Only the views for the chosen branch are made visible here:
                                    // editInfo for one's own profile, report and block otherwise.
                                    if (this.isMyself) {
                                        ViewUtils.show(editInfo);
                                        ViewUtils.setClickAction(editInfo, new kotlin.jvm.functions.Function1() {
                                            @Override
                                            public Object invoke(Object clicked) {
                                                // The callback is optional; with none set, the tap
                                                // only closes the sheet.
                                                kotlin.jvm.functions.Function1 listener = onItemSelected;
                                                if (listener != null) {
                                                    listener.invoke(R.id.editInfo);
                                                }
                                                hideSheet();
                                                return kotlin.Unit.INSTANCE;
                                            }
                                        });
                                    } else {
                                        ViewUtils.show(report);
                                        ViewUtils.show(block);
                                        ViewUtils.setClickAction(report, new kotlin.jvm.functions.Function1() {
                                            @Override
                                            public Object invoke(Object clicked) {
                                                Fragment fragment = ProfileSharingBottomSheet.this;
                                                Context context = fragment.getContext();
                                                UserBase user = profile;
                                                // A null profile gives a null "user_id" extra; the
                                                // activity is still started.
                                                String userId = user != null ? user.getUserId() : null;
                                                Intent intent = new Intent(context, ReportUserActivity.class);
                                                intent.putExtra("user_id", userId);
                                                fragment.startActivity(intent);
                                                hideSheet();
                                                return kotlin.Unit.INSTANCE;
                                            }
                                        });
                                        UserProfile2 userProfile2 = this.profile;
                                        // A missing profile counts as not blocking, so the block
                                        // label and icon are shown.
                                        boolean isBlocking = userProfile2 != null && userProfile2.isBlocking();
                                        ImageView imageView2 = ivBlock;
                                        Context context = imageView2.getContext();
                                        // The label and icon reflect the state at the time the
                                        // footer is built; the click handler below does not update
                                        // them.
                                        if (isBlocking) {
                                            tvBlock.setText("Bỏ chặn người dùng này");
                                            imageView2.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_bs_unblock));
                                        } else {
                                            tvBlock.setText("Chặn người dùng này");
                                            imageView2.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_bs_block));
                                        }
                                        ViewUtils.setClickAction(block, new kotlin.jvm.functions.Function1() {
                                            @Override
                                            public Object invoke(Object clicked) {
                                                // The sheet does not block or unblock here; it hands
                                                // R.id.block to the listener, which must act on the
                                                // current isBlocking state itself.
                                                kotlin.jvm.functions.Function1 listener = onItemSelected;
                                                if (listener != null) {
                                                    listener.invoke(R.id.block);
                                                }
                                                ProfileSharingBottomSheet.this.hideSheet();
                                                return kotlin.Unit.INSTANCE;
                                            }
                                        });
                                    }
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required child lookup above returns null; getResourceName turns id2
        // into a readable name for the message.
        String resourceName = view.getResources().getResourceName(id2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        boolean myself;
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // The cast relies on the argument being a UserProfile2; a missing key leaves profile null.
        this.profile = arguments != null ? (UserProfile2) arguments.getParcelable("xProfile") : null;
        if (this.profile == null) {
            // dismiss() does not stop this method, so isMyself is still read and set below.
            dismiss();
        }
        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            // Missing key falls back to false, treating the profile as someone else's.
            myself = arguments2.getBoolean("xIsMyself", false);
        } else {
            myself = false;
        }
        this.isMyself = myself;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Same blank check as createHeaderView, so a blank link both skips the header and hides
        // the share options.
        String url = this.shareUrl;
        // Without a link to share, the share content is dropped and hidden.
        if (url == null || kotlin.text.StringsKt.isBlank(url)) {
            releaseViews();
            // When the base binding is null, the share options are left as they are.
            FragmentBinding sheetBinding = this.binding;
            if (sheetBinding != null) {
                View contentView = sheetBinding.lytShareOptions.getRoot();
                if (contentView != null) {
                    ViewUtils.hide(contentView);
                }
            }
        }
    }
}

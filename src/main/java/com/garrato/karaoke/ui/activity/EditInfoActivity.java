/*
 * Lets the user edit their profile: avatar, avatar frame, display name, username and cover image.
 * onCreate needs a profile and a cover in the launching intent, fills the views from them and
 * wires click callbacks. Those callbacks open other screens, whose results come back through
 * onActivityResult by request code and update the held profile and the views. A cropped avatar
 * path is kept in pendingAvatarPath and handed to the presenter, which answers through showTrack,
 * showMessage, showError and onRetry. On back, a newly chosen cover URL is returned to the caller
 * as the activity result.
 */
package com.garrato.karaoke.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import app.api2.MusicApi;
import binding.EditInfoBinding;
import app.ui.callbacks.EditInfoBackClick;
import app.ui.callbacks.EditInfoCoverClickAction;
import app.ui.callbacks.EditInfoDisplayNameAction;
import app.ui.callbacks.EditInfoOpenCoverAction;
import app.ui.callbacks.EditInfoShowFrameDialog;
import app.ui.callbacks.EditInfoUsernameClick;
import app.ui.callbacks.ProfileCopyNicknameClick;
import dagger.internal.Preconditions;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.EditInfoPresenterImpl;
import com.garrato.karaoke.ui.widget.imageview.AspectRatioImageView;
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView;
import com.garrato.karaoke.ui.widget.textview.BlinkTextView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import app.di.component.AppComponent;
import app.debug.OptionDialogFragment;
import app.debug.PopupDialogFragment;
import app.image.ImageRequestManager;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import imageloader.ImageLoader;
import app.media.AvatarLoaderKt;
import app.media.MediaTypes;
import app.model2.UserBase;
import app.model2.UserProfile2;
import app.presenter.ScreenView;
import app.social.ProfileRepository;
import app.ui.view.ViewUtils;
import app.util.ToastUtil;
import app.callback2.ShareDialogView;

import java.net.UnknownHostException;

public final class EditInfoActivity extends BaseActivity implements ShareDialogView {

    public static final int NO_RESULT_CODE = 0;
    /**
     * Built on the first getValue, so the image loader is bound to this activity only when a cover
     * is actually loaded; onCreate and the cover result share this one instance.
     */
    public final Lazy rqManager = LazyKt.lazy(new Function0<ImageRequestManager>() {
        @Override
        public ImageRequestManager invoke() {
            return ImageLoader.with(EditInfoActivity.this);
        }
    });

    /**
     * Cover image from the launching intent; onCreate finishes the activity when it is absent.
     */
    public String cover;
    /**
     * Set only when a new cover arrives under request 55; a non-null value is what makes
     * onBackPressed hand it back to the caller.
     */
    public String coverUrl;
    /**
     * Assigned in onCreate from the intent; each read throws an uninitialized-property exception
     * while it is unset.
     */
    public UserBase profile;
    /**
     * Path of the cropped avatar waiting to be saved, with empty meaning none; showError offers
     * the retry dialog only while it is non-empty.
     */
    public String pendingAvatarPath = "";

    public ScreenView presenter;

    /**
     * Throws rather than returning null when called before onCreate has created the presenter.
     */
    public final ScreenView getPresenter() {
        ScreenView screenView = this.presenter;
        if (screenView != null) {
            return screenView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The media picker gets the first chance at every result; when it recognises one it
        // returns true, the picked image URI goes on to the crop screen, and the branches below
        // are skipped.
        if (MediaTypes.MediaPicker.handleActivityResult(requestCode, resultCode, intent, new Function1<Uri, Unit>() {
            @Override
            public Unit invoke(Uri uri) {
                Intrinsics.checkNotNullParameter(uri, "uri");
                EditInfoActivity editInfoActivity = EditInfoActivity.this;
                // The cropped image comes back to this same method under request code 33.
                editInfoActivity.startActivityForResult(CropImageActivity.Launcher.newIntent(editInfoActivity, uri, 1f, true), 33);
                return Unit.INSTANCE;
            }
        })) {
            return;
        }
        // Request codes: 11 username, 22 display name, 33 cropped avatar, 44 avatar frame, 55 cover
        if (requestCode == 11) {
            // -1 is Activity.RESULT_OK; a cancelled edit or a missing intent leaves the profile
            // unchanged and shows no toast.
            if (resultCode != -1 || intent == null) {
                return;
            }
            String stringExtra = intent.getStringExtra("username");
            if (stringExtra == null) {
                return;
            }
            UserBase userBase = this.profile;
            if (userBase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("profile");
                throw null;
            }
            userBase.setUsername(stringExtra);
            ((EditInfoBinding) getBinding()).txtUsername.setText(stringExtra);
            // A username now exists, so the create prompt gives way to the username text, the
            // reverse of what onCreate shows for a blank one.
            ViewUtils.show(((EditInfoBinding) getBinding()).txtUsername);
            ViewUtils.hide(((EditInfoBinding) getBinding()).txtCreateNick);
        } else if (requestCode != 22) {
            if (requestCode == 33) {
                if (resultCode != -1 || intent == null) {
                    return;
                }
                // The path is not written to the profile here; it is kept in pendingAvatarPath and
                // passed to the presenter, and the outcome arrives later through showTrack or
                // showError.
                Uri uri = (Uri) intent.getParcelableExtra("xCroppedImgUri");
                if (uri != null) {
                    String path = uri.getPath();
                    if (path != null) {
                        this.pendingAvatarPath = path;
                        getPresenter().showToast(path);
                        return;
                    }
                    return;
                }
                return;
            } else if (requestCode == 44) {
                // Runs for any result code, not only OK, passing the profile's current frame id to
                // the presenter's showDialog.
                ScreenView presenter = getPresenter();
                UserBase userBase2 = this.profile;
                if (userBase2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profile");
                    throw null;
                }
                presenter.showDialog(userBase2.getFrameId());
                return;
            } else if (requestCode != 55 || resultCode != -1 || intent == null) {
                return;
            } else {
                String stringExtra2 = intent.getStringExtra("x_cover_url");
                if (stringExtra2 == null) {
                    return;
                }
                // Remembered so onBackPressed can return it, and shown in imvCover straight away.
                this.coverUrl = stringExtra2;
                ImageRequestManager requestManager = (ImageRequestManager) this.rqManager.getValue();
                Intrinsics.checkNotNullExpressionValue(requestManager, "rqManager");
                AspectRatioImageView aspectRatioImageView = ((EditInfoBinding) getBinding()).imvCover;
                Intrinsics.checkNotNullExpressionValue(aspectRatioImageView, "binding.imvCover");
                AvatarLoaderKt.loadImageWithPlaceholder(requestManager, stringExtra2, 0, aspectRatioImageView);
                return;
            }
        } else if (resultCode != -1 || intent == null) {
            return;
        } else {
            String stringExtra3 = intent.getStringExtra("display_name");
            if (stringExtra3 == null) {
                return;
            }
            UserBase userBase3 = this.profile;
            if (userBase3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("profile");
                throw null;
            }
            userBase3.setDisplayName(stringExtra3);
            ((EditInfoBinding) getBinding()).txtDisplayName.setText(stringExtra3);
        }
        // Reached only by the username (11) and display name (22) branches, since every other path
        // returns first.
        ToastUtil.show(R.string.profile_edit_successfully);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // unit serves as a null check: it is set when an extra is present and null otherwise.
        Unit unit;
        super.onCreate(bundle);
        setContentView(((EditInfoBinding) getBinding()).root);
        setupFullScreen();
        AppComponent appComponent = ZkApp.Companion.getAppComponent();
        MusicApi musicApi;
        // The presenter is built and attached before the intent extras are checked, so it exists
        // even when the activity then finishes.
        this.presenter = new EditInfoPresenterImpl(new ProfileRepository(Preconditions.checkNotNullFromComponent(appComponent.getAccountStore()), musicApi = appComponent.musicApi()));
        // Registered as a lifecycle observer and given this activity as its view, so its answers
        // arrive in the show methods below.
        getLifecycle().addObserver(getPresenter());
        getPresenter().attachPresenter(this);
        UserBase userBase = (UserBase) getIntent().getParcelableExtra("extra_profile");
        if (userBase != null) {
            this.profile = userBase;
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // Without a profile there is nothing to edit, so the screen closes; the same happens just
        // below for a missing cover.
        if (unit == null) {
            finish();
            return;
        }
        String stringExtra = getIntent().getStringExtra("extra_cover");
        if (stringExtra != null) {
            this.cover = stringExtra;
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            finish();
            return;
        }
        EditInfoBinding editInfoBinding = (EditInfoBinding) getBinding();
        editInfoBinding.avatar.setAvatar(this.profile);
        ImageRequestManager requestManager = (ImageRequestManager) this.rqManager.getValue();
        Intrinsics.checkNotNullExpressionValue(requestManager, "rqManager");
        String str = this.cover;
        AspectRatioImageView imvCover = ((EditInfoBinding) getBinding()).imvCover;
        Intrinsics.checkNotNullExpressionValue(imvCover, "binding.imvCover");
        AvatarLoaderKt.loadImageWithPlaceholder(requestManager, str, 0, imvCover);
        TextView textView = editInfoBinding.txtDisplayName;
        UserBase userBase1 = this.profile;
        if (userBase1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profile");
            throw null;
        }
        textView.setText(userBase1.getDisplayName());
        UserBase userBase2 = this.profile;
        if (userBase2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profile");
            throw null;
        }
        String username = userBase2.getUsername();
        // A null or whitespace-only username shows the create-nickname prompt in place of the
        // username text; onActivityResult reverses this once a username is set.
        if (username == null || StringsKt.isBlank(username)) {
            ViewUtils.hide(editInfoBinding.txtUsername);
            ViewUtils.show(editInfoBinding.txtCreateNick);
        } else {
            TextView textView2 = editInfoBinding.txtUsername;
            UserBase userBase3 = this.profile;
            if (userBase3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("profile");
                throw null;
            }
            textView2.setText(userBase3.getUsername());
            ViewUtils.show(editInfoBinding.txtUsername);
            ViewUtils.hide(editInfoBinding.txtCreateNick);
        }
        EditInfoBinding editInfoBinding2 = (EditInfoBinding) getBinding();
        // Each callback object holds this activity, except the username copy action, which gets
        // the binding.
        ViewUtils.setOnClick(editInfoBinding2.btnBack, new EditInfoBackClick(this));
        ViewUtils.setOnClick(editInfoBinding2.avatar, new EditInfoShowFrameDialog(this));
        ViewUtils.setOnClick(editInfoBinding2.txtDisplayName, new EditInfoDisplayNameAction(this));
        ViewUtils.setOnClick(editInfoBinding2.txtCreateNick, new EditInfoUsernameClick(this));
        ViewUtils.setOnClick(editInfoBinding2.txtUsername, new ProfileCopyNicknameClick(editInfoBinding2));
        ViewUtils.setOnClick(editInfoBinding2.flChooseCover, new EditInfoOpenCoverAction(this));
        ViewUtils.setOnClick(editInfoBinding2.tvChooseCover, new EditInfoCoverClickAction(this));
    }

    @Override
    public final void showTrack(UserProfile2 userProfile2) {
        Intrinsics.checkNotNullParameter(userProfile2, "profile");
        this.profile = userProfile2;
        ((EditInfoBinding) getBinding()).avatar.setAvatar(userProfile2);
        ToastUtil.show(R.string.profile_edit_successfully);
    }

    @Override
    public final void showError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        // A missing host is reported as no connection; any other error opens a dialog only while
        // an avatar path is pending, and is otherwise ignored.
        if (th instanceof UnknownHostException) {
            ToastUtil.show(R.string.no_connection);
        } else if (!(this.pendingAvatarPath.length() > 0)) {
        } else {
            OptionDialogFragment inform = PopupDialogFragment.Factory.newInstance(true, R.drawable.ic_info_fill, R.string.profile_update_avatar_fail, R.string.profile_retry_update_avatar, R.string.profile_retry, R.string.profile_skip, null, false, false, true);
            // When the dialog hides, the current pendingAvatarPath is passed to the presenter's
            // showToast again.
            inform.onHide = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    EditInfoActivity.this.getPresenter().showToast(EditInfoActivity.this.pendingAvatarPath);
                    return Unit.INSTANCE;
                }
            };
            // Showing the dialog empties pendingAvatarPath, so a further error while it stays
            // empty opens no second dialog.
            inform.onShow = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    EditInfoActivity.this.pendingAvatarPath = "";
                    return Unit.INSTANCE;
                }
            };
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            inform.showDialog(supportFragmentManager, null);
        }
    }

    @Override
    public final void showFailure(Throwable error) {
        // Nothing is shown for this failure.
    }

    @Override
    public final void showMessage(String str) {
        UserBase userBase = this.profile;
        if (userBase != null) {
            userBase.setFrameId(str);
            ((EditInfoBinding) getBinding()).avatar.setFrame(userBase.getFrameId());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("profile");
            throw null;
        }
    }

    @Override
    public final void onBackPressed() {
        // A cover URL goes back with RESULT_OK only when a new cover was picked; otherwise no
        // result is set and the caller sees the default cancelled result.
        if (this.coverUrl != null) {
            Intent intent = new Intent();
            intent.putExtra("x_cover_url", this.coverUrl);
            setResult(-1, intent);
        }
        finishToMain();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        // Only the request code and grant results are forwarded; permissions is checked for null
        // but not passed on.
        MediaTypes.MediaPicker.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public final void onRetry() {
        // Drops any pending avatar path before asking the presenter to close the screen.
        this.pendingAvatarPath = "";
        getPresenter().closeScreen();
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent; onCreate attaches the root through setContentView.
        View inflate = getLayoutInflater().inflate(R.layout.activity_edit_info, null, false);
        // id always holds the view being looked up, so the exception at the end names the first
        // required view missing from the layout; ivCamera is checked for presence but not kept in
        // the binding.
        int id = R.id.avatar;
        AvatarImageView avatarImageView = (AvatarImageView) ViewBindings.findChildViewById(inflate, id);
        if (avatarImageView != null) {
            id = R.id.btnBack;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, id);
            if (imageView != null) {
                id = R.id.flChooseCover;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, id);
                if (frameLayout != null) {
                    id = R.id.frameAvatar;
                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, id);
                    if (frameLayout2 != null) {
                        id = R.id.imvCover;
                        AspectRatioImageView aspectRatioImageView = (AspectRatioImageView) ViewBindings.findChildViewById(inflate, id);
                        if (aspectRatioImageView != null) {
                            id = R.id.ivCamera;
                            if (((ImageView) ViewBindings.findChildViewById(inflate, id)) != null) {
                                id = R.id.tvChooseCover;
                                BlinkTextView blinkTextView = (BlinkTextView) ViewBindings.findChildViewById(inflate, id);
                                if (blinkTextView != null) {
                                    id = R.id.txtCreateNick;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);
                                    if (textView != null) {
                                        id = R.id.txtDisplayName;
                                        EllipsizedTextView ellipsizedTextView = (EllipsizedTextView) ViewBindings.findChildViewById(inflate, id);
                                        if (ellipsizedTextView != null) {
                                            id = R.id.txtUsername;
                                            EllipsizedTextView ellipsizedTextView2 = (EllipsizedTextView) ViewBindings.findChildViewById(inflate, id);
                                            if (ellipsizedTextView2 != null) {
                                                return new EditInfoBinding((LinearLayout) inflate, avatarImageView, imageView, frameLayout, frameLayout2, aspectRatioImageView, blinkTextView, textView, ellipsizedTextView, ellipsizedTextView2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}

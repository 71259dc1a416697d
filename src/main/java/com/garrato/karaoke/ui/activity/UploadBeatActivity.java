/*
 * Screen for submitting a beat: the user picks an audio file, a lyric file and a cover image,
 * types a title and a singer, and ticks the terms box before submitting. onCreate builds the
 * presenter, ties it to the lifecycle and wires every view. Picked files come back through
 * onActivityResult and go to the presenter. The presenter calls back through the MiniPlayerView
 * methods to fill in the file rows, drive the shared progress dialog and report success or
 * failure. Four booleans record what is ready, and updateSubmitButton recomputes the button's
 * opacity from them after each change.
 */
package com.garrato.karaoke.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import kotlin.LazyKt;
import format.NumberFormatter;
import app.ui.view.ViewUtils;
import app.util.ToastUtil;
import androidx.core.content.ContextCompat;
import app.click.ActionClickListener;
import app.click.ClickActionListener;
import app.click.NavigationClickListener;
import app.click.RequestClickListener;
import app.media.MediaTypes;
import media.RecordInfo;
import kotlin.Lazy;
import kotlin.Unit;
import app.presenter.ImageUploadView;
import app.debug.ProgressDialog;
import app.ui.callbacks.ClearThumbAction;
import app.ui.callbacks.FeedbackCheckedListener;
import app.ui.callbacks.ItemClickListener;
import app.ui.callbacks.UploadBeatBackClick;
import app.ui.callbacks.UploadBeatLinkSpan;
import app.ui.callbacks.UploadBeatSubmitClick;
import app.ui.callbacks.UploadBeatTextWatcher;
import app.binding.UploadBeatBinding;
import app.di.component.AppComponent;
import kotlin.jvm.functions.Function1;
import app.callback2.MiniPlayerView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.social.UploadPresenter;
import androidx.viewbinding.ViewBinding;
import app.model2.Beat;
import app.api2.SessionSettings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.UploadBeatPresenterImpl;
import com.garrato.karaoke.ui.widget.edittext.EllipsizedHintEditText;

public final class UploadBeatActivity extends BaseActivity implements MiniPlayerView {
    /**
     * Assigned in onCreate; read it through getPresenter, which throws if it is still unset.
     */
    public ImageUploadView presenter;
    /**
     * Set by showProgress, which fills in the audio row; read only by updateSubmitButton in this
     * class.
     */
    public boolean audioSelected;
    public boolean lyricSelected;
    public boolean titleFilled;
    /**
     * Holds MaxImageSizeProvider, so the remote config is first read when a picked image is
     * size-checked, and the same boxed Long is reused for every later pick.
     */
    public final Lazy maxImageSize;
    /**
     * One dialog instance is reused: onClose resets it to 0 and shows it, setVolume updates it,
     * and the callbacks that finish an upload dismiss it.
     */
    public ProgressDialog progressDialog;
    /**
     * Starts true, so at first only the audio, lyric and title flags keep the submit button dim.
     */
    public boolean termsAccepted;

    public UploadBeatActivity() {
        // LazyKt.lazy with no mode synchronizes the first computation, so the provider runs once
        // even if two threads read the value at the same time.
        this.maxImageSize = LazyKt.lazy(MaxImageSizeProvider.INSTANCE);
        this.progressDialog = new ProgressDialog();
        this.termsAccepted = true;
    }

    @Override
    public final void onImageUploaded() {
        this.progressDialog.dismiss();
        this.updateSubmitButton();
    }

    public final ImageUploadView getPresenter() {
        // Returns the field if set; otherwise the Kotlin helper throws
        // UninitializedPropertyAccessException naming "presenter", so the throw null after it is
        // never reached.
        ImageUploadView presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public final ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_upload_beat, null, false);
        // As in the other screens, id follows each lookup so the exception names the first child
        // view the layout lacks.
        int id = R.id.actionBack;
        AppCompatImageView actionBack = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.actionBack);
        if (actionBack != null) {
            id = R.id.btnClearAudio;
            AppCompatImageView btnClearAudio = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.btnClearAudio);
            if (btnClearAudio != null) {
                id = R.id.btnClearLyric;
                AppCompatImageView btnClearLyric = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.btnClearLyric);
                if (btnClearLyric != null) {
                    id = R.id.btnSubmit;
                    TextView btnSubmit = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.btnSubmit);
                    if (btnSubmit != null) {
                        id = R.id.cBox;
                        CheckBox cBox = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.cBox);
                        if (cBox != null) {
                            id = R.id.edtSinger;
                            EllipsizedHintEditText edtSinger = (EllipsizedHintEditText) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.edtSinger);
                            if (edtSinger != null) {
                                id = R.id.edtTitleSong;
                                EllipsizedHintEditText edtTitleSong = (EllipsizedHintEditText) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.edtTitleSong);
                                if (edtTitleSong != null) {
                                    id = R.id.imvClearThumb;
                                    AppCompatImageView imvClearThumb = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.imvClearThumb);
                                    if (imvClearThumb != null) {
                                        id = R.id.imvThumb;
                                        AppCompatImageView imvThumb = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.imvThumb);
                                        if (imvThumb != null) {
                                            id = R.id.imvUploadThumb;
                                            AppCompatImageView imvUploadThumb = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.imvUploadThumb);
                                            if (imvUploadThumb != null) {
                                                id = R.id.layoutUploadAudio;
                                                ConstraintLayout layoutUploadAudio = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.layoutUploadAudio);
                                                if (layoutUploadAudio != null) {
                                                    id = R.id.layoutUploadLyric;
                                                    ConstraintLayout layoutUploadLyric = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.layoutUploadLyric);
                                                    if (layoutUploadLyric != null) {
                                                        id = R.id.space;
                                                        Space space = (Space) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.space);
                                                        if (space != null) {
                                                            id = R.id.toolbar;
                                                            LinearLayout toolbar = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.toolbar);
                                                            if (toolbar != null) {
                                                                id = R.id.tvAudioFileSize;
                                                                AppCompatTextView tvAudioFileSize = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvAudioFileSize);
                                                                if (tvAudioFileSize != null) {
                                                                    id = R.id.tvAudioUpload;
                                                                    AppCompatTextView tvAudioUpload = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvAudioUpload);
                                                                    if (tvAudioUpload != null) {
                                                                        id = R.id.tvBeat;
                                                                        AppCompatTextView tvBeat = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvBeat);
                                                                        if (tvBeat != null) {
                                                                            id = R.id.tvLyric;
                                                                            AppCompatTextView tvLyric = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvLyric);
                                                                            if (tvLyric != null) {
                                                                                id = R.id.tvLyricFileSize;
                                                                                AppCompatTextView tvLyricFileSize = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvLyricFileSize);
                                                                                if (tvLyricFileSize != null) {
                                                                                    id = R.id.tvLyricUpload;
                                                                                    AppCompatTextView tvLyricUpload = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvLyricUpload);
                                                                                    if (tvLyricUpload != null) {
                                                                                        id = R.id.tvPicture;
                                                                                        AppCompatTextView tvPicture = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvPicture);
                                                                                        if (tvPicture != null) {
                                                                                            id = R.id.tvSinger;
                                                                                            AppCompatTextView tvSinger = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvSinger);
                                                                                            if (tvSinger != null) {
                                                                                                id = R.id.tvTerm;
                                                                                                TextView tvTerm = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvTerm);
                                                                                                if (tvTerm != null) {
                                                                                                    id = R.id.tvTitleSong;
                                                                                                    AppCompatTextView tvTitleSong = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvTitleSong);
                                                                                                    if (tvTitleSong != null) {
                                                                                                        return new UploadBeatBinding((LinearLayout) root, actionBack, btnClearAudio, btnClearLyric, btnSubmit, cBox, edtSinger, edtTitleSong, imvClearThumb, imvThumb, imvUploadThumb, layoutUploadAudio, layoutUploadLyric, tvAudioFileSize, tvAudioUpload, tvBeat, tvLyric, tvLyricFileSize, tvLyricUpload, tvTerm, tvTitleSong);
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
                    }
                }
            }
        }

        // Reached only when one of the lookups above returned null.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(((UploadBeatBinding) this.getBinding()).root);
        this.setupFullScreen();
        // The presenter gets the account store and the session store from the app-wide component;
        // Dagger's checkNotNullFromComponent throws if the session store comes back null.
        AppComponent appComponent = ZkApp.Companion.getAppComponent();
        SessionSettings settings = appComponent.getAccountStore();
        this.presenter = new UploadBeatPresenterImpl(new UploadPresenter(settings, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getSessionStore())));
        // The presenter is registered as a lifecycle observer and given this activity as its view
        // before any click listener exists, so no click can reach an unset presenter.
        this.getLifecycle().addObserver(this.getPresenter());
        this.getPresenter().attachPresenter(this);
        ((UploadBeatBinding) this.getBinding()).tvBeat.setText(this.buildRequiredLabel(this.getString(R.string.upload_beat_des)));
        ((UploadBeatBinding) this.getBinding()).tvLyric.setText(this.buildRequiredLabel(this.getString(R.string.upload_beat_lyric_des)));
        ((UploadBeatBinding) this.getBinding()).tvTitleSong.setText(this.buildRequiredLabel(this.getString(R.string.upload_beat_title_song_input)));
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and the LinkMovementMethod set two lines
        // later is what lets a clickable span inside a TextView respond to taps.
        SpannableString terms = new SpannableString("Tôi đồng ý với các điều khoản sử dụng");
        // The link covers the last 18 characters of the sentence (the terms phrase)
        terms.setSpan(new UploadBeatLinkSpan(this), terms.length() - 18, terms.length(), 33);
        ((UploadBeatBinding) this.getBinding()).tvTerm.setText(terms);
        ((UploadBeatBinding) this.getBinding()).tvTerm.setMovementMethod(LinkMovementMethod.getInstance());
        // The first call sees audioSelected, lyricSelected and titleFilled still false, so the
        // button starts at alpha 0.3.
        this.updateSubmitButton();
        UploadBeatBinding binding = (UploadBeatBinding) this.getBinding();

        // Each row and button gets its own listener object that keeps a reference to this
        // activity; the integer arguments are passed through as they stand.
        ViewUtils.setOnClick(binding.actionBack, new UploadBeatBackClick(this));
        binding.layoutUploadAudio.setOnClickListener(new ItemClickListener(1, this));
        binding.btnClearAudio.setOnClickListener(new ActionClickListener(3, this));
        binding.layoutUploadLyric.setOnClickListener(new ClickActionListener(2, this));
        binding.btnClearLyric.setOnClickListener(new RequestClickListener(this, 2));
        binding.imvThumb.setOnClickListener(new NavigationClickListener(2, this));
        ViewUtils.setOnClick(binding.imvClearThumb, new ClearThumbAction(this));
        ViewUtils.setOnClick(binding.btnSubmit, new UploadBeatSubmitClick(this));
        // Only the title field is watched; the watcher is the other path, besides the file
        // callbacks, that can change the submit button's state.
        ViewUtils.addTextWatcher(binding.edtTitleSong, null, new UploadBeatTextWatcher(this), null, 5);
        binding.cBox.setOnCheckedChangeListener(new FeedbackCheckedListener(this, 2));
    }

    // Appends an orange non-breaking " *" marking the field as required
    public final SpannableStringBuilder buildRequiredLabel(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int color = ContextCompat.getColor(this, R.color.orangeAlpha100);
        // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE; the non-breaking space keeps the asterisk
        // on the same line as the last word of the label.
        builder.append("\u00a0*", new ForegroundColorSpan(color), 17);
        return builder;
    }

    // The submit button only looks enabled once every required input is set
    public final void updateSubmitButton() {
        ((UploadBeatBinding) this.getBinding()).btnSubmit.setAlpha(this.audioSelected && this.lyricSelected && this.titleFilled && this.termsAccepted ? 1.0F : 0.3F);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The arrays are checked for null, then the request code and grant results go to the
        // shared MediaPicker, which handles the permission flow for picking files.
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        MediaTypes.MediaPicker.INSTANCE.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public final void onClose() {
        // Resetting to 0 before show keeps the dialog from opening with the last upload's
        // progress.
        this.progressDialog.setProgress(0);
        this.progressDialog.show(this.getSupportFragmentManager(), null);
    }

    @Override
    public final void setVolume(int volume) {
        // Only updates the progress value; showing and dismissing the dialog are handled by the
        // other callbacks.
        this.progressDialog.setProgress(volume);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results from the media picker are handled first, through the three handlers below; if
        // the picker does not take the result, the only other result handled here is the crop
        // screen started with request code 1.
        super.onActivityResult(requestCode, resultCode, intent);
        // Rejects an image larger than the limit, otherwise sends it to the crop screen; the crop
        // result comes back to this method.
        final class ImagePickedHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Uri imageUri = (Uri) o;
                Intrinsics.checkNotNullParameter(imageUri, "imageUri");
                // The comparison is strict, so with a limit of 5,000,000 bytes a file of exactly
                // 5,000,000 bytes is accepted and one of 5,000,001 is rejected.
                if (RecordInfo.getSize(UploadBeatActivity.this, imageUri) > ((Number) UploadBeatActivity.this.maxImageSize.getValue()).longValue()) {
                    ToastUtil.showText("Ảnh đã chọn vượt quá dung lượng cho phép");
                } else {
                    UploadBeatActivity activity = UploadBeatActivity.this;
                    // Request code 1 ties the crop result to the branch below; the 1f and true
                    // arguments are passed to the launcher as they stand.
                    activity.startActivityForResult(CropImageActivity.Launcher.newIntent(activity, imageUri, 1f, true), 1);
                }
                return Unit.INSTANCE;
            }

            ImagePickedHandler() {
                super(1);
            }
        }

        // Passes the picked URI to the presenter's uploadFromUri.
        final class LyricPickedHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Uri lyricUri = (Uri) o;
                Intrinsics.checkNotNullParameter(lyricUri, "lyricUri");
                UploadBeatActivity.this.getPresenter().uploadFromUri(lyricUri);
                return Unit.INSTANCE;
            }

            LyricPickedHandler() {
                super(1);
            }
        }

        // Passes the picked URI to the presenter's uploadImageUri.
        final class AudioPickedHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Uri audioUri = (Uri) o;
                Intrinsics.checkNotNullParameter(audioUri, "audioUri");
                UploadBeatActivity.this.getPresenter().uploadImageUri(audioUri);
                return Unit.INSTANCE;
            }

            AudioPickedHandler() {
                super(1);
            }
        }

        // A true return means the picker took this result and one of the handlers ran, so the crop
        // branch is skipped; the fourth handler ignores its URI.
        if (MediaTypes.MediaPicker.INSTANCE.handleActivityResult(requestCode, resultCode, intent, new ImagePickedHandler(), new LyricPickedHandler(), new AudioPickedHandler(), uri -> Unit.INSTANCE)) {
            return;
        }
        // -1 is Activity.RESULT_OK, so a cancelled crop changes nothing.
        if (resultCode == -1) {
            // Result of the crop screen started with request code 1
            if (requestCode == 1 && intent != null) {
                // A missing extra, or a URI without a path, skips the preview and the upload.
                Uri croppedUri = (Uri) intent.getParcelableExtra("xCroppedImgUri");
                if (croppedUri != null) {
                    String path = croppedUri.getPath();
                    if (path != null) {
                        ((RequestBuilder) Glide.with(this).load(path).transform(new RoundedCorners(NumberFormatter.dpToPx(8)))).into(((UploadBeatBinding) this.getBinding()).imvThumb);
                        AppCompatImageView imvUploadThumb = ((UploadBeatBinding) this.getBinding()).imvUploadThumb;
                        Intrinsics.checkNotNullExpressionValue(imvUploadThumb, "binding.imvUploadThumb");
                        // The placeholder is hidden only if it is still showing.
                        if (imvUploadThumb.getVisibility() == View.VISIBLE) {
                            imvUploadThumb = ((UploadBeatBinding) this.getBinding()).imvUploadThumb;
                            Intrinsics.checkNotNullExpressionValue(imvUploadThumb, "binding.imvUploadThumb");
                            ViewUtils.hide(imvUploadThumb);
                        }

                        AppCompatImageView imvClearThumb = ((UploadBeatBinding) this.getBinding()).imvClearThumb;
                        Intrinsics.checkNotNullExpressionValue(imvClearThumb, "binding.imvClearThumb");
                        // The clear button appears only if it was fully gone, not if merely
                        // invisible.
                        if (imvClearThumb.getVisibility() == View.GONE) {
                            imvClearThumb = ((UploadBeatBinding) this.getBinding()).imvClearThumb;
                            Intrinsics.checkNotNullExpressionValue(imvClearThumb, "binding.imvClearThumb");
                            ViewUtils.show(imvClearThumb);
                        }

                        // The upload starts only after the preview and the clear button are set,
                        // and it uses the same path the preview shows.
                        this.getPresenter().uploadImage(path);
                    }
                }
            }
        }
    }

    @Override
    public final void showProgress(long fileSize, String fileName) {
        // Fills in the audio row once a file is ready: the name, a formatted size, the clear
        // button and a grey background.
        this.progressDialog.dismiss();
        UploadBeatBinding binding = (UploadBeatBinding) this.getBinding();
        binding.tvAudioUpload.setText(fileName);
        binding.tvAudioFileSize.setText(NumberFormatter.formatSize(fileSize));
        AppCompatTextView tvAudioFileSize = binding.tvAudioFileSize;
        Intrinsics.checkNotNullExpressionValue(tvAudioFileSize, "tvAudioFileSize");
        ViewUtils.show(tvAudioFileSize);
        AppCompatImageView btnClearAudio = binding.btnClearAudio;
        Intrinsics.checkNotNullExpressionValue(btnClearAudio, "btnClearAudio");
        ViewUtils.show(btnClearAudio);
        // With clicks turned off the row cannot start a second pick while it shows a file.
        binding.layoutUploadAudio.setClickable(false);
        View layoutUploadAudio = binding.layoutUploadAudio;
        layoutUploadAudio.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_round_corner_grayscale90));
        // Marks the audio as ready; the call after it may raise the button to full opacity if the
        // other three flags are also true.
        this.audioSelected = true;
        this.updateSubmitButton();
    }

    @Override
    public final void showElapsed(long fileSize, String fileName) {
        // Does for the lyric row what showProgress does for the audio row, and sets lyricSelected
        // instead.
        this.progressDialog.dismiss();
        UploadBeatBinding binding = (UploadBeatBinding) this.getBinding();
        binding.tvLyricUpload.setText(fileName);
        binding.tvLyricFileSize.setText(NumberFormatter.formatSize(fileSize));
        AppCompatTextView tvLyricFileSize = binding.tvLyricFileSize;
        Intrinsics.checkNotNullExpressionValue(tvLyricFileSize, "tvLyricFileSize");
        ViewUtils.show(tvLyricFileSize);
        AppCompatImageView btnClearLyric = binding.btnClearLyric;
        Intrinsics.checkNotNullExpressionValue(btnClearLyric, "btnClearLyric");
        ViewUtils.show(btnClearLyric);
        // Clicks on the lyric row are turned off while it shows a file, as for the audio row.
        binding.layoutUploadLyric.setClickable(false);
        View layoutUploadLyric = binding.layoutUploadLyric;
        layoutUploadLyric.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_round_corner_grayscale90));
        this.lyricSelected = true;
        this.updateSubmitButton();
    }

    @Override
    public final void showSong(Beat beat) {
        Intrinsics.checkNotNullParameter(beat, "beat");
        // On success the screen shows a toast, returns RESULT_OK (-1) to its caller and closes;
        // the returned Beat is only null-checked.
        String text = this.getString(R.string.upload_beat_success_msg);
        Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.upload_beat_success_msg)");
        ToastUtil.showText(text);
        this.setResult(-1);
        this.finish();
    }

    @Override
    public final void showStatus(String status) {
        // The status text is not shown; the user sees only the generic failure string, and the
        // progress dialog is left as it is.
        String text = this.getString(R.string.upload_beat_failed_msg);
        Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.upload_beat_failed_msg)");
        ToastUtil.showText(text);
    }

    @Override
    public final void onUploadFailed() {
        // Shows the partial-failure message and then closes the progress dialog.
        String text = this.getString(R.string.upload_beat_partial_failed_msg);
        Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.upload_beat_partial_failed_msg)");
        ToastUtil.showText(text);
        this.progressDialog.dismiss();
    }

    @Override
    public final void onPlay() {
        // Shows the partial-success message; it does not change the dialog or any flag.
        String text = this.getString(R.string.upload_beat_partial_success_msg);
        Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.uploa\u2026beat_partial_success_msg)");
        ToastUtil.showText(text);
    }

    @Override
    public final void onPrevious() {
        // Shows the file-not-found message as a toast.
        ToastUtil.showResource(R.string.error_file_not_found);
    }

    @Override
    public final void onNext() {
        // Shows the wrong-file-type message as a toast.
        ToastUtil.showResource(R.string.upload_beat_wrong_file_type_msg);
    }
}

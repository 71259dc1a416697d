/*
 * Shows one image full screen in a zoomable view, in a window set up for content transitions.
 * onCreate prepares the window before super.onCreate and binds the layout. It then reads the image
 * URL, id, name and isDefaultAvatar flag from the intent and loads the image through the request
 * manager into the zoomable view, fitted to centre. When the URL is missing or the flag is set,
 * the load gets a transformation built from the id and name. Back and the close button both finish
 * the activity.
 */
package com.garrato.karaoke.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.ui.view.ViewUtils;

import com.avito.android.krop.ZoomableImageView;

import com.garrato.karaoke.R;

import app.media.ZoomableImageViewTarget;
import app.media.AvatarLoaderKt;

import app.binding.ImageViewerBinding;

import app.transform.DefaultAvatarTransformation;

import app.image.ImageRequestBuilder;
import app.image.ImageRequestManager;

import com.bumptech.glide.RequestBuilder;

import ed.b_2;


public final class ImageViewerActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in onCreate, so it is null before then.
     */
    public ImageRequestManager requestManager;

    // Inflates the layout and binds its views, failing on the first missing one
    @NonNull
    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_image_viewer, null, false);
        int id = R.id.avatar;
        // avatar and btnClose must exist for the binding to be built, but only realAvatar is kept;
        // the root FrameLayout is passed twice, as both root and rootLayout.
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.avatar) != null) {
            id = R.id.btnClose;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.btnClose) != null) {
                id = R.id.realAvatar;
                ZoomableImageView realAvatar = (ZoomableImageView) ViewBindings.findChildViewById(view, R.id.realAvatar);
                if (realAvatar != null) {
                    FrameLayout rootLayout = (FrameLayout) view;
                    return new ImageViewerBinding(rootLayout, realAvatar, rootLayout);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this setup runs ahead
        // of super.onCreate and setContentView; requesting a feature later makes the platform
        // throw.
        Window window = getWindow();
        View decorView = window.getDecorView();
        Drawable drawable = ViewUtils.getAttrDrawable(decorView, R.attr.drawableBackground);
        window.setBackgroundDrawable(drawable);
        if (Build.VERSION.SDK_INT >= 24) {
            window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        }
        window.setAllowEnterTransitionOverlap(true);
        super.onCreate(savedInstanceState);
        setContentView(((ImageViewerBinding) getBinding()).rootLayout);
        setupFullScreen();
        ImageRequestManager requestManager = b_2.t(this);
        this.requestManager = requestManager;
        String imageUrl = getIntent().getStringExtra("imageUrl");
        String id = getIntent().getStringExtra("id");
        String displayName = getIntent().getStringExtra("name");
        // A missing flag reads as false, so by default the transformation depends only on whether
        // a URL was given.
        boolean isDefaultAvatar = getIntent().getBooleanExtra("isDefaultAvatar", false);
        // Reading the static field initializes the loader class
        int loaderState = AvatarLoaderKt.ZERO_VALUE;
        ZoomableImageView realAvatar = ((ImageViewerBinding) getBinding()).realAvatar;
        DefaultAvatarTransformation placeholder;
        // Example: a URL with isDefaultAvatar false loads with no transformation; a null URL, or
        // any URL with the flag true, adds the transformation built from id and name, either of
        // which may be null.
        if (imageUrl != null && !isDefaultAvatar) {
            placeholder = null;
        } else {
            placeholder = new DefaultAvatarTransformation(id, displayName);
        }
        ImageRequestBuilder requestBuilder = requestManager.asDrawable();
        // imageUrl is passed to load even when it is null.
        requestBuilder.load(imageUrl);
        RequestBuilder request = (RequestBuilder) requestBuilder.fitCenter();
        if (placeholder != null) {
            request.transform(placeholder);
        }
        // The result goes through a target that wraps the zoomable view rather than into the view
        // directly.
        ZoomableImageViewTarget target = new ZoomableImageViewTarget(realAvatar);
        request.into(target);
        ((ImageViewerBinding) getBinding()).realAvatar.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ViewUtils.show(((ImageViewerBinding) getBinding()).realAvatar);

    }

    @Override
    public final void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View view) {
        // A null view, or any ID other than btnClose, is ignored.
        @Nullable Integer id = view != null ? view.getId() : null;
        if (id != null && id == R.id.btnClose) {
            finish();
        }
    }
}

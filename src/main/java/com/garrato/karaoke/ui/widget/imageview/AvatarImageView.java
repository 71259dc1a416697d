/*
 * Frame layout that shows a user's avatar in a child image view, optionally surrounded by a frame
 * and marked with a verify icon. The setAvatar overloads and setAvatarImage load the picture
 * through a Glide request manager and then call setFrame, which fetches the frame asynchronously.
 * Its callbacks route a loaded frame into a second child image view when hasFrame is set, or into
 * frameDrawable otherwise, and route a failure into avatarDrawable as a tinted default frame.
 * onDraw paints avatarDrawable behind the children, and onDrawForeground paints frameDrawable and
 * the verify icon above them.
 */
package com.garrato.karaoke.ui.widget.imageview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.media.AvatarLoaderKt;

import app.ui.imageview.AvatarBorderColorReader;
import app.ui.imageview.AvatarBorderShowReader;
import app.ui.imageview.AvatarBorderWidthReader;
import app.ui.imageview.AvatarPlaceholderFactory;
import app.ui.imageview.ImageViewFactory;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.garrato.karaoke.R;

import app.device.DeviceCapabilities;

import imageloader.ImageLoader;

import app.image.ImageRequestManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.model2.UserBase;
import app.model2.UserInfo2;
import app.model2.UserProfile;

import app.attribution.AttrIds;

import app.transform.DefaultAvatarTransformation;

import app.error.AppUtils;

import app.ui.view.ViewUtils;

public final class AvatarImageView extends FrameLayout {
    /**
     * Side of the avatar image in pixels; the whole view is this plus a fifth of it on each side.
     */
    public int avatarSize;
    /**
     * Chooses between a child image view for the frame and drawing frameDrawable directly;
     * onFinishInflate reads it, so a later change does not add or remove the child.
     */
    public boolean hasFrame;
    /**
     * Tint applied to the default frame that is shown after a frame load fails.
     */
    public int frameTint;
    public Drawable verifyIcon;
    public Drawable frameDrawable;
    /**
     * Holds the tinted default frame set when a frame load fails; drawn behind the children and
     * cleared by every setFrame call.
     */
    public Drawable avatarDrawable;
    /**
     * Child views are created on first access, so the frame view is never built while hasFrame is
     * false.
     */
    public final Lazy imvAvatarLazy;
    public final Lazy imvFrameLazy;

    public AvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        AppUtils.withStyledAttributes(attrs, context, AttrIds.avatarAttrs, new AvatarBorderWidthReader(this));
        AppUtils.withStyledAttributes(attrs, context, AttrIds.avatarAttrs, new AvatarBorderShowReader(this));
        AppUtils.withStyledAttributes(attrs, context, AttrIds.outlineAttrs, new AvatarBorderColorReader(this));
        // Lets children draw into the padding, which the frame child covers; setWillNotDraw(false)
        // is needed for a FrameLayout to run onDraw.
        this.setClipToPadding(false);
        this.setWillNotDraw(false);
        this.imvAvatarLazy = LazyKt.lazy(new AvatarPlaceholderFactory(context));
        this.imvFrameLazy = LazyKt.lazy(new ImageViewFactory(context));
    }

    public final void setAvatar(UserInfo2 user) {
        RequestManager requestManager = this.getRequestManager();
        if (requestManager != null) {
            AppCompatImageView imvAvatar = this.getImvAvatar();
            String avatar = user != null ? user.getAvatar() : null;
            // Both sizes are 0 before the first measure pass.
            int width = imvAvatar.getMeasuredWidth();
            int height = imvAvatar.getMeasuredHeight();
            DefaultAvatarTransformation transformation;
            // A user without an avatar URL, or with a default avatar, gets a transformation built
            // from id and name; a null user passes a null avatar and no transformation.
            if (user != null && (user.getAvatar() == null || user.isDefaultAvatar())) {
                transformation = new DefaultAvatarTransformation(user.getUserId(), user.getName());
            } else {
                transformation = null;
            }

            AvatarLoaderKt.loadAvatar(requestManager, avatar, width, height, transformation, imvAvatar);
            this.setFrame(user != null ? user.getFrameId() : null);
        }
    }

    /**
     * Any exception from ImageLoader.with yields null, and every caller then skips both the image
     * load and setFrame.
     */
    private final RequestManager getRequestManager() {
        RequestManager requestManager;
        try {
            Context context = this.getContext();
            ImageRequestManager requests = ImageLoader.with(context);
            requestManager = requests;
        } catch (Exception e) {
            requestManager = null;
        }

        return requestManager;
    }

    /**
     * Same flow as setAvatar, with the user fields passed one by one.
     */
    public final void setAvatarImage(String userId, String frameId, String avatar, String name, boolean isDefaultAvatar) {
        RequestManager requestManager = this.getRequestManager();
        if (requestManager != null) {
            AvatarLoaderKt.loadAvatarImage(requestManager, avatar, userId, name, isDefaultAvatar, this.getImvAvatar());
            this.setFrame(frameId);
        }
    }

    // The avatar is surrounded by a padding of a fifth of its size on every side, leaving room for the frame.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Incoming specs are ignored. Example: avatarSize 50 gives padding 10 and size 70, while
        // 48 gives padding 9 and size 66.
        int padding = this.avatarSize / 5;
        int size = padding * 2 + this.avatarSize;
        this.setPadding(padding, padding, padding, padding);
        AppCompatImageView imvAvatar = this.getImvAvatar();
        int avatarSize = this.avatarSize;
        ViewUtils.measureExactly(imvAvatar, avatarSize, View.MeasureSpec.EXACTLY, avatarSize, View.MeasureSpec.EXACTLY);
        if (this.hasFrame) {
            // The frame spans the full size, padding included.
            ViewUtils.measureExactly(this.getImvFrame(), size, View.MeasureSpec.EXACTLY, size, View.MeasureSpec.EXACTLY);
        }

        this.setMeasuredDimension(size, size);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int padding = this.avatarSize / 5;
        // The avatar sits inside the padding, and the frame at the origin so it surrounds the
        // avatar.
        ViewUtils.layoutView(this.getImvAvatar(), padding, padding);
        if (this.hasFrame) {
            ViewUtils.layoutView(this.getImvFrame(), 0, 0);
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Children are added only here, so the view gets them only when inflated from XML, and
        // hasFrame must already hold its final value.
        this.addView(this.getImvAvatar());
        if (this.hasFrame) {
            this.addView(this.getImvFrame());
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Drawable drawable = this.avatarDrawable;
        if (drawable != null) {
            // Stretched over the whole view, behind the children.
            drawable.setBounds(0, 0, this.getWidth(), this.getHeight());
            drawable.draw(canvas);
        }

    }

    @Override
    public final void onDrawForeground(Canvas canvas) {
        Drawable drawable = this.frameDrawable;
        if (drawable != null) {
            drawable.setBounds(0, 0, this.getWidth(), this.getHeight());
            drawable.draw(canvas);
        }

        drawable = this.verifyIcon;
        if (drawable != null) {
            // The verify icon sits at the bottom right of the avatar
            int size = this.avatarSize;
            // Example: avatarSize 36 gives offset 23, start 7 + 23 = 30 and end 30 + 16 = 46,
            // inside the 50-pixel view.
            int offset = size * 23 / 36;
            int start = size / 5 + offset;
            int end = size * 4 / 9 + start;
            drawable.setBounds(start, start, end, end);
            drawable.draw(canvas);
        }

    }

    private final AppCompatImageView getImvAvatar() {
        return (AppCompatImageView) this.imvAvatarLazy.getValue();
    }

    private final AppCompatImageView getImvFrame() {
        return (AppCompatImageView) this.imvFrameLazy.getValue();
    }

    public final int getAvatarSize() {
        return this.avatarSize;
    }

    public final void setAvatarSize(int value) {
        this.avatarSize = value;
    }

    /**
     * These static accessors let the inner callback classes reach private members.
     */
    public static final Drawable defaultFrameOf(AvatarImageView view) {
        return view.getDefaultFrame();
    }

    // Starts loading the frame and clears the current one in the meantime.
    @SuppressLint("CheckResult")
    public final void setFrame(String id) {
        Context context = this.getContext();
        // Full quality applies only to a frame shown in the child view and is turned off on
        // low-end devices.
        boolean fullQuality = this.hasFrame && !DeviceCapabilities.isLowEnd();
        AvatarLoaderKt.fetchUserAvatar(context, id, fullQuality, new AvatarImageView.InvalidFrameCallback(), new AvatarImageView.LoadedFrameCallback());
        if (this.hasFrame) {
            this.getImvFrame().setImageDrawable(null);
        } else {
            this.frameDrawable = null;
        }


        // Clearing avatarDrawable removes a default frame left over from an earlier failed load.
        this.avatarDrawable = null;
        this.invalidate();
    }

    private final Drawable getDefaultFrame() {
        // mutate keeps the tint from reaching other users of the same drawable resource; each call
        // applies the current frameTint.
        Drawable drawable = ViewUtils.getDrawableResource(this, R.drawable.ic_frame_default).mutate();
        drawable.setTint(this.frameTint);
        return drawable;
    }


    public static final AppCompatImageView imvFrameOf(AvatarImageView view) {
        return view.getImvFrame();
    }

    public static final RequestManager requestManagerOf(AvatarImageView view) {
        return view.getRequestManager();
    }

    public final void setAvatar(UserProfile user) {
        RequestManager requestManager = this.getRequestManager();
        if (requestManager != null) {
            AppCompatImageView imvAvatar = this.getImvAvatar();
            AvatarLoaderKt.loadAvatar(requestManager, user, imvAvatar);
            // A null user passes a null frame id to setFrame.
            this.setFrame(user != null ? user.getFrameId() : null);
        }
    }

    public final void setAvatar(UserBase user) {
        RequestManager requestManager = this.getRequestManager();
        if (requestManager != null) {
            AppCompatImageView imvAvatar = this.getImvAvatar();
            AvatarLoaderKt.loadAvatar(requestManager, user, imvAvatar);
            this.setFrame(user != null ? user.getFrameId() : null);
        }
    }

    public final void setVerifyIcon(int resId) {
        Drawable drawable;
        // A resource id of 0 clears the icon.
        if (resId != 0) {
            drawable = ViewUtils.getDrawableResource(this, resId);
        } else {
            drawable = null;
        }

        this.setVerifyIcon(drawable);
    }

    public final void setVerifyIcon(Drawable drawable) {
        // Does not invalidate, so the icon appears on the next draw.
        this.verifyIcon = drawable;
    }

    /**
     * Ignores the error and shows the tinted default frame behind the children.
     */
    private final class InvalidFrameCallback extends Lambda<Unit> implements Function1<Throwable, Unit> {
        InvalidFrameCallback() {
            super(1);
        }

        @Override
        public Unit invoke(Throwable it) {
            AvatarImageView view = AvatarImageView.this;
            view.avatarDrawable = AvatarImageView.defaultFrameOf(view);
            AvatarImageView.this.invalidate();
            return Unit.INSTANCE;
        }
    }

    @SuppressLint("CheckResult")
    private final class LoadedFrameCallback extends Lambda<Unit> implements Function1<Object, Unit> {
        LoadedFrameCallback() {
            super(1);
        }

        @Override
        public Unit invoke(Object loaded) {
            Drawable frame = (Drawable) loaded;
            AvatarImageView view = AvatarImageView.this;
            if (view.hasFrame) {
                RequestManager requestManager = AvatarImageView.requestManagerOf(view);
                if (requestManager != null) {
                    RequestBuilder<Drawable> builder = requestManager.load(frame);
                    if (builder != null) {
                        builder.into(AvatarImageView.imvFrameOf(AvatarImageView.this));
                    }
                }
            } else {
                view.frameDrawable = frame;
                view.invalidate();
            }

            return Unit.INSTANCE;
        }
    }
}

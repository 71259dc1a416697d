/*
 * A view that loads one drawable for a URL and draws it aligned to its right edge. The load runs
 * on the io scheduler and is delivered on the main thread, where the drawable is stored and a
 * redraw is requested. Only a successful load changes what is drawn, and until one arrives the
 * view draws nothing.
 */
package com.garrato.karaoke.ui.widget.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.garrato.karaoke.R;

import app.ui.view.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import loaders.EventLogger;

public final class BlurredBannerView extends View {
    public Drawable image;
    public io.reactivex.disposables.Disposable loadDisposable;
    public final int headerHeight;

    public BlurredBannerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Makes sure onDraw is called for this view.
        setWillNotDraw(false);
        this.headerHeight = ViewUtils.dimenPx(this, R.dimen.header_banner_header_height);
    }

    public final void loadImage(String imageUrl) {
        // Used as the source of the Single that yields the drawable.
        EventLogger loadObservable = new EventLogger(this, imageUrl);
        final class OnLoadError extends Lambda implements Function1 {
            public OnLoadError() {
                super(1);
            }

            @Override
            public final Object invoke(Object object) {
                // Load failures are ignored
                return Unit.INSTANCE;
            }
        }
        final class OnImageLoaded extends Lambda implements Function1 {
            public OnImageLoaded() {
                super(1);
            }

            @Override
            public final Object invoke(Object object) {
                Drawable d = (Drawable) object;
                BlurredBannerView blurredBannerView = BlurredBannerView.this;
                blurredBannerView.image = d;
                blurredBannerView.invalidate();
                return Unit.INSTANCE;
            }
        }
        // subscribeBy takes the error handler first and then the success handler; observing on the
        // main thread keeps the image assignment and invalidate on the UI thread.
        this.loadDisposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(io.reactivex.Single.create(loadObservable).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), new OnLoadError(), new OnImageLoaded());
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height is always half the width: 1080 wide gives 540 tall.
        setMeasuredDimension(width, (width / 2));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Drawable drawable = this.image;
        if (drawable != null) {
            // Right-aligned, four times as wide as the view is tall
            drawable.setBounds((getWidth() - (getHeight() * 4)), 0, getWidth(), getHeight());
        }
        Drawable drawable2 = this.image;
        if (drawable2 != null) {
            drawable2.draw(canvas);
        }
    }
}

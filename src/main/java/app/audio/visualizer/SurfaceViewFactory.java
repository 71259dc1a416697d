/*
 * A callback over styled attributes that reads one integer attribute, creates either a SurfaceView
 * or a TextureView with the visualizer's context, attributes and default style, and adds that view
 * as a child of the visualizer.
 */
package app.audio.visualizer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import com.garrato.karaoke.player.visualizer.VisualizerView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SurfaceViewFactory extends Lambda<Unit> implements Function1<TypedArray, Unit> {

  public final Context $context;
  public final AttributeSet $attrs;
  public final int $defStyleAttr;

  public SurfaceViewFactory(
      final VisualizerView visualizer,
      final Context context,
      AttributeSet attrs,
      int defStyleAttr) {
    super(1);
    this.visualizer = visualizer;
    this.$context = context;
    this.$attrs = attrs;
    this.$defStyleAttr = defStyleAttr;
  }

  @Override
  public Unit invoke(TypedArray obtain) {
    Intrinsics.checkNotNullParameter(obtain, "$this$obtain");
    // attribute 0 picks the renderer: 0 is a SurfaceView, anything else a TextureView
    final int which = obtain.getInt(0, 0);
    View view;
    if (which == 0) {
      // A missing attribute falls back to the default 0, so a SurfaceView is built unless the
      // attribute sets another value.
      view = new SurfaceView($context, $attrs, $defStyleAttr);
    } else {
      view = new TextureView($context, $attrs, $defStyleAttr);
    }
    // The view is added on every invoke, so calling it twice leaves two render views inside the
    // visualizer.
    visualizer.addView(view);
    return Unit.INSTANCE;
  }

  public final VisualizerView visualizer;
}

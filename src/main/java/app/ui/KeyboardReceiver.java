package app.ui;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Tells a screen how high the soft keyboard is, so it can move its input bar along. An invisible
 * full-height popup over the screen resizes with the keyboard (LayoutListener measures it); on
 * Android 11 and later the IME insets and their animation report it (ImeAnimationCallback,
 * InsetsListener). The listener gets the height in pixels and the animation fraction.
 */
public final class KeyboardReceiver extends PopupWindow {
    public final Activity activity;
    public final Fragment fragment;
    public final kotlin.jvm.functions.Function2<Integer, Float, Unit> heightListener;
    public Runnable showTask;
    public Rect baseFrame;
    public Rect currentFrame;
    /** The keyboard height the insets told last. */
    public int imeHeight;
    private final LayoutListener layoutListener = new LayoutListener(this);

    public KeyboardReceiver(Activity activity, Function2<? super Integer, ? super Float, Unit> heightListener) {
        this(activity, null, heightListener);
    }

    public KeyboardReceiver(Fragment fragment, Function2<? super Integer, ? super Float, Unit> heightListener) {
        this(fragment.requireActivity(), fragment, heightListener);
    }

    private KeyboardReceiver(Activity activity, Fragment fragment, Function2<? super Integer, ? super Float, Unit> heightListener) {
        super(new View(activity), 0, ViewGroup.LayoutParams.MATCH_PARENT);
        this.activity = activity;
        this.fragment = fragment;
        this.heightListener = heightListener::invoke;
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
    }

    private View anchor() {
        View view = this.fragment != null ? this.fragment.getView() : null;
        return view != null ? view : this.activity.getWindow().getDecorView();
    }

    /** Starts following the keyboard; call unregister() when the screen goes away. */
    public final void register() {
        View anchor = anchor();
        getContentView().getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            anchor.setWindowInsetsAnimationCallback(new ImeAnimationCallback(anchor, this));
            anchor.setOnApplyWindowInsetsListener(new InsetsListener(anchor, this));
        }
        this.showTask = new PopupShowTask(anchor, this);
        anchor.post(this.showTask);
    }

    public final void unregister() {
        View anchor = anchor();
        anchor.removeCallbacks(this.showTask);
        this.showTask = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            anchor.setWindowInsetsAnimationCallback(null);
            anchor.setOnApplyWindowInsetsListener(null);
        }
        getContentView().getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
        this.baseFrame = null;
        dismiss();
    }

    public final void start() {
        register();
    }

    public final void stop() {
        unregister();
    }

    /** Reports the keyboard height the insets show (less the navigation bar), settled. */
    public static void applyInsets(View view, KeyboardReceiver popup, WindowInsets insets) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            int ime = insets.getInsets(WindowInsets.Type.ime()).bottom;
            int navigation = insets.getInsets(WindowInsets.Type.navigationBars()).bottom;
            int height = Math.max(ime - navigation, 0);
            // Only a change is told: the first insets come before the screen is laid out, with no keyboard.
            if (height == popup.imeHeight) return;
            popup.imeHeight = height;
            popup.heightListener.invoke(height, 1.0F);
        }
    }
}

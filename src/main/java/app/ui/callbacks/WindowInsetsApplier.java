/*
 * Applies system bar insets to a view through BaseActivity's static helper and returns the insets
 * it received, unchanged.
 */
package app.ui.callbacks;

import android.view.View;
import android.view.WindowInsets;

import com.garrato.karaoke.ui.activity.BaseActivity;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        BaseActivity.applySystemBarInsets(view, windowInsets);
        return windowInsets;
    }
}

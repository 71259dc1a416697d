/*
 * Supplies a ShapeDrawable with a horizontal linear gradient between two fixed colors. The
 * gradient is rebuilt on each resize so that it spans the drawable's full width and is clamped
 * beyond its ends.
 */
package app.ui.binding;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

public final class FadeShaderFactory extends ShapeDrawable.ShaderFactory {
    public FadeShaderFactory() {
    }

    @Override
    public final Shader resize(int i, int i2) {
        return new LinearGradient(0.0f, 0.0f, (float) i, 0.0f, new int[]{1291845631, 16777215}, null, Shader.TileMode.CLAMP);
    }
}

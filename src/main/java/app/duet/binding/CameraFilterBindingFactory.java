/*
 * Function0 that binds a CameraFilterLayout on demand. Each invoke hands the stored layout to
 * CameraFilterBinding.bind and returns that result; nothing is cached between calls.
 */
package app.duet.binding;

import com.garrato.karaoke.ui.widget.layout.CameraFilterLayout;

import app.binding.CameraFilterBinding;

public final class CameraFilterBindingFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final CameraFilterLayout layout;

    public CameraFilterBindingFactory(CameraFilterLayout cameraFilterLayout) {
        super(0);
        this.layout = cameraFilterLayout;
    }

    @Override
    public final Object invoke() {
        return CameraFilterBinding.bind(this.layout);
    }
}

package app.ui.callbacks;

import android.view.Window;

import com.garrato.karaoke.ui.activity.PlayerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlayerKeepScreenOnAction extends Lambda implements Function1 {

    public final PlayerActivity activity;

    public PlayerKeepScreenOnAction(PlayerActivity playerActivity) {
        super(1);
        this.activity = playerActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // 128 is FLAG_KEEP_SCREEN_ON. True keeps the screen awake and false lets it time out. With
        // a null window nothing happens, and a null argument fails on unboxing.
        if ((Boolean) obj) {
            Window window = this.activity.getWindow();
            if (window != null) {
                window.addFlags(128);
            }
        } else {
            Window window2 = this.activity.getWindow();
            if (window2 != null) {
                window2.clearFlags(128);
            }
        }
        return Unit.INSTANCE;
    }
}

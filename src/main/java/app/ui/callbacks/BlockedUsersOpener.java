/*
 * Click callback on the settings screen that opens the blocked users screen with an explicit
 * intent. It ignores the clicked view and returns Unit.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.garrato.karaoke.ui.activity.BlockedUsersActivity;
import com.garrato.karaoke.ui.activity.SettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BlockedUsersOpener extends Lambda<Unit> implements Function1<View, Unit> {

    public final SettingActivity activity;

    public BlockedUsersOpener(SettingActivity settingActivity) {
        // The arity 1 matches the single View argument that invoke takes.
        super(1);
        this.activity = settingActivity;
    }

    @Override
    public final Unit invoke(View view) {
        this.activity.startActivity(new Intent(this.activity, BlockedUsersActivity.class));
        return Unit.INSTANCE;
    }
}

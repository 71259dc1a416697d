/*
 * When invoked, opens the system app-details settings screen for the activity's own package, as a
 * no-argument Kotlin function that returns Unit.
 */
package app.media;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenAppSettingsAction extends Lambda<Unit> implements Function0<Unit> {
    public final Activity activity;

    @Override
    public final Unit invoke() {
        Activity activity = this.activity;
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        StringBuilder sb = new StringBuilder();
        sb.append("package:");
        sb.append(activity.getPackageName());
        // The data is "package:" followed by the package name, which tells the settings screen
        // which app to show.
        intent.setData(Uri.parse(sb.toString()));
        // FLAG_ACTIVITY_NEW_TASK
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }

    public OpenAppSettingsAction(Activity activity) {
        super(0);
        this.activity = activity;
    }
}

package com.garrato.karaoke.presenter.impl;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * When the shortcut request is due, asks the launcher to pin a home-screen shortcut to the main
 * screen. The shortcut's intent carries action 17000, which MainActivity logs as a success.
 */
public final class ShortcutInstaller extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final MainPresenterImpl presenter;

    public ShortcutInstaller(MainPresenterImpl presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Unit invoke(Boolean due) {
        Context context = this.presenter.context;
        if (due && context != null && ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.setAction(Intent.ACTION_VIEW);
            intent.putExtra("xAct", 17000);
            ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(context, "main")
                    .setShortLabel(context.getString(R.string.app_name))
                    .setIntent(intent)
                    .build();
            ShortcutManagerCompat.requestPinShortcut(context, shortcut, null);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Hands the launching intent to a WakeUpPresenterImpl and acts on what the presenter reports
 * through IntentCallback: showLoading, onDone and launch. An instance that showed its loading
 * overlay listens for "com.wu.action.done" broadcasts and closes on one whose xDoneAll is true. An
 * instance that finishes without having shown loading sends that broadcast itself, with its id and
 * flag, and then closes. The back key is ignored.
 */
package com.garrato.karaoke.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import app.binding.WakeUpBinding;
import app.callback2.IntentCallback;
import app.presenter.BaseView2;
import app.presenter.IntentLifecycle;
import app.ui.callbacks.WakeUpClickListener;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.WakeUpPresenterImpl;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.LazyKt;

public final class WakeUpActivity extends AppCompatActivity implements IntentCallback {
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_VALUE = 0;
    public IntentLifecycle presenter;
    /**
     * Set only by showLoading. onDone uses it to choose between closing quietly and broadcasting.
     */
    public boolean loadingShown;
    /**
     * Non-null only after showLoading, which is what onDestroy checks before unregistering.
     */
    public DoneReceiver doneReceiver;
    /**
     * Inflated on the first getValue, which onCreate triggers through setContentView.
     */
    public final Lazy binding = LazyKt.lazy(new WakeUpBindingFactory());

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(((WakeUpBinding) binding.getValue()).rootView);
        ((WakeUpBinding) binding.getValue()).rootView.setOnClickListener(new WakeUpClickListener());

        Context context = ZkApp.appContext;
        ZkApp.Companion.getComponent();
        IntentLifecycle wakeUpPresenterImpl = new WakeUpPresenterImpl();
        this.presenter = wakeUpPresenterImpl;
        Lifecycle lifecycle = getLifecycle();
        IntentLifecycle screenPresenter = this.presenter;
        if (screenPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // Observer registration and attachment come first; handleIntent runs last, once the
        // presenter is attached to this activity.
        lifecycle.addObserver(screenPresenter);
        IntentLifecycle screenPresenter2 = this.presenter;
        if (screenPresenter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        screenPresenter2.attachPresenter(this);

        IntentLifecycle presenter = this.presenter;
        if (presenter != null) {
            Intent intent = getIntent();
            Intrinsics.checkNotNullExpressionValue(intent, "intent");
            presenter.handleIntent(intent);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public final void onDestroy() {
        // Unregistering only when a receiver exists means activities that never showed loading
        // skip this call.
        DoneReceiver broadcastReceiver = this.doneReceiver;
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
        super.onDestroy();
    }

    @Override
    public final Context getContext() {
        return this;
    }

    @Override
    public final void showLoading() {
        // Recorded before the receiver is registered, so a later onDone on this instance will not
        // broadcast.
        this.loadingShown = true;
        FrameLayout loading = ((WakeUpBinding) this.binding.getValue()).loading;
        Intrinsics.checkNotNullExpressionValue(loading, "binding.loading");
        ViewUtils.show(loading);
        DoneReceiver broadcastReceiver = new DoneReceiver();
        this.doneReceiver = broadcastReceiver;
        registerReceiver(broadcastReceiver, new IntentFilter("com.wu.action.done"));
    }

    public final class DoneReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // Null intents and any other action are ignored. The xDoneId extra is not read here.
            if (!Intrinsics.areEqual(intent != null ? intent.getAction() : null, "com.wu.action.done")) {
                return;
            }
            // Only a broadcast with xDoneAll true closes this waiting instance.
            if (intent.getBooleanExtra("xDoneAll", false)) {
                WakeUpActivity.this.finish();
            }
        }
    }

    public final class WakeUpBindingFactory extends Lambda implements Function0 {
        public WakeUpBindingFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // No parent is used; the RelativeLayout root is passed both as the root and as
            // rootView of the binding.
            View inflate = getLayoutInflater().inflate(R.layout.activity_wakeup, null, false);
            int i = R.id.loading;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.loading);
            if (frameLayout != null) {
                RelativeLayout relativeLayout = (RelativeLayout) inflate;
                return new WakeUpBinding(relativeLayout, frameLayout, relativeLayout);
            }
            String resourceName = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Two cases. If loading was shown, it finishes only when z is true; for example, loadingShown
     * true and z false leaves the screen open. Otherwise it broadcasts the id and z, and then
     * always closes itself.
     */
    @Override
    public final void onDone(String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "id");
        if (this.loadingShown) {
            if (z) {
                finish();
                return;
            }
            return;
        }
        // The sender's own receiver is not registered in this case, so only other instances that
        // showed loading react.
        Intent intent = new Intent("com.wu.action.done");
        intent.putExtra("xDoneId", str);
        intent.putExtra("xDoneAll", z);
        sendBroadcast(intent);
        finish();
    }

    @Override
    public final void launch(Intent intent) {
        startActivity(intent);
    }

    /**
     * An empty body means back never closes this screen.
     */
    @Override
    public final void onBackPressed() {
    }
}

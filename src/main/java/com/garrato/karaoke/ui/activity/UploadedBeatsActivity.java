/*
 * Hosts a beats list screen: it inflates a layout with a back arrow, two text actions and a
 * container, then puts a BeatsFragment into that container. When the launching intent carries an
 * "xId" string, that id and the "xBlocked" flag are copied into the fragment's arguments. The back
 * arrow and the system back key both close the activity. The two text views get click objects
 * built with the codes 0 and 1 and this activity.
 */
package com.garrato.karaoke.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import app.binding.UploadedBeatsBinding;
import app.feed.BeatsFragment;
import app.ui.callbacks.ClickHandler2;
import app.ui.callbacks.ClickRouter2;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UploadedBeatsActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final ViewBinding createBinding() {
        // The view is inflated with no parent, and then every required child is looked up by id.
        // The first lookup that returns null ends the chain and falls through to the exception
        // below.
        View view = getLayoutInflater().inflate(R.layout.activity_uploaded_beats, null, false);
        // i always holds the id of the view being checked, so the exception at the end can name
        // the first one missing.
        int i = R.id.actionBack;
        ImageView actionBack = (ImageView) ViewBindings.findChildViewById(view, R.id.actionBack);
        if (actionBack != null) {
            i = R.id.fl;
            FrameLayout fl = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl);
            if (fl != null) {
                i = R.id.toolbar;
                // The toolbar only has to exist; it is not passed to the binding.
                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.toolbar) != null) {
                    i = R.id.tvRequestBeat;
                    AppCompatTextView tvRequestBeat = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvRequestBeat);
                    if (tvRequestBeat != null) {
                        i = R.id.tvUploadBeat;
                        AppCompatTextView tvUploadBeat = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvUploadBeat);
                        if (tvUploadBeat != null) {
                            return new UploadedBeatsBinding((LinearLayout) view, actionBack, fl, tvRequestBeat,
                                    tvUploadBeat);
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. For example, a layout without
        // tvUploadBeat throws with that view's resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The cast only holds if getBinding returns the UploadedBeatsBinding that createBinding
        // built.
        setContentView(((UploadedBeatsBinding) getBinding()).root);
        setupFullScreen();
        UploadedBeatsBinding binding = (UploadedBeatsBinding) getBinding();
        ImageView actionBack = binding.actionBack;
        Intrinsics.checkNotNullExpressionValue(actionBack, "actionBack");
        ViewUtils.setClickListener(actionBack, new FinishOnClick());
        binding.tvUploadBeat.setOnClickListener(new ClickRouter2(0, this));
        binding.tvRequestBeat.setOnClickListener(new ClickHandler2(1, this));
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Calling getClass makes a null manager fail here, before any transaction starts.
        supportFragmentManager.getClass();
        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        int fragmentValue = BeatsFragment.NO_VALUE;
        String stringExtra = getIntent().getStringExtra("xId");
        boolean booleanExtra = getIntent().getBooleanExtra("xBlocked", false);
        Fragment fragment;
        // Without an id the fragment gets no arguments, so xBlocked is dropped even if it was
        // sent.
        if (stringExtra == null) {
            fragment = new BeatsFragment();
        } else {
            fragment = new BeatsFragment();
            Bundle args = new Bundle();
            args.putString("xId", stringExtra);
            args.putBoolean("xBlocked", booleanExtra);
            fragment.setArguments(args);
        }
        // replace removes whatever fragment is already in the container, so recreating the
        // activity does not stack copies. The tag lets the fragment be found later by name.
        transaction.replace(R.id.fl, fragment, "ProfileBeatsFragment");
        // Commits even after the state has been saved, so the transaction can be lost if the
        // activity is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public final void onBackPressed() {
        // Finishes directly without calling super, so back never goes through the default
        // handling.
        finish();
    }

    /**
     * Kotlin one-argument function given to ViewUtils.setClickListener. It ignores the clicked
     * view, closes the activity and returns Unit.
     */
    public final class FinishOnClick extends Lambda implements Function1 {
        public FinishOnClick() {
            super(1);
        }

        @Override
        public final Object invoke(Object view) {
            finish();
            return Unit.INSTANCE;
        }
    }

    public interface UploadedBeatsCallback {
        void onUploadClick();

        void onLinkClick();
    }
}

/*
 * Shows BlockedUsersFragment inside a frame below a back button. createBinding checks the two
 * required views. onCreate sets the content view, switches to full screen, wires the back button
 * and replaces whatever is in the frame with a new fragment.
 */
package com.garrato.karaoke.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import app.ui.view.ViewUtils;
import com.garrato.karaoke.R;
import app.feed.BlockedUsersFragment;
import app.binding.BlockedUsersBinding;

public final class BlockedUsersActivity extends BaseActivity {

	@Override
	public final androidx.viewbinding.ViewBinding createBinding() {
		// id follows the view last searched for, so the exception names the first required view
		// that is missing.
		View view = getLayoutInflater().inflate(R.layout.activity_blocked_users, null, false);
		int id = R.id.btnBack;
		ImageView btnBack = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnBack);
		if (btnBack != null) {
			id = R.id.fl;
			FrameLayout fl = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.fl);
			if (fl != null) {
				return new BlockedUsersBinding((LinearLayout) view, btnBack, fl);
			}
		}
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(((BlockedUsersBinding) getBinding3()).root);

		setupFullScreen();

		ImageView btnBack = ((BlockedUsersBinding) getBinding3()).btnBack;
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(btnBack, "binding.btnBack");
		final class BackClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
			@Override
			public final Object invoke(Object o) {
				BlockedUsersActivity.this.onBackPressed();
				return kotlin.Unit.INSTANCE;
			}

			public BackClickAction() {
				super(1);
			}
		}
		// The back arrow takes the same path as the system back button.
		ViewUtils.setClickAction(btnBack, new BackClickAction());

		FragmentManager supportFragmentManager = getSupportFragmentManager();
		androidx.fragment.app.FragmentTransaction transaction =
				supportFragmentManager.beginTransaction();
		// This replace runs on every onCreate, so a recreated activity puts a fresh
		// BlockedUsersFragment in place of any restored one.
		transaction.replace(
				R.id.fl,
				new BlockedUsersFragment(),
				null
		);
		// commitAllowingStateLoss does not throw if the state was already saved, but the
		// transaction may then be missing after a restore.
		transaction.commitAllowingStateLoss();
	}
}

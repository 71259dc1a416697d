/*
 * Shows one kind of transaction history, chosen by the int extra "xType". onCreate reads that
 * extra and sets the toolbar title for types 0 to 4. It then places a TransactionFragment, given
 * the same type in its arguments, into the frame container. The back button simply calls
 * onBackPressed.
 */
package com.garrato.karaoke.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.view.ViewUtils;
import com.garrato.karaoke.R;
import kotlin.Unit;
import app.feed.TransactionFragment;
import app.binding.TransactionHistoryBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBinding;

public final class TransactionHistoryActivity extends BaseActivity {

    @Override
    public final ViewBinding createBinding() {
        // The layout is inflated with no parent and not attached; onCreate attaches the root
        // through setContentView.
        View root = getLayoutInflater().inflate(R.layout.activity_transaction_history, null, false);
        // id always holds the view being looked up, so the exception below names the first missing
        // view, for example toolbarTitle when btnBack and fl were both found.
        int id = R.id.btnBack;
        ImageView btnBack = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.btnBack);
        if (btnBack != null) {
            id = R.id.fl;
            FrameLayout fl = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.fl);
            if (fl != null) {
                id = R.id.toolbarTitle;
                TextView toolbarTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.toolbarTitle);
                if (toolbarTitle != null) {
                    return new TransactionHistoryBinding((ConstraintLayout) root, btnBack, fl, toolbarTitle);
                }
            }
        }
        // This is reached only when one of the three lookups returned null.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int type;
        super.onCreate(savedInstanceState);
        this.setContentView(((TransactionHistoryBinding) this.getBinding()).root);
        this.setupFullScreen();
        Intent intent = this.getIntent();
        if (intent != null) {
            // A missing extra and a missing intent both become -1, which the switch does not
            // match.
            type = intent.getIntExtra("xType", -1);
        } else {
            type = -1;
        }

        // Any type outside 0 to 4, including -1, leaves the title text from the layout unchanged
        // but is still passed on to the fragment.
        switch (type) {
            case 0:
                ((TransactionHistoryBinding) this.getBinding()).toolbarTitle.setText("Lịch sử dùng xu");
                break;
            case 1:
                ((TransactionHistoryBinding) this.getBinding()).toolbarTitle.setText("Lịch sử nạp xu");
                break;
            case 2:
                ((TransactionHistoryBinding) this.getBinding()).toolbarTitle.setText("Lịch sử kim cương");
                break;
            case 3:
                ((TransactionHistoryBinding) this.getBinding()).toolbarTitle.setText("Lịch sử dùng bạc");
                break;
            case 4:
                ((TransactionHistoryBinding) this.getBinding()).toolbarTitle.setText("Lịch sử nhận bạc");
        }

        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The fragment gets the type through its arguments Bundle under the same "xType" key, so
        // the screen and its list use the same value.
        Fragment fragment = new TransactionFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("xType", type);
        fragment.setArguments(arguments);

        // replace swaps out whatever fragment is in the container; this runs on every onCreate, so
        // after recreation a fresh fragment takes the place of any restored one.
        transaction.replace(R.id.fl, fragment, null);
        transaction.commit();
        ImageView btnBack = ((TransactionHistoryBinding) this.getBinding()).btnBack;
        Intrinsics.checkNotNullExpressionValue(btnBack, "binding.btnBack");

        // The click callback is an inner class so it can reach the enclosing activity; it ignores
        // its argument and returns Unit as a Function1 must.
        final class BackClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                TransactionHistoryActivity.this.onBackPressed();
                return Unit.INSTANCE;
            }

            BackClick() {
                super(1);
            }
        }

        ViewUtils.setOnClick(btnBack, new BackClick());
    }
}

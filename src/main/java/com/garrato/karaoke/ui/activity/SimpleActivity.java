/*
 * Hosts one fragment under a toolbar with a back button and a title. Subclasses supply the
 * fragment through createFragment and can override handleIntent, getToolbarTitle and setupToolbar.
 * onCreate sets the bound layout, gives the launch intent to handleIntent before calling
 * createFragment so that extras can be read first, commits the fragment into fragContainer and
 * then fills the toolbar.
 */
package com.garrato.karaoke.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.binding.ActivitySimpleBinding;
import app.util.Dimens;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

public abstract class SimpleActivity extends BaseActivity {

  public SimpleActivity() {
    super();
  }

  public abstract Fragment createFragment();
  /**
   * Does nothing by default; it runs before createFragment, so subclasses can store extras that
   * their fragment needs.
   */
  public void handleIntent(Intent intent) {
  }

  /**
   * The default title is an empty string; subclasses override it, and it is read once in
   * setupToolbar.
   */
  public String getToolbarTitle() {
    return "";
  }

  public void setupToolbar() {
    ActivitySimpleBinding binding = (ActivitySimpleBinding) this.getBinding3();
    //取消
    ImageView actionBack = binding.actionBack;

    //点击返回
    final class BackClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
      @Override
      public final Object invoke(Object obj) {
        SimpleActivity.this.onBackPressed();
        return kotlin.Unit.INSTANCE;
      }
      public BackClickHandler() {
        super(1);
      }
    }
    ViewUtils.setClickListener(actionBack, new BackClickHandler());
    //设置工具条上面的填充
    LinearLayout toolbar = binding.toolbar;
    // The top padding equals the status bar height, so under setupFullScreen the toolbar content
    // sits below the status bar.
    ViewUtils.setPaddingTop(toolbar, Dimens.statusBarHeight);
    //设置文字
    binding.toolbarTitle.setText(this.getToolbarTitle());
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(((ActivitySimpleBinding) getBinding3()).root);
    setupFullScreen();

    Intent intent = this.getIntent();
    this.handleIntent(intent);
    FragmentManager supportFragmentManager = this.getSupportFragmentManager();
    androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
    // replace is used instead of add, so after recreation any fragment restored in fragContainer
    // is swapped for a newly created one.
    transaction.replace(R.id.fragContainer, this.createFragment(), null);
    // Allows state loss, so the commit does not throw if the state has already been saved.
    transaction.commitAllowingStateLoss();
    this.setupToolbar();
  }

  @Override
  public final androidx.viewbinding.ViewBinding createBinding() {
    View view = this.getLayoutInflater().inflate(R.layout.activity_simple, null, false);
    // missingId moves forward before each lookup, so the exception names the first view that was
    // not found.
    int missingId = R.id.actionBack;
    ImageView actionBack = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.actionBack);
    if (actionBack != null) {
      missingId = R.id.fragContainer;
      FrameLayout fragContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.fragContainer);
      if (fragContainer != null) {
        missingId = R.id.toolbar;
        LinearLayout toolbar = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar);
        if (toolbar != null) {
          missingId = R.id.toolbarTitle;
          EllipsizedTextView toolbarTitle = (EllipsizedTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbarTitle);
          if (toolbarTitle != null) {
            return new ActivitySimpleBinding((LinearLayout) view, actionBack, fragContainer, toolbar, toolbarTitle);
          }
        }
      }
    }

    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

}

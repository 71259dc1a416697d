/*
 * Shows bookmarks in three swipeable tabs, opening on the tab given by the "xPage" extra.
 * RecordsPagerAdapter supplies each tab's title and fragment, the TabLayout is bound to the
 * ViewPager, and XPagerIndicator is attached to both. BookmarkTabSelectListener receives the
 * theme's bold and regular fonts for tab selection changes. Back closes the activity with finish
 * and sets no result.
 */
package com.garrato.karaoke.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ui.view.ViewUtils;
import com.google.android.material.tabs.TabLayout;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.XPagerIndicator;
import app.feed.BookmarkFragment;
import app.feed.BookmarkMediaFragment;
import app.ui.callbacks.BookmarkTabSelectListener;
import app.ui.callbacks.BookmarkedRecordsCloseClick;
import app.binding.BookmarkedRecordsBinding;

public final class BookmarkedRecordsActivity extends BaseActivity {

	public static final int DEFAULT_PAGE = 0;
	/**
	 * Read from "xPage" in onCreate, with 0 when the extra is absent. It is applied only after the
	 * adapter is set.
	 */
	public int initialPage;

	/**
	 * Creates fragments by position. Positions 0 and 1 use BookmarkFragment with the matching
	 * arguments 0 and 1, and position 2 uses BookmarkMediaFragment.
	 */
	public final class RecordsPagerAdapter extends FragmentPagerAdapter {

		public RecordsPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public final int getCount() {
			// Fixed at three, matching the three numbered cases in each switch below.
			return 3;
		}

		@Override
		public final CharSequence getPageTitle(int position) {
			String pageTitle;
			switch (position) {
				case 0:
					pageTitle = "Bản thu";
					break;
				case 1:
					pageTitle = "Chờ song ca";
					break;
				case 2:
					pageTitle = "Bài hát";
					break;
				default:
					pageTitle = "";
			}
			return pageTitle;
		}

		@Override
		public final Fragment getItem(int position) {
			Fragment fragment;
			switch (position) {
				case 0:
					fragment = BookmarkFragment.Factory2.newInstance(0);
					break;
				case 1:
					fragment = BookmarkFragment.Factory2.newInstance(1);
					break;
				case 2:
					fragment = new BookmarkMediaFragment();
					break;
				default:
					fragment = new Fragment();
			}
			return fragment;
		}
	}

	@Override
	public final androidx.viewbinding.ViewBinding createBinding() {
		// The same lookup pattern: id follows the view last searched for, so the exception names
		// the first missing one. The toolbar is checked but not stored.
		View view = getLayoutInflater().inflate(R.layout.activity_bookmarked_records, null, false);
		int id = R.id.actionBack;
		ImageView actionBack = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.actionBack);
		if (actionBack != null) {
			id = R.id.indicator;
			XPagerIndicator indicator = (XPagerIndicator) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.indicator);
			if (indicator != null) {
				id = R.id.tabLayout;
				TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tabLayout);
				if (tabLayout != null) {
					id = R.id.toolbar;
					if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar) != null) {
						id = R.id.viewPager;
						ViewPager viewPager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.viewPager);
						if (viewPager != null) {
							return new BookmarkedRecordsBinding((LinearLayout) view, actionBack, indicator, tabLayout, viewPager);
						}
					}
				}
			}
		}
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(((BookmarkedRecordsBinding) getBinding3()).root);
		setupFullScreen();

		// xPage=2 opens the third tab, and a missing extra gives 0.
		initialPage = getIntent().getIntExtra("xPage", 0);

		ImageView actionBack = ((BookmarkedRecordsBinding) getBinding3()).actionBack;
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(actionBack, "binding.actionBack");
		ViewUtils.setClickAction(actionBack, new BookmarkedRecordsCloseClick(this));

		// Fonts come from the theme attributes fontBold and fontRegular, with a new TypedValue for
		// each lookup.
		TypedValue tv = new TypedValue();
		getTheme().resolveAttribute(R.attr.fontBold, tv, true);
		Typeface tfBold = androidx.core.content.res.ResourcesCompat.getFont(this, tv.resourceId);

		tv = new TypedValue();
		getTheme().resolveAttribute(R.attr.fontRegular, tv, true);
		Typeface tfRegular = androidx.core.content.res.ResourcesCompat.getFont(this, tv.resourceId);

		((BookmarkedRecordsBinding) getBinding3())
				.tabLayout
				.addOnTabSelectedListener(new BookmarkTabSelectListener(this, tfBold, tfRegular));
		((BookmarkedRecordsBinding) getBinding3()).tabLayout.setupWithViewPager(((BookmarkedRecordsBinding) getBinding3()).viewPager);

		XPagerIndicator indicator = ((BookmarkedRecordsBinding) getBinding3()).indicator;
		TabLayout tabLayout = ((BookmarkedRecordsBinding) getBinding3()).tabLayout;
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tabLayout, "binding.tabLayout");
		ViewPager viewPager = ((BookmarkedRecordsBinding) getBinding3()).viewPager;
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewPager, "binding.viewPager");

		// The indicator gets both the tab layout and the pager, and it is attached before the
		// adapter exists.
		indicator.attachToTabLayout(tabLayout, viewPager);

		ViewPager viewPager2 = ((BookmarkedRecordsBinding) getBinding3()).viewPager;
		FragmentManager supportFragmentManager = getSupportFragmentManager();
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
		// The adapter uses the activity's support FragmentManager. setCurrentItem with false jumps
		// to initialPage without a scroll animation, and ViewPager clamps an out-of-range index
		// into 0 to 2.
		viewPager2.setAdapter(new BookmarkedRecordsActivity.RecordsPagerAdapter(supportFragmentManager));
		((BookmarkedRecordsBinding) getBinding3()).viewPager.setCurrentItem(initialPage, false);
	}

	@Override
	public final void onBackPressed() {
		// finish is called directly instead of super.onBackPressed, so back always closes the
		// activity without setting a result.
		finish();
	}
}

/*
 * Shows a coin balance and a list of purchasable packs, then hands the balance back to the caller
 * when the user leaves. onCreate builds a BillingPresenterImpl from the app-wide component,
 * registers it as a lifecycle observer and attaches this activity as the target of its callbacks.
 * Five of the callback methods below post their work to the UI thread. The starting balance
 * arrives in the "xCoin" intent extra, and the final one is returned in the same extra after being
 * read back from the coin TextView. PackAdapter renders each StorePack and SkuDetails entry as a
 * row with highlighted text and a price button.
 */
package com.garrato.karaoke.ui.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.kotlin.TransactionModule;
import app.util.Dimens;
import app.attribution.AppConfigHolder;
import format.NumberFormatter;
import app.ui.view.ViewUtils;
import com.android.billingclient.api.SkuDetails;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.BillingPresenterImpl;
import app.media.DeepLinks;
import app.media.TypefaceSpan2;
import app.presenter.BillingView;
import presenter.callbacks.DelayedAction;
import presenter.callbacks.MultiActionTask;
import app.ui.callbacks.BillingAmountUpdateListener;
import app.ui.callbacks.BillingPacksRunnable;
import app.ui.callbacks.DeferredRunnable2;
import app.binding.BillingBinding;
import app.binding.SkuItemBinding;
import app.di.component.AppComponent;
import app.di.component.PlaybackUseCaseFactory;
import app.callback2.SubscriptionCallback;
import app.model2.HighlightedText;
import app.model2.StorePack;
import app.tasks2.TaskRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class BillingActivity extends BaseActivity implements SubscriptionCallback {

	public static final int PRESENTER_SECTION_NONE = 0;
	/**
	 * Assigned once in onCreate and read through getPresenter, which refuses a null value.
	 */
	public BillingView presenter;
	/**
	 * isResumed is true between onResume and onPause. The two pending flags are read only in
	 * onResume, and when both are set only the pack reload runs.
	 */
	public boolean isResumed, pendingPackRefresh, pendingBalanceRefresh;

	/**
	 * Returns the presenter set in onCreate. Before that assignment the null branch ends in throw
	 * null, which raises a NullPointerException, so this must not be called earlier.
	 */
	public final BillingView getPresenter() {
		BillingView presenter = this.presenter;
		if (presenter == null) {
			ri.i_2.k("presenter");
			throw null;
		}
		return presenter;
	}

	/**
	 * Inflates activity_billing and looks up each required child in turn. id always holds the view
	 * last searched for, so the exception names the first one missing. The title view is checked
	 * for presence but is not kept in BillingBinding.
	 */
	@Override
	public final androidx.viewbinding.ViewBinding createBinding() {
		View view = getLayoutInflater().inflate(R.layout.activity_billing, null, false);
		int id = R.id.bgCoin;
		ImageView bgCoin = (ImageView) androidx.activity.k_2.f(view, R.id.bgCoin);
		if (bgCoin != null) {
			id = R.id.btnBack;
			ImageView btnBack = (ImageView) androidx.activity.k_2.f(view, R.id.btnBack);
			if (btnBack != null) {
				id = R.id.coin;
				TextView coin = (TextView) androidx.activity.k_2.f(view, R.id.coin);
				if (coin != null) {
					id = R.id.rv;
					RecyclerView rv = (RecyclerView) androidx.activity.k_2.f(view, R.id.rv);
					if (rv != null) {
						id = R.id.title;
						if ((TextView) androidx.activity.k_2.f(view, R.id.title) != null) {
							id = R.id.tooltip;
							TextView tooltip = (TextView) androidx.activity.k_2.f(view, R.id.tooltip);
							if (tooltip != null) {
								return new BillingBinding((ConstraintLayout) view, bgCoin, btnBack, coin, rv, tooltip);
							}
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

		setContentView(((BillingBinding) getBinding3()).root);

		Context appContext = ZkApp.appContext;
		// The presenter is assembled from the app-wide component: a fresh TransactionModule and
		// the component build a PlaybackUseCaseFactory, and its use case goes into
		// BillingPresenterImpl.
		AppComponent component = ZkApp.AppComponentHolder.getAppComponent();
		TransactionModule module = new TransactionModule();
		PlaybackUseCaseFactory factory = new PlaybackUseCaseFactory(module, component);
		TransactionModule factoryModule = factory.module;
		BillingPresenterImpl impl = new BillingPresenterImpl(factory.providePlaybackUseCase());
		factoryModule.getClass();
		presenter = impl;

		// The presenter is added as a lifecycle observer before attachPresenter hands it this
		// activity, so it receives lifecycle events from this point on.
		getLifecycle().addObserver(getPresenter());
		getPresenter().attachPresenter(this);
		ImageView btnBack = ((BillingBinding) getBinding3()).btnBack;
		ri.i_2.e(btnBack, "binding.btnBack");
		final class BackClickAction extends ri.j_2 implements kotlin.jvm.functions.Function1 {
			@Override
			public final Object invoke(Object o) {
				BillingActivity.this.onBackPressed();
				return kotlin.Unit.INSTANCE;
			}

			public BackClickAction() {
				super(1);
			}
		}
		// The back arrow goes through onBackPressed, so the balance result is set exactly as it is
		// for the system back button.
		ViewUtils.setClickAction(btnBack, new BackClickAction());
		// Loads the bg_coin drawable into bgCoin through Glide with two transforms, the second
		// built from 8 dp converted to pixels.
		com.bumptech.glide.RequestBuilder request =
				(com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this).load(R.drawable.bg_coin)
						.transform(
								new s3.g_2(),
								new s3.x_2(NumberFormatter.dpToPx(8))
						);
		request.into(((BillingBinding) getBinding3()).bgCoin);

		Intent intentExtra = getIntent();
		if (intentExtra != null) {
			// -1 marks the extra as missing, and any negative value is discarded, so only a
			// balance of 0 or more is shown. It is written without animation: xCoin=2500 puts
			// NumberFormatter.format(2500) straight into the coin view.
			long longExtra = intentExtra.getLongExtra("xCoin", -1L);
			Long balance = (longExtra >= 0L ? 1 : 0) != 0 ? longExtra : null;
			if (balance != null) {
				long b = balance.longValue();
				setCoinBalance(b, false);
			}
		}

		// Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the items in normal
		// order.
		LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
		RecyclerView rv = ((BillingBinding) getBinding3()).rv;
		rv.setLayoutManager(layoutManager);

		// The support tooltip is only shown to users in Vietnam.
		if (!yi.i_2.n(AppConfigHolder.appConfig.getBillingCfg().getCsTip())) {
			if (Dimens.isAvailable(this)) {
				String[] countries = new String[] {"vi", "vn"};
				// A null country code skips all tooltip setup.
				String countryLower = AppConfigHolder.appConfig.getCountryCode();
				if (countryLower != null) {
					Locale locale = Locale.ROOT;
					// Lowercasing with Locale.ROOT keeps the comparison independent of the device
					// language, so "VN" becomes "vn" on every device.
					String i18County = countryLower.toLowerCase(locale);
					ri.i_2.e(i18County, "this as java.lang.String).toLowerCase(Locale.ROOT)");
					if (gi.d_2.z(countries, i18County)) {
						TextView tooltip = ((BillingBinding) getBinding3()).tooltip;

						SpannableString ss = new SpannableString(
								android.support.v4.media.b_2.d("\u24d8 ")
										.append(AppConfigHolder.appConfig.getBillingCfg().getCsTip())
										.toString()
						);

						// Underlining starts at index 2, after the first two characters, and runs
						// to the end. For a tip "Help" the text has length 6 and indices 2 to 5
						// are underlined. 33 is the value of Spannable.SPAN_EXCLUSIVE_EXCLUSIVE.
						ss.setSpan(new UnderlineSpan(), 2, ss.length(), 33);

						tooltip.setText(ss);
						// With a support link the tooltip is underlined and clickable. Without one
						// it gets the same prefix and text, but no underline and no click action.
						String csLink = AppConfigHolder.AppLinks.csLink;
						if (!yi.i_2.n(csLink)) {
							TextView tooltipX = ((BillingBinding) getBinding3()).tooltip;

							SpannableString ssX = new SpannableString(
									android.support.v4.media.b_2.d("\u24d8 ")
											.append(AppConfigHolder.appConfig.getBillingCfg().getCsTip())
											.toString()
							);
							ssX.setSpan(new UnderlineSpan(), 2, ssX.length(), 33);
							tooltipX.setText(ssX);
							TextView tooltip2 = ((BillingBinding) getBinding3()).tooltip;
							ri.i_2.e(tooltip2, "binding.tooltip");
							final class TooltipClickAction extends ri.j_2 implements kotlin.jvm.functions.Function1 {
								@Override
								public final Object invoke(Object o) {
									// csLink is read again at tap time, so the URI opened is
									// whatever the holder contains when the user taps.
									DeepLinks.Router.open(BillingActivity.this, Uri.parse(AppConfigHolder.AppLinks.csLink), false, false);
									return kotlin.Unit.INSTANCE;
								}

								public TooltipClickAction() {
									super(1);
								}
							}
							ViewUtils.setClickAction(tooltip2, new TooltipClickAction());
						} else {
							((BillingBinding) getBinding3()).tooltip
									.setText(
											android.support.v4.media.b_2.d("\u24d8 ")
													.append(AppConfigHolder.appConfig.getBillingCfg().getCsTip())
													.toString()
									);
						}
						TextView tooltip3 = ((BillingBinding) getBinding3()).tooltip;
						ri.i_2.e(tooltip3, "binding.tooltip");
						// Made visible only after its text and its optional click action are in
						// place.
						ViewUtils.show(tooltip3);
					}
				}
			}
		}
	}

	@Override
	public final void showPurchaseError() {
		// runOnUiThread lets the presenter call from any thread. When the call already comes from
		// the UI thread, the action runs at once.
		runOnUiThread(new DelayedAction(1, this));
	}

	@Override
	public final void reloadPacks() {
		// The same UI-thread hand-off. onResume also calls this when pendingPackRefresh is set.
		runOnUiThread(new DeferredRunnable2(PRESENTER_SECTION_NONE, this));
	}

	@Override
	public final void showPurchaseSuccess() {
		runOnUiThread(new TaskRunner(3, this));
	}

	@Override
	public final void showActivePacks(ArrayList<fi.e_2<StorePack, SkuDetails>> activePacks) {
		ri.i_2.f(activePacks, "activePacks");
		// The list reference goes to BillingPacksRunnable, which runs on the UI thread.
		runOnUiThread(new BillingPacksRunnable(this, activePacks));
	}

	@Override
	public final void showLoading() {
		// onResume also reaches this when only pendingBalanceRefresh is set.
		runOnUiThread(new MultiActionTask(1, this));
	}

	@Override
	public final void setCoinBalance(long balanceV2, boolean isInitial) {
		// isInitial true animates the change. False writes the formatted balance directly, as
		// onCreate does for the intent extra.
		if (isInitial) {
			// Animate from the currently displayed balance to the new one.
			Long originalValue;
			try {
				// The displayed text, passed through yi.i_2.p with "." and "", is parsed as a
				// long. Text that does not parse falls back to 0, so the animation then starts
				// from zero.
				originalValue = Long.parseLong(
						yi.i_2.p(((BillingBinding) getBinding3()).coin.getText().toString(), ".", "")
				);
			} catch (Exception e) {
				originalValue = null;
			}
			if (originalValue == null) {
				originalValue = 0L;
			}
			// With a single value the animator runs from 0 to the difference over 600 ms, and the
			// listener receives the old balance as its base. For example, showing 1000 and
			// receiving 1500 gives an animated range of 0 to 500.
			ValueAnimator v1 = ValueAnimator.ofInt((int) (balanceV2 - originalValue.longValue()));
			v1.setDuration(600L);
			v1.addUpdateListener(new BillingAmountUpdateListener(this, originalValue.longValue()));
			v1.start();
		} else {
			((BillingBinding) getBinding3()).coin.setText(NumberFormatter.format(balanceV2));
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		isResumed = true;
		// The pack reload takes precedence: if both flags are set, showLoading is not called.
		if (pendingPackRefresh) {
			reloadPacks();
		} else if (pendingBalanceRefresh) {
			showLoading();
		}
	}

	@Override
	public final void onPause() {
		// Cleared before super.onPause, so the flag is already false while the pause proceeds.
		isResumed = false;
		super.onPause();
	}

	@Override
	public final void onBackPressed() {
		// Hand the displayed balance back to the caller, or -1 if it can't be read.
		Intent it = new Intent();
		Long v;
		try {
			v = Long.parseLong(
					yi.i_2.p(((BillingBinding) getBinding3()).coin.getText().toString(), ".", "")
			);
		} catch (Exception e) {
			v = null;
		}

		// A result is always set with RESULT_OK, so the caller sees -1 in xCoin whenever the shown
		// text could not be parsed.
		if (v == null) {
			v = -1L;
		}
		setResult(Activity.RESULT_OK, it.putExtra("xCoin", v.longValue()));
		// setResult comes first, so the result is in place before the default back handling
		// finishes the activity.
		super.onBackPressed();
	}

	/**
	 * Binds StorePack and SkuDetails entries to rows. A single buy listener is shared by every
	 * row's button.
	 */
	public static final class PackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

		/**
		 * Each entry keeps the StorePack in a and its SkuDetails in b. The list is the one handed
		 * to the constructor.
		 */
		public final List<fi.e_2<StorePack, SkuDetails>> packs;
		public final View.OnClickListener buyClickListener;

		@Override
		public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			PackViewHolder packHolder = (PackViewHolder) holder;
			StorePack pack = packs.get(position).a;
			SkuDetails skuDetails = packs.get(position).b;
			ri.i_2.f(pack, "pack");
			ri.i_2.f(skuDetails, "sku");

			// The row carries the bound SkuDetails as its tag. Recycled holders get a new tag on
			// each bind.
			packHolder.itemView.setTag(skuDetails);

			TextView productTextView = (TextView) packHolder.binding.product;
			ri.i_2.e(productTextView, "binding.product");
			HighlightedText msg = pack.getMsg();

			highlighting:
			{
				if (msg != null) {
					SpannableString ss = new SpannableString(msg.getText());

					List<HighlightedText.Highlight> highlights = msg.getHighlights();
					// A null highlight list is treated as empty, so the message text is shown
					// without styling.
					for (HighlightedText.Highlight hightlight : highlights == null ? java.util.Collections.<HighlightedText.Highlight>emptyList() : highlights) {
						// Highlights that fail isValidWith for this message are skipped.
						if (!hightlight.isValidWith(msg)) {
							continue;
						}

						Typeface tp = ViewUtils.resolveFont(productTextView, R.attr.fontBold);
						// getEnd is inclusive, so 1 is added to get the exclusive span end. A
						// highlight from 0 to 4 styles five characters, indices 0 through 4.
						ss.setSpan(
								new TypefaceSpan2(tp),
								hightlight.getStart(),
								hightlight.getEnd() + 1,
								Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
						);

						Integer color = packHolder.accentColor;
						if (color == null) {
							String hexColor = hightlight.getColor();
							if (yi.i_2.n(hexColor)) {
								break highlighting;
							}
							color = Color.parseColor(hexColor);
						}

						// Any exception while setting the colour span is ignored, and the bold
						// span already applied stays in place.
						try {
							ss.setSpan(
									new ForegroundColorSpan(color.intValue()),
									hightlight.getStart(),
									hightlight.getEnd() + 1,
									Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
							);
						} catch (Exception ignored) {
						}
					}

					productTextView.setText(ss);
				}
			}

			((TextView) packHolder.binding.buyButton).setText(
					NumberFormatter.format(pack.getPrice()) + " \u0111"
			);
		}

		/**
		 * The ArrayList is stored by reference, so later changes to it show up in getItemCount.
		 */
		public PackAdapter(ArrayList packs, View.OnClickListener buyClickListener) {
			this.packs = packs;
			this.buyClickListener = buyClickListener;
		}

		@Override
		public final int getItemCount() {
			return packs.size();
		}

		@Override
		public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			ri.i_2.f(parent, "parent");
			SkuItemBinding.inflate(
					LayoutInflater.from(parent.getContext()), (RecyclerView) parent
			);
			SkuItemBinding s = SkuItemBinding.inflate(
					LayoutInflater.from(parent.getContext()), (RecyclerView) parent
			);

			TextView btnBuy = (TextView) s.buyButton;
			ri.i_2.e(btnBuy, "btnBuy");
			// The listener is attached once per created holder rather than in onBindViewHolder,
			// since it is the same for every row.
			btnBuy.setOnClickListener(buyClickListener);

			return new PackAdapter.PackViewHolder(s);
		}

		public static final class PackViewHolder extends RecyclerView.ViewHolder {

			public final SkuItemBinding binding;
			/**
			 * Resolved once per holder from colorAccent and used as the colour for every highlight
			 * span in that row.
			 */
			public final int accentColor;

			public PackViewHolder(SkuItemBinding binding) {
				super((LinearLayout) binding.root);
				this.binding = binding;

				accentColor = ViewUtils.getColor((LinearLayout) binding.root, R.color.colorAccent);
			}
		}
	}
}

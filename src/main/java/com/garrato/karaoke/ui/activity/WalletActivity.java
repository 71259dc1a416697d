/*
 * Shows a user's wallet: three balance cards (points, coins, diamonds) and a rewarded-video
 * banner, all built from a reward list passed to showWallet. onCreate creates the presenter from
 * the app component, registers it as a lifecycle observer, attaches this activity to it and sets
 * up click routing. History and usage labels go through onClick to openTransactionHistory with a
 * numeric type, and the info button opens a web page whose link comes from AppConfigHolder.
 * onActivityResult updates the coin amount when a result for request 78 carries a new balance, and
 * createBinding inflates the layout and fails on the first missing view.
 */
package com.garrato.karaoke.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.callback2.CategoryCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ironsource.mediationsdk.IronSource;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.WalletPresenterImpl;

import app.di.component.AppComponent;
import app.di.component.PlaybackUseCaseFactory;

import app.attribution.AppConfigHolder;

import app.binding.ActivityWalletBinding;

import app.ui.view.ViewUtils;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import app.ui.callbacks.WalletAdClickListener;
import app.ui.callbacks.WalletLinkClickHandler;
import app.ui.callbacks.WalletLinkClickHandler2;
import app.ui.callbacks.WalletLinkOpener;

import app.model2.Wallet;

import app.kotlin.TransactionModule;

import format.NumberFormatter;

import app.presenter.PanelLifecycle;

/**
 * getAdUnits asks the base class for rewarded-video units only, and the click-listener role serves
 * the back, info, history and usage views registered in onCreate.
 */
public final class WalletActivity extends BaseAdsActivity implements CategoryCallback, View.OnClickListener {
    public static final int NONE = 0;
    /**
     * Assigned in onCreate. The same object is both a lifecycle observer and the holder of this
     * activity as its view.
     */
    public PanelLifecycle presenter;
    /**
     * Assigned in onCreate with Glide.with(this). showWallet loads every card background and the
     * banner image through it, so it must be set before any wallet is shown.
     */
    public RequestManager requestManager;

    /**
     * Each card takes the first reward of its type, so later entries with the same type are
     * ignored. An empty list hides all three card groups, their action buttons and the banner. For
     * a found reward the title and formatted amount are always set, but the amount, usage and
     * history labels are visible only when the reward is enabled.
     */
    @Override
    public final void showWallet(ArrayList<Wallet.Reward2> wallet) {
        // Type 0: points
        Wallet.Reward2 pointReward = null;
        // Linear scan that stops at the first type-0 match; a null result after the loop means
        // there is no points reward.
        for (Wallet.Reward2 reward : wallet) {
            if (reward.getType() == 0) {
                pointReward = reward;
                break;
            }
        }
        if (pointReward == null) {
            // The action button is hidden on its own, not only through the group, so a button
            // shown by an earlier call does not stay on screen.
            ViewUtils.gone(((ActivityWalletBinding) getBinding()).pointGroup);
            ViewUtils.gone(((ActivityWalletBinding) getBinding()).btnPoint);
        } else {
            ViewUtils.visible(((ActivityWalletBinding) getBinding()).pointGroup);
            ((ActivityWalletBinding) getBinding()).pointTitle.setText(pointReward.getTitle());
            ((ActivityWalletBinding) getBinding()).point.setText(NumberFormatter.formatAmount(pointReward.getAmount()));
            RequestBuilder<Drawable> pointBackground;
            // Enabled cards use GranularRoundedCorners with top-left, top-right, bottom-right and
            // bottom-left radii, so only the top two corners are rounded. Disabled cards round all
            // four corners with the same 8 dp radius.
            if (pointReward.getEnable()) {
                ViewUtils.visible(((ActivityWalletBinding) getBinding()).point);
                ViewUtils.visible(((ActivityWalletBinding) getBinding()).pointUsage);
                ViewUtils.visible(((ActivityWalletBinding) getBinding()).pointHistory);
                pointBackground = requestManager.load(R.drawable.bg_point)
                        .transform(new CenterCrop(), new GranularRoundedCorners(NumberFormatter.dpToPxFloat(8.0F),
                                NumberFormatter.dpToPxFloat(8.0F), 0.0F, 0.0F));
            } else {
                ViewUtils.gone(((ActivityWalletBinding) getBinding()).point);
                ViewUtils.gone(((ActivityWalletBinding) getBinding()).pointUsage);
                ViewUtils.gone(((ActivityWalletBinding) getBinding()).pointHistory);
                pointBackground = requestManager.load(R.drawable.bg_point)
                        .transform(new CenterCrop(), new RoundedCorners(NumberFormatter.dpToPx(8)));
            }
            // Glide cancels any earlier request on the same ImageView, so calling showWallet again
            // replaces the background instead of stacking loads.
            pointBackground.into(((ActivityWalletBinding) getBinding()).bgPoint);
            // The button appears only when both the action label and the link are non-blank. For
            // example, a label with a blank link hides the button while the card itself stays
            // visible.
            if (!StringsKt.isBlank(pointReward.getAction()) && !StringsKt.isBlank(pointReward.getLink())) {
                ((ActivityWalletBinding) getBinding()).btnPoint.setText(pointReward.getAction());
                // The listener captures this reward, so a tap acts on the reward from the list
                // given to this call.
                ViewUtils.setOnThrottledClick(((ActivityWalletBinding) getBinding()).btnPoint,
                        new WalletLinkOpener(this, pointReward));
                ViewUtils.visible(((ActivityWalletBinding) getBinding()).btnPoint);
            } else {
                ViewUtils.gone(((ActivityWalletBinding) getBinding()).btnPoint);
            }
        }

        // Type 1: coins
        Wallet.Reward2 coinReward = null;
        // Same first-match rule as the points card, here for type 1.
        for (Wallet.Reward2 reward : wallet) {
            if (reward.getType() == 1) {
                coinReward = reward;
                break;
            }
        }
        if (coinReward == null) {
            ViewUtils.gone(((ActivityWalletBinding) getBinding()).coinGroup);
            ViewUtils.gone(((ActivityWalletBinding) getBinding()).btnCoin);
        } else {
            ViewUtils.visible(((ActivityWalletBinding) getBinding()).coinGroup);
            ((ActivityWalletBinding) getBinding()).coinTitle.setText(coinReward.getTitle());
            ((ActivityWalletBinding) getBinding()).coin.setText(NumberFormatter.formatAmount(coinReward.getAmount()));
            RequestBuilder<Drawable> coinBackground;
            // Same enabled and disabled handling as the points card, with the coin background and
            // its own usage and history labels.
            if (coinReward.getEnable()) {
                ViewUtils.visible(((ActivityWalletBinding) getBinding()).coin);
                ViewUtils.visible(((ActivityWalletBinding) getBinding()).coinUsage);
                ViewUtils.visible(((ActivityWalletBinding) getBinding()).coinHistory);
                coinBackground = requestManager.load(R.drawable.bg_coin)
                        .transform(new CenterCrop(), new GranularRoundedCorners(NumberFormatter.dpToPxFloat(8.0F),
                                NumberFormatter.dpToPxFloat(8.0F), 0.0F, 0.0F));
            } else {
                ViewUtils.gone(((ActivityWalletBinding) getBinding()).coin);
                ViewUtils.gone(((ActivityWalletBinding) getBinding()).coinUsage);
                ViewUtils.gone(((ActivityWalletBinding) getBinding()).coinHistory);
                coinBackground = requestManager.load(R.drawable.bg_coin)
                        .transform(new CenterCrop(), new RoundedCorners(NumberFormatter.dpToPx(8)));
            }
            coinBackground.into(((ActivityWalletBinding) getBinding()).bgCoin);
            if (!StringsKt.isBlank(coinReward.getAction()) && !StringsKt.isBlank(coinReward.getLink())) {
                ((ActivityWalletBinding) getBinding()).btnCoin.setText(coinReward.getAction());
                // The coin button uses WalletLinkClickHandler, a different handler class from the
                // ones on the points and diamond buttons.
                ViewUtils.setOnThrottledClick(((ActivityWalletBinding) getBinding()).btnCoin,
                        new WalletLinkClickHandler(this, coinReward));
                ViewUtils.visible(((ActivityWalletBinding) getBinding()).btnCoin);
            } else {
                ViewUtils.gone(((ActivityWalletBinding) getBinding()).btnCoin);
            }
        }

        // Type 2: diamonds
        Wallet.Reward2 diamondReward = null;
        // Same first-match rule, here for type 2.
        for (Wallet.Reward2 reward : wallet) {
            if (reward.getType() == 2) {
                diamondReward = reward;
                break;
            }
        }
        if (diamondReward == null) {
            ViewUtils.gone(((ActivityWalletBinding) getBinding()).diamondGroup);
            ViewUtils.gone(((ActivityWalletBinding) getBinding()).btnDiamond);
        } else {
            ViewUtils.visible(((ActivityWalletBinding) getBinding()).diamondGroup);
            ((ActivityWalletBinding) getBinding()).diamondTitle.setText(diamondReward.getTitle());
            ((ActivityWalletBinding) getBinding()).diamond.setText(NumberFormatter.formatAmount(diamondReward.getAmount()));
            RequestBuilder<Drawable> diamondBackground;
            // The diamond card has no usage label, so only the amount and the history label are
            // toggled here.
            if (diamondReward.getEnable()) {
                ViewUtils.visible(((ActivityWalletBinding) getBinding()).diamond);
                ViewUtils.visible(((ActivityWalletBinding) getBinding()).diamondHistory);
                diamondBackground = requestManager.load(R.drawable.bg_diamond)
                        .transform(new CenterCrop(), new GranularRoundedCorners(NumberFormatter.dpToPxFloat(8.0F),
                                NumberFormatter.dpToPxFloat(8.0F), 0.0F, 0.0F));
            } else {
                ViewUtils.gone(((ActivityWalletBinding) getBinding()).diamond);
                ViewUtils.gone(((ActivityWalletBinding) getBinding()).diamondHistory);
                diamondBackground = requestManager.load(R.drawable.bg_diamond)
                        .transform(new CenterCrop(), new RoundedCorners(NumberFormatter.dpToPx(8)));
            }
            diamondBackground.into(((ActivityWalletBinding) getBinding()).bgDiamond);
            if (!StringsKt.isBlank(diamondReward.getAction()) && !StringsKt.isBlank(diamondReward.getLink())) {
                ((ActivityWalletBinding) getBinding()).btnDiamond.setText(diamondReward.getAction());
                ViewUtils.setOnThrottledClick(((ActivityWalletBinding) getBinding()).btnDiamond,
                        new WalletLinkClickHandler2(this, diamondReward));
                ViewUtils.visible(((ActivityWalletBinding) getBinding()).btnDiamond);
            } else {
                ViewUtils.gone(((ActivityWalletBinding) getBinding()).btnDiamond);
            }
        }

        // Type 3: rewarded-video banner, shown only while a rewarded video is available
        Function1<Boolean, Unit> adAvailabilityListener = available -> {
            // Each run scans the captured list again for the first type-3 reward, so the result
            // depends only on that list and the availability flag passed in.
            boolean rewardedVideoAvailable = available;
            Wallet.Reward2 adReward = null;
            for (Wallet.Reward2 reward : wallet) {
                if (reward.getType() == 3) {
                    adReward = reward;
                    break;
                }
            }
            if (adReward != null) {
                // The banner shows only when the reward is enabled and a video is available. An
                // enabled reward with no video available, or a disabled one with a video
                // available, both leave the banner gone.
                if (adReward.getEnable() && rewardedVideoAvailable) {
                    // Unlike the cards, the banner image comes from the reward's getImg value
                    // rather than a bundled drawable, with all corners rounded.
                    requestManager.load(adReward.getImg())
                            .transform(new CenterCrop(), new RoundedCorners(NumberFormatter.dpToPx(8)))
                            .into(((ActivityWalletBinding) getBinding()).ads);
                    ViewUtils.setOnThrottledClick(((ActivityWalletBinding) getBinding()).ads, new WalletAdClickListener(this, adReward));
                    ViewUtils.visible(((ActivityWalletBinding) getBinding()).ads);
                } else {
                    ViewUtils.gone(((ActivityWalletBinding) getBinding()).ads);
                }
            } else {
                ViewUtils.gone(((ActivityWalletBinding) getBinding()).ads);
            }
            // A Kotlin Function1 with a Unit result must return Unit.INSTANCE.
            return Unit.INSTANCE;
        };
        // The listener is kept in availabilityListener so the same check can be run again later
        // with a new availability value. It keeps a reference to this call's reward list.
        this.availabilityListener = adAvailabilityListener;
        // The first run uses the ad SDK's current rewarded-video availability, so the banner state
        // is correct right after the cards are filled.
        adAvailabilityListener.invoke(IronSource.isRewardedVideoAvailable());
    }

    /**
     * Inflates with no parent and without attaching, then looks up each required child by ID in a
     * fixed order. The first null lookup leaves the labeled block while id still holds that view's
     * ID, so the binding is built only when every view exists.
     */
    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_wallet, null, false);
        int id;
        // Reports the first required view that is missing from the layout
        missingId: {
            id = R.id.ads;
            ImageView ads = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ads == null) {
                break missingId;
            }
            id = R.id.bgCoin;
            ImageView bgCoin = (ImageView) ViewBindings.findChildViewById(view, id);
            if (bgCoin == null) {
                break missingId;
            }
            id = R.id.bgDiamond;
            ImageView bgDiamond = (ImageView) ViewBindings.findChildViewById(view, id);
            if (bgDiamond == null) {
                break missingId;
            }
            id = R.id.bgPoint;
            ImageView bgPoint = (ImageView) ViewBindings.findChildViewById(view, id);
            if (bgPoint == null) {
                break missingId;
            }
            id = R.id.btnBack;
            ImageView btnBack = (ImageView) ViewBindings.findChildViewById(view, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.btnCoin;
            TextView btnCoin = (TextView) ViewBindings.findChildViewById(view, id);
            if (btnCoin == null) {
                break missingId;
            }
            id = R.id.btnDiamond;
            TextView btnDiamond = (TextView) ViewBindings.findChildViewById(view, id);
            if (btnDiamond == null) {
                break missingId;
            }
            id = R.id.btnInfo;
            ImageView btnInfo = (ImageView) ViewBindings.findChildViewById(view, id);
            if (btnInfo == null) {
                break missingId;
            }
            id = R.id.btnPoint;
            TextView btnPoint = (TextView) ViewBindings.findChildViewById(view, id);
            if (btnPoint == null) {
                break missingId;
            }
            id = R.id.coin;
            TextView coin = (TextView) ViewBindings.findChildViewById(view, id);
            if (coin == null) {
                break missingId;
            }
            id = R.id.coinDivider;
            // The dividers are only null-checked and kept as plain View, since no cast is needed.
            View coinDivider = ViewBindings.findChildViewById(view, id);
            if (coinDivider == null) {
                break missingId;
            }
            id = R.id.coinGroup;
            Group coinGroup = (Group) ViewBindings.findChildViewById(view, id);
            if (coinGroup == null) {
                break missingId;
            }
            id = R.id.coinHistory;
            TextView coinHistory = (TextView) ViewBindings.findChildViewById(view, id);
            if (coinHistory == null) {
                break missingId;
            }
            id = R.id.coinTitle;
            TextView coinTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (coinTitle == null) {
                break missingId;
            }
            id = R.id.coinUsage;
            TextView coinUsage = (TextView) ViewBindings.findChildViewById(view, id);
            if (coinUsage == null) {
                break missingId;
            }
            id = R.id.diamond;
            TextView diamond = (TextView) ViewBindings.findChildViewById(view, id);
            if (diamond == null) {
                break missingId;
            }
            id = R.id.diamondGroup;
            Group diamondGroup = (Group) ViewBindings.findChildViewById(view, id);
            if (diamondGroup == null) {
                break missingId;
            }
            id = R.id.diamondHistory;
            TextView diamondHistory = (TextView) ViewBindings.findChildViewById(view, id);
            if (diamondHistory == null) {
                break missingId;
            }
            id = R.id.diamondTitle;
            TextView diamondTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (diamondTitle == null) {
                break missingId;
            }
            id = R.id.point;
            TextView point = (TextView) ViewBindings.findChildViewById(view, id);
            if (point == null) {
                break missingId;
            }
            id = R.id.pointDivider;
            View pointDivider = ViewBindings.findChildViewById(view, id);
            if (pointDivider == null) {
                break missingId;
            }
            id = R.id.pointGroup;
            Group pointGroup = (Group) ViewBindings.findChildViewById(view, id);
            if (pointGroup == null) {
                break missingId;
            }
            id = R.id.pointHistory;
            TextView pointHistory = (TextView) ViewBindings.findChildViewById(view, id);
            if (pointHistory == null) {
                break missingId;
            }
            id = R.id.pointTitle;
            TextView pointTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (pointTitle == null) {
                break missingId;
            }
            id = R.id.pointUsage;
            TextView pointUsage = (TextView) ViewBindings.findChildViewById(view, id);
            if (pointUsage == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so the layout's top-level element must be one.
            return new ActivityWalletBinding((ConstraintLayout) view, ads, bgCoin, bgDiamond, bgPoint, btnBack,
                    btnCoin, btnDiamond, btnInfo, btnPoint, coin, coinDivider, coinGroup, coinHistory, coinTitle,
                    coinUsage, diamond, diamondGroup, diamondHistory, diamondTitle, point, pointDivider, pointGroup,
                    pointHistory, pointTitle, pointUsage);
        }
        // For example, if coinGroup is missing, every earlier lookup succeeds, id is left at
        // R.id.coinGroup and the exception message names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The type travels as the xType extra. onClick passes the values 0 to 4.
     */
    public final void openTransactionHistory(int type) {
        Intent intent = new Intent(this, TransactionHistoryActivity.class);
        intent.putExtra("xType", type);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        int type;
        // Cases that set type break out to the shared openTransactionHistory call below, while the
        // back, info and coinUsage cases return on their own.
        switch (v.getId()) {
            case R.id.btnBack:
                onBackPressed();
                return;
            case R.id.btnInfo:
                {
                    // The link is read again at click time. A null link does nothing, which backs
                    // up the hiding of btnInfo in onCreate.
                    String walletInfoLink = AppConfigHolder.AppLinks.coinIntroLink;
                    if (walletInfoLink != null) {
                        Intent intent = new Intent(this, WebViewActivity.class);
                        intent.putExtra("xLink", walletInfoLink);
                        // Opens the page with xMode set to false.
                        intent.putExtra("xMode", false);
                        startActivity(intent);
                    }
                    return;
                }
            case R.id.coinHistory:
                // Coin history maps to 1, diamond history to 2, points usage to 3 and points
                // history to 4. Coin usage calls openTransactionHistory directly with 0.
                type = 1;
                break;
            case R.id.coinUsage:
                openTransactionHistory(0);
                return;
            case R.id.diamondHistory:
                type = 2;
                break;
            case R.id.pointHistory:
                type = 4;
                break;
            case R.id.pointUsage:
                type = 3;
                break;
            // Any other view ID, including views not registered in onCreate, is ignored.
            default:
                return;
        }
        openTransactionHistory(type);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The content view is the binding's root, so all the view fields used elsewhere belong to
        // the displayed hierarchy.
        setContentView(((ActivityWalletBinding) getBinding()).rootView);
        setupFullScreen();
        Context appContext = ZkApp.appContext;
        AppComponent appComponent = ZkApp.Companion.getAppComponent();
        TransactionModule module = new TransactionModule();
        // The use-case factory combines a new TransactionModule with the shared app component, and
        // the presenter is built from the playback use case it provides.
        PlaybackUseCaseFactory component = new PlaybackUseCaseFactory(module, appComponent);
        this.presenter = new WalletPresenterImpl(component.providePlaybackUseCase());
        // Registered as an observer before attachPresenter so the presenter follows this
        // activity's lifecycle from the start.
        getLifecycle().addObserver(presenter);
        presenter.attachPresenter(this);
        ActivityWalletBinding binding = (ActivityWalletBinding) getBinding();
        // Glide.with(Activity) ties image requests to this activity's lifecycle, pausing or
        // clearing them along with it.
        requestManager = Glide.with(this);
        // Only these views go through onClick. The card action buttons and the ads banner get
        // throttled listeners in showWallet instead.
        View[] views = new View[]{
                binding.pointHistory,
                binding.pointUsage,
                binding.btnBack,
                binding.btnInfo,
                binding.coinHistory,
                binding.coinUsage,
                binding.diamondHistory
        };
        ViewUtils.setOnClickListeners(this, views);
        String walletInfoLink = AppConfigHolder.AppLinks.coinIntroLink;
        // The info button is hidden when the link is null or blank, matching the null check in
        // onClick.
        if (walletInfoLink == null || StringsKt.isBlank(walletInfoLink)) {
            ViewUtils.gone(binding.btnInfo);
        }
    }

    @Override
    public final IronSource.AD_UNIT[] getAdUnits() {
        // Only rewarded video is requested, which is the unit whose availability drives the banner
        // in showWallet.
        return new IronSource.AD_UNIT[]{IronSource.AD_UNIT.REWARDED_VIDEO};
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request 78 with RESULT_OK (-1) and non-null data are handled.
        if (requestCode == 78 && resultCode == -1 && data != null) {
            // A missing xCoin extra defaults to -1, so it fails the next check and the shown
            // amount is left alone. Zero passes the check and is displayed.
            long coin = data.getLongExtra("xCoin", -1L);
            if (coin >= 0L) {
                ((ActivityWalletBinding) getBinding()).coin.setText(NumberFormatter.formatAmount(coin));
            }
        }
    }
}

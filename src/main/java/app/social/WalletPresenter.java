/*
 * Runs wallet, purchase, coin-pack and point-history requests through MusicApi, and returns
 * results through the callbacks each caller passes. Point history keeps state. loadHistoryByType
 * stores the chosen kind in pointType and requests with a null LoadMoreInfo. loadMoreHistory
 * reuses pointType and the LoadMoreInfo of the history field to request the next call of the same
 * kind. pointType starts at -1, which matches no case, so loadMoreHistory sends nothing until
 * loadHistoryByType has set a value from 0 to 4. loadWallet stores the balance list in
 * walletDetail before handing it to the caller.
 */
package app.social;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.model.list.ItemSection;
import app.model.list.PagedList;
import app.model2.Receipt;
import app.model2.Transaction;
import app.model2.Wallet;
import app.view.LiveView;
import com.garrato.karaoke.presenter.impl.BillingConnectionErrorHandler;
import com.garrato.karaoke.presenter.impl.BillingWalletRewardHandler;
import java.util.ArrayList;
import java.util.Iterator;
import presenter.callbacks.BillingErrorHandler;
import presenter.callbacks.BillingErrorIgnorer;
import presenter.callbacks.BillingPurchaseHandler;
import presenter.callbacks.CoinPacksHandler;

public final class WalletPresenter extends BasePresenter implements LiveView {

    public final MusicApi api;

    public WalletPresenter(SessionSettings settings, MusicApi api) {
        super(settings);
        this.api = api;
        // -1 falls to default in both switches, so no history request is possible until a type
        // from 0 to 4 is chosen.
        pointType = -1;
    }

    @Override
    public final void getPurchaseDetail(String gateway, String reference, Function1 showError, Function1 onSuccess) {
        subscribeSingle(api.getPurchaseDetail(gateway, reference), new LoadFailureRelay(onSuccess), new ResultAdapter2(showError));
    }

    /**
     * Failures go to fallback. Results go to ResponseForwarder, which is also given this
     * presenter.
     */
    @Override
    public final void handlePurchase(Receipt receipt, BillingPurchaseHandler onHandled, BillingErrorHandler fallback) {
        subscribeSingle(api.handlePurchase(receipt), new PurchaseErrorHandler(fallback), new ResponseForwarder(this, onHandled));
    }

    @Override
    public final void retryPurchase(String gateWay, String reference, BillingWalletRewardHandler onRetried, BillingConnectionErrorHandler fallback) {
        // As in handlePurchase, the result handler also receives this presenter, and failures
        // reach fallback through PresenterErrorForwarder.
        subscribeSingle(api.retryPurchase(gateWay, reference), new PresenterErrorForwarder(fallback), new ForwardingResultHandler(this, onRetried));
    }
    /**
     * Current history page, whose LoadMoreInfo drives loadMoreHistory; while it is null,
     * hasHistory reports false.
     */
    public PagedList<Transaction> history;
    @Override
    public final void loadMoreHistory(Function1 onError, Function2 successCallback) {
        // Each case picks the API call for pointType, an error adapter around onError and a result
        // handler given this presenter and successCallback; the three are then subscribed
        // together.
        io.reactivex.Single pointHistory;
        kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> throwableAdapter;
        kotlin.jvm.functions.Function1 onLoaded;
        switch (pointType) {
            case 0:
                // history must be set first; otherwise UninitializedPropertyAccessException is
                // thrown and no request is sent.
                if (history == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("history");
                    throw null;
                }
                // The stored page's LoadMoreInfo is passed to the API to choose which part of the
                // coin-usage list to fetch.
                pointHistory = api.getCoinUsage(history.getLoadMoreInfo());
                throwableAdapter = new DataErrorHandler(onError);
                onLoaded = new HistoryAppender(this, successCallback); break;
            case 1:
                if (history == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("history");
                    throw null;
                }
                pointHistory = api.getCoinHistory(history.getLoadMoreInfo());
                throwableAdapter = new DefaultErrorForwarder(onError);
                onLoaded = new HistoryPageLoadedAction(this, successCallback); break;
            case 2:
                if (history == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("history");
                    throw null;
                }
                pointHistory = api.getDiamondHistory(history.getLoadMoreInfo());
                throwableAdapter = new DefaultErrorAdapter(onError);
                onLoaded = new HistoryPageHandler2(this, successCallback); break;
            case 3:
                if (history == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("history");
                    throw null;
                }
                pointHistory = api.getPointUsage(history.getLoadMoreInfo());
                throwableAdapter = new ErrorForwarder33(onError);
                onLoaded = new HistoryLoadHandler2(this, successCallback); break;
            case 4:
                if (history == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("history");
                    throw null;
                }
                pointHistory = api.getPointHistory(history.getLoadMoreInfo());
                throwableAdapter = new ThrowableRelay(onError);
                onLoaded = new HistoryAppender2(this, successCallback); break;
            // Any other pointType, including the initial -1, sends nothing and calls neither
            // callback.
            default:
                return;
        }
        subscribeSingle(pointHistory, throwableAdapter, onLoaded);
    }

    @Override
    public final void loadHistoryByType(int type, Function2 onError, Function1 successCallback) {
        // Stored before the switch, so even an unsupported value sticks; type 7, for example, is
        // saved, this method returns without a request, and later loadMoreHistory calls also do
        // nothing.
        pointType = type;
        io.reactivex.Single pointHistory;
        kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> throwableAdapter;
        kotlin.jvm.functions.Function1 onResult;
        switch (pointType) {
            case 0:
                // A null LoadMoreInfo is passed here, whereas loadMoreHistory passes the one from
                // the stored page.
                pointHistory = api.getCoinUsage(null);
                // In this method failures are wrapped around the Function1 argument and results
                // around the Function2 argument together with this presenter.
                throwableAdapter = new ErrorCallbackB(successCallback); 
                onResult = new ItemsResultHandler(this, onError); break;
            case 1:
                pointHistory = api.getCoinHistory(null);
                throwableAdapter = new ThrowableForwardAdapter(successCallback); 
                onResult = new PageResultHandler(this, onError); break;
            case 2:
                pointHistory = api.getDiamondHistory(null);
                throwableAdapter = new ErrorForwarderB(successCallback); 
                onResult = new ListResultHandler2(this, onError); break;
            case 3:
                pointHistory = api.getPointUsage(null);
                throwableAdapter = new ThrowableForwarderF(successCallback); 
                onResult = new ListResultForwarder(this, onError); break;
            case 4:
                pointHistory = api.getPointHistory(null);
                throwableAdapter = new ThrowableForwarder(successCallback); 
                onResult = new ActivityResultCallback(this, onError); break;
            default:
                return;
        }
        subscribeSingle(pointHistory, throwableAdapter, onResult);
    }

    @Override
    public final boolean hasHistory() {
        // True only when history exists and is non-empty; a null or empty page gives false.
        ItemSection current = history;
        if (current != null) {
            if (current == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("history");
                throw null;
            }
            if (!current.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void loadCoinPacks(CoinPacksHandler onLoaded, BillingErrorIgnorer fallback) {
        // fallback is checked for null before the request; onLoaded is passed on without a check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fallback, "fallback");
        subscribeSingle(api.getCoinPacks(), new ExceptionForwarder(fallback), new ArrayForwarder(onLoaded));
    }
    /**
     * Balance list from the latest successful loadWallet; it is replaced on every success.
     */
    public ArrayList<Wallet.Reward2> walletDetail;

    @Override
    public final void loadWallet(kotlin.jvm.functions.Function1<? super ArrayList<Wallet.Reward2>, kotlin.Unit> onSuccess, kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> fallback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fallback, "fallback");
        // getBalance failures are handed unchanged to fallback.
        subscribeSingle(api.getBalance(), new kotlin.jvm.functions.Function1<Throwable, kotlin.Unit>() {
            @Override
            public final kotlin.Unit invoke(Throwable e) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
                fallback.invoke(e);
                return kotlin.Unit.INSTANCE;
            }
        }, new WalletLoadedHandler(onSuccess));
    }

    /**
     * Selected history kind, matching switch cases 0 to 4; -1 until loadHistoryByType sets it.
     */
    public int pointType;

    /**
     * Stores the balance list in walletDetail, then scans it three times to fill a Wallet's point,
     * coin and diamond amounts, and finally passes the list to onSuccess.
     */
    final class WalletLoadedHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<ArrayList<Wallet.Reward2>, kotlin.Unit> {
        private final kotlin.jvm.functions.Function1<? super ArrayList<Wallet.Reward2>, kotlin.Unit> onSuccess;

        public WalletLoadedHandler(kotlin.jvm.functions.Function1<? super ArrayList<Wallet.Reward2>, kotlin.Unit> onSuccess) {
            super(1);
            this.onSuccess = onSuccess;
        }

        @Override
        public final kotlin.Unit invoke(ArrayList<Wallet.Reward2> result) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
            // Set before the scans, which read the field rather than the parameter.
            walletDetail = result;
            final Wallet wallet = new Wallet();
            Iterable wallets = walletDetail;
            if (wallets == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("walletDetail");
                throw null;
            }
            Object wallet1 = null;
            Iterator iterator = wallets.iterator();
            Object entity;
            // Finds the first entry of type 0: the loop breaks on a match, or sets entity to null
            // when the list runs out.
            do {
                if(iterator.hasNext()) {
                    entity = iterator.next();
                    if(((Wallet.Reward2) entity).getType() == 0) {
                        break;
                    }
                } else {
                    entity = null;
                    break;
                }
            } while(true);

            Wallet.Reward2 point = (Wallet.Reward2) entity;
            // A missing type gives 0L, so a list holding only a type-1 entry of 50 yields point 0,
            // coin 50 and diamond 0.
            wallet.setPoint(point != null ? point.getAmount() : 0L);
            wallets = walletDetail;
            if (wallets == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("walletDetail");
                throw null;
            }
            Iterator iterator1 = wallets.iterator();
            do {
                if(iterator1.hasNext()) {
                    entity = iterator1.next();
                    if(((Wallet.Reward2) entity).getType() == 1) {
                        break;
                    }
                } else {
                    entity = null;
                    break;
                }
            } while(true);

            Wallet.Reward2 coin = (Wallet.Reward2) entity;
            wallet.setCoin(coin != null ? coin.getAmount() : 0L);
            wallets = walletDetail;
            if (wallets == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("walletDetail");
                throw null;
            }
            iterator1 = wallets.iterator();
            // Type 2 is found the same way, but the match is kept in wallet1, which stays null
            // when no entry matches.
            do {
                if(iterator1.hasNext()) {
                    entity = iterator1.next();
                    if(((Wallet.Reward2) entity).getType() == 2) {
                        wallet1 = entity;
                        break;
                    }
                } else break;
            } while(true);

            Wallet.Reward2 diamond = (Wallet.Reward2) wallet1;
            wallet.setDiamond(diamond != null ? diamond.getAmount() : 0L);
            // The caller receives the list as delivered, after walletDetail has been updated.
            onSuccess.invoke(result);

            return kotlin.Unit.INSTANCE;
        }
    }
}

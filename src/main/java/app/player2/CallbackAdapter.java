/*
 * Routes several unrelated callbacks to one stored target, and each method casts target to the
 * type it needs. An instance therefore works only through the method matching the object it was
 * built with; any other call fails with ClassCastException. The callbacks convert a microsecond
 * time to a sample index, process billing purchase updates for a presenter, retry a list on swipe
 * refresh, forward observed values to a function, emit a cached duet privacy setting to a Single,
 * and begin a database transaction.
 */
package app.player2;

import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback2.SubscriptionCallback;
import app.feed.BaseListFragment;
import app.model2.PurchaseRecord;
import app.model2.Receipt;
import app.model2.UserInfo;
import app.social.DuetPrivacyPresenter;
import app.util.ToastUtil;
import app.view.LiveView;
import app.view.NotificationSettingsView;

import com.android.billingclient.api.AccountIdentifiers;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.garrato.karaoke.presenter.impl.BillingPresenterImpl;

import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.util.Util;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import presenter.callbacks.BillingErrorHandler;
import presenter.callbacks.BillingPurchaseHandler;


public final class CallbackAdapter implements SingleOnSubscribe, Observer, SwipeRefreshLayout.OnRefreshListener {
  /**
   * Kept as Object so one class can serve every callback; it is never reassigned.
   */
  public final Object target;

    public long timeUsToTargetTime(long timeUs) {
      FlacStreamMetadata target = (FlacStreamMetadata) this.target;
      // Multiplies before dividing to keep precision, e.g. timeUs 1,500,000 at 44100 Hz gives
      // 1,500,000 * 44100 / 1,000,000 = 66150.
      long position = (timeUs * ((long) target.sampleRate)) / 1000000L;
      // Clamps to 0..totalSamples-1, so a time past the end maps to the last sample.
      return Util.constrainValue(position, 0, target.totalSamples - 1);

    }
    public void onPurchasesUpdated(BillingResult huaweiPayResult, ArrayList list) {
      BillingPresenterImpl this$0 = (BillingPresenterImpl) this.target;
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter(huaweiPayResult, "billingResult");
      int billingResult = huaweiPayResult.getResponseCode();
      // Response code 0 is success in Play Billing. Codes 1 (user canceled) and 7 (item already
      // owned) return silently, and any other code shows an error toast first.
      if (billingResult != 0) {
          if (billingResult != 1 && billingResult != 7) {
              NotificationSettingsView notificationSettingsView = ToastUtil.settings;
              ToastUtil.showErrorCode(billingResult);
              return;
          }
          return;
      }
      // A null or empty list does nothing.
      if (list != null && (!list.isEmpty())) {
          Iterator it = list.iterator();
          while (it.hasNext()) {
              Purchase purchase = (Purchase) it.next();
              int purchaseState = purchase.getPurchaseState();
              // State 1 is purchased and 2 is pending in Play Billing. Any other state is skipped.
              if (purchaseState != 1) {
                  if (purchaseState == 2) {
                      PurchaseRecord purchaseRecord = new PurchaseRecord();
                      // Only the first SKU is used. CollectionsKt.first throws
                      // NoSuchElementException when the list is empty.
                      Object firstSku = CollectionsKt.first(purchase.getSkus());
                      Intrinsics.checkNotNullExpressionValue(firstSku, "skus.first()");
                      purchaseRecord.setProductId((String) firstSku);
                      purchaseRecord.setPurchaseToken(purchase.getPurchaseToken());
                      purchaseRecord.setPurchaseState(2);
                      String optString = purchase.getOrderId();
                      Intrinsics.checkNotNullExpressionValue(optString, "purchase.orderId");
                      purchaseRecord.setOrderId(optString);
                      // Only the account id is kept as the user id; the profile id is unused.
                      AccountIdentifiers accountIdentifiers = purchase.getAccountIdentifiers();
                      purchaseRecord.setUserId(accountIdentifiers != null ? accountIdentifiers.getObfuscatedAccountId() : null);
                      // Each pending purchase overwrites the previous one, so only the last
                      // pending item in the list is remembered.
                      this$0.pendingPurchase = purchaseRecord;
                      ((SubscriptionCallback) this$0.getView()).showLoading();
                  }
              } else {
                  PurchaseRecord pending = this$0.pendingPurchase;
                  boolean matchesPending = true;
                  // A purchased item matches the stored record only if both its token and its
                  // first SKU are equal.
                  if (pending == null || !Intrinsics.areEqual(purchase.getPurchaseToken(), pending.getPurchaseToken())) {
                      matchesPending = false;
                  } else {
                      Object pendingSku = CollectionsKt.first(purchase.getSkus());
                      Intrinsics.checkNotNullExpressionValue(pendingSku, "skus.first()");
                      if (!Intrinsics.areEqual((String) pendingSku, pending.getProductId())) {
                          matchesPending = false;
                      }
                  }
                  if (matchesPending) {
                      ((SubscriptionCallback) this$0.getView()).showPurchaseError();
                      // Clearing prevents a later update for the same purchase from matching
                      // again.
                      this$0.pendingPurchase = null;
                  }
                  ((SubscriptionCallback) this$0.getView()).reloadPacks();
                  LiveView liveView = this$0.liveView;
                  String orderId = purchase.getOrderId();
                  Intrinsics.checkNotNullExpressionValue(orderId, "orderId");
                  String packageName = purchase.getPackageName();
                  Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                  Object receiptSku = CollectionsKt.first(purchase.getSkus());
                  Intrinsics.checkNotNullExpressionValue(receiptSku, "skus.first()");
                  String sku = (String) receiptSku;
                  long optLong = purchase.getPurchaseTime();
                  int optInt = purchase.getPurchaseState();
                  String purchaseToken = purchase.getPurchaseToken();
                  Intrinsics.checkNotNullExpressionValue(purchaseToken, "purchaseToken");
                  // The receipt copies the purchase's fields. Success goes to a
                  // BillingPurchaseHandler that holds this purchase, and failure goes to a
                  // BillingErrorHandler for the presenter.
                  liveView.handlePurchase(new Receipt(orderId, packageName, sku, optLong, optInt, purchaseToken, purchase.getQuantity(), purchase.isAcknowledged()), new BillingPurchaseHandler(this$0, purchase), new BillingErrorHandler(this$0));
              }
          }
      }
    }

    public CallbackAdapter(Object target) {
        this.target = target;
    }
    @Override
    public void onRefresh() {
      BaseListFragment this$0 = (BaseListFragment) this.target;
      int initialIndex = BaseListFragment.initialIndex;
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // A swipe refresh simply triggers the fragment's retry path.
      this$0.onRetryRequested();
    }
    @Override
    public void onChanged(Object obj) {
      Function1 function1 = (Function1) this.target;
      Intrinsics.checkNotNullParameter(function1, "$tmp0");
      // The observed value is passed to the function unchanged.
      function1.invoke(obj);
    }
    @Override
    public void subscribe(SingleEmitter callback) {
      DuetPrivacyPresenter this$0 = (DuetPrivacyPresenter) this.target;
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      UserInfo userInfo = this$0.cacheRepository.getUserInfo();
      // Throws if nothing is cached, so onSuccess is reached only with a user present.
      Intrinsics.checkNotNull(userInfo);
      callback.onSuccess(userInfo.getDuetPrivacy());

    }
      /**
       * Always returns null. The caller must end the transaction it opened.
       */
      public Object beginDbTransaction() {
        ((SQLiteDatabase) this.target).beginTransaction();
        return null;

      }
}

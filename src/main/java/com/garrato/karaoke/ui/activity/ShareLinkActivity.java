/*
 * Turns a share link into a short link and hands it to the share target picked by an integer type,
 * then finishes with a result. Callers build the launch intent through ShareIntentFactory, which
 * packs the link, an optional record id, the type and the caller's navigation bar colour as
 * extras. onCreate tags the link with a ctx reference for the type and wires up the presenter.
 * onStart shows the loading view, asks for the short link and posts a timeout that falls back to
 * the full link. Whichever answer arrives first reaches onShortLinkReceived, and shareByType then
 * reports share_status and finishes.
 */
package com.garrato.karaoke.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import app.binding.ActivityShareLinkBinding;
import app.ui.callbacks.ShareLinkHideLoadingAction;
import app.ui.callbacks.ShareLinkLoadingState;
import app.di.component.AppComponent;
import interactor.ShareLinkInteractor;
import app.intent.IntentFactory;
import app.util2.LoadingManager;
import app.model2.KaraokeRecord;
import app.presenter.ShortLinkView;
import app.api2.MusicApi;
import app.stats.LinkUtils;
import app.stats.StatLogger;
import app.util.Dimens;
import app.util.ToastUtil;
import app.callback2.LanguageCallback;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.ShareLinkPresenterImpl;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 分享链接,按分享类型有各种不同的跳转
 * getShortLink获取短链接
 * 等待加载时间延迟loadingDelayMs
 */
public final class ShareLinkActivity extends BaseActivity implements LanguageCallback {
    public static final int DEFAULT_FLAG = 0;

  /**
   * Builds the launch intents for this activity, under the extra keys that onCreate and
   * shareByType read back.
   */
  public static final class ShareIntentFactory {
    public ShareIntentFactory() {
      super();
    }

    /**
     * url,分享类型
     */
    public static Intent createShareIntentWithLink(Context context, String fullLink, int type) {
      // -1 is the value onCreate treats as "leave the colour alone"; a context that is not an
      // Activity has no window to read a colour from, so it keeps -1.
      int navigationBarColor = -1;
      if (context instanceof Activity) {
        navigationBarColor = ((Activity) context).getWindow().getNavigationBarColor();
      }

      Intent intent = IntentFactory.createIntent(context, ShareLinkActivity.class, "share_link", fullLink);
      intent.putExtra("share_type", type);
      intent.putExtra("navigation_bar_color", navigationBarColor);
      return intent;
    }

    /**
     * Unlike the link variant, also stores the record id under "record", which shareByType uses
     * for share statistics; a null record id means no statistics are reported.
     */
    public static Intent createShareIntentFromRecord(Context context, KaraokeRecord record, int type) {
      int navigationBarColor = -1;
      if (context instanceof Activity) {
        Window window = ((Activity) context).getWindow();
        navigationBarColor = window.getNavigationBarColor();
      }

      Intent intent = new Intent(context, ShareLinkActivity.class);
      String value = record.getShareUrl();
      intent.putExtra("share_link", value);
      value = record.getRecordId();
      intent.putExtra("record", value);
      intent.putExtra("share_type", type);
      intent.putExtra("navigation_bar_color", navigationBarColor);
      return intent;
    }
  }

  /**
   * Bound to the main looper, so the timeout runnable runs on the UI thread;
   * removeCallbacksAndMessages(null) later clears every pending post at once.
   */
  public final Handler handler = new Handler(Looper.getMainLooper());
  public LoadingManager loadingManager;

  public String fullLink;
  public String recordId;
  /**
   * Timeout before the full link is shared unchanged; the 1500 ms default is replaced in onCreate
   * by the presenter's duration.
   */
  public long loadingDelayMs = 1500L;


  public static final int SHARE_TYPE_MESSAGE = 0;

  public ShortLinkView presenter;

  /**
   * Back presses are swallowed, so the screen closes only through the finish calls in onCreate and
   * shareByType.
   */
  @Override
  public final void onBackPressed() {
    //do nothing
  }

  @Override
  public final androidx.viewbinding.ViewBinding createBinding() {
    // Each required child is checked in order, and missingId tracks the first one that is absent,
    // so the exception names the exact missing view ID.
    View view = this.getLayoutInflater().inflate(R.layout.activity_share_link, null, false);
    int missingId = R.id.loadingView;
    FrameLayout loadingView = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.loadingView);
    if (loadingView != null) {
      FrameLayout root = (FrameLayout) view;
      View background = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.vieBackground);
      if (background != null) {
        return new ActivityShareLinkBinding(root, loadingView, root, background);
      }
      missingId = R.id.vieBackground;
    }

    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    this.setContentView(((ActivityShareLinkBinding) this.getBinding3()).root);
    this.setupFullScreen();
    AppComponent appComponent = ZkApp.AppComponentHolder.getAppComponent();
    // 短连接
    MusicApi sessionStore = appComponent.getSessionStore();
    // The presenter is built with the session store from the app component, and this activity is
    // attached as its view so the presenter can call onShortLinkReceived.
    this.presenter = new ShareLinkPresenterImpl(new ShareLinkInteractor(
            dagger.internal.Preconditions.checkNotNullFromComponent(sessionStore), sessionStore));
    // Registered as a lifecycle observer before attaching, so the presenter follows this
    // activity's lifecycle from the start.
    this.getLifecycle().addObserver(this.getPresenter());
    this.getPresenter().attachPresenter(this);
    // 获取连接
    String link = this.getIntent().getStringExtra("share_link");
    // A blank link is treated the same as a missing one, and the activity finishes without
    // sharing.
    if (link == null || kotlin.text.StringsKt.isBlank(link)) {
      link = null;
    }

    if (link != null) {
      this.fullLink = link;
      Object result;
      // Appends a ctx reference that names the target. For example, type 3 turns the link into
      // withRef(link, ctx=copy_link). An unknown type leaves the link untouched, and result is set
      // to Unit so the activity does not finish here.
      switch (this.getIntent().getIntExtra("share_type", -1)) {
        case 0:
          result = this.fullLink = LinkUtils.withRef(this.fullLink, new kotlin.Pair<>("ctx", "zl_message"));
          break;
        case 1:
          result = this.fullLink = LinkUtils.withRef(this.fullLink, new kotlin.Pair<>("ctx", "zl_feed"));
          break;
        case 2:
          result = this.fullLink = LinkUtils.withRef(this.fullLink, new kotlin.Pair<>("ctx", "fb_feed"));
          break;
        case 3:
          result = this.fullLink = LinkUtils.withRef(this.fullLink, new kotlin.Pair<>("ctx", "copy_link"));
          break;
        case 4:
          result = this.fullLink = LinkUtils.withRef(this.fullLink, new kotlin.Pair<>("ctx", "other"));
          break;
        default:
          result = kotlin.Unit.INSTANCE;
          break;
      }
      // result is null only when LinkUtils.withRef returns null for the link.
      if (result == null) {
        this.finish();
      }
    } else {
      this.finish();
    }

    this.recordId = this.getIntent().getStringExtra("record");
    // -1 means the caller passed no colour, so the window keeps its own navigation bar colour.
    int navigationBarColor = this.getIntent().getIntExtra("navigation_bar_color", -1);
    if (navigationBarColor != -1) {
      Window window = this.getWindow();
      if (window != null) {
        window.setNavigationBarColor(navigationBarColor);
      }
    }

    // Built after the link is known; onStart and onStop both rely on this field being set here.
    this.loadingManager = new LoadingManager(new ShareLinkLoadingState(this), new ShareLinkHideLoadingAction(this));
    this.loadingDelayMs = this.getPresenter().getDuration();
  }

  @Override
  public final void onStart() {
    super.onStart();
    // The timeout is posted before the request starts. With the default 1500 ms, if no short link
    // arrives within 1500 ms, the runnable shares fullLink as it is.
    this.loadingManager.show();
    // On timeout the full link is shared as it is.
    this.handler.postDelayed(() -> this.onShortLinkReceived(this.fullLink), this.loadingDelayMs);
    ShortLinkView shortLinkView = this.getPresenter();
    shortLinkView.getShortLink(this.fullLink);
  }

  /**
   * sharelinkloadingstate,取消显示
   */
  @Override
  public final void onStop() {
    // Hiding the loader and dropping the timeout here means that returning to the screen runs
    // onStart again, which posts a new timeout and asks for the short link again.
    this.loadingManager.hide();
    this.handler.removeCallbacksAndMessages(null);
    super.onStop();
  }


  @Override
  public final void onShortLinkReceived(String shareUrl) {
    // Clears the pending timeout first, so a short link that arrives in time is not followed by a
    // second share of the full link.
    this.handler.removeCallbacksAndMessages(null);
    this.loadingManager.hide();
    this.shareByType(shareUrl);
  }

  /**
   * Type mapping: 0 and 1 send text to the package named in the ComponentName, 2 goes through the
   * dialog path, 3 copies to the clipboard and 4 opens the system chooser. The result is always -1
   * with share_status, which is false for unknown types and for type 2 when its checks fail.
   */
  public final void shareByType(String shareUrl) {
    int shareType = this.getIntent().getIntExtra("share_type", -1);
    Intent intent;
    boolean shareStatus = false;
    String record;
    switch (shareType) {
      // Types 0 and 1 build the same intent and differ only in the postFeed flag and the
      // statistics label.
      case 0:
        intent = new Intent("android.intent.action.SEND");
        intent.setComponent(new ComponentName("com.ralravel.zalo", "com.ralravel.zalo.ui.TempShareViaActivity"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("backToSource", true);
        intent.putExtra("autoBack2S", true);
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", shareUrl);
        intent.putExtra("postFeed", false);
        startShareIntent(this, intent);
        // The target stored by setLastShareTarget is 1 for types 0 and 1, 0 for type 2 and 2 for
        // type 3; type 4 stores nothing.
        ZkApp.AppComponentHolder.getAppComponent().getAccountStore().setLastShareTarget(1);
        record = this.recordId;
        if (record != null) {
          StatLogger.reportShare(record, "messageZalo");
        }

        shareStatus = true;
        break;
      case 1:
        intent = new Intent("android.intent.action.SEND");
        intent.setComponent(new ComponentName("com.ralravel.zalo", "com.ralravel.zalo.ui.TempShareViaActivity"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("backToSource", true);
        intent.putExtra("autoBack2S", true);
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", shareUrl);
        intent.putExtra("postFeed", true);
        startShareIntent(this, intent);

        ZkApp.AppComponentHolder.getAppComponent().getAccountStore().setLastShareTarget(1);
        record = this.recordId;
        if (record != null) {
          StatLogger.reportShare(record, "feedZalo");
        }

        shareStatus = true;
        break;
      case 2:
        // If both static checks return false, this case does nothing and share_status stays false.
        if (l5.b_2.c(k5.f_2.class) || l5.b_2.b(k5.f_2.class)) {
          k5.f_2.b_2 contentBuilder = new k5.f_2.b_2();
          contentBuilder.a = Uri.parse(shareUrl);
          k5.f_2 content = new k5.f_2(contentBuilder);
          l5.b_2 shareDialog = new l5.b_2(this);
          // The list of five mode handlers is filled only when the field is null, so a dialog
          // keeps and reuses the same list.
          if (shareDialog.b == null) {
            ArrayList handlers = new ArrayList<>();
            handlers.add(shareDialog.new d_2());
            handlers.add(shareDialog.new b_3());
            handlers.add(shareDialog.new f_2());
            handlers.add(shareDialog.new a_2());
            handlers.add(shareDialog.new e_2());
            shareDialog.b = handlers;
          }
          // 依次找第一个能处理该内容的分享方式
          Iterator iterator = shareDialog.b.iterator();
          w4.a_2 appCall;
          while (true) {
            if (!iterator.hasNext()) {
              appCall = null;
              break;
            }
            w4.j_2.a_2 modeHandler = (w4.j_2.a_2) iterator.next();
            if (!modeHandler.a(content)) {
              continue;
            }
            try {
              appCall = modeHandler.b(content);
            } catch (h4.g_2 e) {
              appCall = shareDialog.d();
              w4.i_2.c(appCall, e);
            }
            break;
          }
          // When no handler accepts the content, the same d() fallback is used together with a new
          // h4.g_2 error.
          if (appCall == null) {
            appCall = shareDialog.d();
            w4.i_2.c(appCall,
                    new h4.g_2("Unable to show the provided content via the web or the installed version of the Facebook app. Some dialogs are only supported starting API 14."));
          }
          Activity activity = shareDialog.a;
          Intent appCallIntent = null;
          // appCallIntent stays null and requestCode stays 0 when b5.a_2.b(appCall) returns true
          // or when reading the field throws.
          if (!b5.a_2.b(appCall)) {
            try {
              appCallIntent = appCall.b;
            } catch (Throwable e) {
              b5.a_2.a(appCall, e);
            }
          }
          int requestCode;
          if (!b5.a_2.b(appCall)) {
            try {
              requestCode = appCall.c;
            } catch (Throwable e) {
              b5.a_2.a(appCall, e);
              requestCode = 0;
            }
          } else {
            requestCode = 0;
          }
          activity.startActivityForResult(appCallIntent, requestCode);
          if (!b5.a_2.b(appCall)) {
            try {
              Class<w4.a_2> appCallClass = w4.a_2.class;
              synchronized (appCallClass) {
                if (!b5.a_2.b(appCallClass)) {
                  try {
                    b5.a_2.b(appCallClass);
                  } catch (Throwable e) {
                    b5.a_2.a(appCallClass, e);
                  }
                }
              }
            } catch (Throwable e) {
              b5.a_2.a(appCall, e);
            }
          }
          ZkApp.AppComponentHolder.getAppComponent().getAccountStore().setLastShareTarget(0);
          record = this.recordId;
          if (record != null) {
            StatLogger.reportShare(record, "feedFacebook");
          }

          shareStatus = true;
        }
        break;
      case 3:
        // The text is used as both the ClipData label and its content. If there is no clipboard
        // service, the copy is skipped, but the target is still saved, the toast shown and the
        // share reported.
        ClipboardManager clipboardManager = (ClipboardManager) this.getSystemService("clipboard");
        if (clipboardManager != null) {
          ClipData clipData = ClipData.newPlainText(shareUrl, shareUrl);
          clipboardManager.setPrimaryClip(clipData);
        }

        ZkApp.AppComponentHolder.getAppComponent().getAccountStore().setLastShareTarget(2);
        ToastUtil.showText("\u0110\u00e3 sao ch\u00e9p li\u00ean k\u1ebft");
        record = this.recordId;
        if (record != null) {
          StatLogger.reportShare(record, "copyLink");
        }

        shareStatus = true;
        break;
      case 4:
        intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", shareUrl);
        intent.setType("text/plain");
        // Passing a null title shows the chooser without a custom heading. This path does not go
        // through startShareIntent.
        this.startActivity(Intent.createChooser(intent, null));
        record = this.recordId;
        if (record != null) {
          StatLogger.reportShare(record, "other");
        }

        shareStatus = true;
        break;
      default:
        break;
    }

    // The result is always -1, and callers tell success from failure only through the share_status
    // extra.
    intent = new Intent();
    intent.putExtra("share_status", shareStatus);
    this.setResult(-1, intent);
    this.finish();
  }

  /**
   * Resolves the intent with MATCH_DEFAULT_ONLY before starting it, so an intent with no match
   * never reaches startActivity; in that case the hard-coded package name is passed to
   * Dimens.openMarketPage instead.
   */
  public static void startShareIntent(Context context, Intent intent) {
    ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
    if (resolveInfo != null) {
      context.startActivity(intent);
    } else {
      Dimens.openMarketPage(context, "com.ralravel.zalo");
    }
  }

  public final ShortLinkView getPresenter() {
    return this.presenter;
  }
}

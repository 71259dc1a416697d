/*
 * A bottom sheet that shows the page named by the "link" argument in a WebView, with a progress
 * bar and an error layout that offers retry. onCreate sets the default height to 0.8, builds the
 * account presenter, registers it as a lifecycle observer and attaches this sheet to it.
 * createContentView then builds the binding, installs a chrome client for progress and alerts, and
 * installs a WebViewClient that routes each navigation. App deep-link schemes are handled in place
 * or passed to DeepLinks.Router. Http(s) URLs stay in the WebView and receive the session cookie
 * when the link's host matches R.string.domain. Other schemes open an external activity. Retry and
 * onShortcutClicked both reload through the binding, which onDestroyView clears.
 */
package app.sheet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;

import java.net.URL;

import app.presenter.AccountView3;
import app.presenter.BaseView2;

import app.binding.ErrorLayoutBinding;
import app.binding.ItemGridBinding;

import app.callback2.ShortcutCallback;

import app.api.ApiClient;

import app.di.component.AppComponent;
import app.di.component.WebViewPresenterFactory;

import app.ui.view.ViewUtils;

import app.util.Dimens;

import app.media.DeepLinks;

import app.stats.StatLogger;

import app.karaoke.beatsheet.ShareBottomSheet;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import text.StringUtils;
public final class WebViewSheet extends BaseBottomSheet implements ShortcutCallback {
  public static final int DEFAULT_FLAG = 0;

  /**
   * Set in onCreate and read again while routing URLs, to check login and fetch the session token.
   * Reading it before onCreate throws an uninitialized-property exception.
   */
  public AccountView3 presenter;

  /**
   * Null before createContentView and after onDestroyView; onShortcutClicked relies on that check.
   */
  public ItemGridBinding binding;

  @Override
  public final View createContentView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    View view = inflater.inflate(R.layout.bottom_sheet_web_view, container, false);
    // i follows the lookup order barProgress, lytError, vieWeb, so the thrown message names the
    // first view that is missing.
    int i = R.id.barProgress;
    ProgressBar barProgress = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.barProgress);
    if (barProgress != null) {
      i = R.id.lytError;
      View lytError = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lytError);
      if (lytError != null) {
        ErrorLayoutBinding lytErrorBinding = ErrorLayoutBinding.bind(lytError);
        WebView vieWeb = (com.garrato.karaoke.ui.widget.WebView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.vieWeb);
        if (vieWeb != null) {
          // As the casts below show, the binding's content field is the progress bar, extra is the
          // error layout binding, and footer is the web view.
          final ItemGridBinding binding2 = new ItemGridBinding((FrameLayout) view, barProgress, lytErrorBinding, vieWeb, 0);

          this.binding = binding2;
          Bundle args = getArguments();
          // Without arguments or a link, no clients are set and nothing loads, but the retry
          // listener is still attached and the view is returned.
          if (args != null) {
            String link = args.getString("link");
            if (link != null) {
              vieWeb.setWebChromeClient(new ProgressChromeClient(binding2));
              vieWeb.setWebViewClient(new WebViewClient() {
                @Override
                public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                  Intrinsics.checkNotNullParameter(view, "view");
                  Intrinsics.checkNotNullParameter(request, "request");
                  Uri uri = Uri.parse(request.getUrl().toString());
                  String scheme = uri.getScheme();
                  // areEqual is null-safe, so a URI with no scheme takes the non-app path. The
                  // app's own schemes skip ahead to host dispatch.
                  if (!Intrinsics.areEqual(scheme, DeepLinks.scheme) && !Intrinsics.areEqual(scheme, DeepLinks.schemeAlias)) {
                    // The "http" prefix also matches https. Returning false below lets the WebView
                    // load the URL itself.
                    if (scheme != null && scheme.startsWith("http")) {
                      WebViewSheet sheet = WebViewSheet.this;
                      String host;
                      try {
                        host = new URL(link).getHost();
                      } catch (Exception e) {
                        host = link;
                      }
                      if (host != null) {
                        String domain = sheet.getString(R.string.domain);
                        Intrinsics.checkNotNullExpressionValue(domain, "getString(R.string.domain)");
                        // This is exact equality, so a subdomain of the configured domain does not
                        // match.
                        if (!Intrinsics.areEqual(host, domain)) {
                          host = null;
                        }
                        // Pass the session cookie only to hosts that pass the domain check
                        if (host != null) {
                          CookieManager cookieManager = CookieManager.getInstance();
                          cookieManager.setAcceptCookie(true);
                          // Existing cookies are cleared first, so a user who is not logged in
                          // ends up with none for the page.
                          cookieManager.removeAllCookies(null);
                          AccountView3 accountPresenter = sheet.presenter;
                          if (accountPresenter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("presenter");
                            throw null;
                          }
                          if (accountPresenter.isLoggedIn()) {
                            AccountView3 cookiePresenter = sheet.presenter;
                            if (cookiePresenter == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("presenter");
                              throw null;
                            }
                            String cookie = cookiePresenter.getSessionToken();
                            // The same token is set for the full link, the bare host and the
                            // dot-prefixed host, so it matches each of those cookie domain forms.
                            cookieManager.setCookie(link, cookie);
                            cookieManager.setCookie(host, cookie);
                            cookieManager.setCookie("." + host, cookie);
                          }
                          // Third-party cookies are enabled for this view whenever the host
                          // matches, whether or not the user is logged in.
                          cookieManager.setAcceptThirdPartyCookies(view, true);
                        }
                      }
                      return false;
                    }
                    // Any other scheme is handed to an external app only if an activity can
                    // resolve it, and is dropped otherwise. Returning true in both cases keeps the
                    // WebView from loading it.
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    Context appContext = ZkApp.appContext;
                    if (intent.resolveActivity(ZkApp.AppComponentHolder.getContext().getPackageManager()) != null) { WebViewSheet.this.startActivity(intent);
                      }
                    return true;
                  }
                  String host = uri.getHost();
                  if (host != null) {
                      // Each hash case is confirmed with equals before acting. A mismatch breaks
                      // out and falls through to the general router below.
                      switch (host.hashCode()) {
                        case 109400031:
                          if (host.equals("share")) {
                            // content is null when the query parameter is missing.
                            String url = uri.getQueryParameter("content");
                            ShareBottomSheet shareSheet = ShareBottomSheet.Factory.withUrl(url);
                            shareSheet.openedFromWeb = true;
                            shareSheet.show(WebViewSheet.this.getChildFragmentManager(), null);
                            return true;
                          }
                          break;
                        case 104010:
                          if (host.equals("iab")) {
                            String action = uri.getQueryParameter("action");
                            // Action "0" closes the sheet. Any other action, or none, is swallowed
                            // because true is still returned.
                            if (Intrinsics.areEqual(action, "0")) WebViewSheet.this.hideSheet();
                            return true;
                          }
                          break;
                      }
                    }
                  // Every other app-scheme link resets StatLogger.logSourceId to 0 before routing,
                  // and returns true so the WebView does not load it.
                  StatLogger logger = StatLogger.instance;
                  Integer num = 0;
                  logger.getClass();
                  StatLogger.logSourceId = num;
                  DeepLinks.Router.open(WebViewSheet.this.getContext(), uri, false, false);
                  return true;
                }

                @Override
                public final void onPageStarted(WebView view, String url, Bitmap favicon) {
                  Intrinsics.checkNotNullParameter(view, "view");
                  Intrinsics.checkNotNullParameter(url, "url");
                  super.onPageStarted(view, url, favicon);
                  // The progress bar is shown at the start of every page, including reloads.
                  ProgressBar barProgress = (ProgressBar) binding2.content;
                  Intrinsics.checkNotNullExpressionValue(barProgress, "barProgress");
                  ViewUtils.show(barProgress);
                }

                @Override
                public final void onPageFinished(WebView view, String url) {
                  Intrinsics.checkNotNullParameter(view, "view");
                  Intrinsics.checkNotNullParameter(url, "url");
                  super.onPageFinished(view, url);
                  ErrorLayout errorLayout = ((ErrorLayoutBinding) binding2.extra).getRoot();
                  Intrinsics.checkNotNullExpressionValue(errorLayout, "lytError.root");
                  // The web view is revealed only if no error is on screen, so an error shown by
                  // onReceivedError is not covered when onPageFinished follows it.
                  if (ViewUtils.isHidden(errorLayout)) {
                    com.garrato.karaoke.ui.widget.WebView vieWeb = (com.garrato.karaoke.ui.widget.WebView) binding2.footer;
                    Intrinsics.checkNotNullExpressionValue(vieWeb, "vieWeb");
                    ViewUtils.show(vieWeb);
                  }
                  ProgressBar progressBar = (ProgressBar) binding2.content;
                  Intrinsics.checkNotNullExpressionValue(progressBar, "barProgress");
                  ViewUtils.hide(progressBar);
                }

                @Override
                public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                  Intrinsics.checkNotNullParameter(view, "view");
                  super.onReceivedError(view, request, error);
                  ((ErrorLayoutBinding) binding2.extra).getRoot().showLoadError();
                  ProgressBar progressBar = (ProgressBar) binding2.content;
                  Intrinsics.checkNotNullExpressionValue(progressBar, "barProgress");
                  ViewUtils.hide(progressBar);
                  com.garrato.karaoke.ui.widget.WebView vieWeb = (com.garrato.karaoke.ui.widget.WebView) binding2.footer;
                  Intrinsics.checkNotNullExpressionValue(vieWeb, "vieWeb");
                  ViewUtils.invisible(vieWeb);
                }
              });
              // The clients are installed before loading, so progress and errors of the first page
              // reach them.
              vieWeb.loadUrl(link);
            }
          }
          // The retry listener is attached whether or not a link was loaded.
          lytErrorBinding.getRoot().setRetryListener(new ReloadAction(binding2, this));
          FrameLayout frameLayout = binding2.getRootFrame();
          Intrinsics.checkNotNullExpressionValue(frameLayout, "root");
          return frameLayout;
        }
        i = R.id.vieWeb;
      }
    }
    String str = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The height is set before the content view is built.
    this.defaultHeightSpec = 0.8f;
    Context appContext = ZkApp.appContext;
    AppComponent component = ZkApp.AppComponentHolder.component();
    ApiClient apiClient = new ApiClient();
    // Each sheet gets its own ApiClient and presenter, built from the app component.
    presenter = (new WebViewPresenterFactory(apiClient, component)).providePresenter();
    androidx.lifecycle.Lifecycle lifecycle = getLifecycle();
    AccountView3 observer = this.presenter;
    if (observer == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      throw null;
    }
    // The presenter is registered as a lifecycle observer first, and then handed this sheet
    // through attachPresenter.
    lifecycle.addObserver(observer);
    BaseView2 baseView2 = this.presenter;
    if (baseView2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      throw null;
    }
    baseView2.attachPresenter(this);
  }

  @Override
  public final void onShortcutClicked() {
    // This is a no-op when the view has not been created or has been destroyed.
    ItemGridBinding currentBinding = this.binding;
    if (currentBinding != null) {
      WebView webView = (com.garrato.karaoke.ui.widget.WebView) currentBinding.footer;
      if (webView != null)
        webView.reload();
    }
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // Dropping the binding stops the sheet from holding views past their destruction, and turns
    // later reloads into no-ops.
    this.binding = null;
  }

  public static final class Factory {
    /**
     * The link is stored under "link", the key createContentView reads. A null link gives a sheet
     * that loads nothing.
     */
    public static WebViewSheet newInstance(String link) {
      WebViewSheet sheet = new WebViewSheet();
      Bundle bundle = new Bundle();
      bundle.putString("link", link);
      sheet.setArguments(bundle);
      return sheet;
    }
  }

  /**
   * Hides the error layout, then reloads through onShortcutClicked. The web view becomes visible
   * again in onPageFinished once the reload succeeds.
   */
  public static final class ReloadAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ItemGridBinding binding;
    public final WebViewSheet sheet;

    public ReloadAction(ItemGridBinding binding, WebViewSheet sheet) {
      super(0);
      this.binding = binding;
      this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
      ErrorLayout errorLayout = ((ErrorLayoutBinding) binding.extra).getRoot();
      Intrinsics.checkNotNullExpressionValue(errorLayout, "lytError.root");
      ViewUtils.hide(errorLayout);
      sheet.onShortcutClicked();
      Unit unit = Unit.INSTANCE;
      return unit;
    }
  }

  public static final class ProgressChromeClient extends WebChromeClient {
    public final ItemGridBinding binding;

    public ProgressChromeClient(ItemGridBinding binding) {
        super();
        this.binding = binding;
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(url, "url");
      Intrinsics.checkNotNullParameter(message, "message");
      Intrinsics.checkNotNullParameter(result, "result");
      result.confirm();
      return true;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
      Intrinsics.checkNotNullParameter(view, "view");
      ((ProgressBar) binding.content).setProgress(newProgress);
    }
  }
}

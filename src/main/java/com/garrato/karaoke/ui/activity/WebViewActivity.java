/*
 * Hosts an in-app browser whose page can call back into the app through deep-link URLs. onCreate
 * builds the presenter first, syncs session cookies for the start link, picks full-screen or
 * toolbar chrome from saved state or the intent, and loads the page. ViewClient routes each
 * navigation: http(s) loads in place after a cookie sync, the app's deep-link scheme is dispatched
 * by host, and other schemes go to external apps. Results from login, permission requests and
 * rewarded ads come back through callbacks that reload the page or call its onWatchedAds script.
 */
package com.garrato.karaoke.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.util.ToastUtil;
import app.ui.view.ViewUtils;
import app.stats.StatLogger;
import app.media.DeepLinks;
import app.karaoke.beatsheet.ShareBottomSheet;
import app.presenter.AccountView3;
import app.binding.WebViewBinding;
import app.di.component.AppComponent;
import app.di.component.WebViewPresenterFactory;
import app.callback2.ShortcutCallback;
import app.api.ApiClient;

import com.ironsource.mediationsdk.IronSource;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.ui.widget.WebView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

import java.net.URL;

public class WebViewActivity extends BaseAdsActivity
        implements View.OnClickListener,
        ShortcutCallback {
    public static final int DEFAULT_FLAG = 0;

    public static final int flag = 0;

    /**
     * Start URL read from the intent in onCreate; http navigations resync cookies against this
     * link, not against the page being opened.
     */
    public String link;

    /**
     * onCreate always overwrites this from saved state or the xMode extra, whose default there is
     * false, so this initializer does not survive creation.
     */
    public boolean fullScreenMode = true;

    /**
     * Set by the "file" deep link when write permission is missing; run once if request 7710 is
     * fully granted and cleared after any permission result.
     */
    public kotlin.jvm.functions.Function0<kotlin.Unit> pendingPermissionAction;

    /**
     * Set by the "quiz" deep link; onStart resets it before reloading, so the page reloads a
     * single time on return.
     */
    public boolean reloadOnStart;

    /**
     * Created in onCreate before the first syncCookies call, which needs it for the login check.
     */
    public AccountView3 presenter;

    public static final class IntentFactory {
        /**
         * The xLink and xMode keys written here are the ones getLinkFromIntent and onCreate read
         * back.
         */
        public static Intent createIntent(Context context, String link,
                                          boolean fullScreenMode) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("xLink", link);
            intent.putExtra("xMode", fullScreenMode);
            return intent;
        }
    }

    /**
     * Not final, so a subclass can supply another start link; onCreate reads it once.
     */
    public String getLinkFromIntent() {
        return getIntent().getStringExtra("xLink");
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_webview, null, false);
        // id always names the view being looked up, so the exception below reports the first
        // required view that is missing.
        int id = R.id.back;
        ImageView back = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.back);
        if (back != null) {
            id = R.id.fullScreenClose;
            ImageView fullScreenClose = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.fullScreenClose);
            if (fullScreenClose != null) {
                id = R.id.fullScreenRefresh;
                ImageView fullScreenRefresh = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.fullScreenRefresh);
                if (fullScreenRefresh != null) {
                    id = R.id.more;
                    // The more button must exist but is not kept in the binding.
                    if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.more) != null) {
                        id = R.id.progressBar;
                        ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                R.id.progressBar);
                        if (progressBar != null) {
                            id = R.id.toolbar;
                            LinearLayout toolbar = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                    R.id.toolbar);
                            if (toolbar != null) {
                                id = R.id.toolbarTitle;
                                EllipsizedTextView toolbarTitle = (EllipsizedTextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                        R.id.toolbarTitle);
                                if (toolbarTitle != null) {
                                    id = R.id.webView;
                                    WebView webView = (WebView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                            R.id.webView);
                                    if (webView != null) {
                                        return new WebViewBinding((LinearLayout) view, back, fullScreenClose,
                                                fullScreenRefresh, progressBar, toolbar, toolbarTitle, webView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the last tried id to its resource name for the error message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void syncCookies(String url) {
        String host;

        try {
            host = new URL(url).getHost();
        } catch (Exception e) {
            e.printStackTrace();
            host = url;
        }

        if (host == null) {
            return;
        }

        // only pages on our own domain receive the session token as cookies
        String domain = getString(R.string.domain);
        if (!kotlin.jvm.internal.Intrinsics.areEqual(host, domain)) {
            return;
        }

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        // keep the chat widget cookies across the reset below
        String currentCookies = cookieManager.getCookie(url);
        // findCookie returns only the part after name=, so each value is rebuilt below as
        // name=value.
        String twkCookie = findCookie(currentCookies, "twk_uuid_521727297ca1334016000005");
        String idmCookie = findCookie(currentCookies, "twk_idm_key");
        String idmGlivCookie = findCookie(currentCookies, "twk_uuid_637f0e57b0d6371309d0d099");

        // This clears cookies for every site, not just this host; when logged out nothing is
        // restored, so the preserved values are lost as well.
        cookieManager.removeAllCookies(null);
        if (getPresenter().isLoggedIn()) {
            String token = getPresenter().getSessionToken();
            // The same token string is stored under three keys: the full url, the bare host, and
            // the host with a leading dot.
            cookieManager.setCookie(url, token);
            cookieManager.setCookie(host, token);
            cookieManager.setCookie("." + host, token);
            if (twkCookie != null) {
                cookieManager.setCookie(url, "twk_uuid_521727297ca1334016000005=" + twkCookie);
            }

            if (idmCookie != null) {
                cookieManager.setCookie(url, "twk_idm_key=" + idmCookie);
            }

            if (idmGlivCookie != null) {
                cookieManager.setCookie(url, "twk_uuid_637f0e57b0d6371309d0d099=" + idmGlivCookie);
            }
        }
        // Third-party cookies are enabled for the WebView on every call that gets past the domain
        // check, logged in or not.
        cookieManager
                .setAcceptThirdPartyCookies(((WebViewBinding) getBinding()).webView, true);
    }

    /**
     * Scans a Cookie header. For example "a=1; twk_idm_key=xyz" with name twk_idm_key splits into
     * two parts, trims the second to "twk_idm_key=xyz" and returns "xyz". Matching name plus "="
     * keeps a longer name with the same prefix from matching; a null header or no match gives
     * null, and the first of any duplicates wins.
     */
    private static String findCookie(String cookies, String name) {
        if (cookies == null) {
            return null;
        }
        for (String part : cookies.split(";")) {
            String trimmed = part.trim();
            if (trimmed.startsWith(name + "=")) {
                return trimmed.substring(name.length() + 1);
            }
        }
        return null;
    }

    /**
     * Title shown until a page finishes; not final so subclasses can change it, and in toolbar
     * mode onPageFinished replaces it with the page title.
     */
    public CharSequence getToolbarTitle() {
        return getText(R.string.app_name);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(((WebViewBinding) getBinding()).rootView);
        setupFullScreen();

        // The presenter must exist before syncCookies below, because that method asks it whether
        // the user is logged in.
        AppComponent appComponent = ZkApp.Companion.getComponent();
        ApiClient module = new ApiClient();
        presenter = new WebViewPresenterFactory(module,
                appComponent).providePresenter();
        getLifecycle().addObserver(getPresenter());
        getPresenter().attachPresenter(this);

        link = getLinkFromIntent();
        syncCookies(link);

        // Saved state takes precedence, so a recreated screen keeps its mode; a fresh launch
        // without the xMode extra gets toolbar mode.
        if (savedInstanceState != null) {
            fullScreenMode = savedInstanceState.getBoolean("xMode");
        } else {
            Intent intent = getIntent();
            fullScreenMode = intent.getBooleanExtra("xMode", false);
        }

        WebViewBinding binding = (WebViewBinding) getBinding();
        binding.toolbarTitle.setText(getToolbarTitle());
        // Full-screen mode swaps the toolbar for floating close and refresh buttons.
        if (fullScreenMode) {
            ViewUtils.hide(binding.toolbar);
            ViewUtils.show(binding.fullScreenClose);
            ViewUtils.show(binding.fullScreenRefresh);
        } else {
            ViewUtils.show(binding.toolbar);
            ViewUtils.hide(binding.fullScreenClose);
            ViewUtils.hide(binding.fullScreenRefresh);
        }

        binding.webView.setWebChromeClient(new ChromeClient());
        binding.webView.setWebViewClient(new ViewClient());
        // A newly created WebView has no URL yet, so this call loads link.
        loadOrReload();

        // Stats event with action code 102 and the opened link; the debug toast appears only when
        // the iabOpened tracking flag is on.
        ArrayMap<String, String> event = new ArrayMap<>();
        event.put("action", "102");
        event.put("url", link);
        StatLogger.api.setTagCache(event);
        if (StatLogger.config.getTrackingEvents().getIabOpened()) {
            StatLogger.showDebugToast(event);
        }
    }

    /**
     * Loads link when the WebView URL is null or empty; otherwise it reloads the current page,
     * which after navigation may differ from link.
     */
    public final void loadOrReload() {
        android.webkit.WebView mWebView = ((WebViewBinding) getBinding()).webView;
        if (TextUtils.isEmpty(mWebView.getUrl())) {
            mWebView.loadUrl(link);
        } else {
            mWebView.reload();
        }
    }

    @Override
    public final void onShortcutClicked() {
        syncCookies(((WebViewBinding) getBinding()).webView.getUrl());
        loadOrReload();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate restores this under the same key.
        outState.putBoolean("xMode", fullScreenMode);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Consumes the flag set by the quiz deep link.
        if (reloadOnStart) {
            reloadOnStart = false;
            ((WebViewBinding) getBinding()).webView.reload();
        }
    }

    @Override
    public final void onBackPressed() {
        // stackIndex becomes 1 only when the WebView went back a page; otherwise back acts like
        // the toolbar back button and leaves through finishToMain.
        int stackIndex = 0;
        if (((WebViewBinding) getBinding()).webView.canGoBack()) {
            ((WebViewBinding) getBinding()).webView.goBack();
            stackIndex++;
        }

        if (stackIndex == 0) {
            onClick(((WebViewBinding) getBinding()).back);
        }
    }

    @Override
    public final IronSource.AD_UNIT[] getAdUnits() {
        // Rewarded video is the only ad unit declared for this screen.
        return new IronSource.AD_UNIT[]{
                IronSource.AD_UNIT.REWARDED_VIDEO
        };
    }

    @Override
    public void onClick(View v) {
        // A null view gives a null id, so no branch below matches.
        final Integer id = v != null
                ? v.getId()
                : null;

        boolean finish = false;
        // Close and back both leave through finishToMain, and finish then skips the remaining
        // checks.
        if ((id != null && id == R.id.fullScreenClose) ||
                (id != null && id == R.id.back)) {
            finish = true;
            finishToMain();
        }

        if (!finish) {
            // Both refresh ids go through loadOrReload; the more button instead calls the page's
            // onWatchedAds script.
            if ((id != null && id == R.id.fullScreenRefresh) ||
                    (id != null && id == R.id.refresh)) {
                loadOrReload();
            } else if (id != null && id == R.id.more) {
                ((WebViewBinding) getBinding()).webView.loadUrl("javascript:onWatchedAds();");
            }
        }
    }

    @Override
    public final void onRewardedVideoAdClosed() {
        super.onRewardedVideoAdClosed();
        // ErrorCallback runs the same onWatchedAds script call that the more button makes.
        kotlin.jvm.functions.Function0<kotlin.Unit> action = new WebViewActivity.ErrorCallback();
        // run now while resumed, otherwise once the screen comes back
        if (isResumed) {
            action.invoke();
        } else {
            onResumeAction = action;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 584 is the request code used by the "login" deep link; only a RESULT_OK resyncs cookies
        // and reloads.
        if (requestCode == 584 && resultCode == Activity.RESULT_OK) {
            onShortcutClicked();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                                 String[] permissions,
                                                 int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 7710 is the request code of the storage permission request made by the "file" deep link.
        if (requestCode == 7710) {
            boolean granted = true;
            // One denied entry fails the whole grant; an empty grantResults array leaves granted
            // true.
            for (int i = 0; i < grantResults.length; i++) {
                final boolean g = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                if (!g) {
                    granted = false;
                    break;
                }
            }

            if (granted) {
                if (pendingPermissionAction != null) {
                    // Replays the blocked file link through FileRetryAction.
                    pendingPermissionAction.invoke();
                }
                pendingPermissionAction = null;
                return;
            }
        }

        // Reached unless request 7710 was fully granted: shows a fixed toast, reloads the page and
        // drops the pending action.
        ToastUtil.showText("Bạn phải cấp quyền [Quản lý tệp] để sử dụng chức năng này");
        loadOrReload();
        pendingPermissionAction = null;
    }

    /**
     * Silences page alerts and drives the progress bar.
     */
    public final class ChromeClient extends WebChromeClient {

        @Override
        public final boolean onJsAlert(android.webkit.WebView view,
                                       String url,
                                       String message,
                                       JsResult result) {
            // Confirming and returning true marks the alert as handled, so no dialog appears and
            // the script continues.
            result.confirm();
            return true;
        }

        @Override
        public final void onProgressChanged(android.webkit.WebView view, int newProgress) {
            // newProgress runs from 0 to 100 and is copied straight to the bar.
            super.onProgressChanged(view, newProgress);
            ((WebViewBinding) getBinding()).progressBar
                    .setProgress(newProgress);
        }
    }

    /**
     * Updates the browser chrome around each load and decides which navigations stay inside the
     * WebView.
     */
    public final class ViewClient extends WebViewClient {

        /**
         * Set by onReceivedError and read once by onPageFinished, which clears it.
         */
        public WebResourceError lastError;

        @Override
        public final void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The refresh icon is blanked while a page loads and restored in onPageFinished.
            ViewUtils.show(((WebViewBinding) getBinding()).progressBar);
            ((WebViewBinding) getBinding()).fullScreenRefresh
                    .setImageDrawable(null);
        }

        @Override
        public final void onPageFinished(android.webkit.WebView view, String url) {
            super.onPageFinished(view, url);
            // In toolbar mode the title follows the loaded page.
            if (!fullScreenMode) {
                ((WebViewBinding) getBinding()).toolbarTitle
                        .setText(view != null ? view.getTitle() : null);
            }
            // The close button is hidden after any page finishes, in both modes.
            ViewUtils.hide(((WebViewBinding) getBinding()).fullScreenClose);
            ViewUtils.makeInvisible(((WebViewBinding) getBinding()).progressBar);
            ((WebViewBinding) getBinding()).fullScreenRefresh
                    .setImageDrawable(androidx.core.content.ContextCompat.getDrawable(WebViewActivity.this, R.drawable.ic_webview_full_refresh));
            // the refresh button stays visible after a failed load
            if (lastError == null) {
                ViewUtils.hide(((WebViewBinding) getBinding()).fullScreenRefresh);
            } else {
                // Clearing it lets the next error-free load hide the button again.
                lastError = null;
            }
        }

        @Override
        public final void onReceivedError(android.webkit.WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // In toolbar mode the error is still recorded, but no button is shown here.
            lastError = error;
            if (fullScreenMode) {
                ViewUtils.show(((WebViewBinding) getBinding()).fullScreenRefresh);
            }
        }

        @Override
        public final boolean shouldOverrideUrlLoading(android.webkit.WebView view, WebResourceRequest request) {
            // Null requests or URLs get the default WebViewClient handling.
            if (request == null || request.getUrl() == null) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            if (!kotlin.jvm.internal.Intrinsics.areEqual(request.getUrl().getScheme(), DeepLinks.scheme)) {
                String scheme = request.getUrl().getScheme();
                // The match is case-sensitive. http and https return false so the WebView loads
                // them itself, after cookies are resynced for link rather than for the target.
                if (scheme != null && kotlin.text.StringsKt.startsWith(scheme, "http", false)) {
                    syncCookies(link);
                    return false;
                }

                // Any other scheme goes to an external app if one resolves. The navigation is
                // consumed either way, so an unhandled scheme does nothing.
                Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                if (intent.resolveActivity(ZkApp.Companion.getContext().getPackageManager()) != null) {
                    startActivity(intent);
                }
                return true;
            }

            // Deep-link URLs are dispatched by host, and every handled case returns true, so the
            // WebView never loads them itself.
            String host = request.getUrl().getHost();
            if (host != null) {
                switch (host) {
                    case "quiz":
                        StatLogger.logSourceId = 0;
                        DeepLinks.Router.open(WebViewActivity.this, request.getUrl(), false, false);
                        // The quiz screen opens on top, and onStart reloads this page when the
                        // user comes back.
                        reloadOnStart = true;
                        return true;

                    case "iab":
                        String action = request.getUrl().getQueryParameter("action");
                        // Only an action equal to "0" closes the browser; any other action is
                        // consumed with no effect.
                        if (action != null && action.hashCode() == 48 && action.equals("0")) {
                            finishToMain();
                        }
                        return true;
                    case "ads":
                        openRewardFromUri(0, request.getUrl());
                        return true;
                    case "logout":
                        getPresenter().logout();
                        return true;
                    case "file":
                        // Without write permission, the link is parked in pendingPermissionAction
                        // and both storage permissions are requested under code 7710.
                        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            pendingPermissionAction = new FileRetryAction(WebViewActivity.this, request);
                            androidx.core.app.ActivityCompat.requestPermissions(
                                    WebViewActivity.this,
                                    new String[]{
                                            Manifest.permission.READ_EXTERNAL_STORAGE,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    },
                                    7710);
                            return true;
                        }

                        DeepLinks.Router.open(WebViewActivity.this, request.getUrl(), false, false);
                        return true;
                    case "share":
                        // content is null when the query parameter is absent, and it is passed to
                        // the sheet unchanged.
                        String content = request.getUrl().getQueryParameter("content");
                        ShareBottomSheet shareBottomSheet =
                                ShareBottomSheet.Factory.withUrl(content);
                        shareBottomSheet.contentSwipeable = true;
                        shareBottomSheet.show(WebViewActivity.this.getSupportFragmentManager(), null);
                        return true;
                    case "login":
                        Context context = WebViewActivity.this;
                        // Started for result 584, so onActivityResult can resync cookies after a
                        // successful login.
                        Intent intent = new Intent(context, LoginActivity.class);
                        intent.putExtra("flag", 1);
                        intent.putExtra("enableLoginGoogle", true);
                        startActivityForResult(intent, 584);
                        return true;
                }
            }
            // A null host or any unlisted host falls through to the general deep-link router.
            StatLogger.logSourceId = 0;
            DeepLinks.Router.open(WebViewActivity.this, request.getUrl(), false, false);
            return true;
        }
    }

    /**
     * Calls the page's onWatchedAds script; onRewardedVideoAdClosed runs it right away or defers
     * it.
     */
    private final class ErrorCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

        @Override
        public final Object invoke() {
            ((WebViewBinding) getBinding()).webView.loadUrl("javascript:onWatchedAds();");

            Log.d("Test", "go");
            return kotlin.Unit.INSTANCE;
        }

        ErrorCallback() {
            super(0);
        }
    }

    /**
     * Returns the field set in onCreate, so calls made before onCreate see null.
     */
    public final AccountView3 getPresenter() {
        AccountView3 presenter =
                this.presenter;
        return presenter;
    }
}

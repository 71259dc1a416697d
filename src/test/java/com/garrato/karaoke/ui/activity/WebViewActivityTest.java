/*
 * Resolves URLs through DeepLinks.Router into the intents the app would start, then starts the
 * chosen screen. The tests check four things. A link-wrapped page loads in the web view and gets a
 * session cookie only on its own host. A custom-scheme URL the page navigates to is claimed by the
 * web view client and starts the quiz screen. A story page resolves with xMode true. An event page
 * opens WebViewActivity with xMode false.
 */
package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import app.media.DeepLinks;
import com.garrato.karaoke.R;
import java.util.Collections;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The in-app browser: a link deep link opens it on the page, the app's own host gets the session cookie, app links are opened by the app. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest extends BackendScreenTest {
    private static Activity open(String page) throws Exception {
        Intent link = DeepLinks.Router.resolveIntent(RuntimeEnvironment.getApplication(),
                Uri.parse(DeepLinks.scheme + "://link?url=" + Uri.encode(page)), false);
        return ScreenTestSupport.start(link.getComponent().getClassName(), link);
    }

    @Test
    public void opensThePageWithTheSessionCookieAndHandsAppLinksOn() throws Exception {
        AccountSession.signIn(server, "0900000001");
        String page = "https://app.example/event/summer";
        Activity browser = open(page);
        WebView web = browser.findViewById(R.id.webView);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        // A signed-in session must leave a cookie for the app's own host.
        assertTrue(CookieManager.getInstance().getCookie(page) != null);

        // Calls the client's shouldOverrideUrlLoading directly, as the web view would on
        // navigation. A true result means the client took the link instead of loading it.
        boolean handled = shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                request(DeepLinks.scheme + "://quiz?id=q1"));
        assertTrue(handled);
        assertEquals(QuizActivity.class.getName(), shadowOf(browser).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void givesNoCookieToOtherHosts() throws Exception {
        AccountSession.signIn(server, "0900000001");
        String page = "https://elsewhere.example/page";
        open(page);
        // The same session gives no cookie to a different host.
        assertNull(CookieManager.getInstance().getCookie(page));
    }

    @Test
    public void opensStoryFullScreenAndEventInTheBar() throws Exception {
        AccountSession.signIn(server, "0900000001");
        String story = "https://app.example/story/summer";
        Intent storyLink = DeepLinks.Router.resolveIntent(RuntimeEnvironment.getApplication(), Uri.parse(story), false);
        // A default of false makes an absent extra fail the check.
        assertTrue(storyLink.getBooleanExtra("xMode", false));
        Activity browser = ScreenTestSupport.start(storyLink.getComponent().getClassName(), storyLink);
        assertEquals(story, shadowOf((WebView) browser.findViewById(R.id.webView)).getLastLoadedUrl());

        Intent eventLink = DeepLinks.Router.resolveIntent(RuntimeEnvironment.getApplication(), Uri.parse("https://app.example/event/1"), false);
        assertEquals(WebViewActivity.class.getName(), eventLink.getComponent().getClassName());
        // Here the default is true, so only an explicit false passes.
        assertEquals(false, eventLink.getBooleanExtra("xMode", true));
    }

    /**
     * Builds a minimal main-frame GET request with a gesture, no redirect and no headers. Only the
     * URL varies between calls.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}

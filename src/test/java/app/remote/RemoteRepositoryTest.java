/*
 * Each test starts a BackendServer and points the ApiClient at it. It builds MusicApi through the
 * app's factory with a real HTTP client, shared prefs and a Gson carrying the app's model
 * adapters. signIn runs the SMS flow: phone validation, then the OTP that the server stored. The
 * tests cover the following feed and a like, a comment on a record, and an expired session. The
 * server is stopped after each test.
 */
package app.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.ApiClient;
import app.api2.MusicApi;
import app.error2.AuthExpiredError;
import app.json.CommentAdapter;
import app.json.InviteResponseAdapter;
import app.json.ProfileAdapter;
import app.json.RecordReader;
import app.json.SmsPopupAdapter;
import app.json.UserDetailAdapter;
import app.json.UserInfoAdapter2;
import app.json.UserProfileAdapter2;
import app.model.list.PagedList;
import app.model2.Comment;
import app.model2.KaraokeRecord;
import app.model2.PopupSms;
import app.model2.Session;
import app.model2.UserBase;
import app.model2.UserInfo;
import app.model2.UserProfile2;
import app.model2.UserProfile3;
import app.tagged.MusicApiFactory;
import backend.BackendServer;
import cache.KaraCachePrefs;
import tls.HttpClient;

/**
 * MusicApi calls of the app reach the backend stand-in and come back as the app's models.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteRepositoryTest {
    /**
     * Fields are rebuilt for every test in setUp, so no session or server state carries over
     * between tests.
     */
    private BackendServer server;
    private KaraCachePrefs prefs;
    private MusicApi api;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, and baseUrl reports the address actually
        // bound.
        server = BackendServer.start(0);
        // The property is set before the ApiClient below is created.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.baseUrl());
        Context context = RuntimeEnvironment.getApplication();
        // The same prefs go to the HTTP client and the factory, so the session that signIn stores
        // is the one the test later inspects and changes.
        prefs = new KaraCachePrefs(context);
        ApiClient apiClient = new ApiClient();
        HttpClient http = new HttpClient(apiClient, prefs);
        // The app's own type adapters for the models these calls answer with.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Session.class, new UserInfoAdapter2())
                .registerTypeAdapter(UserInfo.class, new InviteResponseAdapter())
                .registerTypeAdapter(PopupSms.class, new SmsPopupAdapter())
                .registerTypeAdapter(KaraokeRecord.class, new RecordReader())
                .registerTypeAdapter(UserProfile3.class, new UserDetailAdapter())
                .registerTypeAdapter(UserProfile2.class, new ProfileAdapter())
                .registerTypeAdapter(UserBase.class, new UserProfileAdapter2())
                .registerTypeAdapter(Comment.class, new CommentAdapter())
                .create();
        api = new MusicApiFactory(apiClient, () -> context, () -> http, () -> gson, () -> prefs).get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void signIn(String phone) {
        // Validating the phone makes the server issue an OTP, which lastOtp reads back.
        // blockingGet waits for each answer in turn.
        api.validationPhoneNumber(phone).blockingGet();
        Session session = api.otp(phone, server.store.lastOtp(phone)).blockingGet();
        assertNotNull(session.getUserInfo());
    }

    @Test
    public void smsSignInThenFollowingFeedAndLike() {
        signIn("0900000002");
        assertTrue(prefs.isLoggedIn());
        assertEquals("u2", prefs.getUserInfo().getUserId());

        PagedList<KaraokeRecord> feed = api.getFeedFollowing(null).blockingGet().getFirst();
        assertEquals("r1", feed.getItems().get(0).getRecordId());

        api.likeRecord("r1").blockingAwait();
        KaraokeRecord record = api.getRecordDetail("r1", 0).blockingGet();
        assertTrue(record.isLiked());
        // On a fresh server, one like by u2 gives a count of exactly 1.
        assertEquals(1, record.getNumOfLike());
    }

    @Test
    public void commentOnARecordIsListedWithIt() {
        signIn("0900000003");
        Comment posted = api.postCommentOnRecord("r1", "hay qua", null, null).blockingGet();
        assertNotNull(posted);
        // Exactly one comment is listed because this is the only comment posted to r1 on this
        // test's server.
        assertEquals(1, api.getCommentsByRecord("r1", 0, null).blockingGet().getItems().size());
    }

    @Test
    public void anExpiredSessionSignsOut() {
        signIn("0900000002");
        UserInfo info = prefs.getUserInfo();
        // The stored session is replaced with a value the server does not know.
        info.setSession("gone");
        prefs.setUserInfo(info);

        // Completable.blockingGet returns the error instead of throwing it, so the failure can be
        // inspected.
        Throwable error = api.likeRecord("r1").blockingGet();

        assertTrue(error instanceof AuthExpiredError);
        // Besides failing, the call has cleared the login state in prefs.
        assertFalse(prefs.isLoggedIn());
    }
}

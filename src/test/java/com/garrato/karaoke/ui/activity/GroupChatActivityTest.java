package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewConfiguration;
import android.widget.EditText;
import app.attribution.AppConfigHolder;
import app.model2.AppConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import android.view.View;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Group chat (as GroupActivity's chat button opens it): a member sends a message, which the stand-in keeps and the list shows. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatActivityTest extends BackendScreenTest {
    @Test
    public void sendsAMessageToTheGroup() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        Activity chat = ScreenTestSupport.start(GroupChatActivity.class.getName(),
                new Intent().putExtra("group_id", "gr1").putExtra("chat_id", ""));
        EditText input = chat.findViewById(R.id.edtComment);
        // The box takes a message once the chat's first page has come (that page, come later, would replace the sent one).
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(chat, "Hat cho vui") && input.isEnabled());
        assertTrue("the box takes no message", input.isEnabled());
        for (String message : new String[] {"Xin chao ca nhom", "Hat bai nao day"}) {
            input.setText(message);
            ScreenTestSupport.tap(chat.findViewById(R.id.btnSend));
            ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(chat, message) && input.length() == 0);
            assertTrue(SocialTestSupport.texts(chat), SocialTestSupport.shows(chat, message));
            ScreenTestSupport.waitFor(() -> SocialTestSupport.post(server, "v1/chat/core/get/list_by_group", "groupId=gr1").toString().contains(message));
            assertTrue(SocialTestSupport.post(server, "v1/chat/core/get/list_by_group", "groupId=gr1").toString().contains(message));
        }
        // The messages fall under today's heading (their times as the app reads them).
        assertTrue(SocialTestSupport.texts(chat), SocialTestSupport.shows(chat, "H\u00d4M NAY"));
    }

    /** Another member's message arrives at the chat's next refresh, which comes the configured interval (5 s) after the last. */
    @Test
    public void anotherMembersMessageArrivesAtTheNextRefresh() throws Exception {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            SocialTestSupport.signIn(server, "0900000001");
            SocialTestSupport.post(server, "v1/chat/user/send/new", "groupId=gr1&content=Tin+dau+tien");
            SocialTestSupport.signIn(server, "0900000002");
            Activity chat = ScreenTestSupport.start(GroupChatActivity.class.getName(),
                    new Intent().putExtra("group_id", "gr1").putExtra("chat_id", ""));
            ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(chat, "Tin dau tien"));
            SocialTestSupport.signIn(server, "0900000001");
            SocialTestSupport.post(server, "v1/chat/user/send/new", "groupId=gr1&content=Tin+moi+den");
            SocialTestSupport.signIn(server, "0900000002");
            // The chat has asked for its next refresh, which waits on the test's clock for the interval.
            ScreenTestSupport.waitFor(() -> waitsOn(clock));
            assertFalse("asked again before the interval", showsOnceScrolled(chat, "Tin moi den"));

            clock.advanceTimeBy(5, TimeUnit.SECONDS);
            ScreenTestSupport.waitFor(() -> showsOnceScrolled(chat, "Tin moi den"));
            assertTrue(SocialTestSupport.texts(chat), showsOnceScrolled(chat, "Tin moi den"));
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    /**
     * Whether the chat shows the text once the list has scrolled down to the latest message, which it does a tap timeout
     * after the message arrives (by the main looper's clock, which the test moves on as it moves the refresh's).
     */
    private static boolean showsOnceScrolled(Activity chat, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout()));
        return SocialTestSupport.shows(chat, text);
    }

    /** Whether an action waits on the test's clock (the chat's next refresh, once asked for). */
    private static boolean waitsOn(TestScheduler clock) {
        try {
            java.lang.reflect.Field queue = TestScheduler.class.getDeclaredField("queue");
            queue.setAccessible(true);
            return !((java.util.Collection<?>) queue.get(clock)).isEmpty();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Signed out, the chat opens on the group all the same (no message is told apart as one's own). */
    @Test
    public void opensForASignedOutUser() throws Exception {
        Activity chat = ScreenTestSupport.start(GroupChatActivity.class.getName(),
                new Intent().putExtra("group_id", "gr1").putExtra("chat_id", ""));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(chat, "Hat cho vui"));
        assertTrue(SocialTestSupport.texts(chat), SocialTestSupport.shows(chat, "Hat cho vui"));
    }

    /** The link group?id=&chatId= opens the group's chat once the backend's config enables group chat, the group's home before. */
    @Test
    public void aChatLinkOpensTheChatWhereTheConfigEnablesIt() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        AppConfig before = AppConfigHolder.appConfig;
        try {
            AppConfigHolder.appConfig = new AppConfig();
            assertEquals(GroupActivity.class, CatalogueScreens.openLink("karaoke://group?id=gr1&chatId=c1").getClass());

            // The config the start screen stores, as the holder reads it when the app's process starts.
            ZkApp.Companion.getSettings().setAppConfig(ZkApp.AppComponentHolder.getAppComponent().getSessionStore().getConfig().blockingGet());
            AppConfigHolder.appConfig = ZkApp.Companion.getSettings().getAppConfig();
            Activity chat = CatalogueScreens.openLink("karaoke://group?id=gr1&chatId=c1");
            assertEquals(GroupChatActivity.class, chat.getClass());
            ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(chat, "Hat cho vui"));
            assertTrue(SocialTestSupport.texts(chat), SocialTestSupport.shows(chat, "Hat cho vui"));

            // There the group's home offers a member its chat.
            Activity group = CatalogueScreens.openLink("karaoke://group?id=gr1");
            ScreenTestSupport.waitFor(() -> group.findViewById(R.id.btnChat).isShown());
            ScreenTestSupport.tap(group.findViewById(R.id.btnChat));
            assertEquals(GroupChatActivity.class.getName(), org.robolectric.Shadows.shadowOf(group).getNextStartedActivity().getComponent().getClassName());
        } finally {
            AppConfigHolder.appConfig = before;
        }
    }

    private static int messages() {
        return SocialTestSupport.post(server, "v1/chat/core/get/list_by_group", "groupId=gr1").getAsJsonArray("items").size();
    }

    @Test
    public void likesAndRemovesItsOwnMessage() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        String chatId = SocialTestSupport.post(server, "v1/chat/user/send/new", "groupId=gr1&content=Tin+nhan+xoa").get("chatId").getAsString();
        int before = messages();
        Activity chat = ScreenTestSupport.start(GroupChatActivity.class.getName(),
                new Intent().putExtra("group_id", "gr1").putExtra("chat_id", ""));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(chat, "Tin nhan xoa"));
        ScreenTestSupport.tap(SocialTestSupport.inRowOf(chat, "Tin nhan xoa", R.id.btnLike));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.post(server, "v1/chat/core/get/list_by_group", "groupId=gr1")
                .getAsJsonArray("items").get(0).getAsJsonObject().get("noLike").getAsInt() == 1);
        assertEquals(chatId, SocialTestSupport.post(server, "v1/chat/core/get/list_by_group", "groupId=gr1")
                .getAsJsonArray("items").get(0).getAsJsonObject().get("chatId").getAsString());
        assertEquals(1, SocialTestSupport.post(server, "v1/chat/core/get/list_by_group", "groupId=gr1")
                .getAsJsonArray("items").get(0).getAsJsonObject().get("noLike").getAsInt());

        SocialTestSupport.inRowOf(chat, "Tin nhan xoa", R.id.vieBound).performLongClick();
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inFragments(chat, R.id.rowRemove) != null);
        View remove = SocialTestSupport.inFragments(chat, R.id.rowRemove);
        assertEquals(View.VISIBLE, remove.getVisibility());
        ScreenTestSupport.tap(remove);
        ScreenTestSupport.waitFor(() -> messages() < before);
        assertEquals(before - 1, messages());
    }

    /** Another member's avatar in the chat offers to mention them: the message sent next tags them in the stand-in. */
    @Test
    public void mentionsAMemberFromTheirAvatar() throws Exception {
        // Lan Anh's message opens a run of hers, where her avatar shows.
        SocialTestSupport.signIn(server, "0900000002");
        SocialTestSupport.post(server, "v1/chat/user/send/new", "groupId=gr1&content=Ca+nhom+oi");
        SocialTestSupport.signIn(server, "0900000001");
        SocialTestSupport.post(server, "v1/chat/user/send/new", "groupId=gr1&content=Ai+hat+khong");
        SocialTestSupport.signIn(server, "0900000002");
        Activity chat = ScreenTestSupport.start(GroupChatActivity.class.getName(),
                new Intent().putExtra("group_id", "gr1").putExtra("chat_id", ""));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(chat, "Ai hat khong"));
        ScreenTestSupport.tap(SocialTestSupport.inRowOf(chat, "Ai hat khong", R.id.aivAvatar));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inFragments(chat, R.id.rowMention) != null);
        ScreenTestSupport.tap(SocialTestSupport.inFragments(chat, R.id.rowMention));

        EditText input = chat.findViewById(R.id.edtComment);
        input.setText("Co minh day");
        ScreenTestSupport.tap(chat.findViewById(R.id.btnSend));
        ScreenTestSupport.waitFor(() -> tagsOf("Co minh day") != null);
        assertEquals("[\"u1\"]", String.valueOf(tagsOf("Co minh day")));
    }

    /** A member's options on another's message offer to mention its author, not to remove it. */
    @Test
    public void aMemberMentionsButCannotRemoveAnothersMessage() throws Exception {
        SocialTestSupport.signIn(server, "0900000001");
        SocialTestSupport.post(server, "v1/chat/user/send/new", "groupId=gr1&content=Tin+cua+chu+nhom");
        SocialTestSupport.signIn(server, "0900000002");
        Activity chat = ScreenTestSupport.start(GroupChatActivity.class.getName(),
                new Intent().putExtra("group_id", "gr1").putExtra("chat_id", ""));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(chat, "Tin cua chu nhom"));
        SocialTestSupport.inRowOf(chat, "Tin cua chu nhom", R.id.vieBound).performLongClick();
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inFragments(chat, R.id.rowMention) != null);
        assertNotEquals(View.VISIBLE, SocialTestSupport.inFragments(chat, R.id.rowRemove).getVisibility());

        ScreenTestSupport.tap(SocialTestSupport.inFragments(chat, R.id.rowMention));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(chat, "Mentioning Lan Anh"));
        assertTrue(SocialTestSupport.texts(chat), SocialTestSupport.shows(chat, "Mentioning Lan Anh"));
    }

    /** The ids of the users that the stand-in's message with the text tags, null before it holds the message. */
    private static JsonArray tagsOf(String content) {
        for (JsonElement item : SocialTestSupport.post(server, "v1/chat/core/get/list_by_group", "groupId=gr1").getAsJsonArray("items")) {
            if (!content.equals(item.getAsJsonObject().get("content").getAsString())) continue;
            JsonArray ids = new JsonArray();
            if (item.getAsJsonObject().has("tagUsers")) {
                item.getAsJsonObject().getAsJsonArray("tagUsers").forEach(user -> ids.add(user.getAsJsonObject().get("userId")));
            }
            return ids;
        }
        return null;
    }
}

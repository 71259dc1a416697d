package app.comment.sheet;

import com.garrato.karaoke.ui.activity.BackendScreenTest;

import static com.garrato.karaoke.ui.activity.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.media.DeepLinks;
import app.util.ToastUtil;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.ui.activity.CommentFeedbackActivity;
import com.garrato.karaoke.ui.activity.ProfileActivity;
import com.garrato.karaoke.ui.activity.ScreenTestSupport;
import com.garrato.karaoke.ui.activity.SocialTestSupport;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Comments on a record (deep link record?id=&showComment=1 opens the player with the comment sheet): a comment is kept by the stand-in; the owner blocks, unblocks and removes one. */
@RunWith(RobolectricTestRunner.class)
public class CommentBottomSheetFragmentTest extends BackendScreenTest {
    private static View inSheet(FragmentActivity player, int id) {
        for (Fragment fragment : player.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CommentBottomSheetFragment && fragment.getView() != null) return fragment.getView().findViewById(id);
        }
        return null;
    }

    @Test
    public void commentsOnARecord() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        Intent intent = DeepLinks.Router.resolveIntent(RuntimeEnvironment.getApplication(), Uri.parse("karaoke://record?id=r1&showComment=1"), false);
        FragmentActivity player = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(FragmentActivity.class), intent).setup().get();
        // The box takes input once the sheet shows it and has enabled it.
        waitFor(() -> inSheet(player, R.id.edtComment) != null && inSheet(player, R.id.edtComment).isShown() && inSheet(player, R.id.edtComment).isEnabled());
        assertNotNull(SocialTestSupport.texts(player), inSheet(player, R.id.edtComment));

        // The user's tap on the input focuses it; typed text brings the send button in.
        assertTrue(inSheet(player, R.id.edtComment).requestFocus());
        ((EditText) inSheet(player, R.id.edtComment)).setText("Giong hay qua");
        waitFor(() -> inSheet(player, R.id.btnSend).isShown());
        ScreenTestSupport.tap(inSheet(player, R.id.btnSend));
        waitFor(() -> SocialTestSupport.post(server, "v1/comment/core/get/list", "targetId=r1").getAsJsonArray("items").size() == 1);
        assertEquals(1, SocialTestSupport.post(server, "v1/comment/core/get/list", "targetId=r1").getAsJsonArray("items").size());

        // A sticker from the panel is sent at once: its row shows that sticker's picture.
        waitFor(() -> inSheet(player, R.id.btnSticker).isShown());
        ScreenTestSupport.tap(inSheet(player, R.id.btnSticker));
        waitFor(() -> ((android.view.ViewGroup) inSheet(player, R.id.lstSticker)).getChildCount() > 0);
        ScreenTestSupport.tap(((android.view.ViewGroup) inSheet(player, R.id.lstSticker)).getChildAt(0));
        waitFor(() -> shownSticker(inSheet(player, R.id.lstComment)) != null && !shownSticker(inSheet(player, R.id.lstComment)).stickerDrawables.isEmpty());
        assertNotNull(sheetTexts(player), shownSticker(inSheet(player, R.id.lstComment)).stickerDrawables.get(0));
    }

    private static com.garrato.karaoke.ui.widget.GridStickerView shownSticker(View view) {
        if (view instanceof com.garrato.karaoke.ui.widget.GridStickerView && view.isShown()) return (com.garrato.karaoke.ui.widget.GridStickerView) view;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            com.garrato.karaoke.ui.widget.GridStickerView found = shownSticker(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** A record's comment, written an hour ago, is listed in the sheet with its time; its replies row opens the thread sheet with the reply, whose close button closes it. */
    @Test
    public void aRecordsCommentOpensItsReplies() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        JsonObject comment = SocialTestSupport.post(server, "v1/comment/user/put/new", "targetId=r2&content=Hat+lai+di");
        SocialTestSupport.postedAnHourAgo(server, "comments", comment.get("commentId").getAsString());
        SocialTestSupport.post(server, "v1/comment/user/put/reply", "commentId=" + comment.get("commentId").getAsString() + "&content=Cam+on+ban");
        Intent intent = DeepLinks.Router.resolveIntent(RuntimeEnvironment.getApplication(), Uri.parse("karaoke://record?id=r2&showComment=1"), false);
        FragmentActivity player = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(FragmentActivity.class), intent).setup().get();
        waitFor(() -> SocialTestSupport.inFragments(player, R.id.btnOther) != null);
        assertNotNull(sheetTexts(player), SocialTestSupport.inFragments(player, R.id.btnOther));
        assertTrue(sheetTexts(player), sheetTexts(player).contains("[1 hours ago]"));

        ScreenTestSupport.tap(SocialTestSupport.inFragments(player, R.id.btnOther));
        waitFor(() -> sheetTexts(player).contains("[Cam on ban]"));
        assertTrue(sheetTexts(player), sheetTexts(player).contains("[Cam on ban]"));
        assertReadable((TextView) inThread(player.getSupportFragmentManager(), R.id.txtTitle));

        // The thread sheet's close button takes the user back to the record's comments.
        ScreenTestSupport.tap(inThread(player.getSupportFragmentManager(), R.id.btnClose));
        waitFor(() -> !sheetTexts(player).contains("[Cam on ban]"));
        assertFalse(sheetTexts(player), sheetTexts(player).contains("[Cam on ban]"));
    }

    /** The top-fans card above a record's comments (the senders of its gifts) opens the record's top fans. */
    @Test
    public void theTopFansCardOpensTheRecordsTopFans() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        SocialTestSupport.post(server, "v1/gift/user/give/donation", "recordId=r1&giftId=gf1&quantity=1");
        // The app's start loads the config, which allows gifts and fans, before a record opens.
        ZkApp.AppComponentHolder.getSessionSettings().setAppConfig(ZkApp.AppComponentHolder.getAppComponent().getSessionStore().getConfig().blockingGet());
        Intent intent = DeepLinks.Router.resolveIntent(RuntimeEnvironment.getApplication(), Uri.parse("karaoke://record?id=r1&showComment=1"), false);
        FragmentActivity player = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(FragmentActivity.class), intent).setup().get();
        waitFor(() -> inSheet(player, R.id.btnTopFan) != null && inSheet(player, R.id.btnTopFan).isShown());
        // The card shows the stars the fan sent (one gift of one star).
        TextView count = inSheet(player, R.id.lstTopFan).findViewById(R.id.txtCount);
        assertEquals("1", count.getText().toString());
        assertReadable(count);
        ScreenTestSupport.tap(inSheet(player, R.id.btnTopFan));
        waitFor(() -> SocialTestSupport.inFragments(player, R.id.lstFan) != null);
        assertNotNull(sheetTexts(player), SocialTestSupport.inFragments(player, R.id.lstFan));
    }

    /** The record's owner opens a comment's actions: blocks its author, unblocks them, then removes the comment. */
    @Test
    public void theRecordOwnerBlocksUnblocksAndRemovesAComment() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        String commentId = SocialTestSupport.post(server, "v1/comment/user/put/new", "targetId=r1&content=Chua+hay").get("commentId").getAsString();
        SocialTestSupport.signIn(server, "0900000001");
        Intent intent = DeepLinks.Router.resolveIntent(RuntimeEnvironment.getApplication(), Uri.parse("karaoke://record?id=r1&showComment=1"), false);
        FragmentActivity player = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(FragmentActivity.class), intent).setup().get();
        waitFor(() -> sheetTexts(player).contains("[Chua hay]"));

        // The sheet offers to unblock once the app has the block (it tells the user so), not when the stand-in has it.
        ToastUtil.lastText = null;
        chooseAction(player, "Chua hay", R.id.rowBlock, true);
        waitFor(() -> player.getString(R.string.person_comment_block_success).equals(ToastUtil.lastText));
        assertEquals(player.getString(R.string.person_comment_block_success), ToastUtil.lastText);
        assertEquals(1, blockedCommenters());
        chooseAction(player, "Chua hay", R.id.rowUnblock, true);
        waitFor(() -> player.getString(R.string.person_comment_unblock_success).equals(ToastUtil.lastText));
        assertEquals(player.getString(R.string.person_comment_unblock_success), ToastUtil.lastText);
        assertEquals(0, blockedCommenters());
        chooseAction(player, "Chua hay", R.id.rowRemove, false);
        waitFor(() -> !SocialTestSupport.post(server, "v1/comment/core/get/list", "targetId=r1").toString().contains(commentId));
        assertFalse(SocialTestSupport.post(server, "v1/comment/core/get/list", "targetId=r1").toString().contains(commentId));
    }

    /** A text a user can read: shown whole with a word, in a colour other than the opaque one it stands on. */
    private static void assertReadable(TextView text) {
        android.graphics.Rect shown = new android.graphics.Rect();
        assertTrue(text.isShown() && text.getWidth() > 0 && text.getHeight() > 0 && text.getGlobalVisibleRect(shown) && text.length() > 0);
        View back = text;
        while (back.getBackground() == null && back.getParent() instanceof View) back = (View) back.getParent();
        int colour = back.getBackground() instanceof android.graphics.drawable.ColorDrawable ? ((android.graphics.drawable.ColorDrawable) back.getBackground()).getColor() : 0;
        assertTrue("see-through behind " + text.getText(), android.graphics.Color.alpha(colour) == 255);
        assertTrue(text.getText() + " in the colour behind it", text.getCurrentTextColor() != colour);
    }

    /** The view with the id in the thread sheet (the comment box below has a close button too). */
    private static View inThread(androidx.fragment.app.FragmentManager manager, int id) {
        for (Fragment fragment : manager.getFragments()) {
            View found = fragment instanceof CommentThreadBottomSheet && fragment.getView() != null ? fragment.getView().findViewById(id)
                    : fragment.isAdded() ? inThread(fragment.getChildFragmentManager(), id) : null;
            if (found != null) return found;
        }
        return null;
    }

    private static int blockedCommenters() {
        return SocialTestSupport.post(server, "v1/profile/user/get/list_blocked_comment", "").getAsJsonArray("items").size();
    }

    /** Someone else's comment on another user's record may only be reported, which opens the report form on it. */
    @Test
    public void anotherViewerMayOnlyReportAComment() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        SocialTestSupport.post(server, "v1/comment/user/put/new", "targetId=r3&content=Nghe+lai+di");
        SocialTestSupport.signIn(server, "0900000001");
        Intent intent = DeepLinks.Router.resolveIntent(RuntimeEnvironment.getApplication(), Uri.parse("karaoke://record?id=r3&showComment=1"), false);
        FragmentActivity player = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(FragmentActivity.class), intent).setup().get();
        waitFor(() -> sheetTexts(player).contains("[Nghe lai di]"));
        openActions(player, "Nghe lai di", R.id.rowReport);
        assertTrue(SocialTestSupport.inFragments(player, R.id.rowReport).isShown());
        assertFalse(SocialTestSupport.inFragments(player, R.id.rowRemove).isShown());
        assertFalse(SocialTestSupport.inFragments(player, R.id.rowBlock).isShown());
        assertFalse(SocialTestSupport.inFragments(player, R.id.rowUnblock).isShown());
        ScreenTestSupport.tap(SocialTestSupport.inFragments(player, R.id.rowReport));
        Intent report = shadowOf(player).getNextStartedActivity();
        assertEquals(CommentFeedbackActivity.class.getName(), report.getComponent().getClassName());
    }

    /** The avatar beside a comment opens its author's profile. */
    @Test
    public void aCommentersAvatarOpensTheirProfile() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        SocialTestSupport.post(server, "v1/comment/user/put/new", "targetId=r3&content=Hat+hay");
        Intent intent = DeepLinks.Router.resolveIntent(RuntimeEnvironment.getApplication(), Uri.parse("karaoke://record?id=r3&showComment=1"), false);
        FragmentActivity player = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(FragmentActivity.class), intent).setup().get();
        waitFor(() -> find(player.getSupportFragmentManager(), "Hat hay") != null);
        View row = find(player.getSupportFragmentManager(), "Hat hay");
        assertNotNull(sheetTexts(player), row);
        while (row.findViewById(R.id.aivAvatar) == null) row = (View) row.getParent();
        ScreenTestSupport.tap(row.findViewById(R.id.aivAvatar));
        Intent profile = shadowOf(player).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("u2", profile.getStringExtra("xUserId"));
    }

    /** Taps the more button of the comment with the text and waits for the action sheet's row. */
    private static void openActions(FragmentActivity player, String comment, int row) throws InterruptedException {
        Thread.sleep(1000); // past the click throttle (a second, by the wall clock) of the last tap
        // The list scrolls to the comment's row, as a user would.
        View item = find(player.getSupportFragmentManager(), comment);
        while (!(item.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) item = (View) item.getParent();
        ((androidx.recyclerview.widget.RecyclerView) item.getParent()).scrollToPosition(((androidx.recyclerview.widget.RecyclerView) item.getParent()).getChildAdapterPosition(item));
        shadowOf(Looper.getMainLooper()).idle();
        View text = find(player.getSupportFragmentManager(), comment);
        while (text.findViewById(R.id.btnMore) == null) text = (View) text.getParent();
        ScreenTestSupport.tap(text.findViewById(R.id.btnMore));
        waitFor(() -> SocialTestSupport.inFragments(player, row) != null && SocialTestSupport.inFragments(player, row).isShown());
        assertTrue(SocialTestSupport.inFragments(player, row) != null && SocialTestSupport.inFragments(player, row).isShown());
    }

    /** Taps the more button of the comment with the text, then the action's row, and confirms its dialog if it has one. */
    private static void chooseAction(FragmentActivity player, String comment, int row, boolean confirm) throws InterruptedException {
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        openActions(player, comment, row);
        ScreenTestSupport.tap(SocialTestSupport.inFragments(player, row));
        if (!confirm) return;
        // The action sheet is a dialog too: the confirmation is the one with a positive button.
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive) != null);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive));
        ScreenTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive));
    }

    private static View find(androidx.fragment.app.FragmentManager manager, String text) {
        for (Fragment fragment : manager.getFragments()) {
            View found = fragment.getView() == null ? null : find(fragment.getView(), text);
            if (found == null && fragment.isAdded()) found = find(fragment.getChildFragmentManager(), text);
            if (found != null) return found;
        }
        return null;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The texts of every fragment's view, sheets shown by fragments included. */
    private static String sheetTexts(FragmentActivity player) {
        StringBuilder out = new StringBuilder();
        texts(player.getSupportFragmentManager(), out);
        return out.toString();
    }

    private static void texts(androidx.fragment.app.FragmentManager manager, StringBuilder out) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.getView() != null) texts(fragment.getView(), out);
            if (fragment.isAdded()) texts(fragment.getChildFragmentManager(), out);
        }
    }

    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView && ((TextView) view).length() > 0) out.append('[').append(((TextView) view).getText()).append(']');
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) texts(((android.view.ViewGroup) view).getChildAt(i), out);
        }
    }
}

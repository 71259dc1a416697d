package gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.ui.activity.BackendScreenTest;
import com.garrato.karaoke.ui.activity.MainActivity;
import com.garrato.karaoke.ui.activity.ScreenTestSupport;
import com.garrato.karaoke.ui.activity.SignIn;
import com.garrato.karaoke.ui.activity.SocialTestSupport;
import com.garrato.karaoke.ui.fragment.FeedForUFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A gift sent from the for-you feed's gift sheet plays its animation over the feed, then shows in the record's fan gift banner,
 * after the gift Thu Ha sent before, the gift's picture clear of either sender's name and of "donated".
 */
@RunWith(RobolectricTestRunner.class)
public class GiftPlayingFragmentTest extends BackendScreenTest {
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return (T) fragment;
            T inner = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** The banner's gift picture starts at or after the end of the sender's name and of "donated" (native graphics give text its width). */
    private static void assertPictureClearOfText(View banner) {
        View name = banner.findViewById(R.id.txtFanName), donated = banner.findViewById(R.id.txtDonated), picture = banner.findViewById(R.id.imgGift);
        assertTrue("name ends at " + name.getRight() + ", \"donated\" at " + donated.getRight() + ", the picture starts at " + picture.getLeft(),
                picture.getLeft() >= Math.max(name.getRight(), donated.getRight()));
    }

    /**
     * Runs the main looper until the condition holds, its clock going on 100 ms a step as on a device: a record plays out,
     * and a gift's banner slides in and gives way to the next, only as the clock goes on. Fails the test where it waits if
     * the condition does not hold within 20 s of the clock.
     */
    private static void asTimeGoesOn(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue("what the test waits for has not come in 20 s of the clock", condition.getAsBoolean());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void playsTheSentGift() throws Exception {
        // Thu Ha, whose name is shorter than "donated", has sent the last record of Minh Quan's for-you feed (r1) a gift,
        // with the coins Lan Anh's invitation code brought her.
        SocialTestSupport.signIn(server, "0900000001");
        SocialTestSupport.post(server, "v1/invitation/my/put/user_referer", "token=u3");
        SocialTestSupport.signIn(server, "0900000003");
        SocialTestSupport.post(server, "v1/gift/user/give/donation", "recordId=r1&giftId=gf1&quantity=1");
        SignIn.as(server, "0900000002");
        // The config the start screen stores, which allows gifts, as the app has it once started.
        ZkApp.AppComponentHolder.getSessionSettings().setAppConfig(ZkApp.AppComponentHolder.getAppComponent().getSessionStore().getConfig().blockingGet());
        FragmentActivity main = (FragmentActivity) ScreenTestSupport.start(MainActivity.class.getName(), new Intent());
        ScreenTestSupport.tap(main.findViewById(R.id.tabFeed));
        // The feed opens on For you: a tap on its tab would reload it, and the reload's rebind hides the playing row's banner until it plays again.
        ScreenTestSupport.waitFor(() -> find(main.getSupportFragmentManager(), FeedForUFragment.class) != null);
        FeedForUFragment feed = find(main.getSupportFragmentManager(), FeedForUFragment.class);
        // A record that ends playing moves the feed on to the next one while there is one: the test taps the gift button of the last record, where it rests.
        java.util.function.BooleanSupplier resting = () -> feed.getView() != null && feed.adapter.getItemCount() > 0
                && feed.listener.playingPosition == feed.adapter.getItemCount() - 1 && feed.getSwipeAbleBinding().lstRecord.getScrollState() == RecyclerView.SCROLL_STATE_IDLE;
        asTimeGoesOn(resting);
        View row = feed.getSwipeAbleBinding().lstRecord.getLayoutManager().findViewByPosition(feed.listener.playingPosition);
        View banner = row.findViewById(R.id.lytFanGift);
        TextView sender = banner.findViewById(R.id.txtFanName);
        ImageView picture = banner.findViewById(R.id.imgGift);
        ScreenTestSupport.tap(row.findViewById(R.id.btnGift));
        IapGiftGivingFragment[] sheet = new IapGiftGivingFragment[1];
        ScreenTestSupport.waitFor(() -> (sheet[0] = find(feed.getChildFragmentManager(), IapGiftGivingFragment.class)) != null
                && sheet[0].getView() != null && ((TextView) sheet[0].getView().findViewById(R.id.btnCoins)).getText().length() > 0);
        // Behind the sheet the record's banner shows Thu Ha's gift.
        asTimeGoesOn(() -> ScreenTestSupport.inSight(banner) && picture.getDrawable() != null);
        assertTrue("the banner is not in sight", ScreenTestSupport.inSight(banner));
        assertEquals("Thu Ha", sender.getText().toString());
        assertPictureClearOfText(banner);
        // The animation ends and closes its dialog on its own: the test notes the dialog's view when it is made.
        View[] played = new View[1];
        feed.getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager manager, Fragment fragment, View view, android.os.Bundle state) {
                if (fragment instanceof GiftPlayingFragment) played[0] = view;
            }
        }, false);
        ScreenTestSupport.tap(sheet[0].getView().findViewById(R.id.btnDonated));
        ScreenTestSupport.waitFor(() -> played[0] != null);
        assertNotNull(String.valueOf(app.util.ToastUtil.lastText), played[0]);
        // Once the animation is over the record's fan gift banner shows the sender, the count and the gift's picture, after Thu Ha's gift's time.
        asTimeGoesOn(() -> "Minh Quan".contentEquals(sender.getText()) && ScreenTestSupport.inSight(banner));
        ScreenTestSupport.waitFor(() -> ScreenTestSupport.inSight(banner));
        assertTrue(banner.getWidth() + "x" + banner.getHeight() + " at " + banner.getLeft() + "," + banner.getTop(), ScreenTestSupport.inSight(banner));
        assertEquals("Minh Quan", sender.getText().toString());
        assertEquals("x1", ((TextView) banner.findViewById(R.id.txtGiftCount)).getText().toString());
        ScreenTestSupport.waitFor(() -> picture.getDrawable() != null);
        assertNotNull(picture.getDrawable());
        assertPictureClearOfText(banner);
    }
}

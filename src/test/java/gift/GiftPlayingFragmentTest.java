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
import com.garrato.karaoke.ui.fragment.FeedForUFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A gift sent from the for-you feed's gift sheet plays its animation over the feed, then shows in the record's fan gift banner. */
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

    @Test
    public void playsTheSentGift() throws Exception {
        SignIn.as(server, "0900000002");
        // The config the start screen stores, which allows gifts, as the app has it once started.
        ZkApp.AppComponentHolder.getSessionSettings().setAppConfig(ZkApp.AppComponentHolder.getAppComponent().getSessionStore().getConfig().blockingGet());
        FragmentActivity main = (FragmentActivity) ScreenTestSupport.start(MainActivity.class.getName(), new Intent());
        ScreenTestSupport.tap(main.findViewById(R.id.tabFeed));
        ScreenTestSupport.waitFor(() -> main.findViewById(R.id.tabForU) != null);
        ScreenTestSupport.tap(main.findViewById(R.id.tabForU));
        ScreenTestSupport.waitFor(() -> find(main.getSupportFragmentManager(), FeedForUFragment.class) != null);
        FeedForUFragment feed = find(main.getSupportFragmentManager(), FeedForUFragment.class);
        // A record that ends playing moves the feed on to the next one while there is one: the test taps the gift button of the last record, where it rests.
        java.util.function.BooleanSupplier resting = () -> feed.getView() != null && feed.adapter.getItemCount() > 0
                && feed.listener.playingPosition == feed.adapter.getItemCount() - 1 && feed.getSwipeAbleBinding().lstRecord.getScrollState() == RecyclerView.SCROLL_STATE_IDLE;
        for (int i = 0; i < 3 && !resting.getAsBoolean(); i++) ScreenTestSupport.waitFor(resting);
        View row = feed.getSwipeAbleBinding().lstRecord.getLayoutManager().findViewByPosition(feed.listener.playingPosition);
        ScreenTestSupport.tap(row.findViewById(R.id.btnGift));
        IapGiftGivingFragment[] sheet = new IapGiftGivingFragment[1];
        ScreenTestSupport.waitFor(() -> (sheet[0] = find(feed.getChildFragmentManager(), IapGiftGivingFragment.class)) != null
                && sheet[0].getView() != null && ((TextView) sheet[0].getView().findViewById(R.id.btnCoins)).getText().length() > 0);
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
        // Once the animation is over the record's fan gift banner shows the sender, the count and the gift's picture.
        View banner = row.findViewById(R.id.lytFanGift);
        ScreenTestSupport.waitFor(() -> ScreenTestSupport.inSight(banner));
        assertTrue(banner.getWidth() + "x" + banner.getHeight() + " at " + banner.getLeft() + "," + banner.getTop(), ScreenTestSupport.inSight(banner));
        assertEquals("Minh Quan", ((TextView) banner.findViewById(R.id.txtFanName)).getText().toString());
        assertEquals("x1", ((TextView) banner.findViewById(R.id.txtGiftCount)).getText().toString());
        ImageView picture = banner.findViewById(R.id.imgGift);
        ScreenTestSupport.waitFor(() -> picture.getDrawable() != null);
        assertNotNull(picture.getDrawable());
    }
}

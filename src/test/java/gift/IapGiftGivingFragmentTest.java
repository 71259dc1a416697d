package gift;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import app.model2.KaraokeRecord;
import app.util.ToastUtil;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.ui.activity.BackendScreenTest;
import com.garrato.karaoke.ui.activity.PlayerActivity;
import com.garrato.karaoke.ui.activity.ScreenTestSupport;
import com.garrato.karaoke.ui.activity.SignIn;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sending a gift on a record from the player's gift sheet: the sheet lists the stand-in's gifts and the wallet, and sending pays the gift's coins. */
@RunWith(RobolectricTestRunner.class)
public class IapGiftGivingFragmentTest extends BackendScreenTest {
    private static long coins() {
        return ZkApp.AppComponentHolder.getAppComponent().musicApi().getWallet().blockingGet().getCoin();
    }

    /** Minh Quan opens the gift sheet on Lan Anh's record r1 and waits for his wallet in it. */
    private static IapGiftGivingFragment giftSheet() throws Exception {
        SignIn.as(server, "0900000002");
        PlayerActivity player = (PlayerActivity) ScreenTestSupport.start(PlayerActivity.class.getName(), new Intent().putExtra("xRecordId", "r1"));
        KaraokeRecord record = ZkApp.AppComponentHolder.getAppComponent().musicApi().getRecordDetail("r1", 0).blockingGet();
        player.showGiftSheet(record, null);
        ScreenTestSupport.waitFor(() -> player.giftSheetDialog.getView() != null
                && ((TextView) player.giftSheetDialog.getView().findViewById(R.id.btnCoins)).getText().length() > 0);
        return player.giftSheetDialog;
    }

    @Test
    public void sendsTheFirstGiftOnARecord() throws Exception {
        View sheet = giftSheet().getView();
        long before = coins();
        assertEquals(String.valueOf(before), ((TextView) sheet.findViewById(R.id.btnCoins)).getText().toString());

        sheet.findViewById(R.id.btnDonated).performClick();
        ScreenTestSupport.waitFor(() -> coins() == before - 10);
        assertEquals(String.valueOf(ToastUtil.lastText), before - 10, coins());
    }

    @Test
    public void sendsATypedQuantity() throws Exception {
        IapGiftGivingFragment gifts = giftSheet();
        View sheet = gifts.getView();
        long before = coins();
        // The last quantity option asks for a typed one.
        sheet.findViewById(R.id.btnOption5).performClick();
        GiftTypingSheet[] typing = new GiftTypingSheet[1];
        ScreenTestSupport.waitFor(() -> {
            for (androidx.fragment.app.Fragment f : gifts.getChildFragmentManager().getFragments()) {
                if (f instanceof GiftTypingSheet && f.getView() != null) typing[0] = (GiftTypingSheet) f;
            }
            return typing[0] != null;
        });
        ((EditText) typing[0].getView().findViewById(R.id.edtInput)).setText("3");
        typing[0].getView().findViewById(R.id.btnInput).performClick();
        ScreenTestSupport.waitFor(() -> "3".contentEquals(((TextView) sheet.findViewById(R.id.btnQuantity)).getText()));

        sheet.findViewById(R.id.btnDonated).performClick();
        ScreenTestSupport.waitFor(() -> coins() == before - 30);
        assertEquals(String.valueOf(ToastUtil.lastText), before - 30, coins());
    }
}

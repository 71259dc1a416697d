package app.attribution;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.ui.activity.BackendScreenTest;
import com.garrato.karaoke.ui.activity.MainActivity;
import com.garrato.karaoke.ui.activity.PlayerActivity;
import com.garrato.karaoke.ui.activity.ScreenTestSupport;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** AppsFlyer deferred links: a link that came with the install opens once the main screen is there. */
@RunWith(RobolectricTestRunner.class)
public class AttributionListenerTest extends BackendScreenTest {

    @Test
    public void aDeferredLinkOpensWhenTheMainScreenIsCreated() throws Exception {
        // The conversion data the SDK hands over for an install from a campaign link (the stand-in only knows organic installs).
        Map<String, Object> conversion = new HashMap<>();
        conversion.put("is_first_launch", true);
        conversion.put("af_status", "Non-organic");
        conversion.put("media_source", "promo");
        conversion.put("af_dp", "karaoke://record?id=r2");
        new AttributionListener(ZkApp.getInstance()).onConversionDataSuccess(conversion);

        Activity main = ScreenTestSupport.start(MainActivity.class.getName(), new Intent());
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("r2", opened.getStringExtra(PlayerActivity.EXTRA_RECORD_ID));
    }
}

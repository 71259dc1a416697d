package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The map of a user's records from its link: the camera goes to their place, its marker opens the place's records, a record plays. */
@RunWith(RobolectricTestRunner.class)
public class MapActivityTest extends BackendScreenTest {
    @Test
    public void aMarkerOpensThePlaceRecords() throws Exception {
        // The config the start screen stores, as the app has it once started.
        ZkApp.AppComponentHolder.getSessionSettings().setAppConfig(ZkApp.AppComponentHolder.getAppComponent().getSessionStore().getConfig().blockingGet());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MapActivity map = (MapActivity) CatalogueScreens.openLink("karaoke://map?userId=u1");
        // The marker waits for its record's thumbnail from the stand-in.
        ScreenTestSupport.waitFor(() -> !map.getMClusterMarkers().isEmpty());

        View surface = map.getSupportFragmentManager().findFragmentById(R.id.map).getView();
        long now = SystemClock.uptimeMillis();
        surface.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, surface.getWidth() / 2f, surface.getHeight() / 2f, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, surface.getWidth() / 2f, surface.getHeight() / 2f, 0));
        RecyclerView records = map.findViewById(R.id.rcvRecordCluster);
        ScreenTestSupport.waitFor(() -> records.getAdapter().getItemCount() > 0);
        Intent next = CatalogueScreens.tapRow(map, records, 0);
        assertEquals(PlayerActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A map link with a place and a zoom opens the map on that place at that zoom. */
    @Test
    public void aLinkWithAPlaceOpensTheMapOnIt() throws Exception {
        ZkApp.AppComponentHolder.getSessionSettings().setAppConfig(ZkApp.AppComponentHolder.getAppComponent().getSessionStore().getConfig().blockingGet());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MapActivity map = (MapActivity) CatalogueScreens.openLink("karaoke://map?location=21.03,105.85&zoomLevel=8");
        ScreenTestSupport.waitFor(() -> map.getGoogleMap() != null);

        com.google.android.gms.maps.model.CameraPosition camera = map.getGoogleMap().getCameraPosition();
        assertEquals(21.03, camera.target.latitude, 1e-6);
        assertEquals(105.85, camera.target.longitude, 1e-6);
        assertEquals(8f, camera.zoom, 0f);
    }

    /** Signed in, the Friends button lists the users who sang at a place the map shows; a row opens the user's profile. */
    @Test
    public void friendsListsTheSingersOnTheMap() throws Exception {
        AccountSession.signIn(server, "0900000002");
        ZkApp.AppComponentHolder.getSessionSettings().setAppConfig(ZkApp.AppComponentHolder.getAppComponent().getSessionStore().getConfig().blockingGet());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MapActivity map = (MapActivity) CatalogueScreens.openLink("karaoke://map?userId=u1");
        ScreenTestSupport.waitFor(() -> !map.getMClusterMarkers().isEmpty());

        ScreenTestSupport.tap(map.findViewById(R.id.btnFriend));
        RecyclerView friends = map.findViewById(R.id.rcvUserArea);
        ScreenTestSupport.waitFor(() -> friends.getAdapter().getItemCount() > 0);
        CatalogueScreens.waitForText(map, "Lan Anh");
        assertTrue(CatalogueScreens.texts(map), CatalogueScreens.texts(map).contains("Lan Anh"));
        Intent next = CatalogueScreens.tapRow(map, friends, 0);
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A cluster's thumbnail tilted by 15 degrees gets the bounding box of 15 degrees: a 100 px square needs 100 (cos 15° + sin 15°). */
    @Test
    public void aTiltedThumbnailGetsTheBoxOfItsDegrees() {
        Bitmap thumb = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        assertEquals(122.47f, MapActivity.Companion.rotatedWidth(thumb, 15f), 0.01f);
        assertEquals(122.47f, MapActivity.Companion.rotatedHeight(thumb, -15f), 0.01f);
    }

    @Test
    public void closesWhileTheConfigKeepsTheMapOff() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MapActivity map = (MapActivity) CatalogueScreens.openLink("karaoke://map?userId=u1");
        assertTrue(map.isFinishing());
    }

    /** The start command's map link without location permission: the map asks for it; "another time" goes to the main screen. */
    @Test
    public void theLinkAsksForLocationAndAnotherTimeGoesToTheMainScreen() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("karaoke://map?userId=u1"));
        Activity splash = ScreenTestSupport.start(SplashActivity.class.getName(), new Intent(Intent.ACTION_MAIN)); // onboarding first
        ScreenTestSupport.waitFor(splash::isFinishing);
        splash = ScreenTestSupport.start(SplashActivity.class.getName(), link);
        ScreenTestSupport.waitFor(splash::isFinishing);
        Intent opened = shadowOf(splash).getNextStartedActivity();
        MapActivity map = (MapActivity) ScreenTestSupport.start(opened.getComponent().getClassName(), opened);
        DialogFragment ask = (DialogFragment) map.getSupportFragmentManager().findFragmentByTag("ask_permission");
        assertFalse(map.isFinishing());
        ScreenTestSupport.tap(ask.getDialog().findViewById(R.id.btnNegative));
        ScreenTestSupport.waitFor(map::isFinishing);
        assertTrue(map.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(map).getNextStartedActivity().getComponent().getClassName());
    }
}

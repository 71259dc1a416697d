package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import backend.BackendServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starting the app: the launcher opens the onboarding questionnaire on the first start, the main screen after. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("karaoke.api.url", server.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void opensOnboardingOnTheFirstStartThenTheMainScreen() throws Exception {
        assertEquals(OnboardActivity.class.getName(), next(start()).getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), next(start()).getComponent().getClassName());
    }

    private static Activity start() throws Exception {
        return ScreenTestSupport.start(SplashActivity.class.getName(), new Intent(Intent.ACTION_MAIN));
    }

    private static Intent next(Activity splash) throws Exception {
        ScreenTestSupport.waitFor(splash::isFinishing);
        return shadowOf(splash).getNextStartedActivity();
    }
}

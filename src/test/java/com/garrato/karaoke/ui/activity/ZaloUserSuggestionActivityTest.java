package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Suggested users among the Zalo contacts: the stand-in's suggestions are listed. */
@RunWith(RobolectricTestRunner.class)
public class ZaloUserSuggestionActivityTest extends BackendScreenTest {
    @Test
    public void listsTheSuggestedContacts() throws Exception {
        SignIn.as(server, "0900000003");
        Activity screen = ScreenTestSupport.start(ZaloUserSuggestionActivity.class.getName(), new Intent());
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(screen, "Minh Quan"));
        assertTrue(SocialTestSupport.texts(screen), SocialTestSupport.shows(screen, "Minh Quan"));
    }
}

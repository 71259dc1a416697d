/*
 * Starts the share screen with a link and a type, and checks that it finishes after putting a
 * short link on the clipboard.
 */
package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Copying a share link: the stand-in shortens the link and the short link is put on the clipboard. */
@RunWith(RobolectricTestRunner.class)
public class ShareLinkActivityTest extends BackendScreenTest {
    @Test
    public void copiesTheShortLink() throws Exception {
        Activity screen = ScreenTestSupport.start(ShareLinkActivity.class.getName(),
                new Intent().putExtra("share_link", "https://app.example/profile/u2").putExtra("share_type", 3));
        // The test waits until the screen finishes, then reads the clipboard.
        ScreenTestSupport.waitFor(screen::isFinishing);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(screen.isFinishing());
        // The copied text must start with the server's base URL followed by s/; the clip's string
        // form serves as the message should it not.
        assertTrue(String.valueOf(clipboard.getPrimaryClip()), clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith(server.baseUrl() + "s/"));
    }
}

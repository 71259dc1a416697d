/*
 * Drives the new-post screen for group gr1 as a signed-in member. The post button stays disabled
 * until the message field has text. A tap sends the post and finishes the screen. The group's
 * posts are then read from the server to confirm the new one was stored.
 */
package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import com.garrato.karaoke.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A new post in a group (as GroupActivity opens it): the post button waits for a message; a sent post is in the group's feed. */
@RunWith(RobolectricTestRunner.class)
public class GroupNewPostActivityTest extends BackendScreenTest {
    @Test
    public void postsAMessageToTheGroup() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        Activity newPost = ScreenTestSupport.start(GroupNewPostActivity.class.getName(), new Intent().putExtra("xGroupId", "gr1"));
        assertFalse("nothing to post yet", newPost.findViewById(R.id.btnPost).isEnabled());
        ((EditText) newPost.findViewById(R.id.msg)).setText("Bai moi cua toi");
        assertTrue(newPost.findViewById(R.id.btnPost).isEnabled());
        ScreenTestSupport.tap(newPost.findViewById(R.id.btnPost));
        // Waiting for the screen to finish before querying the server keeps the count check after
        // the send.
        ScreenTestSupport.waitFor(newPost::isFinishing);
        assertTrue(newPost.isFinishing());
        // The expected 3 counts the posts the server already held for gr1 together with the one
        // just sent.
        assertEquals(3, SocialTestSupport.post(server, "v1/post/core/get/by_group", "groupId=gr1").getAsJsonArray("items").size());
    }
}

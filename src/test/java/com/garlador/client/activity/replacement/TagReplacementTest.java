/*
 * Checks that the replace button on the tag replacement page starts the feedback page with the
 * request already written into its "msg" extra.
 */
package com.garlador.client.activity.replacement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import com.garlador.client.activities.databinding.ActivityTagReplacementBindingImpl;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.feedback.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Tag replacement: the offer page (opened by its route) applies for a new tag through
 * the feedback page, with the request as the prefilled message.
 */
@RunWith(RobolectricTestRunner.class)
public class TagReplacementTest extends AppTestBase {

    @Test
    public void replacementIsRequestedThroughFeedback() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        TagReplacementActivity.open(home.findViewById(android.R.id.content));
        // open only fires an intent; awaitStarted returns that intent, or null if none came.
        Intent offer = awaitStarted(TagReplacementActivity.class);
        assertNotNull(offer);
        // The page is built from the captured intent so that it sees whatever the route put in it.
        TagReplacementActivity screen = Robolectric.buildActivity(TagReplacementActivity.class, offer).setup().get();

        ((ActivityTagReplacementBindingImpl) screen.binding).replaceButton.performClick();
        Intent feedback = awaitStarted(FeedbackActivity.class);
        assertNotNull(feedback);
        // The prefilled message must match the app's string resource text exactly.
        assertEquals(screen.getString(2132018043), feedback.getStringExtra("msg"));
    }
}

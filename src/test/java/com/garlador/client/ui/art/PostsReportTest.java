/*
 * Opens the report screen for another member's post, loads the reason list, picks its first entry,
 * types a note and submits. It then reads the last report the test backend recorded. The
 * reasonsLoaded reset must come before the screen opens, so the reasons are fetched in this run.
 */
package com.garlador.client.ui.art;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.garlador.client.ui.AppTestBase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Reporting a post (/app/post/report, PostsReportActivity): the reasons come from the
 * server's dictionary, the member picks one, writes a note and sends the report (v3/post/report).
 */
@RunWith(RobolectricTestRunner.class)
public class PostsReportTest extends AppTestBase {

    @Test
    public void postIsReportedWithAChosenReason() throws Exception {
        // A new install has no reasons stored yet (the screen fetches them once per process).
        PostsReportViewModel.reasonsLoaded = false;
        // Author 20041 is not the member signed in next, so the report targets someone else's
        // post.
        long postId = backend.addPost(20041, "Spammer", "Buy cheap things", null, null);
        signInNewMember("5550841", "report.posts@example.com");
        // Any attached view serves as the anchor the opener takes; a bare set-up Activity supplies
        // its content view.
        View anchor = Robolectric.buildActivity(Activity.class).setup().get().findViewById(android.R.id.content);
        PostsReportActivity.openReportPage(anchor, 0, postId);
        PostsReportActivity screen = startedScreen(PostsReportActivity.class);
        PostsReportViewModel model = screen.viewModel;

        screen.showReasonOption(screen.binding.getRoot());
        await(() -> model.getPagingAdapter().getItemCount() > 0);
        // The first reason in the list is expected to be the one the backend stores as "Spam".
        PostsReportItemModel spam = (PostsReportItemModel) model.adapter.snapshot().get(0);
        model.selectSingle(spam.data);
        screen.onOK(anchor);
        screen.binding.reasonEditText.setText("Only adverts");
        await(() -> screen.binding.submitButton.isEnabled());
        screen.binding.submitButton.performClick();
        // Waits both for a stored report and for the button to be enabled again before reading the
        // report.
        await(() -> !backend.postReports().isEmpty() && screen.binding.submitButton.isEnabled());

        // The newest report is read, so an earlier entry in the list cannot match by accident.
        JsonObject report = backend.postReports().get(backend.postReports().size() - 1);
        assertEquals(postId, report.get("postId").getAsLong());
        assertEquals("Spam", report.get("reason").getAsString());
        assertEquals("Only adverts", report.get("content").getAsString());
    }
}

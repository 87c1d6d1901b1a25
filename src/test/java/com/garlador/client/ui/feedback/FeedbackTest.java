package com.garlador.client.ui.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.alrilin.imageselector.ImageSelectorActivity;
import com.garlador.client.R;
import com.garlador.client.databinding.FragmentHomeBindingImpl;
import com.garlador.client.db.entity.FeedbackEntity;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.home.HomeFragment;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Feedback with images: from the Home tab's feedback entry, a text and then a picture are sent. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest extends AppTestBase {

    private static List<JsonObject> mine() {
        List<JsonObject> sent = new ArrayList<>();
        for (JsonObject entry : backend.feedback()) {
            if (entry.get("memberId").getAsLong() == memberId()) sent.add(entry);
        }
        return sent;
    }

    @Test
    public void feedbackTextAndImageAreSent() throws Exception {
        signInNewMember("13900130041", "feedback@example.com");
        HomeFragment home = (HomeFragment) openTab(R.id.mainTabHome);
        ((FragmentHomeBindingImpl) home.binding).feedbackLayout.performClick();
        FeedbackActivity screen = startedScreen(FeedbackActivity.class);

        screen.binding.editText.setText("The collar light stays on");
        screen.binding.imageView.performClick();
        assertTrue(await(() -> mine().size() == 1));
        JsonObject text = mine().get(0);
        assertEquals("The collar light stays on", text.get("content").getAsString());
        assertEquals("", screen.binding.editText.getText().toString());
        // The next message's id follows the newest listed one: the text must be listed under the
        // server's id first, or the picture is stored over it.
        assertTrue(await(() -> screen.viewModel.adapter.snapshot().getItems().stream()
                .anyMatch(row -> row.isMine() && row.getStatus() == 0)));

        // With no text the button picks one picture (request 17); the picker answers with its path.
        screen.binding.imageView.performClick();
        assertNotNull(awaitStarted(ImageSelectorActivity.class));
        File picture = File.createTempFile("feedback", ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(picture.getPath());
        screen.onActivityResult(17, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        assertTrue(await(() -> mine().size() == 2));
        JsonObject image = mine().get(1);
        assertEquals(2, image.get("type").getAsInt());
        assertNotNull(backend.uploadedFile(image.get("url").getAsString()));

        // Both messages are listed, newest first, as sent (status 0: neither sending nor failed), on
        // the page opened again (room-paging 2.8.4 may miss the sent row's update in the open list).
        FeedbackActivity again = openHeld("v1/feedback/list", body -> true,
                () -> Robolectric.buildActivity(FeedbackActivity.class).setup().get(), page -> page.viewModel.getPagingAdapter());
        assertTrue(await(() -> {
            List<FeedbackEntity> rows = new ArrayList<>();
            for (FeedbackEntity row : again.viewModel.adapter.snapshot().getItems()) {
                if (row.isMine()) rows.add(row);
            }
            return rows.size() == 2 && rows.get(0).getType() == 2
                    && rows.get(0).getStatus() == 0 && rows.get(1).getStatus() == 0;
        }));
    }
}

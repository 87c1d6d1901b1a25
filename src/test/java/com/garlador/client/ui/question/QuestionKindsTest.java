/*
 * Drives the mood and weight daily questions without MainActivity. A helper builds a FeedItem for
 * the signed-in member's pet, and a GlobalErrorConsumer is handed that item; the test then waits
 * for the matching screen's intent and builds the screen from it. The mood screen submits the
 * tapped mood and finishes, and today's answer on the backend is checked. The weight screen closes
 * on next, and today's answer still carries the mood's task id, so no weight answer was recorded.
 */
package com.garlador.client.ui.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.notes.GlobalErrorConsumer;
import app.pet.feed.FeedItem;

import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.AppTestBase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The daily question's other kinds, routed by type as MainViewModel's answer handler
 * does: the mood question (type 3) sends the tapped mood (v3/data/daily/question/submit); the
 * weight question (type 2) closes on next without an answer.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionKindsTest extends AppTestBase {

    @Test
    public void moodIsAnsweredAndWeightQuestionCloses() throws Exception {
        signInNewMember("5551102", "mood.pet@example.com");
        PetEntity pet = addPet("Olive");

        // Type 3 with task 41 must start MoodQuestionActivity; the screen is built from the
        // started intent, so it receives the question as routed.
        new GlobalErrorConsumer(14).accept(question(3, 41, pet));
        Intent moodIntent = awaitStarted(MoodQuestionActivity.class);
        assertNotNull(moodIntent);
        MoodQuestionActivity mood = Robolectric.buildActivity(MoodQuestionActivity.class, moodIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the fourth mood shows the options panel, and submitting sends option id 4 with
        // task 41.
        mood.binding.moodFour.performClick();
        assertEquals(View.VISIBLE, mood.binding.optionsPanel.getVisibility());
        mood.binding.submitButton.performClick();
        assertTrue(await(mood::isFinishing));
        JsonObject answer = backend.answerToday(memberId());
        assertEquals(41, answer.get("taskId").getAsInt());
        assertEquals(4, answer.get("optionId").getAsInt());

        // Type 2 with task 42 opens the weight screen, and next finishes it without any wait.
        // Today's answer is still task 41, so nothing was sent for task 42.
        new GlobalErrorConsumer(14).accept(question(2, 42, pet));
        Intent weightIntent = awaitStarted(WeightQuestionActivity.class);
        assertNotNull(weightIntent);
        WeightQuestionActivity weight = Robolectric.buildActivity(WeightQuestionActivity.class, weightIntent).setup().get();
        weight.binding.nextButton.performClick();
        assertTrue(weight.isFinishing());
        assertEquals(41, backend.answerToday(memberId()).get("taskId").getAsInt());
    }

    /**
     * Sets the type, task id, pet id, pet name and a title built from the pet's nickname; every
     * other FeedItem field keeps its default.
     */
    private static FeedItem question(int type, int taskId, PetEntity pet) {
        FeedItem q = new FeedItem();
        q.type = type;
        q.taskId = taskId;
        q.petId = pet.getPetId();
        q.petName = pet.getNickName();
        q.title = "How is " + pet.getNickName() + " today?";
        return q;
    }
}

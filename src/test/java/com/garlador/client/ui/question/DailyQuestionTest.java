/*
 * Runs the daily question end to end under Robolectric. A member is registered through
 * RegisterViewModel with the email code taken from the test backend, then MainActivity is started
 * with the first-launch flag set, and the test drains the started-activity queue until it finds
 * the intent for PetDocQuestionActivity. The question screen is built from that intent and its
 * second option is clicked. The test then waits for the screen to finish and reads today's answer
 * for the member from the backend, checking that the task id and option id match what the view
 * model held.
 */
package com.garlador.client.ui.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.config2.AppConfig;

import com.garlador.client.data.ApiSession;
import com.garlador.client.data.DataCache;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.login.RegisterViewModel;
import com.google.gson.JsonObject;

import app.network.login.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The daily question: MainActivity's view model fetches it (v3/data/daily/question) and opens the
 * question screen, where tapping an option submits it (v3/data/daily/question/submit) and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyQuestionTest extends AppTestBase {

    @Test
    public void mainAsksTheDailyQuestionAndTheChosenAnswerIsRecorded() throws Exception {
        // A member signed up through the app's sign-up form.
        DataCache.getInstance().putString("guide", "true");
        // blockingGet makes the device upload finish before the sign-up steps begin.
        ApiSession.getInstance().uploadDeviceInfo().blockingGet();
        RegisterViewModel signUp = new RegisterViewModel();
        signUp.setNickName("Ann");
        // nanoTime gives each run a new address, so a rerun never signs up with an email already
        // registered on the backend.
        String email = "daily." + System.nanoTime() + "@example.com";
        signUp.setEmail(email);
        JsonObject mail = new JsonObject();
        mail.addProperty("email", email);
        // The registration email is requested straight through LoginManager's API, and the call is
        // blocked on so the backend already holds a code for this address when verificationCode
        // reads it.
        LoginManager.getInstance().api.sendRegEmail(mail).blockingGet();
        signUp.setEmailCode(backend.verificationCode(email));
        signUp.setPassword("secret12");
        // register takes a plain view as its click source. Success is read from registerState
        // turning TRUE, and only then is the new member's id taken from the cached onlineuser
        // entry.
        signUp.register(new View(RuntimeEnvironment.getApplication()));
        assertTrue(await(() -> Boolean.TRUE.equals(signUp.registerState.getValue())));
        long memberId = ((UserEntity) DataCache.getInstance().getObject("onlineuser", UserEntity.class)).getMemberId();

        // SplashActivity sets this when it restores a signed-in user; MainViewModel then asks.
        AppConfig.firstLaunch = true;
        Robolectric.buildActivity(MainActivity.class).setup();
        // MainActivity may start other screens too, so inside the wait the queue is drained and
        // only the question screen's intent is kept, in a one-element array the lambda can write
        // to.
        Intent[] opened = new Intent[1];
        assertTrue(await(() -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null
                        && PetDocQuestionActivity.class.getName().equals(next.getComponent().getClassName())) opened[0] = next;
            }
            return opened[0] != null;
        }));

        // The screen is built from the exact intent MainActivity started; idling the main looper
        // lets the list bind its rows before they are counted.
        PetDocQuestionActivity screen = Robolectric.buildActivity(PetDocQuestionActivity.class, opened[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, screen.binding.recyclerView.getAdapter().getItemCount());
        View option = screen.binding.recyclerView.getLayoutManager().findViewByPosition(1);
        assertNotNull(option);
        // The text assertion ties adapter position 1 to options index 1, reading the row's second
        // child, so the id compared later is that of the option actually clicked.
        int optionId = screen.viewModel.question.options.get(1).getId();
        String optionText = screen.viewModel.question.options.get(1).getContent();
        assertEquals(optionText, ((TextView) ((ViewGroup) option).getChildAt(1)).getText().toString());
        option.performClick();

        // Finishing marks the submit as done; only then is today's answer read from the backend.
        assertTrue(await(screen::isFinishing));
        JsonObject answer = backend.answerToday(memberId);
        assertNotNull(answer);
        assertEquals(screen.viewModel.question.taskId, answer.get("taskId").getAsInt());
        assertEquals(optionId, answer.get("optionId").getAsInt());
    }
}

/*
 * Checks the daily check-in for a newly signed-in member: opening the page signs in for today,
 * credits the day's pawprints on the server and in the session, and shows them in a popup. The
 * task list is loaded through the view model's remote mediator and paging source; opening an
 * unfinished visit task completes it, which raises the backend's pawprint total by that task's
 * reward.
 */
package com.garlador.client.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import app.session.UserSession;

import com.garlador.client.activity.EventsListActivity;
import com.garlador.client.data.SignInfo;
import com.garlador.client.databinding.DialogCheckInSuccessfullBindingImpl;
import com.garlador.client.db.entity.TaskEntity;
import com.garlador.client.ui.AppTestBase;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Daily check-in and tasks: opening the check-in page signs the member in for today
 * (v3/member/sign/today) with the day's pawprints, which its popup shows; its task list (v3/event/pawprints/task) shows
 * the sign-in task done, and a visit task, once opened, is submitted and earns its pawprints.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInTest extends AppTestBase {

    /**
     * Opens the check-in page and waits until its repository reports today's sign-in; the wait's
     * result is not asserted here, and the tests check signToday themselves.
     */
    private static CheckInActivity openCheckIn() throws InterruptedException {
        CheckInActivity checkIn = openFromView(CheckInActivity::open, CheckInActivity.class);
        CheckInViewModel model = checkIn.viewModel;
        await(() -> model.checkInRepository != null && model.checkInRepository.signToday);
        return checkIn;
    }

    @Test
    public void openingTheCheckInPageSignsInForToday() throws Exception {
        signInNewMember("5551410", "checkin.5551410@example.com");
        long memberId = UserSession.getCurrentUser().getMemberId();
        CheckInActivity checkIn = openCheckIn();
        CheckInViewModel model = checkIn.viewModel;

        assertTrue(model.checkInRepository.signToday);
        // A new member has signed in on exactly one day, today.
        assertEquals(1, model.checkInRepository.signDays);
        assertTrue(((SignInfo.SignDay) model.todayItem.data).sign);
        assertTrue(model.currentDay > 0);
        // For a new member the backend total equals today's reward, since nothing was earned
        // before; for example, a reward of 5 gives a total of 5 and a popup reading "+5
        // pawprints".
        assertEquals(model.currentDay, backend.pawprints(memberId));
        assertEquals(Integer.valueOf(model.currentDay), UserSession.getCurrentUser().getPawprints());
        // The popup is held in toolbarHelper; its points text repeats today's reward.
        assertTrue(checkIn.toolbarHelper.isShowing());
        assertEquals("+" + model.currentDay + " pawprints",
                ((DialogCheckInSuccessfullBindingImpl) checkIn.toolbarHelper.binding).pointsText.getText().toString());
    }

    @Test
    public void aVisitTaskEarnsItsPawprints() throws Exception {
        signInNewMember("5551411", "tasks.5551411@example.com");
        long memberId = UserSession.getCurrentUser().getMemberId();
        CheckInActivity checkIn = openCheckIn();
        CheckInViewModel model = checkIn.viewModel;
        List<TaskEntity> tasks = firstPage(model.getRemoteMediator(), model.createPagingSource());
        // Open tasks first; today's sign-in is done.
        assertEquals(3, tasks.size());
        // Unfinished tasks come first, so the finished sign-in sits last of the three, at index 2.
        TaskEntity signIn = tasks.get(2);
        assertEquals("Daily sign-in", signIn.getTitle());
        assertTrue(signIn.isCompleted());
        TaskEntity browse = tasks.get(1);
        assertEquals("Browse the events", browse.getTitle());
        assertFalse(browse.isCompleted());

        // The total is read before the visit so that the increase can be compared with the task's
        // own reward.
        int before = backend.pawprints(memberId);
        // Clicking the task's item opens the events list; that visit is what completes the task
        // and credits its pawprints.
        new TaskItemModel(browse).onItemClick(checkIn.binding.rvTasks);
        awaitStarted(EventsListActivity.class);
        assertTrue(await(() -> backend.pawprints(memberId) == before + browse.getPawprints()));
        // Reloading through the mediator and paging source picks up the server's new state; the
        // task keeps index 1 but is now marked completed.
        tasks = firstPage(model.getRemoteMediator(), model.createPagingSource());
        assertEquals("Browse the events", tasks.get(1).getTitle());
        assertTrue(tasks.get(1).isCompleted());
    }
}

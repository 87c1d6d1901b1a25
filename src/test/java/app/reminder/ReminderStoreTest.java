package app.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.ReminderDetail;
import com.garlador.client.db.entity.ReminderEntity;
import com.garlador.client.ui.AppTestBase;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.query.DbWriteTask;

/**
 * A reminder saved for a pet is read back from the member's Room database by the reminder screens'
 * repository, without asking the server (the ReminderDetail view joins the reminder to its pet).
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderStoreTest extends AppTestBase {

    @Test
    public void savedReminderIsReadBackWithItsPet() {
        // Each test's application has its own data folder: open the database afresh in it.
        AppDatabase.instance = null;
        PetEntity pet = new PetEntity();
        pet.setPetId(777L);
        pet.setNickName("Biscuit");
        pet.setStatus(2);
        List pets = new ArrayList();
        pets.add(pet);
        ReminderEntity reminder = new ReminderEntity();
        reminder.setRemindId(9001L);
        reminder.setPetId(777L);
        reminder.setTitle("Deworming");
        reminder.setTimeStart(1_800_000_000_000L);
        reminder.setTimeNext(1_800_000_000_000L);
        reminder.setRepeat("0");

        // As the pet list sync stores pets, then as a saved reminder is stored; Room refuses the
        // main thread, so both run on the io scheduler as the app's own io work does.
        assertTrue(Completable.fromAction(() -> {
            AppDatabase.getInstance().runInTransaction(new DbWriteTask(9, pets, false));
            ReminderRepository.rebuildShadows(reminder);
        }).subscribeOn(Schedulers.io()).blockingAwait(10, TimeUnit.SECONDS));

        ReminderDetail detail = (ReminderDetail) ReminderRepository.getInstance()
                .getReminderDetail(9001L).timeout(10, TimeUnit.SECONDS).blockingGet();
        assertEquals(Long.valueOf(9001L), detail.getRemindId());
        assertEquals("Deworming", detail.getTitle());
        assertEquals(Long.valueOf(777L), detail.getPetId());
        assertEquals("Biscuit", detail.nickName);
    }
}

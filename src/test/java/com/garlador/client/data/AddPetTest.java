package com.garlador.client.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.pet.AddPetViewModel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Pet profiles: a signed-in member saves a new pet on the add-pet screen's view model
 * (v1/pet/add), and the pet then comes back in the member's list, from the server and locally.
 */
@RunWith(RobolectricTestRunner.class)
public class AddPetTest extends AppTestBase {

    @Test
    public void signedInMemberAddsAPetAndSeesItListed() throws Exception {
        signInNewMember("5550100", "biscuit@example.com");

        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        View saveButton = new View(screen);
        AddPetViewModel model = new AddPetViewModel(new SavedStateHandle());
        model.getPetDetail().setNickName(" Biscuit ");
        model.onSave(saveButton);
        // Saved, counted, then the screen closes: wait up to 5 s for the background work.
        assertTrue(await(screen::isFinishing));

        List<PetEntity> fromServer = (List<PetEntity>) PetRepository.getInstance().fetchPetList(false).blockingGet();
        assertEquals(1, fromServer.size());
        assertEquals("Biscuit", fromServer.get(0).getNickName());
        List<PetEntity> local = (List<PetEntity>) PetRepository.getInstance().loadPets(false, false).blockingGet();
        assertEquals("Biscuit", local.get(0).getNickName());
        assertEquals(fromServer.get(0).getPetId(), local.get(0).getPetId());
    }
}

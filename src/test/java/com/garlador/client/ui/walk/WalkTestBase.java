package com.garlador.client.ui.walk;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import com.garlador.client.data.PetRepository;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.pet.AddPetViewModel;
import com.garlador.client.ui.walk.data.WalkGroup;
import com.garlador.client.ui.walk.data.WalkRecord;
import com.garlador.client.ui.walk.data.WalkRepository;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** The walk tests' setup: a pet added on the app's add-pet view model, and a walk of it uploaded. */
abstract class WalkTestBase extends AppTestBase {

    static PetEntity addPet(String name) throws InterruptedException {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        AddPetViewModel addPet = new AddPetViewModel(new SavedStateHandle());
        addPet.getPetDetail().setNickName(name);
        addPet.onSave(new View(screen));
        await(screen::isFinishing);
        for (PetEntity pet : (List<PetEntity>) PetRepository.getInstance().loadPets(false, false).blockingGet()) {
            if (name.equals(pet.getNickName())) return pet;
        }
        throw new AssertionError("pet not added: " + name);
    }

    /** A walk of the pet ended now (v3/walk/end), of the given seconds and km. */
    static WalkGroup walk(PetEntity pet, int seconds, float km) {
        WalkRecord walk = new WalkRecord();
        walk.petId = pet.getPetId();
        walk.startTime = System.currentTimeMillis() - seconds * 1000L;
        walk.duration = seconds;
        List<WalkRecord> walks = new ArrayList<>();
        walks.add(walk);
        return (WalkGroup) WalkRepository.getInstance().uploadWalk(walks, 2.35, 48.85, new ArrayList<>(), km).blockingGet();
    }
}

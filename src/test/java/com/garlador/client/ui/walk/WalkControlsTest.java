package com.garlador.client.ui.walk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.garlador.client.R;
import com.garlador.client.businessCore.databinding.DialogChooseBinding;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.pet.ChoosePetItemModel;
import com.garlador.client.ui.pet.ChoosePetViewModel;
import com.garlador.client.ui.camera.CameraActivity;
import com.garlador.client.ui.walk.data.WalkRecord;
import com.garlador.client.ui.walk.data.WalkRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Issue 27, the walk screen's own controls: before a walk the pet row opens the pet choice and the
 * camera button opens the camera; on a running walk the pee and poop counters record into the walk
 * and the lock button locks the screen. (The target row, which opens the walk target choice, is
 * tapped in WalkTargetTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class WalkControlsTest extends WalkTestBase {

    @Test
    public void petRowAndCameraBeforeAWalk() throws Exception {
        signInNewMember("5552751", "walk.controls@example.com");
        PetEntity pet = addPet("Pip");
        WalkMainActivity walk = Robolectric.buildActivity(WalkMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The row of the walk's pets opens the pet choice, which then only sets the pets.
        walk.binding.petContainer.performClick();
        assertTrue(walk.choosePetPopup.isShowing());
        assertFalse(walk.petSelectable);
        ChoosePetViewModel choice = (ChoosePetViewModel) walk.choosePetPopup.viewModel;
        assertTrue(await(() -> choice.adapter != null && choice.adapter.getItemCount() > 0));
        choice.onItemClick((ChoosePetItemModel) choice.adapter.peek(0), walk.binding.getRoot());
        ((DialogChooseBinding) walk.choosePetPopup.binding).confirmButton.performClick();
        assertFalse(walk.choosePetPopup.isShowing());
        assertEquals(0, walk.viewModel.walkType);
        assertEquals(pet.getPetId(), ((PetEntity) walk.viewModel.pets.get(0)).getPetId());

        walk.binding.backButton.performClick();
        assertNotNull(awaitStarted(CameraActivity.class));
    }

    @Test
    public void runningWalkCountsPeeAndPoopAndLocks() throws Exception {
        signInNewMember("5552752", "walk.marks@example.com");
        PetEntity pet = addPet("Pip");
        WalkMainActivity walk = Robolectric.buildActivity(WalkMainActivity.class).setup().get();
        walk.startWalk();
        assertTrue(await(() -> walk.viewModel.walkRecord != null && walk.viewModel.walkType == 1));
        walk.binding.executePendingBindings();
        assertEquals(View.VISIBLE, walk.binding.dateText.getVisibility());

        walk.binding.dateText.performClick(); // pee
        walk.binding.petNameText.performClick(); // poop
        walk.binding.petNameText.performClick();
        WalkRecord record = WalkRepository.getWalkResult().list.get(0);
        assertEquals(pet.getPetId().longValue(), record.petId);
        assertEquals(1, record.pee.intValue());
        assertEquals(2, record.poop.intValue());

        walk.binding.shareButton.performClick(); // lock
        assertEquals(3, walk.viewModel.walkType);
        walk.binding.executePendingBindings();
        assertEquals(View.VISIBLE, walk.binding.avatarImage.getVisibility());
        assertEquals(View.GONE, walk.binding.dateText.getVisibility());
    }

    /** Start without location granted explains it first; the popup's Allow goes on to ask for it. */
    @Test
    public void startAsksThroughAllow() throws Exception {
        signInNewMember("5554601", "walk.allow@example.com");
        WalkMainActivity walk = Robolectric.buildActivity(WalkMainActivity.class).setup().get();
        walk.binding.hintText.performClick();
        assertTrue(walk.authPopup.isShowing());
        TextView allow = walk.authPopup.getContentView().findViewById(R.id.picker);
        assertEquals("Allow", allow.getText().toString());
        allow.performClick();
        assertFalse(walk.authPopup.isShowing());
        assertTrue(walk.locationPending);
    }
}

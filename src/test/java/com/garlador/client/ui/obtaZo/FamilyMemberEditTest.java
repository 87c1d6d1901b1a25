/*
 * Runs the member-edit flow end to end with two accounts. A head gets a family code from the
 * invite screen, and a second member enters it on the code screen. The head then signs back in and
 * opens the family's main page. The test waits for the joiner's row in the paging adapter, taps
 * it, and inspects the edit screen that tap starts. The steps depend on each other because the
 * backend's member list and the signed-in account persist from one step to the next.
 */
package com.garlador.client.ui.obtaZo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.network.login.LoginManager;

import com.garlador.client.db.entity.FamilyMemberEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.AppTestBase;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * On the family's main page the head taps a member's row, and that member's edit page
 * (/app/obtaZo/edit) opens with the member, its pet-sharing save button labelled Save.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyMemberEditTest extends AppTestBase {

    @Test
    public void tappingAMemberOpensTheirEditPage() throws Exception {
        signInNewMember("5552710", "family.edit.head@example.com");
        // The head's id is read now, before the joiner's sign-in makes the joiner the current
        // member.
        long headId = memberId();
        FamilyInviteActivity invite = Robolectric.buildActivity(FamilyInviteActivity.class,
                new Intent().putExtra("familyName", "Ann's family")).setup().get();
        // The invite code loads asynchronously, so it is read only after the view model holds a
        // value.
        assertTrue(await(() -> invite.viewModel.inviteCode != null));
        String code = invite.viewModel.inviteCode;
        signInNewMember("5552711", "family.edit.joiner@example.com");
        ObtaZoCodeActivity join = Robolectric.buildActivity(ObtaZoCodeActivity.class).setup().get();
        join.binding.codeInput.setText(code);
        join.binding.submitButton.performClick();
        assertTrue(await(() -> backend.family(headId).getAsJsonArray("memberList").size() == 1));

        // Signs the head back in so the main page loads from the head's account; the login must
        // answer with code 200.
        assertEquals(200, ((ResponseData) LoginManager.getInstance().loginWithPhone("5552710", "secret1", null).blockingGet()).getCode());
        ObtaZoMainActivity main = openHeld("v2/family/my/created", body -> true,
                () -> Robolectric.buildActivity(ObtaZoMainActivity.class, new Intent().putExtra("familyName", "Ann's family")).setup().get(),
                page -> page.viewModel.getPagingAdapter());
        assertTrue(await(() -> main.viewModel.getPagingAdapter().snapshot().stream()
                .anyMatch(m -> "family.edit.joiner@example.com".equals(((FamilyMemberEntity) m).getEmail()))));
        RecyclerView list = main.binding.recyclerView;
        laidOut(list);
        // Walks the snapshot to the joiner's row. The wait above guarantees a match; without it
        // the index would run past the snapshot's end.
        int row = 0;
        while (!"family.edit.joiner@example.com".equals(((FamilyMemberEntity) main.viewModel.getPagingAdapter().snapshot().get(row)).getEmail())) row++;
        // findViewHolderForAdapterPosition gives a holder only for a laid-out row, which is why
        // the list was laid out first.
        list.findViewHolderForAdapterPosition(row).itemView.performClick();

        ObtaZoEditActivity edit = startedScreen(ObtaZoEditActivity.class);
        assertTrue(edit.binding.toolbar.getParent() instanceof CollapsingToolbarLayout);
        assertEquals("family.edit.joiner@example.com", edit.viewModel.member.getEmail());
        assertEquals("Save", edit.binding.saveButton.getText().toString());
    }
}

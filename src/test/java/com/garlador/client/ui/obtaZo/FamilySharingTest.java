/*
 * Chains three sharing steps on one backend. The head's invite screen loads a code, and tapping
 * the share view must start an activity whose text carries that code. A second member enters the
 * code on the code screen, and the backend's memberList then holds that member's email. The head
 * signs back in and renames the family from the main page's popup, and the backend record must
 * show the new name.
 */
package com.garlador.client.ui.obtaZo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.network.login.LoginManager;

import com.garlador.client.databinding.ActivityFamilyInviteBindingImpl;
import com.garlador.client.databinding.DialogFamilyNameInputBinding;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Family sharing: a member's invite page shows the family's code (v3/family/invite/code)
 * and shares it; another member joins with that code (v3/family/join/by/code); the first member
 * renames the family on its main page (v2/family/my/edit).
 */
@RunWith(RobolectricTestRunner.class)
public class FamilySharingTest extends AppTestBase {

    @Test
    public void codeIsSharedAnotherMemberJoinsAndTheFamilyIsRenamed() throws Exception {
        signInNewMember("5551103", "family.head@example.com");
        long headId = memberId();

        Intent inviteIntent = new Intent().putExtra("familyName", "Ann's family");
        FamilyInviteActivity invite = Robolectric.buildActivity(FamilyInviteActivity.class, inviteIntent).setup().get();
        // The code arrives asynchronously; reading it before the view model holds it would give
        // null.
        assertTrue(await(() -> invite.viewModel.inviteCode != null));
        String code = invite.viewModel.inviteCode;
        ((ActivityFamilyInviteBindingImpl) invite.binding).mboundView2.performClick();
        Intent shared = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(shared);
        // The share may come wrapped in a chooser, whose EXTRA_INTENT holds the actual send
        // intent; both forms are accepted.
        Intent sent = Intent.ACTION_CHOOSER.equals(shared.getAction())
                ? shared.getParcelableExtra(Intent.EXTRA_INTENT) : shared;
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains(code));

        signInNewMember("5551104", "family.joiner@example.com");
        ObtaZoCodeActivity join = Robolectric.buildActivity(ObtaZoCodeActivity.class).setup().get();
        join.binding.codeInput.setText(code);
        join.binding.submitButton.performClick();
        // Joining is checked on the backend: the head's memberList must hold exactly one entry,
        // the new member.
        assertTrue(await(() -> backend.family(headId).getAsJsonArray("memberList").size() == 1));
        assertEquals("family.joiner@example.com",
                backend.family(headId).getAsJsonArray("memberList").get(0).getAsJsonObject().get("email").getAsString());

        // The head signs back in before renaming, because the joiner's session is the current one
        // at this point.
        assertEquals(200, ((ResponseData) LoginManager.getInstance().loginWithPhone("5551103", "secret1", null).blockingGet()).getCode());
        Intent mainIntent = new Intent().putExtra("familyName", "Ann's family");
        ObtaZoMainActivity main = Robolectric.buildActivity(ObtaZoMainActivity.class, mainIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Calls onModifyFamilyName directly with headerLayout instead of tapping; the idle after
        // it lets the rename popup show.
        main.onModifyFamilyName(main.binding.headerLayout);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFamilyNameInputBinding rename = (DialogFamilyNameInputBinding) main.popupWindow.binding;
        rename.nameInput.setText("The Ann house");
        rename.confirmButton.performClick();
        // The backend's family record, not only the page, must carry the new name.
        assertTrue(await(() -> "The Ann house".equals(backend.family(headId).get("familyName").getAsString())));
    }
}

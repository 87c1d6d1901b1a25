/*
 * Tests phone sign-in both by SMS code and by phone plus password. Each test first creates a
 * phone-only member, then signs out and starts up fresh. The code test types the mailed code one
 * digit per box and expects the member stored and the sign-in page started. The password test
 * checks the form's refusal of an empty password, the server's refusal of a wrong one, then
 * success with the right one.
 */
package com.garlador.client.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import app.login.callbacks.NullableIntegerHolder;

import com.garlador.client.data.ApiSession;
import com.garlador.client.data.DataCache;
import com.garlador.client.login.shanyan.databinding.ActivityVerifyCodeBinding;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.AppTestBase;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Phone sign-in: by the SMS code typed into the code screen's four boxes, and by phone and
 * password on the phone login form, whose checks refuse an empty password and whose server answer
 * refuses a wrong one.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneSignInTest extends AppTestBase {

    /**
     * The signed-in member as cached under "onlineuser"; null means nobody is signed in.
     */
    private static UserEntity onlineUser() {
        return (UserEntity) DataCache.getInstance().getObject("onlineuser", UserEntity.class);
    }

    /** A member with this phone (and no email), signed out again as the app's logout leaves it. */
    private static void newSignedOutMember(String phone) {
        // A null email makes the member phone-only.
        signInNewMember(phone, null);
        ApiSession.getInstance().signOut();
        ApiSession.getInstance().uploadDeviceInfo().blockingGet();
        // Confirms the sign-out really cleared the cached member before the test signs in again.
        assertNull(onlineUser());
    }

    @Test
    public void signInWithPhoneAndSmsCode() throws Exception {
        String phone = "13900130001";
        newSignedOutMember(phone);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyCodeActivity.class).putExtra("phone", phone);
        VerifyCodeActivity screen = Robolectric.buildActivity(VerifyCodeActivity.class, intent).setup().get();
        // Opening the code screen requests the SMS, so the backend holds a code once this wait
        // passes.
        assertTrue(await(() -> backend.verificationCode(phone) != null));

        String code = backend.verificationCode(phone);
        ActivityVerifyCodeBinding boxes = screen.binding;
        // Each box takes one character, and the code must have at least four; a code "4821" fills
        // the boxes with "4", "8", "2" and "1". Filling the fourth box is what submits.
        boxes.codeInput1.setText(code.substring(0, 1));
        boxes.codeInput2.setText(code.substring(1, 2));
        boxes.codeInput3.setText(code.substring(2, 3));
        boxes.codeInput4.setText(code.substring(3, 4));

        assertTrue(await(() -> onlineUser() != null));
        assertEquals(phone, onlineUser().getMobile());
        assertEquals("phone", DataCache.getInstance().getString("last_used"));
        // The next screen is started after a delay, so the main looper is run two seconds ahead
        // before it is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ThirdLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void signInWithPhoneAndPasswordRefusesEmptyAndWrongPasswords() throws Exception {
        String phone = "13900130002";
        newSignedOutMember(phone);
        MobileLoginViewModel form = new MobileLoginViewModel(new SavedStateHandle());
        View button = new View(RuntimeEnvironment.getApplication());
        form.phone = phone;
        form.agreed = true;
        // Validation runs before any password is set.
        form.validateInput();
        // No password yet: the form names the password rule and the button does nothing.
        NullableIntegerHolder state = (NullableIntegerHolder) form.validationResult.getValue();
        assertFalse(state.hasFireEvent);
        // The form reports its failed check through field `four`, compared here with the exact
        // integer the form sets.
        assertEquals(Integer.valueOf(2132017861), state.four);

        form.password = "wrong12";
        form.validateInput();
        form.login(button);
        // Waiting for `loading` to go false ensures the server's answer has come back before the
        // toast is read.
        assertTrue(await(() -> Boolean.FALSE.equals(form.loading.getValue())));
        assertEquals("wrong password", ShadowToast.getTextOfLatestToast());
        // The wrong password must leave no member cached.
        assertNull(onlineUser());

        // The password `signInNewMember` set, so this attempt succeeds.
        form.password = "secret1";
        form.validateInput();
        form.login(button);
        assertTrue(await(() -> onlineUser() != null));
        assertEquals(phone, onlineUser().getMobile());
    }
}

/*
 * Checks the activation step between scanning and binding. The backend is seeded with a type 1
 * code that carries an activation code, so the scan starts the activation screen. The test writes
 * six digits straight into the view model, submits a code that differs in its last digit and
 * expects the server's message as a toast with the screen still open. It then submits the right
 * code and expects the bind screen with the original scan content, and this screen finishing.
 */
package com.garlador.client.ui.device.tag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.device.ScanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Tag activation: a scanned tag code that needs an activation code opens the code screen;
 * a wrong code is refused with the server's message, the right one (v3/active/code/check) goes on
 * to binding the tag.
 */
@RunWith(RobolectricTestRunner.class)
public class TagActivationCodeTest extends AppTestBase {
    private static final String CODE = "https://app.example/p/TAG200";

    @Test
    public void tagIsActivatedWithItsCode() throws Exception {
        signInNewMember("5551202", "tagactivate@example.com");
        backend.addDeviceCode(CODE, 1, "482915");

        Robolectric.buildActivity(ScanActivity.class).setup().get().onScanResult(CODE);
        Intent codeIntent = awaitStarted(TagActivationCodeActivity.class);
        assertNotNull(codeIntent);
        TagActivationCodeActivity screen = Robolectric.buildActivity(TagActivationCodeActivity.class, codeIntent)
                .setup().get();
        TagActivationCodeViewModel code = screen.viewModel;
        // A bare View is passed as the clicked view that submitActivationCode takes.
        View submit = new View(screen);
        enter(code, "482910");
        code.submitActivationCode(submit);
        // loading going back to false marks the refused request as done before the toast is read.
        assertTrue(await(() -> Boolean.FALSE.equals(code.loading.getValue())));
        assertEquals("wrong activation code", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        enter(code, "482915");
        code.submitActivationCode(submit);
        Intent bind = awaitStarted(IDTagBindActivity.class);
        assertNotNull(bind);
        // The scan content is forwarded under the scan extra so binding goes on with the same
        // code.
        assertEquals(CODE, bind.getStringExtra("scan"));
        assertTrue(screen.isFinishing());
    }

    /** The six code boxes, as the screen's inputs write them. */
    private static void enter(TagActivationCodeViewModel code, String digits) {
        // Each box takes one character, so digits must be at least six long or substring throws;
        // updateSubmitState runs after all six are written so the submit state reflects the whole
        // code.
        code.codeDigit1 = digits.substring(0, 1);
        code.codeDigit2 = digits.substring(1, 2);
        code.codeDigit3 = digits.substring(2, 3);
        code.codeDigit4 = digits.substring(3, 4);
        code.codeDigit5 = digits.substring(4, 5);
        code.codeDigit6 = digits.substring(5, 6);
        code.updateSubmitState();
    }
}

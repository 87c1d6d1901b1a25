/*
 * Runs one of two UI actions for VerifyCodeActivity, chosen by branch. Branch 0 focuses the first
 * code box and shows the soft keyboard. Any other branch refreshes the resend button.
 */
package app.login.callbacks;

import android.view.inputmethod.InputMethodManager;

import com.garlador.client.ui.login.VerifyCodeActivity;

public final class VerifyCodeRunnable implements Runnable {
    public final int branch;

    public final VerifyCodeActivity activity;

    public VerifyCodeRunnable(VerifyCodeActivity verifyCodeActivity, int i) {
        this.branch = i;
        this.activity = verifyCodeActivity;
    }

    @Override
    public final void run() {
        VerifyCodeActivity verifyCodeActivity = this.activity;
        switch (this.branch) {
            case 0:
                // The guard skips focus and keyboard work when the binding is not set or the
                // activity is finishing or destroyed, so a late run touches no dead views.
                if (verifyCodeActivity.binding != null && !verifyCodeActivity.isDestroyed() && !verifyCodeActivity.isFinishing()) {
                    verifyCodeActivity.binding.codeInput1.requestFocus();
                    ((InputMethodManager) verifyCodeActivity.getSystemService("input_method")).showSoftInput(verifyCodeActivity.binding.codeInput1, InputMethodManager.SHOW_IMPLICIT);
                    return;
                }
                return;
            default:
                verifyCodeActivity.updateResendButton();
                return;
        }
    }
}

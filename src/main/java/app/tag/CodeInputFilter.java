/*
 * Filters typed input for single-character code boxes on two screens: kind 0 serves
 * TagActivationCodeActivity and any other kind serves VerifyCodeActivity. Both branches use the
 * same acceptance rules and differ only in what follows an accepted character. boxIndex tells
 * which box the filter guards and picks the next field to focus. On the verification screen the
 * fourth box does not move focus; it starts the phone login through LoginManager and passes the
 * result to CallbackConsumer or ErrorConsumer.
 */
package app.tag;

import android.text.InputFilter;
import android.text.Spanned;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.concurrent.futures.StringAndMathUtils;

import app.network.login.LoginManager;

import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.ui.device.tag.TagActivationCodeActivity;
import com.garlador.client.ui.login.VerifyCodeActivity;
import com.garlador.client.ui.login.VerifyCodeViewModel;

import app.dispatch.ErrorConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.meitu.list.CallbackConsumer;

/** Accepts one letter or digit per code box, upper-cased, and moves focus on to the next box. */
public final class CodeInputFilter implements InputFilter {
    /**
     * Selects the host screen, and so which activity cast is valid.
     */
    public final int kind;
    public final ToolBarActivity activity;
    /**
     * Position of the guarded box, counted from 1. A value with no matching branch accepts the
     * character without moving focus.
     */
    public final int boxIndex;

    public CodeInputFilter(ToolBarActivity activity, int boxIndex, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.boxIndex = boxIndex;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String s1 = "";
        switch (kind) {
            case 0: {
                // Returning null keeps the original edit, so deletions, which have an empty
                // source, pass untouched.
                if (source == null || source.length() == 0) {
                    return null;
                }
                // A box that already holds a character accepts input only when the edit replaces
                // its whole content. If the box holds "A", typing "b" at the end gives dstart 1,
                // dend 1 and is rejected with "". Selecting "A" and typing "b" gives dstart 0,
                // dend 1 and becomes "B".
                if (!(dest.length() < 1 || (dstart == 0 && dend == dest.length()))) {
                    return s1;
                }
                // Only the first character of the source is kept, so pasting "x9z" into an empty
                // box yields "X".
                char c = source.charAt(0);
                if (!Character.isLetterOrDigit(c)) {
                    return s1;
                }
                s1 = String.valueOf(Character.toUpperCase(c));
                TagActivationCodeActivity tagActivationCodeActivity = (TagActivationCodeActivity) activity;
                int i = boxIndex;
                // Box 1 moves focus to serialInput, 2 to nameInput, 3 to phoneInput, 4 to
                // emailInput and 5 to noteInput.
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            if (i != 4) {
                                if (i == 5) {
                                    tagActivationCodeActivity.binding.noteInput.requestFocus();
                                }
                            } else {
                                tagActivationCodeActivity.binding.emailInput.requestFocus();
                            }
                        } else {
                            tagActivationCodeActivity.binding.phoneInput.requestFocus();
                        }
                    } else {
                        tagActivationCodeActivity.binding.nameInput.requestFocus();
                    }
                } else {
                    tagActivationCodeActivity.binding.serialInput.requestFocus();
                }
                return s1;
            }
            default: {
                if (source == null || source.length() == 0) {
                    return null;
                }
                if (!(dest.length() < 1 || (dstart == 0 && dend == dest.length()))) {
                    return s1;
                }
                char c = source.charAt(0);
                if (!Character.isLetterOrDigit(c)) {
                    return s1;
                }
                s1 = String.valueOf(Character.toUpperCase(c));
                VerifyCodeActivity verifyCodeActivity = (VerifyCodeActivity) activity;
                int i1 = boxIndex;
                // Boxes 1 to 3 move focus to codeInput2, codeInput3 and codeInput4.
                if (i1 != 1) {
                    if (i1 != 2) {
                        if (i1 != 3) {
                            if (i1 == 4) {
                                VerifyCodeViewModel vm = verifyCodeActivity.viewModel;
                                AppCompatEditText codeInput4 = verifyCodeActivity.binding.codeInput4;

                                // the last box completes the code, so it is submitted right away
                                if (!vm.smsCode.isEmpty() && !vm.tempToken.isEmpty() && !vm.requestId.isEmpty()) {
                                    // The login code joins smsCode, tempToken, requestId and the
                                    // accepted character, in that order. If any stored string is
                                    // empty, the character is still accepted but no request is
                                    // sent.
                                    LoginManager loginManager = LoginManager.getInstance();
                                    String code = StringAndMathUtils.appendAllToString(new StringBuilder().append(vm.smsCode).append(vm.tempToken),
                                            vm.requestId, s1);
                                    // The result is observed on the main thread, and codeInput4 is
                                    // handed to CallbackConsumer. The subscription is registered
                                    // with the view model through addDisposable.
                                    vm.addDisposable(loginManager.loginWithPhone(vm.phone, null, code)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new CallbackConsumer(12, vm, codeInput4), new ErrorConsumer(vm, 23)));
                                }
                            }
                        } else {
                            verifyCodeActivity.binding.codeInput4.requestFocus();
                        }
                    } else {
                        verifyCodeActivity.binding.codeInput3.requestFocus();
                    }
                } else {
                    verifyCodeActivity.binding.codeInput2.requestFocus();
                }
                return s1;
            }
        }
    }
}

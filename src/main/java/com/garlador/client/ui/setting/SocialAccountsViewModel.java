/*
 * Holds the phone number, password, confirmation and verify code entered on the accounts screen.
 * validate checks them in a fixed order and stops at the first failure. Each call posts exactly
 * one NullableIntegerHolder to validationResult. The phone number is pre-filled from the session
 * user.
 */
package com.garlador.client.ui.setting;

import app.session.UserSession;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.db.entity.UserEntity;

import app.login.callbacks.NullableIntegerHolder;

import java.util.regex.Pattern;

// Social account information
public class SocialAccountsViewModel extends BasicViewModel {

    /**
     * Each validate call posts one value: either a holder carrying an error string resource id, or
     * the success holder.
     */
    public final MutableLiveData<NullableIntegerHolder> validationResult = new MutableLiveData<>();

    public String phone;
    public String password ;
    public String confirmPassword ;
    public String verifyCode;

    /**
     * All inputs start as empty strings. When a session user exists, phone is replaced by the
     * user's mobile number, which validate rejects if it is null.
     */
    public SocialAccountsViewModel(SavedStateHandle savedStateHandle) {
        super();

        new MutableLiveData<>(Boolean.FALSE);
        phone = "";
        password = "";
        confirmPassword = "";
        verifyCode = "";

        UserEntity user = UserSession.getCurrentUser();
        if (user != null) {
            phone = user.getMobile();
        }

    }


    public final void validate() {

        // will be pre-filled with user's phone
        boolean phoneIsGood = phone != null && Pattern.matches("^1[3456789]\\d{9}$", phone);
        // The pattern accepts exactly 11 digits: a 1, then 3 to 9, then nine more digits.
        // "13812345678" passes, while "12812345678" fails at the second digit.
        if (!phoneIsGood) {
            //no phone, no operation
            validationResult.setValue(new NullableIntegerHolder(
                    2132017862,
                    null,
                    null));
            return;
        }

        // Only the length is checked: any four characters pass, and null fails.
        if (verifyCode == null || verifyCode.length() != 4) {
            NullableIntegerHolder value = new NullableIntegerHolder();
            value.six = 2132017865;
            validationResult.setValue(value);
            return;
        }

        // The password needs 6 to 16 characters with at least one letter and one digit; other
        // characters are allowed. "abc123" passes, while "abcdef" fails for lack of a digit.
        boolean pswIsGood = password != null && Pattern.matches("^(?=.*[A-Za-z])(?=.*\\d).{6,16}$", password);
        if (!pswIsGood) {
            //no password, no operation
            validationResult.setValue(new NullableIntegerHolder(
                    null,
                    2132017861,
                    null));
            return;
        }
        // Checked only after the password is valid. A null confirmPassword makes equals return
        // false, so it reports a mismatch.
        if (!(password.equals(confirmPassword))) {
            validationResult.setValue(new NullableIntegerHolder(
                    null,
                    null,
                    2132018332));
            return;
        }

        // Reached only when all four checks pass.
        validationResult.setValue(new NullableIntegerHolder(true));

    }



}

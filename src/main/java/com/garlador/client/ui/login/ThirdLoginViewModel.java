/*
 * Reads the optional "requestCode" navigation argument and parses it as an integer, so a
 * non-numeric value throws NumberFormatException while the view model is built.
 */
package com.garlador.client.ui.login;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.garlador.client.core.BasicViewModel;

public class ThirdLoginViewModel extends BasicViewModel {

    public ThirdLoginViewModel(SavedStateHandle savedStateHandle) {
        new MutableLiveData<>(Boolean.FALSE);
        new MutableLiveData<>(Boolean.FALSE);
        String requestCode = savedStateHandle.get("requestCode");
        if (requestCode != null) {
            Integer.parseInt(requestCode);
        }
    }
}

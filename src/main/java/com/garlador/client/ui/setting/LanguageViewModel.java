/*
 * Holds a flag, false at first, that the language screen sets to true whenever the user picks a
 * language.
 */
package com.garlador.client.ui.setting;

import androidx.lifecycle.MutableLiveData;

import com.garlador.client.core.BasicViewModel;

public class LanguageViewModel extends BasicViewModel {

    public final MutableLiveData languageChanged = new MutableLiveData<>(false);

}

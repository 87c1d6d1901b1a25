package com.garlador.client.ui.pet;

import androidx.lifecycle.MutableLiveData;

import com.garlador.client.core.BasicViewModel;

/**
 * The page shown once a pet has been added. completed turns true when the user taps done; the
 * page then shows its progress bar until the follow-up step (loading, from the base) ends.
 */
public class AddPetCompletedViewModel extends BasicViewModel {

    public final MutableLiveData<Boolean> completed = new MutableLiveData<>(false);
}

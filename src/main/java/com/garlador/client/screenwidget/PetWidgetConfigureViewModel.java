/*
 * Gives the widget configuration screen its own view-model type, with ChoosePetViewModel's
 * behaviour unchanged.
 */
package com.garlador.client.screenwidget;

import androidx.paging.ExperimentalPagingApi;

import com.garlador.client.ui.pet.ChoosePetViewModel;

@ExperimentalPagingApi
public class PetWidgetConfigureViewModel extends ChoosePetViewModel {

}

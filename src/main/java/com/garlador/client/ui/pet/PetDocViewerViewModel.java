/*
 * Adds nothing to BasicViewModel; it gives the viewer activity its own view model type.
 */
package com.garlador.client.ui.pet;

import com.garlador.client.core.BasicViewModel;

public class PetDocViewerViewModel extends BasicViewModel {
}

/*
 * Adds no state or behavior of its own beyond BasicViewModel.
 */
package com.garlador.client.ui.notes.popup;

import com.garlador.client.core.BasicViewModel;

public class AddNotesViewModel extends BasicViewModel {
}
